/*
 * Binds the notification_toggle layout: a FrameLayout root with three LinearLayout groups, bp, bs
 * and hr, each holding a value text and a unit text. inflate creates the view tree and bind finds
 * the nine children by id, failing fast with a NullPointerException on the first one that is
 * absent. Its ids and fields match NotificationToggleBigBinding, so code can fill either class the
 * same way, but the inflated layout resource differs.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;

public final class NotificationToggleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout bpLayout;

  @NonNull
  public final LinearLayout bsLayout;

  @NonNull
  public final LinearLayout hrLayout;

  @NonNull
  public final TextView bpText;

  @NonNull
  public final TextView bpUnitText;

  @NonNull
  public final TextView bsText;

  @NonNull
  public final TextView bsUnitText;

  @NonNull
  public final TextView hrText;

  @NonNull
  public final TextView hrUnitText;

  /**
   * Positional arguments: three LinearLayouts followed by six TextViews in value and unit pairs.
   * Since same-typed parameters can be swapped without a compile error, the order in bind must
   * stay aligned with these field assignments.
   */
  private NotificationToggleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lyBp, @NonNull LinearLayout lyBs, @NonNull LinearLayout lyHr,
      @NonNull TextView tvBp, @NonNull TextView tvBpUnit, @NonNull TextView tvBs,
      @NonNull TextView tvBsUnit, @NonNull TextView tvHr, @NonNull TextView tvHrUnit) {
    this.root = rootView;
    this.bpLayout = lyBp;
    this.bsLayout = lyBs;
    this.hrLayout = lyHr;
    this.bpText = tvBp;
    this.bpUnitText = tvBpUnit;
    this.bsText = tvBs;
    this.bsUnitText = tvBsUnit;
    this.hrText = tvHr;
    this.hrUnitText = tvHrUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still shapes the layout params; the
    // manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationToggleBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that could not be found.
    int id;
    missingId: {
      // Order of lookups decides which id is reported: ly_bp, ly_bs, ly_hr, then each value text
      // before its unit text.
      id = R.id.ly_bp;
      LinearLayout lyBp = (LinearLayout) rootView.findViewById(id);
      if (lyBp == null) {
        break missingId;
      }

      id = R.id.ly_bs;
      LinearLayout lyBs = (LinearLayout) rootView.findViewById(id);
      if (lyBs == null) {
        break missingId;
      }

      id = R.id.ly_hr;
      LinearLayout lyHr = (LinearLayout) rootView.findViewById(id);
      if (lyHr == null) {
        break missingId;
      }

      id = R.id.tv_bp;
      TextView tvBp = (TextView) rootView.findViewById(id);
      if (tvBp == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      // A view found under this id that is not a TextView fails the cast with ClassCastException.
      TextView tvBpUnit = (TextView) rootView.findViewById(id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_bs;
      TextView tvBs = (TextView) rootView.findViewById(id);
      if (tvBs == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit;
      TextView tvBsUnit = (TextView) rootView.findViewById(id);
      if (tvBsUnit == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = (TextView) rootView.findViewById(id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_hr_unit;
      TextView tvHrUnit = (TextView) rootView.findViewById(id);
      if (tvHrUnit == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws if the layout's top element is any other type.
      return new NotificationToggleBinding((FrameLayout) rootView, lyBp, lyBs, lyHr, tvBp,
          tvBpUnit, tvBs, tvBsUnit, tvHr, tvHrUnit);
    }
    // Example: if tv_bs_unit alone is missing, every earlier lookup succeeds, id is left at
    // R.id.tv_bs_unit and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
