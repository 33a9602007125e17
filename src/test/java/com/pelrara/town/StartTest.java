/*
 * Robolectric tests of app start-up against the local test backend. They cover the services the
 * application starts, the splash-to-main flow, the first-open red packet, crash-handler chaining,
 * ads on returning to the foreground, ad placement ids, Umeng and GeTui push notifications, and
 * the periodic keep-alive job. The helper started empties Robolectric's queue of started
 * activities or services, so each call sees only what was started since the previous one. tearDown
 * drains pending ApiHelper calls and then resets JobManager, EventBus and the click guard.
 */
package com.pelrara.town;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evernote.android.job.*;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.v21.PlatformJobService;
import com.igexin.sdk.PushManager;
import com.pelrara.town.ali.job.AliveJob;
import com.pelrara.town.ali.job.JobCreater;
import com.pelrara.town.api.ApiHelper;
import com.pelrara.town.config.AdPlacement;
import com.pelrara.town.event.CheckInstallEvent;
import com.pelrara.town.main.WalkFragment;
import com.pelrara.town.service.gettui.GeTuiIntentService;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final TownApplication app = TownApplication.getInstance();
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);

    @After
    public void tearDown() throws Exception {
        // Draining before the reset stops callbacks of calls still in flight from running against
        // the next test's state.
        TestUtil.drain();
        TestUtil.reset();
    }

    /** Simple names of the activities (newest first) or services started since the last call. */
    private String started(boolean services) {
        String names = "";
        // Each get removes one intent from the shadow's queue, so the loop empties the queue and
        // stops at null.
        for (Intent i; (i = services ? shadowOf(app).getNextStartedService() : shadowOf(app).getNextStartedActivity()) != null; ) {
            String name = i.getComponent().getClassName();
            // The leading space added per name is removed by trim; an empty string means nothing
            // was started.
            names += " " + name.substring(name.lastIndexOf('.') + 1);
        }
        return names.trim();
    }

    @Test
    public void launcherOpensWalkScreen() throws Exception {
        // Application start-up alone starts these three services, before any activity.
        assertEquals("MonitorService GeTuiService GeTuiIntentService", started(true));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertTrue(Robolectric.buildActivity(SplashActivity.class, launch).setup().get().isFinishing());
        // Splash is filtered: no ad, only the main screen.
        assertEquals("TabMainActivity", started(false));
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        // The main screen's container holds the walk fragment.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof WalkFragment);
        // Registration runs asynchronously through ApiHelper; draining lets it store a uid.
        TestUtil.drain();
        assertNotNull(ApiHelper.getInstance(app).getUid());
        // Today's first open: the red packet shows; once recorded it does not.
        assertNotNull(main.findViewById(R.id.iv_light));
        // Once today's first open is recorded, a newly built main screen leaves out the red
        // packet.
        ApiHelper.getInstance(app).saveTodayFirstOpenApp();
        main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        TestUtil.drain();
        assertNull(main.findViewById(R.id.iv_light));
    }

    @Test
    public void uncaughtExceptionReachesEarlierHandler() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> reported = new ArrayList<>();
        // Set before app.onCreate runs, so the assertion shows that whatever handler onCreate
        // installs passes the exception on to this one.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> reported.add(e));
        app.onCreate();
        Thread thread = new Thread(() -> { throw new IllegalStateException("crash"); });
        thread.start();
        // join returns after the thread's uncaught-exception handling has finished, so the list is
        // complete.
        thread.join();
        // Restoring before the assertion means a failure leaves no test handler installed.
        Thread.setDefaultUncaughtExceptionHandler(before);
        // Exactly one entry: the exception is forwarded once, not repeated.
        assertEquals("[java.lang.IllegalStateException: crash]", reported.toString());
    }

    @Test
    public void foregroundAd() {
        // Building the main screen directly starts an ad screen and posts a sticky
        // CheckInstallEvent.
        var main = Robolectric.buildActivity(TabMainActivity.class).setup();
        assertEquals("AdvertisementActivity", started(false));
        // removeStickyEvent returns the event it removed, so non-null proves one was posted;
        // removing it also clears it for the next check.
        assertNotNull(EventBus.getDefault().removeStickyEvent(CheckInstallEvent.class));
        var ad = Robolectric.buildActivity(AdvertisementActivity.class).setup();
        assertTrue(ad.get().isFinishing());
        ad.pause().stop().destroy();
        // Background, then foreground again: another ad.
        main.pause().stop();
        // Going to the background starts nothing.
        assertEquals("", started(false));
        // Back in the foreground, another ad is started and the event is posted again.
        main.restart();
        assertEquals("AdvertisementActivity", started(false));
        assertNotNull(EventBus.getDefault().removeStickyEvent(CheckInstallEvent.class));
        main.pause().stop().destroy();

        // Splash is in the advertisement filter, so passing through it starts only the main
        // screen.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop();
        assertEquals("TabMainActivity", started(false));
        // After Splash is removed from the filter, opening it starts an ad as well as the main
        // screen, and this time no sticky event remains.
        app.removeFromAdvertisementFilter(SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("AdvertisementActivity TabMainActivity", started(false));
        assertNull(EventBus.getDefault().getStickyEvent(CheckInstallEvent.class));
    }

    @Test
    public void adPlacements() {
        // Reward-video index 3 shares index 1's id, and index 4 gives an empty string; banner
        // index 2 is also empty.
        assertEquals("945131764 2041801816703298 2041801816703298 ", AdPlacement.getRewardVideo(0) + " "
                + AdPlacement.getRewardVideo(1) + " " + AdPlacement.getRewardVideo(3) + " " + AdPlacement.getRewardVideo(4));
        assertEquals("945131782 2011507896309138 ", AdPlacement.getBannerAD(0) + " " + AdPlacement.getBannerAD(1) + " " + AdPlacement.getBannerAD(2));
    }

    /** Delivers a Umeng message; gives "channel title text" of each notification then shown. */
    private String push(int builderId) {
        UMessage msg = new UMessage();
        msg.builder_id = builderId;
        msg.title = "t" + builderId;
        msg.text = "x" + builderId;
        // Cancelling first means only this delivery's notifications are collected.
        nm.cancelAll();
        PushAgent.getInstance(app).deliver(app, msg);
        // A TreeSet sorts and removes duplicates, so the result does not depend on posting order.
        Set<String> shown = new TreeSet<>();
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            shown.add(n.getChannelId() + " " + n.extras.get(Notification.EXTRA_TITLE) + " " + n.extras.get(Notification.EXTRA_TEXT));
        }
        return shown.toString();
    }

    private static void opensApp(Notification n) {
        // Reads the tap target the shadow PendingIntent recorded.
        assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushNotifications() {
        // Builder 1 shows a custom RemoteViews layout with no channel, title or text extras.
        assertEquals("[null null null]", push(1));
        Notification custom = shadowOf(nm).getAllNotifications().get(0);
        // Inflating the RemoteViews exposes the texts it carries.
        View view = custom.contentView.apply(app, null);
        TextView title = view.findViewById(R.id.notification_title), text = view.findViewById(R.id.notification_text);
        assertEquals("t1 x1", title.getText() + " " + text.getText());
        opensApp(custom);
        // Channel "jdb", which NotificationUtils creates, already exists after builder 1's
        // delivery.
        assertNotNull(nm.getNotificationChannel("jdb"));
        // 2: the app's own notification on its channel, and the default one.
        assertEquals("[jdb t2 x2, null t2 x2]", push(2));
        // Builder 3 shows only the default notification.
        assertEquals("[null t3 x3]", push(3));

        nm.cancelAll();
        // Emptying the service queue makes the next started service the one GeTui's delivery
        // starts.
        started(true);
        PushManager.getInstance().deliver(app, "hi".getBytes());
        Intent intent = shadowOf(app).getNextStartedService();
        // Running the started command on the service is what posts the notification through
        // NotificationUtils.
        Robolectric.buildService(GeTuiIntentService.class, intent).create().startCommand(0, 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The title is the app name resource and the text is the decoded payload.
        assertEquals("Town hi", n.extras.get(Notification.EXTRA_TITLE) + " " + n.extras.get(Notification.EXTRA_TEXT));
        opensApp(n);
    }

    @Test
    public void keepAlive() {
        // App start-up has already scheduled one AliveJob request.
        assertEquals(1, JobManager.instance().getAllJobRequestsForTag(AliveJob.TAG).size());
        AliveJob.scheduleJob();
        var requests = JobManager.instance().getAllJobRequestsForTag(AliveJob.TAG);
        // Scheduling again still leaves a single request, so repeated calls do not stack jobs.
        assertEquals(1, requests.size());
        var request = requests.iterator().next();
        assertTrue(request.isPeriodic());
        // As the platform service runs it: JobManager asks JobCreater for the job.
        started(true);
        // Common is bound to the platform job service and this request's id; executeJobRequest
        // runs the job and returns its result.
        JobProxy.Common common = new JobProxy.Common(Robolectric.setupService(PlatformJobService.class), new JobCat("test"), request.getJobId());
        assertEquals(Job.Result.SUCCESS, common.executeJobRequest(common.getPendingRequest(true, true), null));
        // Running AliveJob starts MonitorService again.
        assertEquals("MonitorService", started(true));
        // An unknown tag yields no job.
        assertNull(new JobCreater().create("other"));
    }
}
