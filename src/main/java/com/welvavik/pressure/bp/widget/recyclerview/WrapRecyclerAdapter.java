package com.welvavik.pressure.bp.widget.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WrapRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerView.Adapter adapter;
    // Header and footer views keyed by their hash code, which also serves as their view type
    private SparseArray<View> headerViews;
    private SparseArray<View> footerViews;
    /**
     * Key lists keep display order, and their indexes are slots relative to the start of the
     * footer or header block.
     */
    private List<Integer> footerKeys;
    private List<Integer> headerKeys;

    public WrapRecyclerAdapter(Context context, RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        headerViews = new SparseArray<>();
        footerViews = new SparseArray<>();
        headerKeys = new ArrayList<>();
        footerKeys = new ArrayList<>();
    }

    /**
     * This does not notify the RecyclerView. Use it before the adapter is attached, or follow it
     * with a notify call.
     */
    protected void addFooterView(View footerView) {
        footerKeys.add(footerView.hashCode());
        footerViews.put(footerView.hashCode(), footerView);
    }

    protected void insertFooterView(View footerView, int position) {
        footerKeys.add(position, footerView.hashCode());
        footerViews.put(footerView.hashCode(), footerView);
    }

    protected void addFooterViewAndNotify(View footerView) {
        footerKeys.add(footerView.hashCode());
        footerViews.put(footerView.hashCode(), footerView);
        // This runs after the add, so total count minus 1 is the new footer's position. With 2
        // headers, 5 items and now 3 footers, that is 9.
        notifyItemInserted(getHeaderCount() + getInnerItemCount() + getFooterCount() - 1);
    }

    protected void insertFooterViewAndNotify(View footerView, int position) {
        insertFooterView(footerView,position);
        // position is the footer slot. With 2 headers and 5 items, slot 0 is adapter position 7.
        notifyItemInserted(getHeaderCount() + getInnerItemCount() + position);
    }

    protected void addHeaderView(View headerView) {
        headerKeys.add(headerView.hashCode());
        headerViews.put(headerView.hashCode(), headerView);
    }

    protected void insertHeaderView(View headerView, int position) {
        headerKeys.add(position,headerView.hashCode());
        headerViews.put(headerView.hashCode(), headerView);
    }

    protected void addHeaderViewAndNotify(View headerView) {
        headerKeys.add(headerView.hashCode());
        headerViews.put(headerView.hashCode(), headerView);
        // The new header is last among the headers, at H-1 after the add.
        notifyItemInserted(getHeaderCount()-1);
    }

    @Override
    public int getItemCount() {
        // The sizes come from the maps, so they match the key lists only while each view appears
        // once.
        return headerViews.size() + adapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerKeys.get(position);
        }
        if (isFooterPosition(position)) {
            // Subtracting headers and inner items gives the footer slot. With H=2 and I=5,
            // position 8 reads footerKeys.get(1).
            return footerKeys.get(position - getHeaderCount() - getInnerItemCount());
        }
        // Inner positions are shifted down by the header count before they are passed to the inner
        // adapter.
        return adapter.getItemViewType(position - getHeaderCount());
    }

    protected void insertHeaderViewAndNotify(View headerView, int position) {
        insertHeaderView(headerView, position);
        notifyItemInserted(position);
    }

    protected int getInnerItemCount() {
        return adapter.getItemCount();
    }

    protected int getFooterCount() {
        return footerViews.size();
    }

    protected int getHeaderCount() {
        return headerViews.size();
    }

    RecyclerView.Adapter getInnerAdapter() {
        return adapter;
    }

    protected boolean isFooterPosition(int position) {
        int itemCount = getHeaderCount() + getInnerItemCount();
        // There is no upper bound. Any position past the inner items counts as a footer.
        return position >= itemCount;
    }

    protected boolean isHeaderPosition(int position) {
        return position >= 0 && position < getHeaderCount();
    }

    protected int removeFooterView(View view) {
        // The view must currently be a footer. Its index is found before removal so the notified
        // position is H+I+index.
        int position = footerKeys.indexOf(view.hashCode());
        footerKeys.remove(position);
        footerViews.delete(view.hashCode());
        notifyItemRemoved(getHeaderCount() + getInnerItemCount() + position);
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are fixed and have no binding step. Only inner positions are
        // bound, with the header offset removed.
        if(isHeaderPosition(position)
                || isFooterPosition(position)){
            return;
        }
        adapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Header and footer types are checked before delegating, so a view type that matches a
        // stored key gets that stored view.
        if (headerViews.get(viewType) != null) {
            return new WrapViewHolder(headerViews.get(viewType));
        }
        if (footerViews.get(viewType) != null) {
            return new WrapViewHolder(footerViews.get(viewType));
        }
        // createViewHolder, rather than onCreateViewHolder, lets RecyclerView record the view type
        // on the inner holder.
        return adapter.createViewHolder(parent, viewType);
    }

    protected int removeHeaderView(View view) {
        int position = headerKeys.indexOf(view.hashCode());
        headerKeys.remove(position);
        headerViews.delete(view.hashCode());
        // For headers, the slot index is also the adapter position, because headers start at 0.
        notifyItemRemoved(position);
        return position;
    }

    /**
     * Holds a header or footer view as it is, with no extra state.
     */
    static class WrapViewHolder extends RecyclerView.ViewHolder {

        WrapViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
