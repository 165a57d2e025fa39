/*
 * Wraps the inflated add-heart-rate screen layout in an object with one typed, final field per
 * required child view, including a number picker and a level view. inflate builds the view tree
 * from the layout resource and hands its root to bind, while bind can also be called on a tree
 * inflated elsewhere. bind checks each id in turn and either returns a complete binding or throws,
 * naming the first view it could not find. References never change once set.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.HeartRateLevelView;
import com.vellaria.ad.view.NativeView;

public final class ActivityAddHeartRateBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; any other root class makes
   * bind throw ClassCastException.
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
  public final ImageView imgAddGuide;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final LinearLayout lyInput;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeView nativeView;

  /**
   * The number picker comes from a third-party library; the binding only stores the reference and
   * configures nothing on it.
   */
  @NonNull
  public final NumberPickerView npView;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final HeartRateLevelView viewHrLevel;

  /**
   * Private, so bind is the only creator and every argument it passes has passed a null check;
   * each one is stored in the field of the same name.
   */
  private ActivityAddHeartRateBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView btnAddRecord, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnDelete, @NonNull ConstraintLayout btnSelectNote,
      @NonNull ConstraintLayout btnSelectTime, @NonNull ImageView btnTips,
      @NonNull ImageView imgAddGuide, @NonNull ImageView ivNote, @NonNull ImageView ivTime,
      @NonNull LottieAnimationView lottieFinish, @NonNull FrameLayout lyFinishView,
      @NonNull LinearLayout lyInput, @NonNull RelativeLayout lyTitleBar,
      @NonNull NativeView nativeView, @NonNull NumberPickerView npView, @NonNull CustomTextView tvNote,
      @NonNull CustomTextView tvTime, @NonNull CustomTextView tvTitle,
      @NonNull HeartRateLevelView viewHrLevel) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectNote = btnSelectNote;
    this.btnSelectTime = btnSelectTime;
    this.btnTips = btnTips;
    this.imgAddGuide = imgAddGuide;
    this.ivNote = ivNote;
    this.ivTime = ivTime;
    this.lottieFinish = lottieFinish;
    this.lyFinishView = lyFinishView;
    this.lyInput = lyInput;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.npView = npView;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewHrLevel = viewHrLevel;
  }

  /**
   * Returns the same root object that bind received, so callers can attach or display it directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that uses no parent and no attachment, leaving root layout parameters unresolved
   * against any container.
   */
  @NonNull
  public static ActivityAddHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the call returns the layout root itself; the optional
    // parent only lets the inflater build matching layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_add_heart_rate, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so pass a parent
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding these ids, searching the root and its descendants; a view with the
   * right id but the wrong class throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityAddHeartRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break from this labeled block skips the return below and falls through to the error path;
    // a full pass returns from inside.
    missingId: {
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

      id = R.id.btn_select_note;
      ConstraintLayout btnSelectNote = rootView.findViewById(id);
      if (btnSelectNote == null) {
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

      id = R.id.iv_note;
      ImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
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
      LinearLayout lyInput = rootView.findViewById(id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = rootView.findViewById(id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeView nativeView = rootView.findViewById(id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.np_view;
      NumberPickerView npView = rootView.findViewById(id);
      if (npView == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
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

      id = R.id.view_hr_level;
      HeartRateLevelView viewHrLevel = rootView.findViewById(id);
      if (viewHrLevel == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups found a view; the root is cast only now, so a
      // missing child is reported first.
      return new ActivityAddHeartRateBinding((FrameLayout) rootView, btnAddRecord, btnBack,
          btnDelete, btnSelectNote, btnSelectTime, btnTips, imgAddGuide, ivNote, ivTime,
          lottieFinish, lyFinishView, lyInput, lyTitleBar, nativeView, npView, tvNote, tvTime,
          tvTitle, viewHrLevel);
    }
    // id holds the value of the lookup that failed, since each assignment comes before its null
    // check; if np_view is absent, for example, the message names np_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null guarantees that a returned binding has no null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
