/*
 * Binds the fragment_home layout to typed fields: nineteen views plus the ConstraintLayout root.
 * The static inflate overloads produce the view tree and then always call bind. bind resolves
 * every id one after another and builds the instance in a single constructor call. As soon as one
 * id is absent, bind throws a NullPointerException naming that resource instead of returning a
 * partial object. The fields are final and public, and their values never change after
 * construction.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RelativeLayout btnBloodPressure;

  @NonNull
  public final FrameLayout btnBloodSugar;

  @NonNull
  public final CardView btnDailyChallenge;

  @NonNull
  public final RelativeLayout btnHeartRate;

  @NonNull
  public final FrameLayout btnStepCounter;

  @NonNull
  public final FrameLayout btnWeightBmi;

  @NonNull
  public final LottieAnimationView ivMeasure;

  @NonNull
  public final LinearLayout lyLastBpTime;

  @NonNull
  public final LinearLayout lyLastHrTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvBpNum;

  @NonNull
  public final CustomTextView tvBpTitle;

  @NonNull
  public final CustomTextView tvBpUnit;

  @NonNull
  public final CustomTextView tvHrNum;

  @NonNull
  public final CustomTextView tvHrTitle;

  @NonNull
  public final CustomTextView tvHrUnit;

  @NonNull
  public final CustomTextView tvLastBpTime;

  @NonNull
  public final CustomTextView tvLastHrTime;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so every instance is built from the results of bind, and each of the non-null
   * arguments has been checked there.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull RelativeLayout btnBloodPressure, @NonNull FrameLayout btnBloodSugar,
      @NonNull CardView btnDailyChallenge, @NonNull RelativeLayout btnHeartRate,
      @NonNull FrameLayout btnStepCounter, @NonNull FrameLayout btnWeightBmi,
      @NonNull LottieAnimationView ivMeasure, @NonNull LinearLayout lyLastBpTime,
      @NonNull LinearLayout lyLastHrTime, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvBpNum, @NonNull CustomTextView tvBpTitle,
      @NonNull CustomTextView tvBpUnit, @NonNull CustomTextView tvHrNum,
      @NonNull CustomTextView tvHrTitle, @NonNull CustomTextView tvHrUnit,
      @NonNull CustomTextView tvLastBpTime, @NonNull CustomTextView tvLastHrTime,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnBloodPressure = btnBloodPressure;
    this.btnBloodSugar = btnBloodSugar;
    this.btnDailyChallenge = btnDailyChallenge;
    this.btnHeartRate = btnHeartRate;
    this.btnStepCounter = btnStepCounter;
    this.btnWeightBmi = btnWeightBmi;
    this.ivMeasure = ivMeasure;
    this.lyLastBpTime = lyLastBpTime;
    this.lyLastHrTime = lyLastHrTime;
    this.scrollView = scrollView;
    this.tvBpNum = tvBpNum;
    this.tvBpTitle = tvBpTitle;
    this.tvBpUnit = tvBpUnit;
    this.tvHrNum = tvHrNum;
    this.tvHrTitle = tvHrTitle;
    this.tvHrUnit = tvHrUnit;
    this.tvLastBpTime = tvLastBpTime;
    this.tvLastHrTime = tvLastHrTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent. Attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // addView runs only when requested, and it dereferences parent, so a null parent combined
      // with true fails at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom, and the first miss wins. For example, if both bg_view and
    // tv_title are absent, the message names bg_view.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_blood_pressure;
      RelativeLayout btnBloodPressure = rootView.findViewById(id);
      if (btnBloodPressure == null) {
        break missingId;
      }

      id = R.id.btn_blood_sugar;
      FrameLayout btnBloodSugar = rootView.findViewById(id);
      if (btnBloodSugar == null) {
        break missingId;
      }

      id = R.id.btn_daily_challenge;
      CardView btnDailyChallenge = rootView.findViewById(id);
      if (btnDailyChallenge == null) {
        break missingId;
      }

      id = R.id.btn_heart_rate;
      RelativeLayout btnHeartRate = rootView.findViewById(id);
      if (btnHeartRate == null) {
        break missingId;
      }

      id = R.id.btn_step_counter;
      FrameLayout btnStepCounter = rootView.findViewById(id);
      if (btnStepCounter == null) {
        break missingId;
      }

      id = R.id.btn_weight_bmi;
      FrameLayout btnWeightBmi = rootView.findViewById(id);
      if (btnWeightBmi == null) {
        break missingId;
      }

      id = R.id.iv_measure;
      // findViewById is generic, so the assignment casts the result. A view with this id that is
      // not a LottieAnimationView raises a ClassCastException here instead of the missing-ID
      // error.
      LottieAnimationView ivMeasure = rootView.findViewById(id);
      if (ivMeasure == null) {
        break missingId;
      }

      id = R.id.ly_last_bp_time;
      LinearLayout lyLastBpTime = rootView.findViewById(id);
      if (lyLastBpTime == null) {
        break missingId;
      }

      id = R.id.ly_last_hr_time;
      LinearLayout lyLastHrTime = rootView.findViewById(id);
      if (lyLastHrTime == null) {
        break missingId;
      }

      // findViewById searches only under rootView, so this scroll_view id is the one in this tree,
      // even when other layouts use the same name.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bp_num;
      CustomTextView tvBpNum = rootView.findViewById(id);
      if (tvBpNum == null) {
        break missingId;
      }

      id = R.id.tv_bp_title;
      CustomTextView tvBpTitle = rootView.findViewById(id);
      if (tvBpTitle == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      CustomTextView tvBpUnit = rootView.findViewById(id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_hr_num;
      CustomTextView tvHrNum = rootView.findViewById(id);
      if (tvHrNum == null) {
        break missingId;
      }

      id = R.id.tv_hr_title;
      CustomTextView tvHrTitle = rootView.findViewById(id);
      if (tvHrTitle == null) {
        break missingId;
      }

      id = R.id.tv_hr_unit;
      CustomTextView tvHrUnit = rootView.findViewById(id);
      if (tvHrUnit == null) {
        break missingId;
      }

      id = R.id.tv_last_bp_time;
      CustomTextView tvLastBpTime = rootView.findViewById(id);
      if (tvLastBpTime == null) {
        break missingId;
      }

      id = R.id.tv_last_hr_time;
      CustomTextView tvLastHrTime = rootView.findViewById(id);
      if (tvLastHrTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // after all the lookups have passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bgView, btnBloodPressure,
          btnBloodSugar, btnDailyChallenge, btnHeartRate, btnStepCounter, btnWeightBmi, ivMeasure,
          lyLastBpTime, lyLastHrTime, scrollView, tvBpNum, tvBpTitle, tvBpUnit, tvHrNum, tvHrTitle,
          tvHrUnit, tvLastBpTime, tvLastHrTime, tvTitle);
    }
    // The failing id is converted to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
