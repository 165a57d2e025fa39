package b.d.a.a.h.b;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: ILineDataSet under its obfuscated
 * name.
 */
public interface f_2 extends IDataSet<Entry> {

    /** getCircleRadius, in pixels */
    float Y();

    /** isDrawCirclesEnabled */
    boolean h1();
}
