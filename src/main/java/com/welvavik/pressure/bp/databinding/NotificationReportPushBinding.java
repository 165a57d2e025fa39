/*
 * Wraps the notification_report_push layout: an icon, action, description and title text, all
 * under a LinearLayout root. inflate creates the tree and bind resolves the four child views by id
 * in a fixed order, throwing on the first one that is missing. The root is exposed both as the
 * private root, returned by getRoot, and as the public rootView field; both are the same instance.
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

public final class NotificationReportPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * The three TextView parameters share a type, so their order must match the call in bind;
   * swapping two of them would still compile but would put the wrong view in a field.
   */
  private NotificationReportPushBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivIcon, @NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = root;
    this.iconImage = ivIcon;
    this.rootView = rootView;
    this.actionText = tvAction;
    this.descText = tvDesc;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationReportPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationReportPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent while attaching is left to the next step, so a null
    // parent together with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.notification_report_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationReportPushBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = (TextView) rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      // Lookups run icon, action, description, title; only the first missing id is reported, even
      // if later ones are absent too.
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationReportPushBinding((LinearLayout) rootView, ivIcon, rootView_,
          tvAction, tvDesc, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message; example: if
    // only tv_title is missing, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
