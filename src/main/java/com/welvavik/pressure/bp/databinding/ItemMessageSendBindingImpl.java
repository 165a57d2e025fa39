/*
 * Binds the sent-message row layout: mapBindings fills a 10-slot array with the root at slot 0 and
 * nine views at slots 1 to 9, and the private constructor casts those slots into the base class
 * fields. With no layout variables, the only state is the dirty flag, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemMessageSendBindingImpl extends ItemMessageSendBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order differs from the base constructor's parameter order, so each cast picks by slot:
    // tv_time is slot 1 and reaches the time field, while iv_me_icon is slot 4 and becomes meIcon.
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.ll_ai_doctor_info, 2);
    sViewsWithIds.put(R.id.tv_doctor_name, 3);
    sViewsWithIds.put(R.id.iv_me_icon, 4);
    sViewsWithIds.put(R.id.cl_content_layout, 5);
    sViewsWithIds.put(R.id.tv_msg_content, 6);
    sViewsWithIds.put(R.id.iv_chat_copy, 7);
    sViewsWithIds.put(R.id.iv_chat_edit, 8);
    sViewsWithIds.put(R.id.iv_chat_play, 9);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemMessageSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 covers the root at slot 0 plus the nine mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemMessageSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ShapeableImageView) bindings[4]
        , (LinearLayout) bindings[2]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after the fields and root tag are set, so the requested rebind sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings runs, because invalidateAll leaves
      // the flag at 1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
