/*
 * Wraps the heart rate level layout: a ConstraintLayout root with a flag image, a title row, three
 * text views and three plain views. Callers use inflate, with or without a parent, or bind on an
 * existing tree; every path ends in bind, whose checks in listed order mean the constructor runs
 * only once all eight children have been found. Each instance keeps its own references and shares
 * no state.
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

public final class ViewHeartRateLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView levelFlag;

  /**
   * Looked up from ly_level_title into a LinearLayout variable, so the view with that id must be a
   * LinearLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout levelTitleLayout;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final CustomTextView levelDescText;

  @NonNull
  public final CustomTextView levelRangeText;

  /**
   * hrLevel0 to hrLevel2 map to view_hr_level_0 to view_hr_level_2, with matching digits.
   */
  @NonNull
  public final View hrLevel0;

  @NonNull
  public final View hrLevel1;

  @NonNull
  public final View hrLevel2;

  /**
   * Arguments are stored without checks; bind is the only caller and has already ruled out nulls.
   */
  private ViewHeartRateLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelFlag, @NonNull LinearLayout lyLevelTitle,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelDesc,
      @NonNull CustomTextView tvLevelRange, @NonNull View viewHrLevel0,
      @NonNull View viewHrLevel1, @NonNull View viewHrLevel2) {
    this.root = rootView;
    this.levelFlag = ivLevelFlag;
    this.levelTitleLayout = lyLevelTitle;
    this.levelText = tvLevel;
    this.levelDescText = tvLevelDesc;
    this.levelRangeText = tvLevelRange;
    this.hrLevel0 = viewHrLevel0;
    this.hrLevel1 = viewHrLevel1;
    this.hrLevel2 = viewHrLevel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHeartRateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is neither attached nor given a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeartRateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the value passed to bind equal
    // to the layout root whether or not it is attached.
    View root = inflater.inflate(R.layout.view_heart_rate_level, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeartRateLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before testing, so when the block is left id names the first
    // absent view; with tv_level and view_hr_level_2 both missing, tv_level is reported.
    missingId: {
      id = R.id.iv_level_flag;
      ImageView ivLevelFlag = rootView.findViewById(id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      id = R.id.ly_level_title;
      LinearLayout lyLevelTitle = rootView.findViewById(id);
      if (lyLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      CustomTextView tvLevelDesc = rootView.findViewById(id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = rootView.findViewById(id);
      if (tvLevelRange == null) {
        break missingId;
      }

      id = R.id.view_hr_level_0;
      View viewHrLevel0 = rootView.findViewById(id);
      if (viewHrLevel0 == null) {
        break missingId;
      }

      id = R.id.view_hr_level_1;
      View viewHrLevel1 = rootView.findViewById(id);
      if (viewHrLevel1 == null) {
        break missingId;
      }

      id = R.id.view_hr_level_2;
      View viewHrLevel2 = rootView.findViewById(id);
      if (viewHrLevel2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind gets a root of another
      // type.
      return new ViewHeartRateLevelBinding((ConstraintLayout) rootView, ivLevelFlag, lyLevelTitle,
          tvLevel, tvLevelDesc, tvLevelRange, viewHrLevel0, viewHrLevel1, viewHrLevel2);
    }
    // getResourceName gives the full name of that id for the message; each call reports at most
    // one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
