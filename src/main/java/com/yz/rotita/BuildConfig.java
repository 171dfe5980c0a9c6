package com.yz.rotita;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.yz.rotita";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "rotita";

  public static final int VERSION_CODE = 146;

  public static final String VERSION_NAME = "1.4.6";
}
