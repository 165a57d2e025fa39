/*
 * Ties the doctor list layout's views to typed fields, so callers can reach the list, tips text,
 * back icon and title bar without searching. Both inflate overloads end in bind, and callers can
 * also pass an existing root to bind directly. bind builds the holder only when all four required
 * views are found, and otherwise throws.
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
 * Every field is set once in the private constructor, and only bind creates instances.
 */
public final class ActivityDoctorListBinding implements ViewBinding {

    @NonNull
    private final FitsSystemWindowFrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView tipsText;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final ConstraintLayout titleLayout;

    private ActivityDoctorListBinding(@NonNull FitsSystemWindowFrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull CustomTextView tipsText,
            @NonNull ImageView titleBack, @NonNull ConstraintLayout titleLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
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
    public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout parameters, and attaching is left
        // to the next step. When attachToParent is true, parent must be non-null because addView
        // is called on it.
        View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorListBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        // Each lookup sets id before searching, and any miss breaks to the throw below, so
        // reaching the return means all four views exist. Lookups run in the order shown, so if
        // tips_text and title_back are both absent, the message names tips_text.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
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
            return new ActivityDoctorListBinding((FitsSystemWindowFrameLayout) rootView,
                    recyclerView, tipsText, titleBack, titleLayout);
        }
        // This is reached only through a break, and getResourceName turns the numeric id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
