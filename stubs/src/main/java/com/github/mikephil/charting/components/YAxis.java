package com.github.mikephil.charting.components;

import b.d.a.a.e.k;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: the y axis under its real name. It
 * is the obfuscated b.d.a.a.e.k, so values pass between callers that use either name.
 */
public class YAxis extends k {

    public YAxis(k.a_2 dependency) {
        super(dependency);
    }

    /** YAxis.AxisDependency.X is the same constant as k.a_2.X. */
    public static final class AxisDependency {
        public static final k.a_2 LEFT = k.a_2.LEFT;
        public static final k.a_2 RIGHT = k.a_2.RIGHT;

        private AxisDependency() {
        }
    }

    /** YAxis.YAxisLabelPosition.X is the same constant as k.b_2.X. */
    public static final class YAxisLabelPosition {
        public static final k.b_2 OUTSIDE_CHART = k.b_2.OUTSIDE_CHART;
        public static final k.b_2 INSIDE_CHART = k.b_2.INSIDE_CHART;

        private YAxisLabelPosition() {
        }
    }
}
