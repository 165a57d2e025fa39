/*
 * Wraps the view_blood_pressure_level layout, whose ConstraintLayout root holds a flag image, a
 * title LinearLayout, three CustomTextViews for level, description and range, and six plain Views
 * numbered 0 to 5. inflate creates the tree from the layout resource and passes its root to bind.
 * bind checks all eleven children by id in a fixed order and throws a NullPointerException that
 * names the first missing one. The six numbered views are kept as separate fields rather than an
 * array, so code that walks them has to list each field.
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

public final class ViewBloodPressureLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView levelFlagIcon;

  @NonNull
  public final LinearLayout levelTitleLayout;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final CustomTextView levelDescText;

  @NonNull
  public final CustomTextView levelRangeText;

  /**
   * Declared as plain View, so the layout can use any view type for these six ids without a cast
   * failing.
   */
  @NonNull
  public final View bpLevelView0;

  @NonNull
  public final View bpLevelView1;

  @NonNull
  public final View bpLevelView2;

  @NonNull
  public final View bpLevelView3;

  @NonNull
  public final View bpLevelView4;

  @NonNull
  public final View bpLevelView5;

  /**
   * Twelve positional parameters, six of them plain Views. A swap between any two numbered views
   * would compile but mix up fields 0 to 5, so the call in bind must keep the numeric order.
   */
  private ViewBloodPressureLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelFlag, @NonNull LinearLayout lyLevelTitle,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelDesc,
      @NonNull CustomTextView tvLevelRange, @NonNull View viewBpLevel0,
      @NonNull View viewBpLevel1, @NonNull View viewBpLevel2, @NonNull View viewBpLevel3,
      @NonNull View viewBpLevel4, @NonNull View viewBpLevel5) {
    this.root = rootView;
    this.levelFlagIcon = ivLevelFlag;
    this.levelTitleLayout = lyLevelTitle;
    this.levelText = tvLevel;
    this.levelDescText = tvLevelDesc;
    this.levelRangeText = tvLevelRange;
    this.bpLevelView0 = viewBpLevel0;
    this.bpLevelView1 = viewBpLevel1;
    this.bpLevelView2 = viewBpLevel2;
    this.bpLevelView3 = viewBpLevel3;
    this.bpLevelView4 = viewBpLevel4;
    this.bpLevelView5 = viewBpLevel5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching; attaching is done in the next step, so a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.view_blood_pressure_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodPressureLevelBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that could not be found.
    int id;
    missingId: {
      // Lookups go flag, title layout, level, description, range, then the numbered views in
      // ascending order. The first null ends the search.
      id = R.id.iv_level_flag;
      ImageView ivLevelFlag = (ImageView) rootView.findViewById(id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      id = R.id.ly_level_title;
      LinearLayout lyLevelTitle = (LinearLayout) rootView.findViewById(id);
      if (lyLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      // Throws ClassCastException if the view under tv_level is not a CustomTextView; the same
      // holds for the description and range lookups.
      CustomTextView tvLevel = (CustomTextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      CustomTextView tvLevelDesc = (CustomTextView) rootView.findViewById(id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = (CustomTextView) rootView.findViewById(id);
      if (tvLevelRange == null) {
        break missingId;
      }

      id = R.id.view_bp_level_0;
      // No cast is needed for the numbered views, so only their absence can fail here.
      View viewBpLevel0 = rootView.findViewById(id);
      if (viewBpLevel0 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_1;
      View viewBpLevel1 = rootView.findViewById(id);
      if (viewBpLevel1 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_2;
      View viewBpLevel2 = rootView.findViewById(id);
      if (viewBpLevel2 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_3;
      View viewBpLevel3 = rootView.findViewById(id);
      if (viewBpLevel3 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_4;
      View viewBpLevel4 = rootView.findViewById(id);
      if (viewBpLevel4 == null) {
        break missingId;
      }

      // Example: if view_bp_level_3 and view_bp_level_5 are both missing, the break at
      // view_bp_level_3 happens first and this lookup never runs.
      id = R.id.view_bp_level_5;
      View viewBpLevel5 = rootView.findViewById(id);
      if (viewBpLevel5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewBloodPressureLevelBinding((ConstraintLayout) rootView, ivLevelFlag,
          lyLevelTitle, tvLevel, tvLevelDesc, tvLevelRange, viewBpLevel0, viewBpLevel1,
          viewBpLevel2, viewBpLevel3, viewBpLevel4, viewBpLevel5);
    }
    // id holds the last id assigned before the break, which is always the one whose lookup
    // returned null, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
