package com.sysazo.local.sysazo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.sysazo.local.sysazo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 407;
  public static final String VERSION_NAME = "10.23.20";
}
