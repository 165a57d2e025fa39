/*
 * Wraps the heart-rate measuring layout, which includes a camera preview, a circular progress
 * view, a Lottie heartbeat animation, several text views and a layout for the missing-permission
 * state, and exposes them as final fields. inflate creates fragment_measure_hr and passes the tree
 * to bind, and bind checks fourteen IDs in a fixed order before calling the private constructor.
 * When a lookup fails, bind throws a NullPointerException naming the first missing ID, so a
 * returned binding never has a null field. Several fields take names that differ from their layout
 * IDs, so the mapping is noted where the fields are assigned.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CircleProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentMeasureHrBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; bind casts the view it is given to RelativeLayout,
   * so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout grantPermissionButton;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final LottieAnimationView heartAnimation;

  @NonNull
  public final FrameLayout lyAdLoading;

  @NonNull
  public final LinearLayout fingerHintView;

  @NonNull
  public final CustomTextView heartRateText;

  @NonNull
  public final CustomTextView fingerTipText;

  @NonNull
  public final CustomTextView tvGuide;

  @NonNull
  public final CustomTextView progressText;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout permissionLayout;

  /**
   * Parameter names follow the layout IDs and the fields use other names; the assignments below
   * define which field holds which view.
   */
  private FragmentMeasureHrBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnEnable, @NonNull CircleProgressView circleProgress,
      @NonNull LottieAnimationView lottieHeartbeat, @NonNull FrameLayout lyAdLoading,
      @NonNull LinearLayout lyFingerTip, @NonNull CustomTextView tvBpm,
      @NonNull CustomTextView tvFingerTip, @NonNull CustomTextView tvGuide,
      @NonNull CustomTextView tvMeasuring, @NonNull CustomTextView tvMsg,
      @NonNull CustomTextView tvTitle, @NonNull PreviewView viewFinder,
      @NonNull FrameLayout viewNoPermit) {
    this.rootLayout = rootView;
    // grantPermissionButton holds btn_enable, progressView holds circle_progress and
    // heartAnimation holds lottie_heartbeat.
    this.grantPermissionButton = btnEnable;
    this.progressView = circleProgress;
    this.heartAnimation = lottieHeartbeat;
    this.lyAdLoading = lyAdLoading;
    // fingerHintView holds ly_finger_tip, heartRateText holds tv_bpm and fingerTipText holds
    // tv_finger_tip.
    this.fingerHintView = lyFingerTip;
    this.heartRateText = tvBpm;
    this.fingerTipText = tvFingerTip;
    this.tvGuide = tvGuide;
    // progressText holds tv_measuring, statusText holds tv_msg, previewView holds viewFinder and
    // permissionLayout holds view_no_permit.
    this.progressText = tvMeasuring;
    this.statusText = tvMsg;
    this.tvTitle = tvTitle;
    this.previewView = viewFinder;
    this.permissionLayout = viewNoPermit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned root is this layout's top view; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_measure_hr, parent, false);
    // A true attachToParent requires a non-null parent, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureHrBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before findViewById, so a break leaves id equal to the first ID that found
    // nothing; e.g. a tree holding every view but view_no_permit breaks at the last check with id
    // = R.id.view_no_permit.
    missingId: {
      id = R.id.btn_enable;
      FrameLayout btnEnable = (FrameLayout) rootView.findViewById(id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircleProgressView circleProgress = (CircleProgressView) rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.lottie_heartbeat;
      LottieAnimationView lottieHeartbeat = (LottieAnimationView) rootView.findViewById(id);
      if (lottieHeartbeat == null) {
        break missingId;
      }

      id = R.id.ly_ad_loading;
      FrameLayout lyAdLoading = (FrameLayout) rootView.findViewById(id);
      if (lyAdLoading == null) {
        break missingId;
      }

      id = R.id.ly_finger_tip;
      LinearLayout lyFingerTip = (LinearLayout) rootView.findViewById(id);
      if (lyFingerTip == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      CustomTextView tvBpm = (CustomTextView) rootView.findViewById(id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_finger_tip;
      CustomTextView tvFingerTip = (CustomTextView) rootView.findViewById(id);
      if (tvFingerTip == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      CustomTextView tvGuide = (CustomTextView) rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_measuring;
      CustomTextView tvMeasuring = (CustomTextView) rootView.findViewById(id);
      if (tvMeasuring == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      CustomTextView tvMsg = (CustomTextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This ID is camel-cased in the layout, unlike the others, and must be looked up under
      // exactly that name.
      id = R.id.viewFinder;
      PreviewView viewFinder = (PreviewView) rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.view_no_permit;
      FrameLayout viewNoPermit = (FrameLayout) rootView.findViewById(id);
      if (viewNoPermit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the argument order must match the
      // constructor parameters, since several share the type CustomTextView or FrameLayout and a
      // swap would still compile.
      return new FragmentMeasureHrBinding((RelativeLayout) rootView, btnEnable, circleProgress,
          lottieHeartbeat, lyAdLoading, lyFingerTip, tvBpm, tvFingerTip, tvGuide, tvMeasuring, tvMsg,
          tvTitle, viewFinder, viewNoPermit);
    }
    // Turns the failing int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
