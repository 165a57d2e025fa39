/*
 * Wraps the popup_window_chat_tip layout: a LinearLayout root with an image and a CustomTextView
 * for a free credit number. inflate creates the tree and bind resolves both children by id,
 * throwing a NullPointerException that names the first missing one.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class PopupWindowChatTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView exportChatIcon;

  @NonNull
  public final CustomTextView freeCreditNumText;

  /**
   * Private; instances come only from bind after both child views are checked.
   */
  private PopupWindowChatTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemExportChat, @NonNull CustomTextView textFreeCreditNum) {
    this.root = rootView;
    this.exportChatIcon = itemExportChat;
    this.freeCreditNumText = textFreeCreditNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupWindowChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching happens after, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_window_chat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChatTipBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that could not be found.
    int id;
    missingId: {
      // item_export_chat is cast to ImageView here, while PopupWindowChatMoreBinding casts the
      // same id to CustomTextView. findViewById only searches the given tree, so the shared id
      // does not clash as long as each layout uses the matching type.
      id = R.id.item_export_chat;
      ImageView itemExportChat = (ImageView) rootView.findViewById(id);
      if (itemExportChat == null) {
        break missingId;
      }

      id = R.id.text_free_credit_num;
      CustomTextView textFreeCreditNum = (CustomTextView) rootView.findViewById(id);
      if (textFreeCreditNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopupWindowChatTipBinding((LinearLayout) rootView, itemExportChat,
          textFreeCreditNum);
    }
    // id holds whichever lookup returned null; if both are missing, only item_export_chat is named
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
