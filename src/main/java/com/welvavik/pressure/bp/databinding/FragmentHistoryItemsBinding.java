/*
 * Gives callers typed fields for the views of the fragment_history_items layout, so they read
 * fields instead of calling findViewById. An instance is made only by bind. Either inflate
 * overload builds the view tree first and then passes it to bind. bind looks up each required id
 * in a fixed order and hands all the results to the private constructor. If any id is not found,
 * bind throws a NullPointerException naming that resource, so a binding never exists with a null
 * field. All fields are set once in the constructor and stay fixed afterwards.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeView;

public final class FragmentHistoryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnExport;

  @NonNull
  public final FrameLayout btnPickDate;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final LinearLayout noItemsView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvEmptyTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewGradient;

  /**
   * Private, so the only way in is bind, and only after all sixteen lookups have returned non-null
   * views.
   */
  private FragmentHistoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView btnAddRecord,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnExport,
      @NonNull FrameLayout btnPickDate, @NonNull RelativeLayout container,
      @NonNull RelativeLayout lyAdContainer, @NonNull RelativeLayout lyTitleBar,
      @NonNull NativeView nativeView, @NonNull LinearLayout noItemsView,
      @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvDateRange, @NonNull CustomTextView tvEmptyTip,
      @NonNull CustomTextView tvTitle, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnExport = btnExport;
    this.btnPickDate = btnPickDate;
    this.container = container;
    this.lyAdContainer = lyAdContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.noItemsView = noItemsView;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvDateRange = tvDateRange;
    this.tvEmptyTip = tvEmptyTip;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no parent to build LayoutParams
    // from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams can be generated from it, but attachToRoot is false.
    // With true, inflate would return the parent instead of the inflated root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_history_items, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. When a lookup fails, the break leaves
    // the block with id still holding the id that failed, and the code after the block reports
    // exactly that id.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = rootView.findViewById(id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_export;
      CustomTextView btnExport = rootView.findViewById(id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_pick_date;
      FrameLayout btnPickDate = rootView.findViewById(id);
      if (btnPickDate == null) {
        break missingId;
      }

      // This id comes from the Material library's R class, not the app's R class. The layout must
      // use that exact id on a RelativeLayout, or the lookup fails.
      id = com.google.android.material.R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      RelativeLayout lyAdContainer = rootView.findViewById(id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = rootView.findViewById(id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeView nativeView = rootView.findViewById(id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.no_items_view;
      LinearLayout noItemsView = rootView.findViewById(id);
      if (noItemsView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      CustomTextView tvDateRange = rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      CustomTextView tvEmptyTip = rootView.findViewById(id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = rootView.findViewById(id);
      if (viewGradient == null) {
        break missingId;
      }

      // The root is cast unchecked. If the layout's root is not a LinearLayout, this throws a
      // ClassCastException instead of the missing-view error.
      return new FragmentHistoryItemsBinding((LinearLayout) rootView, adContainer, btnAddRecord,
          btnBack, btnExport, btnPickDate, container, lyAdContainer, lyTitleBar, nativeView,
          noItemsView, recycleView, scrollView, tvDateRange, tvEmptyTip, tvTitle, viewGradient);
    }
    // getResourceName turns the int id into its "package:type/entry" name. For example, a missing
    // tv_title yields a message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
