/*
 * Shows the blood pressure detail fragment inside a plain container layout with a light status
 * bar. start needs only a Context and passes no extras. The fragment is created and added only on
 * the activity's first creation, and its type argument is set before the transaction commits.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;

/**
 * Hosts BloodPressureDetailFragment, the blood pressure detail screen.
 * The fragment's arguments carry the record type 0 for its HistoryViewModel.
 */
public class BloodPressureDetailActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BloodPressureDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this, true);
        // On recreation the fragment manager restores the fragment that was already added, so
        // adding one here again would stack a second copy in the container.
        if (savedInstanceState == null) {
            Fragment fragment = BloodPressureDetailFragment.newInstance();
            Bundle args = new Bundle();
            args.putInt(HistoryViewModel.KEY_TYPE, 0);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), fragment)
                    .commitAllowingStateLoss();
        }
    }
}
