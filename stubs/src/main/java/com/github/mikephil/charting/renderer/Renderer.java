package com.github.mikephil.charting.renderer;

import b.d.a.a.n.l;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: the base of all renderers, holding the view port (a_4).
 */
public abstract class Renderer {

    protected l a_4;

    public Renderer(l viewPortHandler) {
        this.a_4 = viewPortHandler;
    }
}
