/*
 * Wraps the app_spinner_item layout, which is a single CustomTextView. The root and the public
 * item field refer to that one view. All inflate paths end in bind, which checks the view for null
 * and casts it.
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

public final class AppSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView item;

  private AppSpinnerItemBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvItem) {
    this.rootView = rootView;
    this.item = tvItem;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the text view, not a parent. The addView afterwards needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSpinnerItemBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message "rootView" instead of failing later.
    Objects.requireNonNull(rootView, "rootView");

    // There is no id lookup because the root is the only view. A root of any other type throws
    // ClassCastException.
    CustomTextView tvItem = (CustomTextView) rootView;

    return new AppSpinnerItemBinding((CustomTextView) rootView, tvItem);
  }
}
