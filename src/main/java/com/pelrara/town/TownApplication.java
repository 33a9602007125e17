/*
 * Sets up the app's SDKs, push handling and background jobs when the process starts, and exposes
 * itself as a static singleton that holds the user's in-memory reward counters. onCreate runs in
 * every process of the app, but registration, database setup and the keep-alive job run only in
 * the main process. Lifecycle callbacks count started activities. When that count rises to one and
 * the activity's class is not in the advertisement filter, AdvertisementActivity is opened. The
 * filter starts with the splash and advertisement screens.
 */
package com.pelrara.town;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.RemoteViews;

import com.ad.lib.AdManager;
import com.downloader.PRDownloader;
import com.evernote.android.job.JobManager;
import com.igexin.sdk.PushManager;
import com.pelrara.town.ali.MonitorService;
import com.pelrara.town.ali.job.AliveJob;
import com.pelrara.town.ali.job.JobCreater;
import com.pelrara.town.api.ApiHelper;
import com.pelrara.town.config.AdPlacement;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.event.CheckInstallEvent;
import com.pelrara.town.notify.NotificationUtils;
import com.pelrara.town.service.gettui.GeTuiIntentService;
import com.pelrara.town.service.gettui.GeTuiService;
import com.pelrara.town.service.gms.GmsManager;
import com.pelrara.town.service.rg.RegisterManager;
import com.pelrara.town.wxapi.WxManager;
import com.meituan.android.walle.WalleChannelReader;
import com.sdk.Sdk;
import com.sdk.SharedPref;
import com.sdk.network.bean.DiversionVo;
import com.sdk.utils.ProcessUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TCAgent;
import com.tmsdk.AbsTMSConfig;
import com.tmsdk.TMSDKContext;
import com.umeng.api.UmengManager;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TownApplication extends MultiDexApplication {
    /**
     * These counters live only in memory with no persistence shown here, so they read 0 until a
     * setter is called after each process start.
     */
    private int todayTargetIcon = 0;
    private int continueDay = 0;
    private int totalIcon = 0;
    private int totalMoney = 0;

    /**
     * The returned list is this same instance, so callers that add to it change the application's
     * copy.
     */
    private List<DiversionVo> diversions = new ArrayList<>();

    public List<DiversionVo> getDiversions() {
        return diversions;
    }

    public int getTotalIcon() {
        return totalIcon;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalIcon(int totalIcon) {
        this.totalIcon = totalIcon;
    }

    public int getContinueDay() {
        return continueDay;
    }

    public void setContinueDay(int continueDay) {
        this.continueDay = continueDay;
    }

    public int getTodayTargetIcon() {
        return todayTargetIcon;
    }

    public void setTodayTargetIcon(int todayTargetIcon) {
        this.todayTargetIcon = todayTargetIcon;
    }

    /**
     * Keyed by fully qualified class name; the simple-name value is stored but only the keys are
     * ever checked.
     */
    @SuppressLint("NewApi")
    private ArrayMap<String, String> advertisementFilter = new ArrayMap<>();
    /**
     * Set at the start of onCreate, so getInstance returns null before the application has been
     * created.
     */
    private static TownApplication mContext;

    public static TownApplication getInstance() {
        return mContext;
    }

    /**
     * The creator is added before scheduling so that JobManager can build AliveJob when the
     * scheduled job fires.
     */
    private void initEverNote() {
        JobManager.create(this).addJobCreator(new JobCreater());//为job任务添加Creator
        // 启动 保活服务
        AliveJob.scheduleJob();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK init so code reached from those calls can already use
        // getInstance.
        mContext = this;
        Sdk.init(this);

        WxManager.register(this, "YOUR_WX_APP_ID");
        PRDownloader.initialize(getApplicationContext());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        TMSDKContext.setTMSDKLogEnable(true);
        mTmsdkInitResult = TMSDKContext.init(this, new AbsTMSConfig() {
            @Override
            public String getServerAddress() {
                return TCP_SERVER;
            }
        });

        // A null channel becomes an empty string so that the log call and TCAgent.init never
        // receive null.
        String channel = WalleChannelReader.getChannel(getApplicationContext()) == null ? "" : WalleChannelReader.getChannel(getApplicationContext());
        Log.e("美团渠道", channel);

        //talking data
        TCAgent.init(this, BuildConfig.TDAPP_ID, channel);
        TCAgent.setReportUncaughtExceptions(true);

        // Only the main process, whose name equals the package name, runs this block, so secondary
        // processes skip registration, database init and job scheduling.
        if (getPackageName().equals(ProcessUtils.getCurProcessName(this))) {
            SharedPref.isFisrtLauncher(this);

            AdManager.init(this, AdPlacement.getTTAPPID(), AdPlacement.getTencentAPPID(), "jidanbao");

            HubDatabaseHelper.getInstance(this).init();
            // 每次打开app 都会启动此事件 事件
            Sdk.logger().logEvent(this, "a_s");

            RegisterManager.register();
            GmsManager.getUserInfo();
            initEverNote();
        }

        // Installed after the SDK inits: it logs, then passes the exception on to the default handler
        // set before this point, so crash reporters still see it and the crashed app still ends.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {

                Log.e("报错", Log.getStackTraceString(ex));
                // If no handler was installed before this one, the exception is only logged and
                // nothing else handles it.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, ex);
                }
            }
        });
        // 初始化友盟
        UmengManager.init(this, channel);

        PushAgent mPushAgent = UmengManager.initPush(this);
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // builder_id picks the presentation: 1 builds a custom RemoteViews notification
                // that opens SplashActivity, 2 posts a separate notification through
                // NotificationUtils and still returns the default one, and any other value uses
                // the default.
                switch (msg.builder_id) {
                    case 1:
                        NotificationUtils.init().createNotificationChannel(Sdk.app());//创建channel
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        builder.setContent(myNotificationView)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);

                        // Request code 0 with FLAG_UPDATE_CURRENT means every type-1 notification
                        // shares one PendingIntent, and the newest intent's extras replace earlier
                        // ones.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                                NotificationUtils.getIntent(context, SplashActivity.class.getName()), PendingIntent.FLAG_UPDATE_CURRENT);

                        builder.setContentIntent(pendingIntent);
                        return builder.getNotification();
                    case 2:
                        NotificationUtils.init().createNotificationChannel(Sdk.app());//创建channel
                        NotificationUtils.init().sendYmNotify(Sdk.app(), msg.text, msg.title);
                        return super.getNotification(context, msg);
                    default:
                        return super.getNotification(context, msg);
                }
            }
        });

        // Custom-action clicks are only logged; no navigation happens for them.
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Log.e("手打", "dd");
            }
        });

        initService();
        initGeTui();

        ApiHelper.getInstance(this).getGoldRewardList();
        ApiHelper.getInstance(this).checkSign();

        // Registered at the end of onCreate, so only activities started after application setup
        // are counted.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        // Excluding these screens means a launch that first shows the splash screen, or a return
        // to the ad screen itself, does not open another ad.
        addToAdvertisementFilter(SplashActivity.class);
        addToAdvertisementFilter(AdvertisementActivity.class);
    }

    private void initService() {
        MonitorService.invoke(this);
    }

    private void initGeTui() {
        // 初始化个推
        PushManager.getInstance().initialize(this, GeTuiService.class);
        // 注册个推 intent_ids
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GeTuiIntentService.class);
    }

    /**
     * Adding a class that is already present does nothing, so repeated calls keep a single entry.
     */
    public void addToAdvertisementFilter(Class<? extends Activity> clz) {
        String key = clz.getName();
        String value = clz.getSimpleName();
        if (!advertisementFilter.containsKey(key)) {
            advertisementFilter.put(key, value);
        }
    }

    public void removeFromAdvertisementFilter(Class<? extends Activity> clz) {
        String key = clz.getName();
        if (advertisementFilter.containsKey(key)) {
            advertisementFilter.remove(key);
        }
    }

    /**
     * Returns true when the class is not in the filter.
     */
    private boolean canShowAdvertisement(Class<? extends Activity> clz) {
        String className = clz.getName();
        return !advertisementFilter.containsKey(className);
    }

    /**
     * Number of activities between onStart and onStop. A value of 1 right after an increment means
     * the app has just come to the foreground. For example, A starts (1, ad check), A opens B (B
     * start 2, A stop 1, no check), Home (B stop 0), and returning (B start 1, ad check again).
     */
    private int mStartedActivityCount;
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.e("启动", "create");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            mStartedActivityCount++;
            Log.e("启动", "start");
            // The ad check runs only on the transition from no visible activity to one, not when
            // moving between screens inside the app.
            if (mStartedActivityCount == 1) {
                if (canShowAdvertisement(activity.getClass())) {
                    Intent intent = new Intent(activity, AdvertisementActivity.class);
                    activity.startActivity(intent);
                    // Posted sticky so subscribers that register after this moment, such as the
                    // tab screen once it resumes, still receive the install check.
                    if (TabMainActivity.class.getName().equalsIgnoreCase(activity.getClass().getName())) {
                        EventBus.getDefault().postSticky(new CheckInstallEvent());
                    }
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.e("启动", "Resume" + mStartedActivityCount);

        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.e("启动", "pause" + mStartedActivityCount);

        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.e("启动", "stopped" + mStartedActivityCount);

            // Decremented after logging, so the logged count still includes the activity that is
            // stopping.
            mStartedActivityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * Holds the result of TMSDKContext.init from onCreate; volatile so other threads reading it
     * see the stored value.
     */
    static volatile boolean mTmsdkInitResult = false;

    /* 腾讯Server的域名地址 */
    private static final String TCP_SERVER = "mazu.3g.qq.com";
}
