/*
 * Lists the four record types as rows of an inner adapter whose items are the type values 0..3,
 * used directly as indexes into TITLES and ICONS. The field type holds the current choice: show()
 * sets the preselection, a row tap overwrites it and rebinds the list so only the matching row is
 * checked, and Save dismisses the sheet before passing type to the listener. title, type and
 * listener are plain fields set before show(), so they do not survive recreation, which is why
 * onCreate closes a restored sheet.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.quaronia.accurate.weather.ui.common.DataBoundListAdapter;

import java.util.Arrays;

/**
 * Bottom sheet choosing one record type: 0 blood pressure, 1 blood sugar, 2 heart rate, 3
 * weight/BMI. A row only marks the choice; Save hands it to the listener.
 */
public class TypeDialogPicker extends BaseBottomSheetDialogFragment {
    /**
     * Indexed by type value, so TITLES and ICONS must stay in the same order and both hold one
     * entry for each item in the list built in onCreateView.
     */
    private static final int[] TITLES = {R.string.blood_pressure, R.string.blood_suger, R.string.heart_rate, R.string.weight_bmi};
    private static final int[] ICONS = {R.drawable.icon_notify_bp, R.drawable.icon_notify_bs, R.drawable.icon_notify_hr, R.drawable.ic_level_bmi_3};

    private DialogTypePickerBinding binding;
    private String title;
    /**
     * Both the preselected value and the user's current choice; the adapter reads it in bind and
     * writes it on a row tap.
     */
    @AlarmType
    private int type;
    private TypeSelectListener listener;

    public interface TypeSelectListener {
        void onTypeSelected(@AlarmType int type);
    }

    /**
     * Opens the picker with type preselected.
     */
    public static void show(String title, @AlarmType int type, FragmentManager fm, TypeSelectListener listener) {
        TypeDialogPicker picker = new TypeDialogPicker();
        picker.title = title;
        picker.type = type;
        picker.listener = listener;
        picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fm, "TypePicker");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTypePickerBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(title);
        binding.btnSave.setOnClickListener(this::onSaveClick);
        TypeAdapter adapter = new TypeAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The items are the type values themselves; adding a type means adding it here and growing
        // both arrays.
        adapter.setData(Arrays.asList(0, 1, 2, 3));
        return binding.getRoot();
    }

    /**
     * The sheet closes before the listener runs; with no listener the choice is simply dropped.
     */
    private void onSaveClick(View v) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onTypeSelected(type);
        }
    }

    class TypeAdapter extends DataBoundListAdapter<Integer, ItemDialogSelectBinding> {

        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected void bind(ItemDialogSelectBinding binding, Integer item) {
            binding.ivIcon.setImageResource(ICONS[item]);
            binding.tvTitle.setText(TITLES[item]);
            // Only the row whose item equals type is checked; a preselected value outside 0..3
            // leaves every row unchecked until one is tapped.
            binding.ivCheck.setSelected(item == type);
            binding.getRoot().setOnClickListener(v -> {
                type = item;
                // Rebinding every row moves the check mark: the old row now fails item == type and
                // unselects itself.
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        protected ItemDialogSelectBinding createBinding(ViewGroup parent) {
            return ItemDialogSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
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
