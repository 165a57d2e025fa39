package com.github.mikephil.charting.formatter;

import b.d.a.a.f.l;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: ValueFormatter under its real name;
 * it is the obfuscated b.d.a.a.f.l.
 */
public abstract class ValueFormatter extends l {
}
