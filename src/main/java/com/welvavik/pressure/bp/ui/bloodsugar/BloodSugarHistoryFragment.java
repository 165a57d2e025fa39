/*
 * Shows the saved blood sugar records as a list that can be filtered by measuring state, with an
 * empty view, an add button and an optional ad. onCreateView inflates the binding, wires the
 * views, then starts two observers. One watches the record list of the activity-scoped
 * HistoryViewModel and feeds the adapter. The other watches the saved sugar state, which updates
 * the label and asks the view model to filter. Picking a state only writes it to SettingsPrefs, so
 * the settings observer then drives the refilter, and the list observer then redraws the rows.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarHistoryBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.vellaria.ad.view.NativeView;

import java.util.List;

public class BloodSugarHistoryFragment extends BaseFragment {

    private FragmentBloodSugarHistoryBinding binding;
    /**
     * Obtained with the host activity as owner, so it is the same HistoryViewModel instance that
     * other components scoped to that activity get.
     */
    HistoryViewModel viewModel;
    BsHistoryAdapter adapter;

    /**
     * Current filter state; -1 means every state and shows the "all" label.
     */
    @BloodSugarState
    private int state = 0;

    private void observeData() {
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);
        // A null emission is ignored in onListChanged, so the previous rows stay on screen.
        viewModel.getBsRecords().observe(this, this::onListChanged);
        SettingsPrefs settingsPrefs = SettingsPrefs.getInstance();
        // Any value from the saved state, including the value present when observing starts, runs
        // onStateSelected, which refilters the view model's list.
        settingsPrefs.liveData.getSugarState().observe(this, this::onStateSelected);
    }

    public static BloodSugarHistoryFragment newInstance() {
        return new BloodSugarHistoryFragment();
    }

    private void setupViews(){
        binding.btnBack.setOnClickListener(this::onSwitchClick);
        binding.btnSelectState.setOnClickListener(this::onStatePickerClick);
        adapter = new BsHistoryAdapter();
        binding.recycleView.setAdapter(adapter);
        // Converted to pixels once and captured by the decoration below.
        final int spacing = DensityUtils.dp2px(getContext(), 12.0f);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only a bottom offset, so every row, the last one included, gets a 12dp gap under
                // it.
                outRect.set(0,0,0, spacing);
            }
        });
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);

        binding.nativeView.setCallback(new NativeView.EmptyAdCallback() {
            @Override
            public void onAdShown() {
                super.onAdShown();
                if(binding == null) {
                    return;
                }

                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posted so the height is read on a later pass, after the newly visible container
                // has been laid out; read at once, it could still be zero.
                binding.lyAdContainer.post(this::adjustScrollPadding);
            }

            private void adjustScrollPadding() {
                if(binding == null) {
                    return;
                }
                // Bottom padding equal to the ad's height keeps the end of the scroll content from
                // sitting under the ad container.
                binding.scrollView.setPadding(0,0,0,binding.lyAdContainer.getHeight());
            }
        });
    }

    private void onListChanged(List<BsRecordModel> data) {
        if(data != null) {
            // INVISIBLE rather than GONE keeps both views' layout space while they swap.
            binding.noItemsView.setVisibility(data.isEmpty() ? View.VISIBLE: View.INVISIBLE);
            binding.container.setVisibility(data.isEmpty() ? View.INVISIBLE: View.VISIBLE);
            adapter.setData(data);
        }
    }

    private void onStateSelected(Integer state) {
        this.state = state;
        binding.tvState.setText(this.state == -1 ? getString(R.string.all) : HealthMetrics.fastingStateLabel(getContext(), this.state));
        // The filtered result arrives through the getBsRecords observer, not as a return value.
        viewModel.filterBsRecords(this.state);
    }
    private void onSwitchClick(View view) {
        navigateBack();
    }
    private void onStatePickerClick(View view) {
        // The chosen state is only persisted here; the label and the list update through the
        // settings observer registered in observeData.
        BsStateDialogPicker.showWithAll(state, getChildFragmentManager(), newState->{
            SettingsPrefs.getInstance().setBloodSugarState(newState);
        });
    }
    private void onAddRecordClick(View view) {
        // Passes a fresh empty model, so the add screen starts with a blank record.
        AddBloodSugarActivity.start(getActivity(), new BsRecordModel());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBloodSugarHistoryBinding.inflate(inflater, container,false);
        final View view = binding.getRoot();

        // Views are set up first because the observers can fire right away and then use the
        // adapter and binding.
        setupViews();
        observeData();

        return view;
    }



}
