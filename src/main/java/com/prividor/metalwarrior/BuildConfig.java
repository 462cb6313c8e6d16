package com.prividor.metalwarrior;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.prividor.metalwarrior.cn";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10202;
  public static final String VERSION_NAME = "1.2.2";
}
