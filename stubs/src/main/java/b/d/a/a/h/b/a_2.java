package b.d.a.a.h.b;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: IBarDataSet under its obfuscated
 * name.
 */
public interface a_2 extends IDataSet<BarEntry> {

    /** isStacked */
    boolean U0();

    /** the largest number of values stacked in one bar */
    int getStackSize();

    int getHighLightColor();

    int getHighLightAlpha();
}
