package com.quaronia.accurate.weather.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the weather cards, with the context helpers they use and hide/show, which
 * collapse the card out of the list and bring it back.
 */
public abstract class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    protected String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    /**
     * Height is set to 0 as well as GONE so the row leaves no gap in the list. Without layout
     * params (not yet in a parent) only the visibility changes.
     */
    protected void hide() {
        itemView.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = 0;
            itemView.setLayoutParams(params);
        }
    }

    /**
     * Restores WRAP_CONTENT whatever height the layout first gave the row.
     */
    protected void show() {
        itemView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(params);
        }
    }
}
