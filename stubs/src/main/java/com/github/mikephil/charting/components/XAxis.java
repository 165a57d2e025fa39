package com.github.mikephil.charting.components;

import b.d.a.a.e.j;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: the x axis under its real name. It
 * is the obfuscated b.d.a.a.e.j, so values pass between callers that use either name.
 */
public class XAxis extends j {

    /** XAxis.XAxisPosition.X is the same constant as j.a_2.X. */
    public static final class XAxisPosition {
        public static final j.a_2 TOP = j.a_2.TOP;
        public static final j.a_2 BOTTOM = j.a_2.BOTTOM;
        public static final j.a_2 BOTH_SIDED = j.a_2.BOTH_SIDED;
        public static final j.a_2 TOP_INSIDE = j.a_2.TOP_INSIDE;
        public static final j.a_2 BOTTOM_INSIDE = j.a_2.BOTTOM_INSIDE;

        private XAxisPosition() {
        }
    }
}
