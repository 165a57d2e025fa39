/*
 * Abstract FrameLayout base for ad containers. It holds the layout resource that a subclass
 * inflates and the slot model passed in at construction, which setSlodModel can later replace.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.vellaria.ad.model.AdSlotModel;

public abstract class BaseAdContainerView extends FrameLayout {

    @LayoutRes
    protected final int layoutResId;
    protected AdSlotModel slotModel;

    public BaseAdContainerView(Context context, @LayoutRes int resId, AdSlotModel slotModel) {
        super(context);
        this.layoutResId = resId;
        this.slotModel = slotModel;
    }

    public void setSlodModel(AdSlotModel slotModel) {
        this.slotModel = slotModel;
    }
}
