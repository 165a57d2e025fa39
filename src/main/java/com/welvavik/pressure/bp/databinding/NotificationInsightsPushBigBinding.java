/*
 * Holds typed references to an icon and four text views of one layout. inflate builds the view
 * tree and passes it to bind, which looks up iv_icon, tv_desc, tv_divider, tv_info and tv_title in
 * that order and throws NullPointerException naming the first id that returns null. The
 * constructor is reached only when all five are found, and getRoot and rootLayout both give the
 * outer LinearLayout.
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

public final class NotificationInsightsPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as root, as bind casts the root view instead of looking up a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView desc;

  /**
   * Typed as a TextView, so a layout whose tv_divider is another view class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  private NotificationInsightsPushBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout rootLayout, @NonNull TextView desc,
      @NonNull TextView divider, @NonNull TextView info, @NonNull TextView title) {
    this.root = rootView;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.desc = desc;
    this.divider = divider;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationInsightsPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationInsightsPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.notification_insights_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationInsightsPushBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so a break leaves exactly the id that failed;
      // with tv_divider and tv_title both missing, tv_divider is reported.
      id = R.id.tv_divider;
      TextView divider = (TextView) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView info = (TextView) rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NotificationInsightsPushBigBinding((LinearLayout) rootView, icon, rootLayout, desc,
          divider, info, title);
    }
    // getResourceName gives the full resource name for the message rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
