/*
 * Binds an alarm list row: mapBindings collects six views, the root RelativeLayout at slot 0
 * serves directly as parentLayout, and the private constructor passes all of them to the base
 * class. Its one variable, item, arrives through setVariable or setItem and is kept in the base
 * field, while executeBindings clears the dirty flag and writes nothing to the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public class ItemViewAlarmBindingImpl extends ItemViewAlarmBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_repeat, 4);
    sViewsWithIds.put(R.id.btn_switch, 5);
  }

  public ItemViewAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at slot 0 plus the five IDs mapped to slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemViewAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SwitchCompat) bindings[5]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
        );
    // parentLayout is slot 0, the root itself, so no separate root field is kept; its tag is
    // cleared and setRootTag links the binding to it.
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 5 is the binding id of the "item" variable
    if (5 == variableId) {
      // The cast throws ClassCastException if the object given for ID 5 is not an AlarmModel; a
      // null passes through and sets item to null.
      setItem((AlarmModel) variable);
    }
    else {
      // Any other ID is reported as not handled, letting the caller know nothing was set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AlarmModel Item) {
    // Only stores the model; nothing here marks the binding dirty or requests a rebind.
    this.item = Item;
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
