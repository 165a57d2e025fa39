/*
 * Holds fixed values shared across the app: external links, the preference file name, small
 * integer codes, launch source tags and asset paths. MainActivity and SplashActivity compare the
 * launch source tags with the KEY_COME_FROM intent extra to choose a screen and to log events.
 */
package com.welvavik.pressure.bp;

/**
 * Global application constants.
 */
public class AppConstants {

    // Privacy-policy and Play-support URLs.
    public static final String privacyPolicyUrl = "https://privacy.example/privacypolicy.html";
    public static final String playSupportUrl = "https://support.google.com/googleplay/answer/7018481?ref_topic=1689236";

    // 反馈邮箱
    public static final String feedbackEmail = "feedback@mail.example";

    // 应用商店链接
    public static final String marketUrl = "market://details?id=" + BuildInfo.applicationId;

    public static final float zoomFactor = 1.15f;

    public static final String accessKey = "YOUR_ACCESS_KEY";

    /**
     * Derived from the application id, giving
     * "com.welvavik.pressure.bp.bpmonitor.shared.preferences".
     */
    public static final String sharedPreferencesName = BuildInfo.applicationId +".shared.preferences";

    /**
     * Plain integer codes 1 to 6, numbered in order.
     */
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeThree = 3;
    public static final int typeFour = 4;
    public static final int typeFive = 5;
    public static final int typeSix = 6;

    /** Launch source tags. */
    public static final String WEATHER_PUSH = "weather_push";
    /**
     * A launch intent carries one of these tags. INSIGHTS_PUSH opens the info tab and CREDITS_PUSH
     * opens the AI doctor tab. INSIGHTS_PUSH and WEATHER_PUSH also skip the interstitial in
     * MainActivity.
     */
    public static final String NOTIFICATION_BAR = "notification_bar";
    public static final String INSIGHTS_PUSH = "insights_push";
    public static final String LOCAL_PUSH = "local_push";
    public static final String REPORT_PUSH = "report_push";
    public static final String ALARM_PUSH = "alarm_push";
    public static final String CREDITS_PUSH = "credits_push";

    /**
     * MainActivity.handleLaunchAction logs one of these as the third event value, for notification
     * actions 0 to 3 in this order.
     */
    public static final String BLOOD_PRESSURE_SOURCE = "blood_pressure";
    public static final String BLOOD_SUGAR_SOURCE = "blood_sugar";
    public static final String HEART_RATE_SOURCE = "heart_rate";
    public static final String WEIGHT_WBI_SOURCE = "weight_wbi";

    /** Assets path for AI Chat Doctor configuration */
    public static final String aiChatDoctorConfigPath = "config/ai_chat_doctor_config.json";

    /** Assets path for AI Chat Question configuration */
    public static final String aiChatQuestionConfigPath = "config/ai_chat_question_config.json";

    public static final String removeAdKey = "remove_ad";

    /**
     * Private constructor: the class only carries constants and is never instantiated.
     */
    private AppConstants() {}
}
