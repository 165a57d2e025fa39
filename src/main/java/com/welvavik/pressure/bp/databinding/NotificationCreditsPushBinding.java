/*
 * Holds typed references to the icon and single text view of one layout. inflate builds the view
 * tree and passes it to bind, which finds iv_icon then tv_desc and throws NullPointerException
 * naming whichever is missing first; getRoot and rootLayout are the same LinearLayout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;

public final class NotificationCreditsPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * The root view itself, cast in bind, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView desc;

  private NotificationCreditsPushBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout rootLayout, @NonNull TextView desc) {
    this.root = rootView;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationCreditsPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCreditsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so it only shapes layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.notification_credits_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCreditsPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout; reached only once iv_icon is
      // found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      return new NotificationCreditsPushBinding((LinearLayout) rootView, icon, rootLayout, desc);
    }
    // If iv_icon is present but tv_desc is not, id is tv_desc's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
