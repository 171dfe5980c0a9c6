package com.yz.review;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.yz.review";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shopbrand";
  // Delay before the rating prompt is considered, in milliseconds.
  public static final Long DELAY_TIME_FOR_REVIEW_DIALOG = 10000L;
  // Days since the first run before the rating prompt may show.
  public static final Long DAYS_FOR_OVER_UPDATE = 3L;
}
