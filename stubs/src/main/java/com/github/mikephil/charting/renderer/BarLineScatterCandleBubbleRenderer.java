package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), written from the
 * project's callers: BarLineScatterCandleBubbleRenderer, with the visible entry range mXBounds.
 */
public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {

    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** The entries from index min to index max (range = max - min) are in view. */
    public class XBounds {

        public int min;
        public int max;
        public int range;

        /**
         * Entries must be ordered by x; the range takes in the last entry left of the view and the
         * first one right of it, and is cut by the animator's x phase.
         */
        public void set(BarLineScatterCandleBubbleDataProvider chart, IDataSet<? extends Entry> dataSet) {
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
            min = first;
            // Here max is cut by the x phase, while MPAndroidChart keeps max at the entry's index
            // and cuts only range.
            max = first + (int) ((last - first) * mAnimator.getPhaseX());
            range = max - min;
        }
    }
}
