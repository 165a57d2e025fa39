package com.welvavik.pressure.bp.widget.typeredit;

/**
 * Receives callbacks from a typing view on the UI thread.
 */
public interface TypingListener {

    /**
     * Called after a character is displayed.
     *
     * @param index The current index that was just displayed.
     */
    void onCharTyped(int index);

    /**
     * Called once all the characters have been displayed.
     */
    void onTypingFinished();
}
