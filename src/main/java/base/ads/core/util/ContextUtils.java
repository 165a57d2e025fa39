package base.ads.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Whether a view's context can still show an ad: its activity (if any) is neither finishing nor
 * destroyed.
 */
public class ContextUtils {

    public static boolean isActive(Context context) {
        // Unwraps wrapper contexts (themes, dialogs) until an Activity or a non-wrapper base is
        // reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A non-Activity base, such as the application context, always counts as active. Only null
        // counts as inactive.
        return context != null;
    }
}
