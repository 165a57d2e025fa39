package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: Utils, dp conversion, text measuring and drawing a drawable centred on a
 * point.
 */
public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // This uses the system density, while MPAndroidChart uses metrics from Utils.init and
        // returns dp unchanged before that.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    /** draws the drawable at width x height, centred on (x, y) */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        Rect old = drawable.copyBounds();
        drawable.setBounds(x - width / 2, y - height / 2, x - width / 2 + width, y - height / 2 + height);
        drawable.draw(canvas);
        drawable.setBounds(old);
    }
}
