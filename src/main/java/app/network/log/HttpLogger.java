/*
 * Receives the request and response lines produced by OkHttp's HttpLoggingInterceptor and builds
 * them into one text block. Lines that are whole JSON objects or arrays are unescaped and
 * pretty-printed by JsonFormatter first.
 */
package app.network.log;

import app.util.AppLogger;

// Collects one request/response exchange and logs it once the response ends.
public class HttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    private static final String TAG = "HttpTag";
    private StringBuilder logBuffer = new StringBuilder();

    @Override
    public void log(String str) {
        // Only lines that open a POST or GET exchange clear the buffer; lines for other methods
        // append to what is already there.
        if (str.startsWith("--> POST") || str.startsWith("--> GET")) {
            this.logBuffer.setLength(0);
        }
        if (!str.startsWith("{") || !str.endsWith("}")) {
            if (str.startsWith("[") && str.endsWith("]")) {
                str = JsonFormatter.format(JsonFormatter.unescape(str));
            }
        } else {
            str = JsonFormatter.format(JsonFormatter.unescape(str));
        }
        this.logBuffer.append(str.concat("\n"));
        // The end-of-response marker triggers the flush, so the request, headers and body go out
        // together as one message.
        if (str.startsWith("<-- END HTTP")) {
            AppLogger.verbose(TAG, this.logBuffer.toString());
        }
    }
}
