package com.welvavik.pressure.bp.widget.typeredit;

/**
 * Playback controls for a view that reveals text gradually.
 */
public interface TypingPlayer {

    /**
     * Start the playback.
     */
    void start();

    /**
     * Pauses the playback.
     */
    void pause();

    /**
     * Resumes a paused playback with the next character.
     */
    void advance();

    /**
     * Restart the playback.
     */
    void restart();

    /**
     * Stops the playback.
     */
    void stop();
}
