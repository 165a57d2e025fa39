package com.welvavik.pressure.bp.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that wraps the adapter it is given in a WrapRecyclerAdapter, so header and footer
 * views can be added around the items (the chat screen puts its waiting and regenerate rows in the
 * footer).
 */
public class WrapRecyclerView extends RecyclerView {

    private WrapRecyclerAdapter wrapAdapter;
    /** Footers now shown, so one view is never added twice or removed when absent. */
    private final List<View> footers = new ArrayList<>();

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter == null) {
            wrapAdapter = null;
            footers.clear();
            super.setAdapter(null);
            return;
        }
        footers.clear();
        final WrapRecyclerAdapter wrapper = new WrapRecyclerAdapter(getContext(), adapter);
        wrapAdapter = wrapper;
        // Changes of the inner adapter are passed on with the header offset added.
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                wrapper.notifyItemRangeChanged(positionStart + wrapper.getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                wrapper.notifyItemRangeInserted(positionStart + wrapper.getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                wrapper.notifyItemRangeRemoved(positionStart + wrapper.getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                wrapper.notifyItemMoved(fromPosition + wrapper.getHeaderCount(), toPosition + wrapper.getHeaderCount());
            }
        });
        super.setAdapter(wrapAdapter);
    }

    public void addFooterView(View view) {
        if (wrapAdapter != null && !footers.contains(view)) {
            // A footer taken off a moment ago may still be animating out, attached to this list;
            // a second holder of the same view could not be attached, so that animation ends now.
            if (view.getParent() == this && getItemAnimator() != null) {
                getItemAnimator().endAnimations();
            }
            footers.add(view);
            wrapAdapter.addFooterViewAndNotify(view);
        }
    }

    public void removeFooterView(View view) {
        if (wrapAdapter != null && footers.remove(view)) {
            wrapAdapter.removeFooterView(view);
        }
    }
}
