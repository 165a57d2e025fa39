/*
 * Drives each LifecycleViewHolder's lifecycle from RecyclerView events: a holder gets create right
 * after createHolder builds it, start and, if the adapter is active, resume when attached to the
 * window, and stop when detached. pauseAll and resumeAll bring the holders currently laid out in
 * line with an outside pause or resume, and the active flag decides whether attached holders
 * resume. When the adapter leaves its RecyclerView, or the RecyclerView leaves the window, the
 * laid-out holders are destroyed.
 */
package com.quaronia.accurate.weather.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LifecycleAdapter<VH extends LifecycleViewHolder> extends RecyclerView.Adapter<VH> {

    private RecyclerView recyclerView;

    /**
     * setActive only changes this flag; holders already on screen keep their state until pauseAll
     * or resumeAll is called.
     */
    private boolean active = true;

    @NonNull
    protected abstract VH createHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH viewHolder = createHolder(parent, viewType);
        viewHolder.create();
        return viewHolder;
    }

    public void pauseAll() {
        if (recyclerView == null) {
            return;
        }

        // 把已处于resume状态的ViewHolder都同步为pause的状态
        for (int i = 0; i < getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for positions not currently laid out,
            // so only those holders are touched.
            VH holder = (VH) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.getState().isAtLeast(Lifecycle.State.RESUMED)) {
                holder.pause();
            }
        }
    }

    public void resumeAll() {
        // 未激活时不恢复
        if (!active) {
            return;
        }

        if (recyclerView == null) {
            return;
        }

        // 把未处于resume状态的ViewHolder都同步为resume的状态
        for (int i = 0; i < getItemCount(); i++) {
            VH holder = (VH) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.getState() != Lifecycle.State.RESUMED) {
                holder.resume();
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        // The RESUMED check keeps a holder that is already resumed from being started again.
        if (holder.getState() != Lifecycle.State.RESUMED) {
            holder.start();
            if (active) {
                holder.resume();
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(VH holder) {
        super.onViewDetachedFromWindow(holder);
        // LifecycleViewHolder.stop pauses before stopping, so a resumed holder goes through
        // ON_PAUSE and then ON_STOP.
        holder.stop();
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The field is cleared first so pauseAll and resumeAll return early from now on; the
        // parameter, which shadows it, is still used for the lookup below.
        this.recyclerView = null;
        recyclerView.clearOnChildAttachStateChangeListeners();
        for (int i = 0; i < getItemCount(); i++) {
            VH holder = (VH) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                holder.destroy();
            }
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.clearOnChildAttachStateChangeListeners();
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops and destroys each laid-out holder when the RecyclerView view itself is
                // detached from the window.
                for (int i = 0; i < getItemCount(); i++) {
                    VH holder = (VH) recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        holder.stop();
                        holder.destroy();
                    }
                }
            }
        });
    }
}
