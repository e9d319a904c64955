package ru.renneto.service122;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.renneto.service122";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mobGoogle";
  public static final int VERSION_CODE = 126;
  public static final String VERSION_NAME = "1.2.6";
  public static final boolean IS_GOOGLE = true;
}
