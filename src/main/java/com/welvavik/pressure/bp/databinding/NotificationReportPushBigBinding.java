/*
 * Wraps the notification_report_push_big layout in typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up the icon and the action text by id
 * and stops with a NullPointerException that names the first view it cannot find. The root
 * LinearLayout is kept twice, privately as root and publicly as rootView, and both point to the
 * same object.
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

public final class NotificationReportPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private NotificationReportPushBigBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivReport, @NonNull LinearLayout rootView,
      @NonNull TextView tvAction) {
    this.root = root;
    this.reportIcon = ivReport;
    this.rootView = rootView;
    this.actionText = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationReportPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationReportPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root with the parent's layout params
    // without attaching it. Attaching happens in the next step, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.notification_report_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationReportPushBigBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_report;
      ImageView ivReport = (ImageView) rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout; the same
      // object is passed as root and as rootView.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = (TextView) rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      return new NotificationReportPushBigBinding((LinearLayout) rootView, ivReport,
          rootView_, tvAction);
    }
    // Example: iv_report is found but tv_action is absent, so id still holds R.id.tv_action and
    // the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
