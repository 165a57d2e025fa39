/*
 * Gives typed access to the views of the five_rate_tip_dialog layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate the layout and then call bind; callers holding an
 * inflated tree can call bind directly. bind looks up each required child by id and hands them to
 * the private constructor. A binding exists only with every field filled: a missing child makes
 * bind throw instead of returning a partial object.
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
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

/**
 * The constructor is private, so bind is the only place instances come from; the state is the root
 * plus fourteen child views, each set once.
 */
public final class BriveZoTipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final FrameLayout lyMain;

  @NonNull
  public final ImageView rateDialogStar1;

  @NonNull
  public final ImageView rateDialogStar2;

  @NonNull
  public final ImageView rateDialogStar3;

  @NonNull
  public final ImageView rateDialogStar4;

  @NonNull
  public final ImageView rateDialogStar5;

  @NonNull
  public final LinearLayout rateDialogStarLayout;

  @NonNull
  public final LinearLayout rateFirst;

  @NonNull
  public final CustomTextView rateResult;

  @NonNull
  public final CustomTextView rateTitle;

  @NonNull
  public final LinearLayout rateToStore;

  private BriveZoTipDialogBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView btnCancel,
      @NonNull CustomTextView btnOk, @NonNull ImageView ivTop, @NonNull FrameLayout lyMain,
      @NonNull ImageView rateDialogStar1, @NonNull ImageView rateDialogStar2,
      @NonNull ImageView rateDialogStar3, @NonNull ImageView rateDialogStar4,
      @NonNull ImageView rateDialogStar5, @NonNull LinearLayout rateDialogStarLayout,
      @NonNull LinearLayout rateFirst, @NonNull CustomTextView rateResult,
      @NonNull CustomTextView rateTitle, @NonNull LinearLayout rateToStore) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivTop = ivTop;
    this.lyMain = lyMain;
    this.rateDialogStar1 = rateDialogStar1;
    this.rateDialogStar2 = rateDialogStar2;
    this.rateDialogStar3 = rateDialogStar3;
    this.rateDialogStar4 = rateDialogStar4;
    this.rateDialogStar5 = rateDialogStar5;
    this.rateDialogStarLayout = rateDialogStarLayout;
    this.rateFirst = rateFirst;
    this.rateResult = rateResult;
    this.rateTitle = rateTitle;
    this.rateToStore = rateToStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriveZoTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriveZoTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout params for that parent's type, and the attach happens by hand
    // below. A caller passing true must also pass a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.five_rate_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriveZoTipDialogBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break it names the first child that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the throw below. Lookups run in field order and stop at the first miss: if btn_cancel is
    // found but btn_ok is not, id stays R.id.btn_ok and the remaining twelve lookups never run.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches the root and its descendants; a view with this id that is not a
      // CustomTextView makes the cast throw ClassCastException instead of taking the missing-id
      // path.
      CustomTextView btnCancel = (CustomTextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      CustomTextView btnOk = (CustomTextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ly_main;
      FrameLayout lyMain = (FrameLayout) rootView.findViewById(id);
      if (lyMain == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_1;
      ImageView rateDialogStar1 = (ImageView) rootView.findViewById(id);
      if (rateDialogStar1 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_2;
      ImageView rateDialogStar2 = (ImageView) rootView.findViewById(id);
      if (rateDialogStar2 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_3;
      ImageView rateDialogStar3 = (ImageView) rootView.findViewById(id);
      if (rateDialogStar3 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_4;
      ImageView rateDialogStar4 = (ImageView) rootView.findViewById(id);
      if (rateDialogStar4 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_5;
      ImageView rateDialogStar5 = (ImageView) rootView.findViewById(id);
      if (rateDialogStar5 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_layout;
      LinearLayout rateDialogStarLayout = (LinearLayout) rootView.findViewById(id);
      if (rateDialogStarLayout == null) {
        break missingId;
      }

      id = R.id.rate_first;
      LinearLayout rateFirst = (LinearLayout) rootView.findViewById(id);
      if (rateFirst == null) {
        break missingId;
      }

      id = R.id.rate_result;
      CustomTextView rateResult = (CustomTextView) rootView.findViewById(id);
      if (rateResult == null) {
        break missingId;
      }

      id = R.id.rate_title;
      CustomTextView rateTitle = (CustomTextView) rootView.findViewById(id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rate_to_store;
      LinearLayout rateToStore = (LinearLayout) rootView.findViewById(id);
      if (rateToStore == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast also requires the root passed
      // in to be a RelativeLayout itself.
      return new BriveZoTipDialogBinding((RelativeLayout) rootView, btnCancel, btnOk, ivTop,
          lyMain, rateDialogStar1, rateDialogStar2, rateDialogStar3, rateDialogStar4,
          rateDialogStar5, rateDialogStarLayout, rateFirst, rateResult, rateTitle, rateToStore);
    }
    // Turns the numeric id back into its resource name, so the message shows the id as declared in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
