/*
 * Maps ad slots to placement id strings. Flavor-dependent ids, such as app ids, banner, reward,
 * full-screen video and splash, come from an IAdConfig that getAdConfig builds anew on every call.
 * The choice rests on the build flavor and the stored install time. The remaining getters return
 * fixed ids for every flavor. Because the config is rebuilt on each call, a running wwl build
 * switches ids as soon as the clock passes the cutoff.
 */
package com.pelrara.town.config;

import com.pelrara.town.BuildConfig;
import com.sdk.Sdk;
import com.sdk.SharedPref;

import java.util.Calendar;

public class AdPlacement {

    public static String getTTAPPID(){
        return getAdConfig().getTTAppId();
    }
    public static String getTencentAPPID(){
        return getAdConfig().getTencentAppId();
    }


    /**
     * An advtype of 0 gives the config's feed id and 1 its native id. Any other value, including
     * 3, returns an empty string.
     */
    public static String getBannerAD(int advtype){
        //0 = 穿山甲 1 = 腾讯
        switch (advtype) {
            case 1:
                return getAdConfig().getTencentNative();
            case 0:
                return getAdConfig().getFeed();
            default:
                return "";
        }
    }
    /**
     * Unlike getBannerAD, this accepts 3 and maps it to the same id as 1. Values other than 0, 1
     * and 3 return an empty string.
     */
    public static String getRewardVideo(int advType) {
        switch (advType) {
            case 1:
            case 3:
                return getAdConfig().getTencentReward();
            case 0:
                return getAdConfig().getRewardVideo();
            default:
                return "";
        }
    }
    public static String getFullVideo(int advType) {

        return getAdConfig().getFullVideo();
    }

    public static String getSplashId() {
        return getAdConfig().getSplash();
    }
    /**
     * Returns null when the flavor contains neither "wwl" nor "jdb". It also returns null for a
     * wwl flavor other than wwl1 to wwl7 before the cutoff. The "wwl" test runs first, so a flavor
     * containing both substrings takes the wwl path.
     */
    public static IAdConfig getAdConfig(){
        IAdConfig iAdConfig = null;
        // 渠道固定为 jdb
        if(BuildConfig.FLAVOR.contains("wwl")){
            // The cutoff is midnight at the start of the day after install. An install at 15:30 on
            // the 31st gives 00:00:00 on the 1st of the next month, because add rolls the month.
            // Milliseconds are not reset, so matchTime keeps the install's millisecond field.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(SharedPref.getInstallTime(Sdk.app()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            long matchTime = calendar.getTimeInMillis();

            long now = System.currentTimeMillis();
            if (now < matchTime) {
                if("wwl1".equalsIgnoreCase(BuildConfig.FLAVOR)){
                    iAdConfig = new WwlFirstAdconfig();
                }else if("wwl2".equalsIgnoreCase(BuildConfig.FLAVOR)){
                    iAdConfig = new WwlTwoAdconfig();
                }else if("wwl3".equalsIgnoreCase(BuildConfig.FLAVOR)){
                    iAdConfig = new WwlThreeAdconfig();
                }else if("wwl4".equalsIgnoreCase(BuildConfig.FLAVOR)){
                    iAdConfig = new WwlFourAdconfig();
                }else if("wwl5".equalsIgnoreCase(BuildConfig.FLAVOR)){
                    iAdConfig = new WwlFiveAdconfig();
                }else if("wwl6".equalsIgnoreCase(BuildConfig.FLAVOR)){
                    iAdConfig = new WwlSixAdconfig();
                }else if("wwl7".equalsIgnoreCase(BuildConfig.FLAVOR)){
                    iAdConfig = new WwlSevenAdconfig();
                }
            }else{

                iAdConfig = new WwlAdconfig();

            }
        }else{
            if (BuildConfig.FLAVOR.contains("jdb")) {
                iAdConfig = new JdbAdconfig();
            }
        }



        return iAdConfig;
    }
    /**
     * The fixed ids below ignore flavor and install time. Several share values: getUnlockSmallId
     * with getPlugBigId, getUnPlugBigId with getPhoneOverId and getEverywhereId, and
     * getResultInsertPageId with getResultInsertInner.
     */
    public static String getSplash2Id() {
        return "827924186";
    }
    public static String getResultPageId1() {
       return "927924416";//结果页
    }
    public static String getResultInsertPageId() {
        return "942653920";
    }

    public static String getDialogId() {
        switch (0) {
            case 0:
                return "943508422";
            case 1:
                return "916288409";
            case 2:
                return "2058628";
        }
        return "";
    }
    public static String getUnlockSmallId() {


        return "942653906";
    }
    public static String getUnlockBigId() {


        return "927924444";
    }
    public static String getPlugBigId() {
        return "942653906";
    }
    public static String getUnPlugBigId() {
        return "927924287";
    }
    public static String getPhoneOverId() {
        return "927924287";
    }
    public static String getEverywhereId() {
        return "927924287";
    }
    public static String getResultInsertInner() {
        return "942653920";
    }
    public static String getWorkId2() {
        return "927924625";
    }
    public static String getWifiBigId() {
        return "927924811";
    }
}
