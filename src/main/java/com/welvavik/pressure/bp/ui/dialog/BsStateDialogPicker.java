/*
 * Bottom-sheet list for picking a blood sugar measuring state, optionally led by an "ALL" row. The
 * static show methods set the current state, a listener and the ALL flag before showing, and
 * onViewCreated fills the list with state codes. Each row checks itself if it matches the current
 * state. A tap stores the choice, reports it to the listener and closes the sheet.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.quaronia.accurate.weather.ui.common.DataBoundListAdapter;

import java.util.Arrays;

/**
 * Blood sugar measuring state picker dialog fragment.
 */
public class BsStateDialogPicker extends BaseBottomSheetDialogFragment {
    private DialogBsStatePickerBinding binding;

    /**
     * The current selection. Rows whose code equals it are checked, and a tap overwrites it.
     */
    @BloodSugarState
    private int state;
    private StateListener listener;

    // If true, the list contains "ALL" item at first.
    private boolean includeAll = false;

    /**
     * show uses an empty tag, while showWithAll tags the fragment "BsStatePicker". In both, a
     * failure to show is printed and swallowed, and the listener is then never called.
     */
    public static void show(@BloodSugarState int state, FragmentManager fm, StateListener listener) {
        try {
            BsStateDialogPicker fragment = new BsStateDialogPicker();
            fragment.state = state;
            fragment.listener = listener;
            fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            fragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showWithAll(@BloodSugarState int state, FragmentManager fm, StateListener listener) {
        try {
            BsStateDialogPicker fragment = new BsStateDialogPicker();
            fragment.includeAll = true;
            fragment.state = state;
            fragment.listener = listener;
            fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            fragment.show(fm, "BsStatePicker");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBsStatePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataBoundListAdapter<Integer, ItemDialogSelectBinding> adapter = new StateAdapter(listener);
        binding.recyclerView.setAdapter(adapter);
        // -1 stands for the "ALL" item
        if (includeAll) {
            // Codes 0 to 7 are looked up through HealthMetrics.fastingStateIconAndLabel. With
            // includeAll the list has nine rows and starts with -1.
            adapter.submitList(Arrays.asList(-1, 0, 1, 2, 3, 4, 5, 6, 7));
        } else {
            adapter.submitList(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7));
        }
    }

    /**
     * Non-static, so bind and onItemClick can read and write the fragment's state and dismiss it.
     * The listener is its own copy, taken when the adapter is built.
     */
    class StateAdapter extends DataBoundListAdapter<Integer, ItemDialogSelectBinding> {
        private StateListener listener;

        StateAdapter(StateListener listener) {
            this.listener = listener;
        }

        /**
         * Both checks return false, so no row is ever matched to a previous one as unchanged.
         */
        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        /**
         * Sets state, reports it to the listener if there is one, then closes the sheet. The ALL
         * row reports -1 as it is.
         */
        private void onItemClick(@BloodSugarState Integer s, View v) {
            state = s;
            if (listener != null) {
                listener.onStateSelected(state);
            }
            dismissAllowingStateLoss();
        }

        @Override
        protected void bind(ItemDialogSelectBinding binding, Integer item) {
            // -1 gets a fixed icon and the "all" string instead of a HealthMetrics lookup.
            if (item == -1) {
                binding.ivIcon.setImageResource(R.drawable.ic_state_all);
                binding.tvTitle.setText(R.string.all);
            } else {
                Pair<Integer, String> iconAndTitle = HealthMetrics.fastingStateIconAndLabel(binding.tvTitle.getContext(), item);
                binding.ivIcon.setImageResource(iconAndTitle.first);
                binding.tvTitle.setText(iconAndTitle.second);
            }

            // Compares the unboxed code with state, so a state of -1 checks the ALL row.
            binding.ivCheck.setSelected(item == state);
            binding.getRoot().setOnClickListener(v -> onItemClick(item, v));
        }

        @NonNull
        @Override
        protected ItemDialogSelectBinding createBinding(ViewGroup parent) {
            return ItemDialogSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }

    public interface StateListener {
        void onStateSelected(@BloodSugarState int state);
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
