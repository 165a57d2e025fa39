package b.d.a.a.h.a;

import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: BarDataProvider under its obfuscated
 * name.
 */
public interface a_2 extends BarLineScatterCandleBubbleDataProvider {

    com.github.mikephil.charting.data.a_2 getBarData();

    /** isDrawValueAboveBarEnabled */
    boolean c();
}
