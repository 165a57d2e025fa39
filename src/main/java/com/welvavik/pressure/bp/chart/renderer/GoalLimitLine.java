/*
 * A limit line at a given value, optionally labelled, that also stores a drawable resource id and
 * a Context through plain getters and setters; this class itself does nothing else with them.
 */
package com.welvavik.pressure.bp.chart.renderer;

import android.content.Context;

import androidx.annotation.DrawableRes;
import com.github.mikephil.charting.components.LimitLine;

public class GoalLimitLine extends LimitLine {
    public GoalLimitLine(float limit) {
        super(limit);
    }

    public GoalLimitLine(float limit, String label) {
        super(limit, label);
    }

    // some icons
    @DrawableRes
    private int iconResId;

    // context
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }


}
