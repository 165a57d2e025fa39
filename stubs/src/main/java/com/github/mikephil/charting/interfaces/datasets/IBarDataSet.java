package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: the bar data set interface under its
 * real name; it is the obfuscated b.d.a.a.h.b.a_2.
 */
public interface IBarDataSet extends b.d.a.a.h.b.a_2 {
}
