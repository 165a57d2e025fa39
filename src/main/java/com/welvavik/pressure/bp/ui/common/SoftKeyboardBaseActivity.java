package com.welvavik.pressure.bp.ui.common;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports when the soft keyboard opens or closes, judged from the visible part of the window: the
 * keyboard counts as shown when it covers more than a quarter of the screen.
 */
public abstract class SoftKeyboardBaseActivity extends BaseActivity {
    private boolean keyboardVisible;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public abstract void onSoftKeyboardChanged(boolean keyboardVisible);

    /**
     * The listener runs after every layout pass and reports only a change of state. For example, a
     * height of 2000 with a visible bottom of 1200 leaves 800 hidden, which is more than 500, so
     * the keyboard counts as shown.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        final View root = getWindow().getDecorView();
        layoutListener = () -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int screenHeight = root.getHeight();
            // A height of 0 means there has been no layout yet, so the keyboard is taken as
            // hidden.
            boolean visibleNow = screenHeight > 0 && screenHeight - visible.bottom > screenHeight / 4;
            if (visibleNow != keyboardVisible) {
                keyboardVisible = visibleNow;
                onSoftKeyboardChanged(visibleNow);
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDestroy() {
        // layoutListener is null if onPostCreate never ran. Removing it stops the decor view from
        // calling back into a destroyed activity.
        if (layoutListener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroy();
    }
}
