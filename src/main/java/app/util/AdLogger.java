package app.util;

/**
 * The log calls of the ad, step and chart code, on top of AppLogger (whose output is off in this
 * build, so these are too).
 */
public class AdLogger extends AppLogger {

    public static void debug(String tag, String message) {
        // The tag and message are joined with one space, for example ("Ads", "loaded") becomes
        // "Ads loaded".
        debug(tag + " " + message);
    }

    public static void info(String tag, String message) {
        info(tag + " " + message);
    }
}
