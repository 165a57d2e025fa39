/*
 * Wraps the popup_window_chat_more layout: a LinearLayout root with two CustomTextView entries,
 * delete and export. inflate creates the tree from the resource and bind finds both entries by id,
 * throwing a NullPointerException that names the first one it cannot find.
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

public final class PopupWindowChatMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomTextView deleteChatItem;

  @NonNull
  public final CustomTextView exportChatItem;

  /**
   * Private, so every instance comes through bind with both entries already checked non-null.
   */
  private PopupWindowChatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView itemDeleteChat, @NonNull CustomTextView itemExportChat) {
    this.root = rootView;
    this.deleteChatItem = itemDeleteChat;
    this.exportChatItem = itemExportChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupWindowChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params without attaching; attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.popup_window_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChatMoreBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that could not be found.
    int id;
    missingId: {
      // Delete is looked up before export, so if both are missing only item_delete_chat is named.
      id = R.id.item_delete_chat;
      CustomTextView itemDeleteChat = (CustomTextView) rootView.findViewById(id);
      if (itemDeleteChat == null) {
        break missingId;
      }

      id = R.id.item_export_chat;
      CustomTextView itemExportChat = (CustomTextView) rootView.findViewById(id);
      if (itemExportChat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupWindowChatMoreBinding((LinearLayout) rootView, itemDeleteChat,
          itemExportChat);
    }
    // Example: item_export_chat absent, so id still holds its value and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
