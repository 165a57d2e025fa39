/*
 * Exposes the module's R.styleable attribute arrays through two static holder classes, so views
 * can reach them by these names. The outer class and both nested classes have private constructors
 * and only hold constants.
 */
package com.welvavik.pressure.bp;

import com.welvavik.pressure.bp.bpmonitor.R;

/**
 * The attribute sets that the app's custom views read (res/values/attrs.xml).
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class styleable {
        public static final int[] CustomTextView = R.styleable.CustomTextView;
        public static final int[] CustomEditView = R.styleable.CustomEditView;
        public static final int[] MaxHeightRecyclerView = R.styleable.MaxHeightRecyclerView;
        public static final int[] TyperEditText = R.styleable.TyperEditText;
        public static final int[] RangeView = R.styleable.RangeView;

        private styleable() {
        }
    }

    public static final class StyleableAttrs {
        public static final int[] ChallengeView = R.styleable.ChallengeView;

        private StyleableAttrs() {
        }
    }
}
