/*
 * Concrete binding for view_note_item that carries no variables, so binding work reduces to
 * clearing a dirty flag. invalidateAll marks the flag and asks for a rebind, executeBindings
 * resets it to 0, and hasPendingBindings tests it. Every access to the flag takes the instance
 * lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;

public class ViewNoteItemBindingImpl extends ViewNoteItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The initial -1L makes hasPendingBindings true from construction; the constructor's
   * invalidateAll then sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ViewNoteItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With sIncludes and sViewsWithIds both null, mapBindings returns one slot, index 0, which the
    // private constructor casts to CustomTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewNoteItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[0]
        );
    // Clears the tag on noteText once the view has been mapped.
    this.noteText.setTag(null);
    // Records this binding on the root so the view can be used to find it again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock, so the rebind request does not hold the monitor.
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
}
