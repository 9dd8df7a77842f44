package com.NorbeLor.forecastpro.mobileappdevta;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.live.radar.weather.forecast";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 45;
  public static final String VERSION_NAME = "1.4.5";
}
