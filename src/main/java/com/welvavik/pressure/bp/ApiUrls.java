package com.welvavik.pressure.bp;

/**
 * Centralized API base URLs.
 */
public class ApiUrls {

    private static final String baseUrl = "https://server.example/";
    /**
     * getBaseUrl never returns this value.
     */
    private static final String fallbackBaseUrl = "https://server.example/";

    /** Returns the active base URL. */
    public static String getBaseUrl() {
        return baseUrl;
    }
}
