/*
 * Inflates or wraps the blood sugar level layout and exposes its ConstraintLayout root plus eight
 * child views as fields. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order and passes them all to the private constructor, so an instance exists only once
 * every lookup has succeeded. Each instance keeps its own references and shares no state with
 * others.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

/**
 * Holds the views of R.layout.view_blood_sugar_level; bind throws instead of leaving any field
 * null, so every public field is non-null once built.
 */
public final class ViewBloodSugarLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout btnEditRange;

  @NonNull
  public final ImageView levelFlag;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final CustomTextView levelRangeText;

  /**
   * bsLevel0 to bsLevel3 come from view_bs_level_0 to view_bs_level_3, so the digit in each field
   * name matches the id.
   */
  @NonNull
  public final View bsLevel0;

  @NonNull
  public final View bsLevel1;

  @NonNull
  public final View bsLevel2;

  @NonNull
  public final View bsLevel3;

  /**
   * Parameter names follow the layout ids while the field names differ, for example ivLevelFlag is
   * stored as levelFlag and tvLevelRange as levelRangeText.
   */
  private ViewBloodSugarLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnEditRange, @NonNull ImageView ivLevelFlag,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelRange,
      @NonNull View viewBsLevel0, @NonNull View viewBsLevel1, @NonNull View viewBsLevel2,
      @NonNull View viewBsLevel3) {
    this.root = rootView;
    this.btnEditRange = btnEditRange;
    this.levelFlag = ivLevelFlag;
    this.levelText = tvLevel;
    this.levelRangeText = tvLevelRange;
    this.bsLevel0 = viewBsLevel0;
    this.bsLevel1 = viewBsLevel1;
    this.bsLevel2 = viewBsLevel2;
    this.bsLevel3 = viewBsLevel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBloodSugarLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBloodSugarLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the value handed to bind is the
    // layout root itself rather than the parent; parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_blood_sugar_level, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodSugarLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in declaration order and the block is left at the first null, so when
    // several views are missing only the earliest, e.g. btn_edit_range before tv_level, is named.
    missingId: {
      id = R.id.btn_edit_range;
      LinearLayout btnEditRange = rootView.findViewById(id);
      if (btnEditRange == null) {
        break missingId;
      }

      id = R.id.iv_level_flag;
      ImageView ivLevelFlag = rootView.findViewById(id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = rootView.findViewById(id);
      if (tvLevelRange == null) {
        break missingId;
      }

      id = R.id.view_bs_level_0;
      View viewBsLevel0 = rootView.findViewById(id);
      if (viewBsLevel0 == null) {
        break missingId;
      }

      id = R.id.view_bs_level_1;
      View viewBsLevel1 = rootView.findViewById(id);
      if (viewBsLevel1 == null) {
        break missingId;
      }

      id = R.id.view_bs_level_2;
      View viewBsLevel2 = rootView.findViewById(id);
      if (viewBsLevel2 == null) {
        break missingId;
      }

      id = R.id.view_bs_level_3;
      View viewBsLevel3 = rootView.findViewById(id);
      if (viewBsLevel3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ViewBloodSugarLevelBinding((ConstraintLayout) rootView, btnEditRange, ivLevelFlag,
          tvLevel, tvLevelRange, viewBsLevel0, viewBsLevel1, viewBsLevel2, viewBsLevel3);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
