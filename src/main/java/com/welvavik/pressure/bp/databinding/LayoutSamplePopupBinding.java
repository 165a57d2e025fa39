/*
 * Inflates and binds a popup layout whose root is a BubbleLayout holding one required title text
 * view. Each inflate overload ends in bind, which looks the title up by ID and throws at once if
 * it is absent.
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
import com.daasuu.bl.BubbleLayout;

public final class LayoutSamplePopupBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout root;

  @NonNull
  public final CustomTextView title;

  private LayoutSamplePopupBinding(@NonNull BubbleLayout rootView, @NonNull CustomTextView title) {
    this.root = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSamplePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSamplePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards; passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_sample_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSamplePopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left only when the title is missing, falling through to the exception
    // that names the missing ID's resource; rootView must be a BubbleLayout or the cast throws.
    missingId: {
      id = R.id.tv_title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutSamplePopupBinding((BubbleLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
