/*
 * Binds the dialog_exit layout with plain view binding. bind looks up the cancel and exit views by
 * id under the root and wraps them, with the root, in a holder whose fields never change. inflate
 * builds the view tree, adds it to a parent when asked, then runs bind. There is no dirty state
 * and no rebinding.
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
 * View binding over dialog_exit: the cancel and exit buttons.
 */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View exitButton;

  private DialogExitBinding(@NonNull View rootView, @NonNull View cancelButton,
      @NonNull View exitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching; attachment, if wanted, happens next through addView.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.cancel_button;
      View cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      View exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      // Reached only when both lookups found a view, so neither field is ever null.
      return new DialogExitBinding(rootView, cancelButton, exitButton);
    }
    // Turns the id into its resource name so the message names the view; a tree without
    // exit_button reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
