package b.d.a.a.m;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;

import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.animation.ChartAnimator;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: BarLineScatterCandleBubbleRenderer under its obfuscated name, with the
 * visible entry range g (a_2 = XBounds).
 */
public abstract class c_2 extends DataRenderer {

    protected a_2 g = new a_2();

    public c_2(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** XBounds: the entries from index a to index b (c = b - a) are in view. */
    public class a_2 {

        public int a;
        public int b;
        public int c;

        /**
         * set: entries must be ordered by x; the range takes in the last entry left of the view
         * and the first one right of it, and is cut by the animator's x phase.
         */
        public void a(BarLineScatterCandleBubbleDataProvider chart, IDataSet<? extends Entry> dataSet) {
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            int count = dataSet.getEntryCount();
            int first = 0;
            int last = Math.max(0, count - 1);
            for (int n = 0; n < count; n++) {
                float x = dataSet.getEntryForIndex(n).getX();
                if (x <= low) {
                    first = n;
                }
                if (x >= high) {
                    last = n;
                    break;
                }
            }
            a = first;
            b = first + (int) ((last - first) * b_4.getPhaseX());
            c = b - a;
        }
    }
}
