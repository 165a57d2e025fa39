/*
 * Wraps the app_spinner_down_item layout, whose whole tree is a single CustomTextView. The
 * binding's root and its item field are therefore the same view. bind only checks for null and
 * casts the view; it searches for no children by id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

import java.util.Objects;

public final class AppSpinnerDownItemBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView item;

  private AppSpinnerDownItemBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvItem) {
    this.rootView = rootView;
    this.item = tvItem;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSpinnerDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSpinnerDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the text view itself. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.app_spinner_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSpinnerDownItemBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" when given null, before the cast
    // runs.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not a CustomTextView. There are no child
    // views to look up.
    CustomTextView tvItem = (CustomTextView) rootView;

    return new AppSpinnerDownItemBinding((CustomTextView) rootView, tvItem);
  }
}
