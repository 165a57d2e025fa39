/*
 * Binds the dialog_level_tips layout with plain view binding. bind looks up the OK view and the
 * tips container by id under the root and wraps them, with the root, in a holder whose fields
 * never change. inflate builds the tree, adds it to a parent when asked, then runs bind.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;

/**
 * View binding over dialog_level_tips: the OK button and the container the level rows are added
 * to.
 */
public final class DialogLevelTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View okButton;

  /**
   * Typed as ViewGroup so callers can add child views to it directly.
   */
  @NonNull
  public final ViewGroup tipsLayout;

  private DialogLevelTipsBinding(@NonNull View rootView, @NonNull View okButton,
      @NonNull ViewGroup tipsLayout) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.tipsLayout = tipsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching; attachment, if wanted, happens next through addView.
    View root = inflater.inflate(R.layout.dialog_level_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.ok_button;
      View okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      // findViewById infers ViewGroup here, so a view at tips_layout that is not a ViewGroup fails
      // with ClassCastException rather than the missing-view error.
      ViewGroup tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      return new DialogLevelTipsBinding(rootView, okButton, tipsLayout);
    }
    // Turns the id into its resource name so the exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
