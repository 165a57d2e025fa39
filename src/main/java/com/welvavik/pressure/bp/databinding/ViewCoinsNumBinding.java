/*
 * Wraps the coins layout, a LinearLayout root holding a single CustomTextView, and throws a
 * NullPointerException naming tv_coins when that view is absent.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class ViewCoinsNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Taken from R.id.tv_coins and exposed under the name coinsText.
   */
  @NonNull
  public final CustomTextView coinsText;

  private ViewCoinsNumBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvCoins) {
    this.root = rootView;
    this.coinsText = tvCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCoinsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_coins_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinsNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_coins;
      CustomTextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewCoinsNumBinding((LinearLayout) rootView, tvCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
