/*
 * Holds typed references to the views of the view_item_challenge layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout, which hands the new root straight to bind,
 * or call bind on a view they already have. bind looks up each of eight child views by id and
 * returns a binding only when all of them are found. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the same view tree for its whole life.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.ui.challenge.ChallengeView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewItemChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgContainer;

  @NonNull
  public final RelativeLayout btnAction;

  @NonNull
  public final ChallengeView challengeView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final CustomTextView tvAction;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private ViewItemChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgContainer, @NonNull RelativeLayout btnAction,
      @NonNull ChallengeView challengeView, @NonNull ShapeableImageView ivBg,
      @NonNull ShapeableImageView ivIcon, @NonNull CustomTextView tvAction,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.bgContainer = bgContainer;
    this.btnAction = btnAction;
    this.challengeView = challengeView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done by hand below, so with attachToParent true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_item_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that
    // lookup's id. For example, if iv_bg is absent, bg_container, btn_action and challenge_view
    // are found first, id ends as R.id.iv_bg, and the exception names it.
    missingId: {
      id = R.id.bg_container;
      ConstraintLayout bgContainer = rootView.findViewById(id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.btn_action;
      RelativeLayout btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.challenge_view;
      ChallengeView challengeView = rootView.findViewById(id);
      if (challengeView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      CustomTextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child view is found.
      return new ViewItemChallengeBinding((ConstraintLayout) rootView, bgContainer, btnAction,
          challengeView, ivBg, ivIcon, tvAction, tvDesc, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
