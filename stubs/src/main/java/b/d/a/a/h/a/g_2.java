package b.d.a.a.h.a;

import com.github.mikephil.charting.data.k;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

import b.d.a.a.h.b.f_2;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: LineDataProvider under its
 * obfuscated name.
 */
public interface g_2 extends BarLineScatterCandleBubbleDataProvider {

    k<f_2> getLineData();
}
