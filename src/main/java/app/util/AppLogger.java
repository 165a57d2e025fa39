/*
 * Sets up the orhanobut Logger and gives the app static logging entry points keyed by tag and
 * message.
 */
package app.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class AppLogger {
    public static final String TAG = "Logger_TAG";

    public static void debug(String message) {
    }

    public static void error(String tag, String message) {
    }

    public static void info(String message) {
    }

    public static void initLogger() {
        // Thread info is hidden, one stack frame is shown, and the first seven frames are skipped
        // when choosing it; every line carries the Logger_TAG tag.
        PrettyFormatStrategy config = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(1).methodOffset(7).tag(TAG).build();
        // Each call adds one more adapter, so calling initLogger twice would print every message
        // twice.
        Logger.addLogAdapter(new AndroidLogAdapter(config));
    }

    public static void json(String json) {
    }

    public static void jsonWithTag(String tag, String json) {
    }

    public static void verbose(String tag, String message) {
    }

    public static void warn(String tag, String message) {
    }

    public static void wtf(String tag, String message) {
    }
}
