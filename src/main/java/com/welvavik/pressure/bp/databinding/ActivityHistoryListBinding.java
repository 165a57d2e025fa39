/*
 * Ties the history list layout's views to typed fields, so callers can reach the history list,
 * tips text, back icon and title bar without searching. Both inflate overloads end in bind, and an
 * existing root can also be passed to bind directly. bind creates the holder only when all four
 * required views are present, and otherwise throws with the name of the missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;

/**
 * Every field is set once in the private constructor, and bind is the only place instances are
 * created.
 */
public final class ActivityHistoryListBinding implements ViewBinding {

    @NonNull
    private final FitsSystemWindowFrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewHistory;

    @NonNull
    public final CustomTextView tipsText;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final ConstraintLayout titleLayout;

    private ActivityHistoryListBinding(@NonNull FitsSystemWindowFrameLayout rootView,
            @NonNull RecyclerView recyclerViewHistory, @NonNull CustomTextView tipsText,
            @NonNull ImageView titleBack, @NonNull ConstraintLayout titleLayout) {
        this.rootView = rootView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.tipsText = tipsText;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public FitsSystemWindowFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout parameters and comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters, and attaching happens in
        // the next step. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryListBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        // Each lookup sets id before searching, and any miss breaks to the throw after this block,
        // so the return is reached only when all four views exist. The lookups run in the order
        // shown, so if the list is missing, the message names recycler_view_history even when
        // other views are also absent.
        missingId: {
            id = R.id.recycler_view_history;
            RecyclerView recyclerViewHistory = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewHistory == null) {
                break missingId;
            }

            id = R.id.tips_text;
            CustomTextView tipsText = (CustomTextView) rootView.findViewById(id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.title_back;
            ImageView titleBack = (ImageView) rootView.findViewById(id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // The layout root must be a FitsSystemWindowFrameLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityHistoryListBinding((FitsSystemWindowFrameLayout) rootView,
                    recyclerViewHistory, tipsText, titleBack, titleLayout);
        }
        // This is reached only through a break, and getResourceName turns the numeric id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
