package com.yz.network;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.yz.network";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shopbrand";

  public static final String SERVER_URL = "https://api.shopbrand.example/version/v4/";
  public static final String H5_URL = "https://m.shopbrand.example/";
  public static final String API_VERSION = "v42";

}
