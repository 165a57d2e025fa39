/*
 * Loads the three Nunito font files from the app's assets on first request and keeps them in a
 * static map keyed by asset path. Later calls with the same path return the same Typeface object.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Typeface;

import com.welvavik.pressure.bp.App;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

    private static final Map<String, Typeface> FONT_CACHE = new HashMap<>();

    // Loads a font from the assets once and caches it; returns null if loading fails.
    private static Typeface loadTypeface(String typefaceName) {
        try {
            // Locking the map makes the check, load and put a single step, so concurrent first
            // calls create each font only once.
            synchronized (FONT_CACHE) {
                if (!FONT_CACHE.containsKey(typefaceName)) {
                    Typeface typeface = Typeface.createFromAsset(
                            App.getInstance()
                                    .getAssets(), typefaceName);
                    FONT_CACHE.put(typefaceName, typeface);
                }
                return FONT_CACHE.get(typefaceName);
            }
        } catch (Exception ignored) {
            return null;
        }
    }

    public static Typeface getBoldTypeface() {
        return loadTypeface("fonts/Nunito-Bold.ttf");
    }

    public static Typeface getExtraBoldTypeface() {
        return loadTypeface("fonts/Nunito-ExtraBold.ttf");
    }

    public static Typeface getMediumTypeface() {
        return loadTypeface("fonts/Nunito-Medium.ttf");
    }
}
