package com.github.mikephil.charting.buffer;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: AbstractBuffer, a float array (buffer) filled by a subclass, and the
 * animation phases it fills with.
 */
public abstract class AbstractBuffer {

    public final float[] buffer;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public AbstractBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public int size() {
        return buffer.length;
    }

    public void reset() {
        index = 0;
    }
}
