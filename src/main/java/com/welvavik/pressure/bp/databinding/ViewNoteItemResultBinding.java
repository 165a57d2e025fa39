/*
 * Abstract data binding for the view_note_item_result layout, exposing that layout's single
 * CustomTextView as noteText. Its inflate and bind helpers choose a binding component, falling
 * back to DataBindingUtil.getDefaultComponent(). They then call into ViewDataBinding with
 * R.layout.view_note_item_result, which returns the concrete subclass; the deprecated variants
 * take the component from the caller.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ViewNoteItemResultBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView noteText;

  /**
   * Used by the concrete subclass, which passes in the text view it found while mapping.
   */
  protected ViewNoteItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteText = tvNote;
  }

  @NonNull
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached.
    return (ViewNoteItemResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_note_item_result, null, false, component);
  }

  @NonNull
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that only the parent and the attach flag are needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNoteItemResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_note_item_result, root, attachToRoot, component);
  }

  public static ViewNoteItemResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id has to match the layout the view was inflated from, or the cast to this type
    // fails.
    return (ViewNoteItemResultBinding)bind(component, view, R.layout.view_note_item_result);
  }
}
