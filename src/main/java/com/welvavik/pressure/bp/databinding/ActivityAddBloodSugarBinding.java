/*
 * Wraps the inflated add-blood-sugar screen layout, holding one typed, final reference per
 * required child view so callers avoid repeated lookups by id. Callers get an instance either from
 * inflate, which inflates the layout and then delegates to bind, or from bind directly on a root
 * that is already inflated. bind resolves every id in a fixed order and fails fast with an
 * exception naming the first absent view, so a constructed binding never holds a null field.
 * Nothing in the class changes after construction.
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
import com.welvavik.pressure.bp.widget.BloodSugarLevelView;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeView;

public final class ActivityAddBloodSugarBinding implements ViewBinding {
  /**
   * Root of the layout, typed as FrameLayout because bind casts the root view to that class;
   * binding a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, set once in the constructor from a view that bind has already
   * checked for null, so callers may use it without null checks.
   */
  @NonNull
  public final BloodSugarValueView bsBar;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnMg;

  @NonNull
  public final CustomTextView btnMol;

  @NonNull
  public final ConstraintLayout btnSelectState;

  @NonNull
  public final ConstraintLayout btnSelectTime;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final ImageView imgAddGuide;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final RelativeLayout lyInput;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvSugar;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final BloodSugarLevelView viewBsLevel;

  /**
   * Private, so instances come only from bind, which passes views it has already verified; each
   * argument is stored in the field of the same name.
   */
  private ActivityAddBloodSugarBinding(@NonNull FrameLayout rootView,
      @NonNull BloodSugarValueView bsBar, @NonNull CustomTextView btnAddRecord,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnDelete, @NonNull CustomTextView btnMg,
      @NonNull CustomTextView btnMol, @NonNull ConstraintLayout btnSelectState,
      @NonNull ConstraintLayout btnSelectTime, @NonNull ImageView btnTips,
      @NonNull ImageView imgAddGuide, @NonNull ImageView ivState, @NonNull ImageView ivTime,
      @NonNull LottieAnimationView lottieFinish, @NonNull FrameLayout lyFinishView,
      @NonNull RelativeLayout lyInput, @NonNull RelativeLayout lyTitleBar,
      @NonNull LinearLayout lyUnit, @NonNull NativeView nativeView, @NonNull CustomTextView tvState,
      @NonNull CustomTextView tvSugar, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTitle, @NonNull BloodSugarLevelView viewBsLevel) {
    this.rootView = rootView;
    this.bsBar = bsBar;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnMg = btnMg;
    this.btnMol = btnMol;
    this.btnSelectState = btnSelectState;
    this.btnSelectTime = btnSelectTime;
    this.btnTips = btnTips;
    this.imgAddGuide = imgAddGuide;
    this.ivState = ivState;
    this.ivTime = ivTime;
    this.lottieFinish = lottieFinish;
    this.lyFinishView = lyFinishView;
    this.lyInput = lyInput;
    this.lyTitleBar = lyTitleBar;
    this.lyUnit = lyUnit;
    this.nativeView = nativeView;
    this.tvState = tvState;
    this.tvSugar = tvSugar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBsLevel = viewBsLevel;
  }

  /**
   * Returns the exact root view given to bind, not a copy, so changes made through it affect the
   * displayed hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the root element
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so inflate returns the layout's own root rather than the
    // parent; the parent is supplied only so layout parameters for the root can be generated
    // against it.
    View root = inflater.inflate(R.layout.activity_add_blood_sugar, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException;
    // the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants; a view found under the right id but of
   * another class throws ClassCastException at its assignment rather than the missing-view error
   * below.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Control leaves this labeled block without returning only through a break, so the statements
    // after it run only when some lookup came back null.
    missingId: {
      id = R.id.bs_bar;
      BloodSugarValueView bsBar = rootView.findViewById(id);
      if (bsBar == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = rootView.findViewById(id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_mg;
      CustomTextView btnMg = rootView.findViewById(id);
      if (btnMg == null) {
        break missingId;
      }

      id = R.id.btn_mol;
      CustomTextView btnMol = rootView.findViewById(id);
      if (btnMol == null) {
        break missingId;
      }

      id = R.id.btn_select_state;
      ConstraintLayout btnSelectState = rootView.findViewById(id);
      if (btnSelectState == null) {
        break missingId;
      }

      id = R.id.btn_select_time;
      ConstraintLayout btnSelectTime = rootView.findViewById(id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = rootView.findViewById(id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.img_add_guide;
      ImageView imgAddGuide = rootView.findViewById(id);
      if (imgAddGuide == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = rootView.findViewById(id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = rootView.findViewById(id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_input;
      RelativeLayout lyInput = rootView.findViewById(id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = rootView.findViewById(id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.ly_unit;
      LinearLayout lyUnit = rootView.findViewById(id);
      if (lyUnit == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeView nativeView = rootView.findViewById(id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CustomTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_sugar;
      CustomTextView tvSugar = rootView.findViewById(id);
      if (tvSugar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bs_level;
      BloodSugarLevelView viewBsLevel = rootView.findViewById(id);
      if (viewBsLevel == null) {
        break missingId;
      }

      // Reached only after all twenty-three child lookups succeed; the root cast is deferred to
      // here, so a missing child is reported before any mismatch in the root's class.
      return new ActivityAddBloodSugarBinding((FrameLayout) rootView, bsBar, btnAddRecord, btnBack,
          btnDelete, btnMg, btnMol, btnSelectState, btnSelectTime, btnTips, imgAddGuide, ivState,
          ivTime, lottieFinish, lyFinishView, lyInput, lyTitleBar, lyUnit, nativeView, tvState,
          tvSugar, tvTime, tvTitle, viewBsLevel);
    }
    // id still holds the failed lookup's value because each assignment precedes its check; if
    // btn_tips is absent, for example, the message names btn_tips even though the nine views
    // before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
