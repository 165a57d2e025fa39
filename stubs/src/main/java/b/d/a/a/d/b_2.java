package b.d.a.a.d;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: BarBuffer under its obfuscated name. Feeding a data set writes four floats
 * per bar, left, top, right and bottom in values; a stacked entry writes one such rectangle per
 * stack value, piled on the values before it (positive values upwards from 0, negative ones
 * downwards), so a zero value gives a flat rectangle on top of the pile.
 */
public class b_2 extends a_2 {

    protected int dataSetIndex;
    protected float barWidth = 1f;
    protected boolean inverted;

    public b_2(int size) {
        super(size);
    }

    /** setDataSet */
    public void j(int index) {
        dataSetIndex = index;
    }

    /** setBarWidth */
    public void i(float barWidth) {
        this.barWidth = barWidth;
    }

    /** setInverted */
    public void k(boolean inverted) {
        this.inverted = inverted;
    }

    /** feed */
    public void a(b.d.a.a.h.b.a_2 dataSet) {
        reset();
        float half = barWidth / 2f;
        int count = (int) Math.ceil(dataSet.e1() * phaseX);
        for (int n = 0; n < count; n++) {
            BarEntry e = dataSet.X(n);
            if (e == null) {
                continue;
            }
            float x = e.getX();
            float[] vals = e.getYVals();
            if (vals == null) {
                addBar(x - half, 0f, e.getY(), x + half);
                continue;
            }
            float posPile = 0f;
            float negPile = 0f;
            for (float v : vals) {
                if (v >= 0) {
                    addBar(x - half, posPile, posPile + v, x + half);
                    posPile += v;
                } else {
                    addBar(x - half, negPile, negPile + v, x + half);
                    negPile += v;
                }
            }
        }
    }

    private void addBar(float left, float from, float to, float right) {
        if (index + 4 > b.length) {
            return;
        }
        float top = Math.max(from, to) * phaseY;
        float bottom = Math.min(from, to) * phaseY;
        b[index++] = left;
        b[index++] = inverted ? bottom : top;
        b[index++] = right;
        b[index++] = inverted ? top : bottom;
    }
}
