package com.yz.account;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String DEV_SERVER_URL = "http://203.0.113.10:8002/shopapp/app_api/public/";
  public static final String PROD_SERVER_URL = "https://api.shopapp.example/version/v4/";
  public static final String LOCAL_SERVER_URL = "http://192.168.32.88/";
  public static final boolean SETTING_SERVER_URL_ENABLE = false;
  public static final String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
  public static final String LIVECHAT_LICENCE = "YOUR_LIVECHAT_LICENCE";
  public static final String LIVECHAT_GROUP_ID = "2";
  public static final String BUILD_TIME = "2405131623";
  public static final String FLAVOR = "shopapp";
  public static final String BUILD_TYPE = "release";
}
