/*
 * Sets the app-wide AppCompat night mode (light, dark, follow system, or a given mode) and reports
 * whether a context's current configuration is in night mode.
 */
package app.util2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

public class NightModeUtils {

    public static void setLightMode(){
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static void setDarkMode(){
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    public static void setFollowSystemNightMode(){
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * mode should be one of AppCompatDelegate's MODE_NIGHT constants.
     */
    public static void setNightMode(int mode){
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static boolean isNightMode(Context context) {
        int uiModeFlags = context.getResources().getConfiguration().uiMode;
        // Masking uiMode keeps only the night bits, so other ui mode flags do not affect the
        // comparison.
        return (uiModeFlags & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
