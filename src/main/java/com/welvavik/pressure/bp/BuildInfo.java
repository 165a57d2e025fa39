/*
 * Fixed build values. applicationId feeds the market link and the shared-preferences name in
 * AppConstants, and the flags mark a release build with debug and test ads off.
 */
package com.welvavik.pressure.bp;

/**
 * 构建配置。
 */
public final class BuildInfo {
    public static final String applicationId = "com.welvavik.pressure.bp.bpmonitor";
    public static final String buildType = "release";
    public static final String flavor = "google";
    public static final int versionCode = 19;
    public static final String versionName = "1.1.9";
    public static final boolean DEBUG = false;

    public static final boolean RELEASE = true;

    public static final boolean TEST_ADS = false;

    public static final String installerPackage = "com.android.vending";
}
