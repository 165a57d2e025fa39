package b.d.a.a.h.b;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.s;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Stand-in for MPAndroidChart 3.x, written from its callers: IPieDataSet under its obfuscated
 * name.
 */
public interface i extends IDataSet<PieEntry> {

    /** space between slices, in pixels */
    float getSliceSpace();

    /** how far a highlighted slice moves out, in pixels */
    float getSelectionShift();

    s.a_2 getYValuePosition();

    int getValueLineColor();
}
