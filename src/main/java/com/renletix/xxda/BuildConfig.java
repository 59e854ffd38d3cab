package com.renletix.xxda;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renletix.xxda";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "renletix";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from build type: release
  public static final String UPDATEURL = "http://update.example/xxqd/version.xml";
  public static final String ROOTURL = "http://school.example/";
  public static final String DOWNLOADURL = "xxqiangda.apk";
}
