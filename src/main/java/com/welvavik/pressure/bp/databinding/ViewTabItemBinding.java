/*
 * Gives typed access to the view_tab_item layout: a tab icon, a red dot view, and two title text
 * views, one for the selected state and one for the unselected state, all under a ConstraintLayout
 * root. Inflation always inflates detached and attaches only when asked. bind then looks up the
 * four children by id and stores them in final fields, so the references never change after
 * construction.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final View redDot;

  @NonNull
  public final CustomTextView selectedTitleText;

  @NonNull
  public final CustomTextView unselectedTitleText;

  /**
   * Private, so every instance comes out of bind with all four children confirmed non-null.
   */
  private ViewTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull View redDot, @NonNull CustomTextView tvTabTitleSelected,
      @NonNull CustomTextView tvTabTitleUnselect) {
    this.rootView = rootView;
    this.tabIcon = ivTabIcon;
    this.redDot = redDot;
    this.selectedTitleText = tvTabTitleSelected;
    this.unselectedTitleText = tvTabTitleUnselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching is a separate step, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order: icon, red dot, selected title, then unselected title. For
    // example, if both title views were absent, only tv_tab_title_selected would be reported,
    // because the first break ends the search.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_selected;
      CustomTextView tvTabTitleSelected = rootView.findViewById(id);
      if (tvTabTitleSelected == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_unselect;
      CustomTextView tvTabTitleUnselect = rootView.findViewById(id);
      if (tvTabTitleUnselect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other layout root throws ClassCastException here.
      return new ViewTabItemBinding((ConstraintLayout) rootView, ivTabIcon, redDot,
          tvTabTitleSelected, tvTabTitleUnselect);
    }
    // getResourceName turns the failing int id into its package:type/name form, so the error names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
