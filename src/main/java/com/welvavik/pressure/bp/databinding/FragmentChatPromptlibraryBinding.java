/*
 * Holds the one recycler view of the chat prompt-library layout, using plain view binding. bind()
 * throws if that view is missing, and otherwise wraps the root.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.MaxHeightRecyclerView;

/**
 * @noinspection ALL
 */
public final class FragmentChatPromptlibraryBinding implements ViewBinding {
  /**
   * Root view of the layout. bind() requires it to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerVerticalTask;

  private FragmentChatPromptlibraryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaxHeightRecyclerView recyclerVerticalTask) {
    this.rootView = rootView;
    this.recyclerVerticalTask = recyclerVerticalTask;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPromptlibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPromptlibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind() receives the layout root itself. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_chat_promptlibrary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPromptlibraryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labeled block, and the code after it throws with that ID's
    // resource name.
    missingId: {
      id = R.id.recycler_vertical_task;
      MaxHeightRecyclerView recyclerVerticalTask = rootView.findViewById(id);
      if (recyclerVerticalTask == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayoutCompat.
      return new FragmentChatPromptlibraryBinding((LinearLayoutCompat) rootView,
          recyclerVerticalTask);
    }
    // getResourceName turns the missing ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
