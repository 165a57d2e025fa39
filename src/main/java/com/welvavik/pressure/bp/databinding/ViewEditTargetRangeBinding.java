/*
 * Wraps the edit target range layout, a LinearLayout root holding two ImageViews and six
 * CustomTextViews. inflate keeps inflating separate from attaching, then hands the root to bind,
 * which looks up all eight children in a fixed order and builds the binding only if none is
 * missing. The result is a plain holder whose public fields the caller reads directly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewEditTargetRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CustomTextView descText;

  /**
   * range0Text to range3Text come from tv_range_0 to tv_range_3, so range2Text is the view with id
   * tv_range_2.
   */
  @NonNull
  public final CustomTextView range0Text;

  @NonNull
  public final CustomTextView range1Text;

  @NonNull
  public final CustomTextView range2Text;

  @NonNull
  public final CustomTextView range3Text;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Parameters keep the layout id names, e.g. tvTitle, while the fields drop the prefix and add
   * Text, e.g. titleText.
   */
  private ViewEditTargetRangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEdit,
      @NonNull ImageView ivState, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvRange0, @NonNull CustomTextView tvRange1,
      @NonNull CustomTextView tvRange2, @NonNull CustomTextView tvRange3,
      @NonNull CustomTextView tvTitle) {
    this.root = rootView;
    this.btnEdit = btnEdit;
    this.ivState = ivState;
    this.descText = tvDesc;
    this.range0Text = tvRange0;
    this.range1Text = tvRange1;
    this.range2Text = tvRange2;
    this.range3Text = tvRange3;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the root is added by hand below, so the inflated view itself
    // reaches bind in both cases.
    View root = inflater.inflate(R.layout.view_edit_target_range, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTargetRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from btn_edit to tv_title; if tv_desc and tv_title are both missing, only
    // tv_desc appears in the message because the block is left at the first failure.
    missingId: {
      id = R.id.btn_edit;
      ImageView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_range_0;
      CustomTextView tvRange0 = rootView.findViewById(id);
      if (tvRange0 == null) {
        break missingId;
      }

      id = R.id.tv_range_1;
      CustomTextView tvRange1 = rootView.findViewById(id);
      if (tvRange1 == null) {
        break missingId;
      }

      id = R.id.tv_range_2;
      CustomTextView tvRange2 = rootView.findViewById(id);
      if (tvRange2 == null) {
        break missingId;
      }

      id = R.id.tv_range_3;
      CustomTextView tvRange3 = rootView.findViewById(id);
      if (tvRange3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast succeeds only when the given root is one; other root types throw
      // ClassCastException.
      return new ViewEditTargetRangeBinding((LinearLayout) rootView, btnEdit, ivState, tvDesc,
          tvRange0, tvRange1, tvRange2, tvRange3, tvTitle);
    }
    // getResourceName turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
