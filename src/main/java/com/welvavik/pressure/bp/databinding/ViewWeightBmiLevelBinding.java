/*
 * Holds typed references to the views of the BMI level layout, so callers avoid repeated lookups.
 * inflate builds the view tree from R.layout.view_weight_bmi_level and passes it to bind. bind
 * looks up each required child by id in a fixed order, and only builds the binding once all
 * thirteen are found. The first id that is absent stops the lookup and is reported by its resource
 * name. The root given to bind must be a ConstraintLayout, because it is cast before it is stored
 * and returned from getRoot.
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

public final class ViewWeightBmiLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight bmiLevel views are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View bmiLevel0;

  @NonNull
  public final View bmiLevel1;

  @NonNull
  public final View bmiLevel2;

  @NonNull
  public final View bmiLevel3;

  @NonNull
  public final View bmiLevel4;

  @NonNull
  public final View bmiLevel5;

  @NonNull
  public final View bmiLevel6;

  @NonNull
  public final View bmiLevel7;

  @NonNull
  public final ImageView levelFlag;

  @NonNull
  public final LinearLayout levelTitleLayout;

  @NonNull
  public final CustomTextView level;

  @NonNull
  public final CustomTextView levelDesc;

  @NonNull
  public final CustomTextView levelRange;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewWeightBmiLevelBinding(@NonNull ConstraintLayout rootView, @NonNull View bmiLevel0,
      @NonNull View bmiLevel1, @NonNull View bmiLevel2, @NonNull View bmiLevel3,
      @NonNull View bmiLevel4, @NonNull View bmiLevel5, @NonNull View bmiLevel6,
      @NonNull View bmiLevel7, @NonNull ImageView levelFlag, @NonNull LinearLayout levelTitleLayout,
      @NonNull CustomTextView level, @NonNull CustomTextView levelDesc,
      @NonNull CustomTextView levelRange) {
    this.rootView = rootView;
    this.bmiLevel0 = bmiLevel0;
    this.bmiLevel1 = bmiLevel1;
    this.bmiLevel2 = bmiLevel2;
    this.bmiLevel3 = bmiLevel3;
    this.bmiLevel4 = bmiLevel4;
    this.bmiLevel5 = bmiLevel5;
    this.bmiLevel6 = bmiLevel6;
    this.bmiLevel7 = bmiLevel7;
    this.levelFlag = levelFlag;
    this.levelTitleLayout = levelTitleLayout;
    this.level = level;
    this.levelDesc = levelDesc;
    this.levelRange = levelRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so attaching happens below through
    // addView while the parent is still used to build the root's layout params; attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_weight_bmi_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeightBmiLevelBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block, so reaching the code after it means a view was
    // missing.
    missingId: {
      id = R.id.iv_level_flag;
      // findViewById searches the root and its descendants, and the cast throws ClassCastException
      // if the view with this id has a different type.
      ImageView levelFlag = (ImageView) rootView.findViewById(id);
      if (levelFlag == null) {
        break missingId;
      }

      id = R.id.ly_level_title;
      LinearLayout levelTitleLayout = (LinearLayout) rootView.findViewById(id);
      if (levelTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView level = (CustomTextView) rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      CustomTextView levelDesc = (CustomTextView) rootView.findViewById(id);
      if (levelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView levelRange = (CustomTextView) rootView.findViewById(id);
      if (levelRange == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_0;
      View bmiLevel0 = rootView.findViewById(id);
      if (bmiLevel0 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_1;
      View bmiLevel1 = rootView.findViewById(id);
      if (bmiLevel1 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_2;
      View bmiLevel2 = rootView.findViewById(id);
      if (bmiLevel2 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_3;
      View bmiLevel3 = rootView.findViewById(id);
      if (bmiLevel3 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_4;
      View bmiLevel4 = rootView.findViewById(id);
      if (bmiLevel4 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_5;
      View bmiLevel5 = rootView.findViewById(id);
      if (bmiLevel5 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_6;
      View bmiLevel6 = rootView.findViewById(id);
      if (bmiLevel6 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_7;
      View bmiLevel7 = rootView.findViewById(id);
      if (bmiLevel7 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even when every child was found.
      return new ViewWeightBmiLevelBinding((ConstraintLayout) rootView, bmiLevel0, bmiLevel1,
          bmiLevel2, bmiLevel3, bmiLevel4, bmiLevel5, bmiLevel6, bmiLevel7, levelFlag,
          levelTitleLayout, level, levelDesc, levelRange);
    }
    // This converts the numeric id into its resource name, so the message reads, for example,
    // "...: com.welvavik.pressure.bp.bpmonitor:id/tv_level" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
