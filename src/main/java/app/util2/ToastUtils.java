/*
 * Shows toasts from literal text, string resources, or format strings with arguments. Every
 * variant ends in showToastTextWithDuration; the variants without a duration use
 * Toast.LENGTH_SHORT.
 */
package app.util2;

import android.content.Context;
import android.widget.Toast;

@SuppressWarnings("unused")
public class ToastUtils {
    private ToastUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showToastRes(Context ctx, int resId) {
        // getText keeps any styled spans from the resource, while the formatted variants go
        // through getString and lose them.
        showToastTextWithDuration(ctx, ctx.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastResWithDuration(Context ctx, int resId, int duration) {
        showToastTextWithDuration(ctx, ctx.getResources().getText(resId), duration);
    }

    /**
     * String.format uses the default locale. A placeholder that does not match formatArgs throws
     * an IllegalFormatException.
     */
    public static void showFormattedToastResWithDuration(Context ctx, int resId, int duration, Object... formatArgs) {
        String resString = ctx.getResources().getString(resId);
        String text = String.format(resString, formatArgs);
        showToastTextWithDuration(ctx, text, duration);
    }

    public static void showFormattedToastRes(Context ctx, int resId, Object... formatArgs) {
        String resString = ctx.getResources().getString(resId);
        String text = String.format(resString, formatArgs);
        showToastTextWithDuration(ctx, text, Toast.LENGTH_SHORT);
    }

    public static void showToastText(Context ctx, CharSequence text) {
        showToastTextWithDuration(ctx, text, Toast.LENGTH_SHORT);
    }

    public static void showToastTextWithDuration(Context ctx, CharSequence text, int duration) {
        // Toast.makeText needs a thread with a Looper, usually the main thread. duration is
        // normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Toast.makeText(ctx, text, duration).show();
    }

    public static void showFormattedToastWithDuration(Context ctx, String textFormat, int duration, Object... formatArgs) {
        // A null textFormat throws a NullPointerException before any toast is created.
        String text = String.format(textFormat, formatArgs);
        showToastTextWithDuration(ctx, text, duration);
    }

    public static void showFormattedToast(Context ctx, String textFormat, Object... formatArgs) {
        String text = String.format(textFormat, formatArgs);
        showToastTextWithDuration(ctx, text, Toast.LENGTH_SHORT);
    }
}
