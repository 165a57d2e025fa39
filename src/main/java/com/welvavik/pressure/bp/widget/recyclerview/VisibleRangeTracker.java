/*
 * Follows the range of visible positions in a ListView or a RecyclerView with a
 * LinearLayoutManager and reports each single position that enters or leaves that range. Both
 * scroll listeners read the current first and last visible positions and pass them to
 * updateVisibleRange. That method compares them with the stored range, fires onItemShown or
 * onItemHidden on the optional listener for each changed position, and then stores the new edges.
 * The first accepted range is reported in full, and later ranges only report differences.
 */
package com.welvavik.pressure.bp.widget.recyclerview;

import android.widget.AbsListView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VisibleRangeTracker {
    /**
     * -1 means no range has been recorded yet. lastPosition is meaningful only once firstPosition
     * has been set.
     */
    private int firstPosition = -1;
    private int lastPosition;

    private AbsListView.OnScrollListener absScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int paramVisibleItemCount, int totalItemCount) {
            // Positions are read from the view itself, not from the callback arguments.
            int firstPosition = view.getFirstVisiblePosition();
            int lastPosition = view.getLastVisiblePosition();
            updateVisibleRange(firstPosition, lastPosition);
        }
    };

    private RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The cast needs a LinearLayoutManager or a subclass of it. The null check covers a
            // RecyclerView with no layout manager set.
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            if (layoutManager != null) {
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // A count of 0 happens when the last visible position is 0 or when first equals
                // last. Both cases are skipped here.
                int visibleItemCount = lastPosition == 0 ? 0 : lastPosition - firstPosition;
                if (visibleItemCount != 0) {
                    updateVisibleRange(firstPosition, lastPosition);
                }
            }
        }
    };

    // Compares the new visible range with the previous one and reports items entering or leaving it
    private void updateVisibleRange(int firstItemPosition, int lastItemPosition) {
        // Ranges covering one position, or with last before first, are ignored completely: nothing
        // is reported and the stored edges stay as they were.
        if ((lastItemPosition - firstItemPosition) > 0) {
            if (firstPosition == -1) {
                firstPosition = firstItemPosition;
                lastPosition = lastItemPosition;
                for (int i = firstPosition; i < lastPosition + 1; i++) {
                    if (listener != null) {
                        listener.onItemShown(i);
                    }
                }
            } else {
                // The start edge and the end edge are handled separately. For example, going from
                // 3..7 to 5..9 hides 3 and 4 here, then shows 8 and 9 below.
                if (firstItemPosition != firstPosition) {
                    if (firstItemPosition > firstPosition) {
                        for (int i = firstPosition; i < firstItemPosition; i++) {
                            if (listener != null) {
                                listener.onItemHidden(i);
                            }
                        }
                    } else {
                        for (int i = firstItemPosition; i < firstPosition; i++) {
                            if (listener != null) {
                                listener.onItemShown(i);
                            }
                        }
                    }
                    firstPosition = firstItemPosition;
                }
                if (lastItemPosition != lastPosition) {
                    if (lastItemPosition > lastPosition) {
                        // Adding 1 skips the old last position, which is already shown. Going from
                        // last 7 to last 9 runs i=7 and i=8 and reports 8 and 9.
                        for (int i = lastPosition; i < lastItemPosition; i++) {
                            if (listener != null) {
                                listener.onItemShown(i + 1);
                            }
                        }
                    } else {
                        // Going from last 7 to last 5 runs i=5 and i=6 and hides 6 and 7, which
                        // are the positions just past the new edge.
                        for (int i = lastItemPosition; i < lastPosition; i++) {
                            if (listener != null) {
                                listener.onItemHidden(i + 1);
                            }
                        }
                    }
                    lastPosition = lastItemPosition;
                }
            }
        }
    }

    /**
     * Lets callers register the listener themselves instead of using attachToListView.
     */
    public AbsListView.OnScrollListener getAbsScrollListener() {
        return absScrollListener;
    }

    public RecyclerView.OnScrollListener getRecyclerScrollListener() {
        return recyclerScrollListener;
    }

    /**
     * setOnScrollListener replaces any scroll listener the ListView already had.
     */
    public void attachToListView(ListView listView) {
        listView.setOnScrollListener(absScrollListener);
    }

    /**
     * May be null. The range is still tracked then, so a listener set later only hears about
     * changes made after it was set.
     */
    private OnVisibleRangeChangeListener listener;

    public void setListener(OnVisibleRangeChangeListener listener) {
        this.listener = listener;
    }

    public interface OnVisibleRangeChangeListener {
        void onItemHidden(int position);

        void onItemShown(int position);
    }

    /**
     * addOnScrollListener keeps any other scroll listeners on the RecyclerView.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(recyclerScrollListener);
    }
}
