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
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.BloodPressureLevelView;
import com.welvavik.pressure.bp.widget.CustomEditView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeView;

/**
 * View binding for the add-blood-pressure screen (activity_add_blood_pressure); every field is
 * looked up once in bind(), which throws rather than return a partial binding.
 */
public final class ActivityAddBloodPressureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final CustomTextView btnAddRecord;
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final LinearLayout btnSelectNote;
  @NonNull
  public final LinearLayout btnSelectTime;
  @NonNull
  public final CustomEditView etDiastolic;
  @NonNull
  public final CustomEditView etPulse;
  @NonNull
  public final CustomEditView etSystolic;
  @NonNull
  public final LinearLayout lyInput;
  @NonNull
  public final RelativeLayout lyTitleBar;
  @NonNull
  public final NativeView nativeView;
  @NonNull
  public final CustomTextView tvNote;
  @NonNull
  public final CustomTextView tvTime;
  @NonNull
  public final CustomTextView tvTitle;
  @NonNull
  public final BloodPressureLevelView viewBpLevel;

  private ActivityAddBloodPressureBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView btnAddRecord, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnSelectNote, @NonNull LinearLayout btnSelectTime,
      @NonNull CustomEditView etDiastolic, @NonNull CustomEditView etPulse,
      @NonNull CustomEditView etSystolic, @NonNull LinearLayout lyInput,
      @NonNull RelativeLayout lyTitleBar, @NonNull NativeView nativeView,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvTitle, @NonNull BloodPressureLevelView viewBpLevel) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnSelectNote = btnSelectNote;
    this.btnSelectTime = btnSelectTime;
    this.etDiastolic = etDiastolic;
    this.etPulse = etPulse;
    this.etSystolic = etSystolic;
    this.lyInput = lyInput;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBpLevel = viewBpLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBloodPressureBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.btn_select_note;
      LinearLayout btnSelectNote = rootView.findViewById(id);
      if (btnSelectNote == null) {
        break missingId;
      }

      id = R.id.btn_select_time;
      LinearLayout btnSelectTime = rootView.findViewById(id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.et_diastolic;
      CustomEditView etDiastolic = rootView.findViewById(id);
      if (etDiastolic == null) {
        break missingId;
      }

      id = R.id.et_pulse;
      CustomEditView etPulse = rootView.findViewById(id);
      if (etPulse == null) {
        break missingId;
      }

      id = R.id.et_systolic;
      CustomEditView etSystolic = rootView.findViewById(id);
      if (etSystolic == null) {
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

      id = R.id.view_bp_level;
      BloodPressureLevelView viewBpLevel = rootView.findViewById(id);
      if (viewBpLevel == null) {
        break missingId;
      }

      return new ActivityAddBloodPressureBinding((FrameLayout) rootView, btnAddRecord, btnBack,
          btnSelectNote, btnSelectTime, etDiastolic, etPulse, etSystolic, lyInput, lyTitleBar,
          nativeView, tvNote, tvTime, tvTitle, viewBpLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
