/*
 * Holds direct references to every view in the add-weight and BMI screen layout so screen code can
 * reach them without repeated lookups. Callers either inflate the layout through an inflate
 * overload, which ends in bind, or pass an already inflated root to bind. bind looks up each view
 * by id in a fixed order and builds the binding only when all twenty-five are found. The first
 * missing id stops the search and is reported by its resource name. The references never change
 * after construction, because every field is final and is set once in the private constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WeightBmiLevelView;
import com.vellaria.ad.view.NativeView;

public final class ActivityAddWeightBmiBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; it is the view to
   * pass to setContentView or add to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final ConstraintLayout btnSelectNote;

  @NonNull
  public final ConstraintLayout btnSelectTime;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final CustomTextView etHeight;

  @NonNull
  public final CustomTextView etWeight;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final RelativeLayout lyEtHeight;

  @NonNull
  public final RelativeLayout lyEtWeight;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final ConstraintLayout lyInput;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnitHeight;

  @NonNull
  public final LinearLayout lyUnitWeight;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnitHeight;

  @NonNull
  public final CustomTextView tvUnitWeight;

  @NonNull
  public final WeightBmiLevelView viewBmiLevel;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is a
   * non-null view found under the same root.
   */
  private ActivityAddWeightBmiBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView btnAddRecord, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnDelete, @NonNull ConstraintLayout btnSelectNote,
      @NonNull ConstraintLayout btnSelectTime, @NonNull ImageView btnTips,
      @NonNull CustomTextView etHeight, @NonNull CustomTextView etWeight,
      @NonNull ImageView ivNote, @NonNull ImageView ivTime,
      @NonNull LottieAnimationView lottieFinish, @NonNull RelativeLayout lyEtHeight,
      @NonNull RelativeLayout lyEtWeight, @NonNull FrameLayout lyFinishView,
      @NonNull ConstraintLayout lyInput, @NonNull RelativeLayout lyTitleBar,
      @NonNull LinearLayout lyUnitHeight, @NonNull LinearLayout lyUnitWeight,
      @NonNull NativeView nativeView, @NonNull CustomTextView tvNote,
      @NonNull CustomTextView tvTime, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvUnitHeight, @NonNull CustomTextView tvUnitWeight,
      @NonNull WeightBmiLevelView viewBmiLevel) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectNote = btnSelectNote;
    this.btnSelectTime = btnSelectTime;
    this.btnTips = btnTips;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.ivNote = ivNote;
    this.ivTime = ivTime;
    this.lottieFinish = lottieFinish;
    this.lyEtHeight = lyEtHeight;
    this.lyEtWeight = lyEtWeight;
    this.lyFinishView = lyFinishView;
    this.lyInput = lyInput;
    this.lyTitleBar = lyTitleBar;
    this.lyUnitHeight = lyUnitHeight;
    this.lyUnitWeight = lyUnitWeight;
    this.nativeView = nativeView;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnitHeight = tvUnitHeight;
    this.tvUnitWeight = tvUnitWeight;
    this.viewBmiLevel = viewBmiLevel;
  }

  /**
   * Returns the same FrameLayout that bind received, so with attachToParent true this is the view
   * already added to the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the root is left detached
   * for the caller to attach.
   */
  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given, so root is the
    // layout's own top view rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_weight_bmi, parent, false);
    // Attaching is done by hand after inflation, so callers must pass a non-null parent whenever
    // attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top-level FrameLayout, not a parent that contains it, because
   * the result is built from a cast of rootView itself.
   */
  @NonNull
  public static ActivityAddWeightBmiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup breaks out of this block on the first null, which skips the constructor and
    // reaches the error path; the return inside the block is reached only if all lookups succeed.
    // For example, if btn_tips were absent, id would hold R.id.btn_tips and no later id would be
    // searched.
    missingId: {
      id = R.id.btn_add_record;
      // findViewById searches rootView and its descendants; if the layout gives this id a view of
      // an incompatible class, the cast throws ClassCastException here instead of the missing-id
      // error.
      CustomTextView btnAddRecord = (CustomTextView) rootView.findViewById(id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = (CustomTextView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_note;
      ConstraintLayout btnSelectNote = (ConstraintLayout) rootView.findViewById(id);
      if (btnSelectNote == null) {
        break missingId;
      }

      id = R.id.btn_select_time;
      ConstraintLayout btnSelectTime = (ConstraintLayout) rootView.findViewById(id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = (ImageView) rootView.findViewById(id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.et_height;
      CustomTextView etHeight = (CustomTextView) rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      CustomTextView etWeight = (CustomTextView) rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = (ImageView) rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = (LottieAnimationView) rootView.findViewById(id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.ly_et_height;
      RelativeLayout lyEtHeight = (RelativeLayout) rootView.findViewById(id);
      if (lyEtHeight == null) {
        break missingId;
      }

      id = R.id.ly_et_weight;
      RelativeLayout lyEtWeight = (RelativeLayout) rootView.findViewById(id);
      if (lyEtWeight == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = (FrameLayout) rootView.findViewById(id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_input;
      ConstraintLayout lyInput = (ConstraintLayout) rootView.findViewById(id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.ly_unit_height;
      LinearLayout lyUnitHeight = (LinearLayout) rootView.findViewById(id);
      if (lyUnitHeight == null) {
        break missingId;
      }

      id = R.id.ly_unit_weight;
      LinearLayout lyUnitWeight = (LinearLayout) rootView.findViewById(id);
      if (lyUnitWeight == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeView nativeView = (NativeView) rootView.findViewById(id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = (CustomTextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = (CustomTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_height;
      CustomTextView tvUnitHeight = (CustomTextView) rootView.findViewById(id);
      if (tvUnitHeight == null) {
        break missingId;
      }

      id = R.id.tv_unit_weight;
      CustomTextView tvUnitWeight = (CustomTextView) rootView.findViewById(id);
      if (tvUnitWeight == null) {
        break missingId;
      }

      id = R.id.view_bmi_level;
      WeightBmiLevelView viewBmiLevel = (WeightBmiLevelView) rootView.findViewById(id);
      if (viewBmiLevel == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a FrameLayout; any other root view fails
      // here with ClassCastException.
      return new ActivityAddWeightBmiBinding((FrameLayout) rootView, btnAddRecord, btnBack,
          btnDelete, btnSelectNote, btnSelectTime, btnTips, etHeight, etWeight, ivNote, ivTime,
          lottieFinish, lyEtHeight, lyEtWeight, lyFinishView, lyInput, lyTitleBar, lyUnitHeight,
          lyUnitWeight, nativeView, tvNote, tvTime, tvTitle, tvUnitHeight, tvUnitWeight,
          viewBmiLevel);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required id, not a null argument; no binding is returned on
    // this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
