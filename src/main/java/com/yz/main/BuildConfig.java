package com.yz.main;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.yz.main";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shopbrand";
  public static final Boolean IS_BUILD_H5 = false;
  public static final String CMP_CODE_ID="YOUR_CMP_CODE_ID";
  public static final String CMP_DOMAIN="delivery.consentmanager.net";
}
