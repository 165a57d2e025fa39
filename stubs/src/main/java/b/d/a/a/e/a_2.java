package b.d.a.a.e;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: the obfuscated name of AxisBase.
 * Every axis is both, so formatters written against either name receive it.
 */
public abstract class a_2 extends AxisBase {
}
