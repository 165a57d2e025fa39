package com.welvavik.pressure.bp.ui.common;

/**
 * Result of a dialog: the pressed button (0 cancel, 1 confirm) or the number entered.
 */
public interface DialogButtonListener {
    /**
     * What value means depends on the dialog that calls it.
     */
    void onButtonClick(int value);
}
