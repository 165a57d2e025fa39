/*
 * Binds the activity_splash layout, rooted in a ConstraintLayout, to its two Lottie animation
 * views, an ad loading frame, and the app name and description texts. inflate always delegates to
 * bind. bind resolves each child by id and stops at the first missing one with a
 * NullPointerException naming it, so a returned binding has no null fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView adLoadingView;

  /**
   * Typed as a LottieAnimationView, so the layout must declare a Lottie view under this id or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivSplash;

  @NonNull
  public final FrameLayout lyAdLoading;

  /**
   * tvAppDes is a plain TextView while tvAppName is a CustomTextView, and bind casts to exactly
   * these types.
   */
  @NonNull
  public final TextView tvAppDes;

  @NonNull
  public final CustomTextView tvAppName;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView adLoadingView, @NonNull LottieAnimationView ivSplash,
      @NonNull FrameLayout lyAdLoading, @NonNull TextView tvAppDes,
      @NonNull CustomTextView tvAppName) {
    this.root = rootView;
    this.adLoadingView = adLoadingView;
    this.ivSplash = ivSplash;
    this.lyAdLoading = lyAdLoading;
    this.tvAppDes = tvAppDes;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind always gets the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, with both ly_ad_loading and tv_app_des absent, the
    // break happens at ly_ad_loading, so only that name appears in the message.
    missingId: {
      id = R.id.ad_loading_view;
      LottieAnimationView adLoadingView = (LottieAnimationView) rootView.findViewById(id);
      if (adLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      LottieAnimationView ivSplash = (LottieAnimationView) rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ly_ad_loading;
      FrameLayout lyAdLoading = (FrameLayout) rootView.findViewById(id);
      if (lyAdLoading == null) {
        break missingId;
      }

      id = R.id.tv_app_des;
      TextView tvAppDes = (TextView) rootView.findViewById(id);
      if (tvAppDes == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = (CustomTextView) rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adLoadingView, ivSplash,
          lyAdLoading, tvAppDes, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
