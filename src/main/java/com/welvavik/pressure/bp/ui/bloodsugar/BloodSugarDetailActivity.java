/*
 * Shows the blood sugar detail fragment inside a plain container layout with a light status bar.
 * start needs only a Context and passes no extras. The fragment is created and added only on the
 * activity's first creation, and its type argument is set before the transaction commits.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;

/**
 * Hosts BloodSugarDetailFragment, the blood sugar detail screen.
 * The fragment's arguments carry the record type 1 for its HistoryViewModel.
 */
public class BloodSugarDetailActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BloodSugarDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this, true);
        // On recreation the fragment manager restores the fragment that was already added, so
        // adding one here again would put a second copy in the container.
        if (savedInstanceState == null) {
            Fragment fragment = BloodSugarDetailFragment.newInstance();
            Bundle args = new Bundle();
            args.putInt(HistoryViewModel.KEY_TYPE, 1);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), fragment)
                    .commitAllowingStateLoss();
        }
    }
}
