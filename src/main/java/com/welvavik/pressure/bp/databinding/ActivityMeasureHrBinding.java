/*
 * Binds the activity_measure_hr layout, rooted in a RelativeLayout, to eighteen typed fields:
 * back, flash, guide and next controls, a container, five guide images, a Lottie wave animation,
 * guide layouts, the title bar and three guide texts. Both inflate overloads end in bind. bind
 * checks every view in a fixed order and throws on the first absent one, so callers can use any
 * field without null checks once a binding is returned.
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

/**
 * Fields are public final and set once in the private constructor, and only bind creates
 * instances.
 */
public final class ActivityMeasureHrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnGuide;

  /**
   * btnNext is typed as a LinearLayout, unlike the image buttons, so the layout must declare that
   * view as a LinearLayout or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final FrameLayout container;

  /**
   * Guide images are numbered 0 to 4, while the guide texts run 1 to 3, following their resource
   * ids.
   */
  @NonNull
  public final ImageView ivGuide0;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivGuide3;

  @NonNull
  public final ImageView ivGuide4;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final ConstraintLayout lyGuide;

  @NonNull
  public final FrameLayout lyGuideAnim;

  @NonNull
  public final FrameLayout lyGuideWave;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CustomTextView tvGuide1;

  @NonNull
  public final CustomTextView tvGuide2;

  @NonNull
  public final CustomTextView tvGuide3;

  /**
   * Parameter order must match the argument order in bind. Many parameters share a type, such as
   * the eight ImageViews and three FrameLayouts, so a swap would still compile but wire the wrong
   * views.
   */
  private ActivityMeasureHrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnFlash, @NonNull ImageView btnGuide, @NonNull LinearLayout btnNext,
      @NonNull FrameLayout container, @NonNull ImageView ivGuide0, @NonNull ImageView ivGuide1,
      @NonNull ImageView ivGuide2, @NonNull ImageView ivGuide3, @NonNull ImageView ivGuide4,
      @NonNull LottieAnimationView lottieWave, @NonNull ConstraintLayout lyGuide,
      @NonNull FrameLayout lyGuideAnim, @NonNull FrameLayout lyGuideWave,
      @NonNull RelativeLayout lyTitleBar, @NonNull CustomTextView tvGuide1,
      @NonNull CustomTextView tvGuide2, @NonNull CustomTextView tvGuide3) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.btnGuide = btnGuide;
    this.btnNext = btnNext;
    this.container = container;
    this.ivGuide0 = ivGuide0;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.ivGuide4 = ivGuide4;
    this.lottieWave = lottieWave;
    this.lyGuide = lyGuide;
    this.lyGuideAnim = lyGuideAnim;
    this.lyGuideWave = lyGuideWave;
    this.lyTitleBar = lyTitleBar;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMeasureHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and calling addView afterwards lets parent supply layout params
    // while bind still receives the layout's own root. Attaching through the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_measure_hr, parent, false);
    // Reaching addView with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureHrBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for any failed lookup. Each step overwrites id before
    // its lookup, so after a break id names the view that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = (ImageView) rootView.findViewById(id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_guide;
      ImageView btnGuide = (ImageView) rootView.findViewById(id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = (LinearLayout) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // Resolved from the Material library's R class, so the container in this layout must carry
      // that library's container id.
      id = com.google.android.material.R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_guide_0;
      ImageView ivGuide0 = (ImageView) rootView.findViewById(id);
      if (ivGuide0 == null) {
        break missingId;
      }

      id = R.id.iv_guide_1;
      ImageView ivGuide1 = (ImageView) rootView.findViewById(id);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_2;
      ImageView ivGuide2 = (ImageView) rootView.findViewById(id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_guide_3;
      ImageView ivGuide3 = (ImageView) rootView.findViewById(id);
      if (ivGuide3 == null) {
        break missingId;
      }

      id = R.id.iv_guide_4;
      ImageView ivGuide4 = (ImageView) rootView.findViewById(id);
      if (ivGuide4 == null) {
        break missingId;
      }

      // Example: if the layout lacks lottie_wave, the ten earlier lookups succeed and the break
      // leaves id equal to R.id.lottie_wave. The exception text then ends with that id's resource
      // name, ending in id/lottie_wave.
      id = R.id.lottie_wave;
      LottieAnimationView lottieWave = (LottieAnimationView) rootView.findViewById(id);
      if (lottieWave == null) {
        break missingId;
      }

      id = R.id.ly_guide;
      ConstraintLayout lyGuide = (ConstraintLayout) rootView.findViewById(id);
      if (lyGuide == null) {
        break missingId;
      }

      id = R.id.ly_guide_anim;
      FrameLayout lyGuideAnim = (FrameLayout) rootView.findViewById(id);
      if (lyGuideAnim == null) {
        break missingId;
      }

      id = R.id.ly_guide_wave;
      FrameLayout lyGuideWave = (FrameLayout) rootView.findViewById(id);
      if (lyGuideWave == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_guide_1;
      CustomTextView tvGuide1 = (CustomTextView) rootView.findViewById(id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_2;
      CustomTextView tvGuide2 = (CustomTextView) rootView.findViewById(id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_3;
      CustomTextView tvGuide3 = (CustomTextView) rootView.findViewById(id);
      if (tvGuide3 == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout root has that type.
      return new ActivityMeasureHrBinding((RelativeLayout) rootView, btnBack, btnFlash, btnGuide,
          btnNext, container, ivGuide0, ivGuide1, ivGuide2, ivGuide3, ivGuide4, lottieWave, lyGuide,
          lyGuideAnim, lyGuideWave, lyTitleBar, tvGuide1, tvGuide2, tvGuide3);
    }
    // getResourceName returns the package:type/entry form, which keeps the message readable. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
