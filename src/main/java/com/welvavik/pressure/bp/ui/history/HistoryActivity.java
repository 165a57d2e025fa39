package com.welvavik.pressure.bp.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarHistoryFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

/**
 * All stored records of one type. Blood sugar (type 1) has its own list filtered by state; the
 * other types share HistoryItemsFragment. The type also stays in the intent extras, where an
 * activity-scoped HistoryViewModel reads it.
 */
public class HistoryActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    /**
     * The type goes under HistoryViewModel.KEY_TYPE, the key the activity-scoped view model reads
     * from its SavedStateHandle.
     */
    public static void start(Context context, @AlarmType int type) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra(HistoryViewModel.KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this, true);
        // On recreation the restored fragment is already in the container, and adding another
        // would duplicate it.
        if (savedInstanceState == null) {
            // A missing extra falls back to 0, blood pressure.
            int type = getIntent().getIntExtra(HistoryViewModel.KEY_TYPE, 0);
            Fragment fragment = type == 1 ? BloodSugarHistoryFragment.newInstance() : HistoryItemsFragment.newInstance(type);
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), fragment)
                    .commitAllowingStateLoss();
        }
    }
}
