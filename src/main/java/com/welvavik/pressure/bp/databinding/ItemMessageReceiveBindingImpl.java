/*
 * Binds the received-message row layout: the public constructor has mapBindings collect 13 views
 * into an array, and the private constructor casts slots 1 to 12 into the base class fields and
 * keeps slot 0 as the root. The layout declares no variables, so the only state is the dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.typeredit.TyperEditText;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemMessageReceiveBindingImpl extends ItemMessageReceiveBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each ID's slot number must match the cast at that index in the private constructor; for
    // example, cl_content_layout goes to slot 4, which is cast to ConstraintLayout and becomes
    // contentLayout.
    sViewsWithIds.put(R.id.ll_ai_doctor_info, 1);
    sViewsWithIds.put(R.id.iv_doctor_icon, 2);
    sViewsWithIds.put(R.id.tv_doctor_name, 3);
    sViewsWithIds.put(R.id.cl_content_layout, 4);
    sViewsWithIds.put(R.id.tv_msg_content, 5);
    sViewsWithIds.put(R.id.typer_edit_text, 6);
    sViewsWithIds.put(R.id.bottom_content_layout, 7);
    sViewsWithIds.put(R.id.iv_chat_copy, 8);
    sViewsWithIds.put(R.id.iv_chat_share, 9);
    sViewsWithIds.put(R.id.iv_chat_play, 10);
    sViewsWithIds.put(R.id.tv_time, 11);
    sViewsWithIds.put(R.id.bottom_view, 12);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemMessageReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root at slot 0 plus the twelve slots listed in sViewsWithIds, so a
    // slot number above 12 would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemMessageReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[7]
        , (View) bindings[12]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (ShapeableImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[11]
        , (TyperEditText) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's view tag once the views are mapped; setRootTag then links this binding to
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable ID and stores nothing, because this layout has no variables to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, so no view receives a value from here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
