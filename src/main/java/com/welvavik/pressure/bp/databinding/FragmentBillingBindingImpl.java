/*
 * Connects the views of the billing screen layout to the typed fields of FragmentBillingBinding. A
 * static table gives each listed view id a fixed slot. The public constructor passes that table to
 * mapBindings, which walks the inflated view tree and fills a 32-slot array with the root
 * ConstraintLayout in slot 0. The private constructor casts each slot, hands the views to the
 * superclass and schedules a first pass. The layout has no variables or observed fields, so a pass
 * only clears the dirty flag that invalidateAll, hasPendingBindings and executeBindings share
 * under the object's lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBillingBindingImpl extends FragmentBillingBinding  {

    /**
     * Stays null because this layout has no includes, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots run from 1 to 31, and slot 0 is left
     * for the root, which is not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor reads these same slot numbers, so changing one here without
        // changing the matching cast there hands the wrong view to a field or throws
        // ClassCastException.
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_bg, 1);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_bg_top, 2);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.view_bg, 3);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.mask_top_weather, 4);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_bg_blur, 5);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ivClose, 6);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.guide_01_layout, 7);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.guide_02_layout, 8);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.vip_subscribe_layout, 9);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.app_name, 10);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.title_pro_icon, 11);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.pro_desc, 12);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.desc_layout, 13);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.pay_week_btn_layout, 14);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.week_radio_button, 15);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.week_price_text, 16);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.pay_month_btn_layout, 17);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.monthly_radio_button, 18);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.month_price_text, 19);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.pay_year_btn_layout, 20);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.yearly_radio_button, 21);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.year_price_text, 22);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.pay_lifetime_btn_layout, 23);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.lifetime_radio_button, 24);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.lifetime_price_text, 25);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.continue_btn, 26);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_subscribe, 27);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.icon_arrow, 28);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.privacy_policy_layout, 29);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.privacy_policy_text, 30);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.cancel_refund_text, 31);
    }

    public FragmentBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 32 is one more than the highest slot, 31, so the root fits at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, none here. Casts must follow the
        // superclass parameter order, not slot order: the first argument comes from slot 10 and
        // the second from slot 27.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root under a
        // keyed tag, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass instead of running
        // bindings inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable has its own flag; this also replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; once executeBindings stores 0, this reports
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is answered with
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, a pass only clears the flags, leaving
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
