package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: PieDataSet under its real name; it
 * is the obfuscated data.s.
 */
public class PieDataSet extends s {

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** PieDataSet.ValuePosition.X is the same constant as s.a_2.X. */
    public static final class ValuePosition {
        public static final s.a_2 INSIDE_SLICE = s.a_2.INSIDE_SLICE;
        public static final s.a_2 OUTSIDE_SLICE = s.a_2.OUTSIDE_SLICE;

        private ValuePosition() {
        }
    }
}
