package base.ads.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context checks for ad views that have no lifecycle owner.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /**
     * False once the activity behind the context is finishing or destroyed; a context with no
     * activity behind it (the application) stays active.
     */
    public static boolean isActive(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context != null;
    }
}
