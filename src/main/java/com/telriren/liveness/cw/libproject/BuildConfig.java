package com.telriren.liveness.cw.libproject;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telriren.liveness.cw.libproject";
  public static final String BUILD_TYPE = "release";
  public static final boolean SUPPORT_MULTI_LANGUAGE = false;
  public static final boolean UNION_PAY = false;
  public static final boolean SUPPORT_ALBUM_OCR = false;
  public static final boolean SUPPORT_WATERMARK = false;
  public static final boolean SUPPORT_SHAKE_DOWN = true;
  public static final boolean SUPPORT_MACAO_IDCARD_OCR = false;
  public static final boolean SUPPORT_BEAUTY = false;
  public static final boolean SUPPORT_VIDEO_RECORD = false;
  public static final boolean SUPPORT_VERIFY_PACKAGE_NAME = false;
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "CWS-acme-liveness-SU-Android-M1.7.7.20240227-platform";
  public static final int LIVE_TYPE = 1;
  public static final int LIVE_TYPE_FLIVENESS = 0;
  public static final int LIVE_TYPE_FANTIFRAUD = 1;
  public static final int LIVE_TYPE_HUA_XIA = 2;
  public static final int LIVE_TYPE_W_PROJECT = 3;
  public static final int LIVE_TYPE_SHAN_DONG = 4;
  public static final int OCR_TYPE = 0;
  public static final int OCR_TYPE_NONE = 0;
  public static final int OCR_TYPE_ON_LINE = 1;
  public static final int OCR_TYPE_OFF_LINE = 2;
  public static final int OCR_TYPE_ONLY_OFF_LINE = 3;
  public static final int OCR_TYPE_ONLY_ON_LINE = 4;
  public static final int OCR_TYPE_BANK_OFF_LINE = 5;
  public static final int OCR_TYPE_ONLY_OFF_LINE_HUAXI = 6;
  public static final int OCR_TYPE_TEMPORARYID_OFF_LINE = 7;
  public static final boolean PLATFORM_VERSION = true;
}
