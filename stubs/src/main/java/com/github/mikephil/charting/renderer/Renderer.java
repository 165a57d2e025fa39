package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: the base of all renderers, holding the view port (a_4).
 */
public abstract class Renderer {

    protected ViewPortHandler a_4;

    public Renderer(ViewPortHandler viewPortHandler) {
        this.a_4 = viewPortHandler;
    }
}
