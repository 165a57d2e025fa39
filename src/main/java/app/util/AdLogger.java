package app.util;

/**
 * The log calls of the ad, step and chart code, on top of AppLogger (whose output is off in this
 * build, so these are too).
 */
public class AdLogger extends AppLogger {

    public static void log(String message) {
        debug(message);
    }

    public static void log(String tag, String message) {
        debug(tag + " " + message);
    }

    public static void debug(String tag, String message) {
        debug(tag + " " + message);
    }

    public static void info(String tag, String message) {
        info(tag + " " + message);
    }

    public static void logTagged(String tag, String message) {
        debug(tag + " " + message);
    }

    public static void logEvent(String message) {
        debug(message);
    }

    public static void logInfo(String message) {
        info(message);
    }
}
