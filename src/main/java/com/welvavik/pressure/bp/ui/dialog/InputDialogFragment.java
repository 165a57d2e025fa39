/*
 * Asks for a whole number and hands it to a DialogButtonListener. newInstance sets the starting
 * value and listener; onCreateView pre-fills the field, caps it at five characters and enables OK
 * only for values strictly between 500 and 90000. Cancel reports 0, OK reports the parsed number,
 * and both then dismiss.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.databinding.DialogInputBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.DialogButtonListener;

public class InputDialogFragment extends BaseDialogFragment {

    private int value;
    private DialogButtonListener listener;
    private DialogInputBinding binding;

    private void onCancelClicked(View v) {
        if (listener != null) {
            listener.onButtonClick(0);
        }
        dismissAllowingStateLoss();
    }

    /**
     * If the text cannot be parsed, for example when empty, the exception is printed and the
     * previous value, at first the one from newInstance, is reported instead. A null binding
     * returns from inside the try, so neither the listener nor dismiss runs.
     */
    private void onConfirmClicked(View v) {
        try {
            if (binding == null) {
                return;
            }

            String data = binding.messageInput.getText().toString();
            value = Integer.parseInt(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onButtonClick(value);
        }
        dismissAllowingStateLoss();
    }

    /**
     * The fields are set directly rather than through an arguments Bundle, so they are not
     * restored on recreation, matching the check in onCreate.
     */
    public static InputDialogFragment newInstance(int value, DialogButtonListener listener) {
        InputDialogFragment fragment = new InputDialogFragment();
        fragment.listener = listener;
        fragment.value = value;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input, container, false);

        binding.messageInput.setText("" + value);
        // Five characters allow at most 99999, which still lies above the enabled range.
        binding.messageInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        // The watcher is attached after setText, so the pre-filled value is not checked and OK
        // starts in the layout's own enabled state.
        binding.messageInput.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    int data = Integer.parseInt(s.toString());
                    // For example 500 and 90000 disable OK while 501 and 89999 enable it; text
                    // that fails to parse throws before setEnabled, leaving the button as it was.
                    binding.okButton.setEnabled(data > 500 && data < 90000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.okButton.setOnClickListener(this::onConfirmClicked);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The value and the result receiver are not restored after recreation, so close the
            // picker.
            dismissAllowingStateLoss();
        }
    }
}
