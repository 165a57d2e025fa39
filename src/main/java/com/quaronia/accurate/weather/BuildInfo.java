/*
 * Constants marking this build as a non-debug release of the google flavor, with its application
 * id.
 */
package com.quaronia.accurate.weather;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quaronia.accurate.weather";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
}
