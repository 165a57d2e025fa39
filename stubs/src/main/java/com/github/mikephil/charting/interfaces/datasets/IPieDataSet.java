package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: the pie data set interface under its
 * real name; it is the obfuscated b.d.a.a.h.b.i.
 */
public interface IPieDataSet extends b.d.a.a.h.b.i {
}
