/*
 * Declares the views and the click listener variable for the state picker dialog, with static
 * inflate and bind entry points for its layout resource. The constructor keeps a RecyclerView and
 * a title text view passed by the subclass. The listener lives in a bindable field whose setter is
 * abstract, so a subclass decides how setting it refreshes the views. Overloads without a
 * component use the library's default.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class DialogBsStatePickerBinding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it; getClickListener returns it as is.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView title;

    /**
     * The tvTitle argument is stored in the field named title.
     */
    protected DialogBsStatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = tvTitle;
    }

    /**
     * Implementations receive a possibly null listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflater attaches the tree to root only when attachToRoot is true; otherwise root
        // just supplies layout parameters.
        return ViewDataBinding.<DialogBsStatePickerBinding>inflateInternal(inflater, R.layout.dialog_bs_state_picker, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogBsStatePickerBinding>inflateInternal(inflater, R.layout.dialog_bs_state_picker, null, false, component);
    }

    public static DialogBsStatePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBsStatePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's general result to this layout's binding type.
        return (DialogBsStatePickerBinding)bind(component, view, R.layout.dialog_bs_state_picker);
    }
}
