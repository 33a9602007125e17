package com.pelrara.town;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ming.jdb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jdb";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.04.13";
  public static final String APP_ID = "28";
  public static final String TDAPP_ID = "YOUR_TALKINGDATA_APP_ID";
  public static final String TWAPP_ID = "YOUR_TW_APP_ID";
  public static final String WXAPP_ID = "YOUR_WECHAT_APP_ID";
  public static final boolean USE_TW = true;
}
