package com.eldero.android.product;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.eldero.njrbh.android.activity";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0.0";
    public static final String HTTP_URL = "http://online.expo.example/jmportal/";
    public static final String HTTP_URL_JIS = "http://online.expo.example/njrbjis/";
    public static final String HTTP_URL_ZS = "http://online.expo.example/zsgl/";
    public static final String SITEID="1";
}
