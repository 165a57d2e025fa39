/*
 * Holds typed references to a clickable-looking LinearLayout, an icon and two text views of one
 * layout. inflate builds the tree and passes it to bind, which looks up btn_read, iv_icon,
 * tv_action and tv_desc in that order and throws NullPointerException naming the first id not
 * found. The constructor runs only after every lookup succeeds, so no field is ever null on a
 * returned binding.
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

public final class NotificationCreditsPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView desc;

  private NotificationCreditsPushBigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout button, @NonNull ImageView icon, @NonNull LinearLayout rootLayout,
      @NonNull TextView action, @NonNull TextView desc) {
    this.root = rootView;
    this.button = button;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.action = action;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationCreditsPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its own layout params from a container
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCreditsPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_credits_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCreditsPushBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both btn_read and tv_desc reports btn_read.
      id = R.id.btn_read;
      LinearLayout button = (LinearLayout) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView action = (TextView) rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      return new NotificationCreditsPushBigBinding((LinearLayout) rootView, button, icon, rootLayout,
          action, desc);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
