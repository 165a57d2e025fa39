package b.d.a.a.f;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: ValueFormatter under its obfuscated name. Every label goes through
 * h(float), which goes through getFormattedValue(float), so a subclass may override any one of
 * them.
 */
public abstract class l {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** getFormattedValue */
    public String h(float value) {
        return getFormattedValue(value);
    }

    /** getAxisLabel */
    public String c(float value, AxisBase axis) {
        return h(value);
    }

    /** getBarLabel */
    public String d(BarEntry entry) {
        return h(entry.getY());
    }

    /** getBarStackedLabel */
    public String e(float value, BarEntry entry) {
        return h(value);
    }

    /** getPointLabel */
    public String j(Entry entry) {
        return h(entry.getY());
    }

    public String getPieLabel(float value, PieEntry entry) {
        return h(value);
    }
}
