/*
 * Holds typed references to the children of the view_level_tip_item layout: two CustomTextViews
 * and a bar view under a RelativeLayout root. Both inflate overloads inflate the layout detached
 * and optionally add it to the parent. They then pass the root to bind, which looks up each child
 * by id once and keeps it in a final field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewLevelTipItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final CustomTextView levelRangeText;

  @NonNull
  public final View levelBar;

  /**
   * Private, so every instance comes from bind after all three children have been found non-null.
   */
  private ViewLevelTipItemBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView tvLevel,
      @NonNull CustomTextView tvLevelRange, @NonNull View viewLevel) {
    this.rootView = rootView;
    this.levelText = tvLevel;
    this.levelRangeText = tvLevelRange;
    this.levelBar = viewLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes get no parent LayoutParams to
    // be applied to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens separately below, so bind
    // always receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.view_level_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelTipItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return with id still holding the lookup that failed. For example,
    // a missing R.id.view_level leaves id at that value for the message.
    missingId: {
      id = R.id.tv_level;
      CustomTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = rootView.findViewById(id);
      if (tvLevelRange == null) {
        break missingId;
      }

      id = R.id.view_level;
      View viewLevel = rootView.findViewById(id);
      if (viewLevel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewLevelTipItemBinding((RelativeLayout) rootView, tvLevel, tvLevelRange,
          viewLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
