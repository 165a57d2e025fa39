/*
 * Holds typed references to an image, a RelativeLayout container and five text views of one
 * layout. inflate builds the view tree and passes it to bind, which looks up iv_img, ly_record,
 * tv_action, tv_desc, tv_num, tv_title and tv_unit in that order. Any null lookup stops the chain
 * and throws NullPointerException naming that id, so a returned binding has every field set.
 * getRoot and rootLayout both return the outer LinearLayout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;

public final class NotificationLocalPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView image;

  /**
   * A child found by ly_record; typed as RelativeLayout, so a different view class under that id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout recordLayout;

  /**
   * Same object as root, since bind casts the root view and does no lookup for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  private NotificationLocalPushBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull RelativeLayout recordLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView action, @NonNull TextView desc,
      @NonNull TextView num, @NonNull TextView title, @NonNull TextView unit) {
    this.root = rootView;
    this.image = image;
    this.recordLayout = recordLayout;
    this.rootLayout = rootLayout;
    this.action = action;
    this.desc = desc;
    this.num = num;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationLocalPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and its layout params are not built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLocalPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params while addView does the attaching;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_local_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLocalPushBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Checked before the root cast, so a missing ly_record is reported even when the root is not
      // a LinearLayout.
      id = R.id.ly_record;
      RelativeLayout recordLayout = (RelativeLayout) rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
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

      // The lookups run in a fixed order; if tv_num, tv_title and tv_unit are all missing, the
      // exception names tv_num.
      id = R.id.tv_num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unit = (TextView) rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      return new NotificationLocalPushBigBinding((LinearLayout) rootView, image, recordLayout,
          rootLayout, action, desc, num, title, unit);
    }
    // getResourceName converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
