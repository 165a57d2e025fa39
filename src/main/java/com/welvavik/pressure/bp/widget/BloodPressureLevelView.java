/*
 * Shows a blood pressure category as title, range and description text, and moves a flag icon
 * under the matching one of six level views in its layout. setBloodPressure gets the level index
 * from HealthMetrics.bpLevelIndex and passes it to setLevel, which picks the three strings and the
 * target view id together. Tapping the title opens level tips through the fragment manager of the
 * app's current activity.
 */
package com.welvavik.pressure.bp.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.ViewBloodPressureLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;

public class BloodPressureLevelView extends FrameLayout {

    private ViewBloodPressureLevelBinding binding;

    public BloodPressureLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates with this view as parent and attaches the result, so the binding's views become
        // children of this FrameLayout.
        binding = ViewBloodPressureLevelBinding.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                this, true);
        binding.levelTitleLayout.setOnClickListener(view -> {
            try {
                // The dialog needs a FragmentManager, taken from the app's current activity rather
                // than this view's context. If that activity is not a BaseActivity nothing is
                // shown, and any exception is caught and printed so the click handler does not
                // throw.
                Activity activity = App.getInstance().getCurrentActivity();
                if (activity instanceof BaseActivity) {
                    LevelTipsDialogFragment.showLevelTips(((BaseActivity) activity).getSupportFragmentManager(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Starts at level 0 so the text and flag have content before any reading is set.
        setLevel(0);
    }

    public void setBloodPressure(int sys, int dia) {
        int level = HealthMetrics.bpLevelIndex(sys, dia);
        setLevel(level);
    }

    public void setLevel(int level) {
        // Level 0 values are preloaded, so any level outside 0..5 shows as level 0.
        String content = getResources().getString(R.string.bp_type_hypotension);
        String desc = getResources().getString(R.string.bp_range_hypotension);
        String tips = getResources().getString(R.string.bp_hypotension_desc);
        int levelId = R.id.view_bp_level_0;

        switch (level) {
            case 0: {
                levelId = R.id.view_bp_level_0;
                content = getResources().getString(R.string.bp_type_hypotension);
                desc = getResources().getString(R.string.bp_range_hypotension);
                tips = getResources().getString(R.string.bp_hypotension_desc);

            }
            break;
            case 1: {
                levelId = R.id.view_bp_level_1;
                content = getResources().getString(R.string.bp_type_normal);
                desc = getResources().getString(R.string.bg_range_normal);
                tips = getResources().getString(R.string.bg_normal_desc);
            }
            break;
            case 2: {
                levelId = R.id.view_bp_level_2;
                content = getResources().getString(R.string.bp_type_elevated);
                desc = getResources().getString(R.string.bp_range_elevated);
                tips = getResources().getString(R.string.bp_elevated_desc);
            }
            break;
            case 3: {
                levelId = R.id.view_bp_level_3;
                content = getResources().getString(R.string.bp_type_hyper_stage1);
                desc = getResources().getString(R.string.bp_range_hyper_stage1);
                tips = getResources().getString(R.string.bp_hyper_stage1_desc);
            }
            break;
            case 4: {
                levelId = R.id.view_bp_level_4;
                content = getResources().getString(R.string.bp_type_hyper_stage2);
                desc = getResources().getString(R.string.bp_range_hyper_stage2);
                tips = getResources().getString(R.string.bp_hyper_stage2_desc);
            }
            break;
            case 5: {
                levelId = R.id.view_bp_level_5;
                content = getResources().getString(R.string.bp_type_hypertensive);
                desc = getResources().getString(R.string.bp_range_hypertensive);
                tips = getResources().getString(R.string.bp_hypertensive_desc);
            }
            break;
        }

        binding.levelText.setText(content);
        binding.levelRangeText.setText(desc);
        binding.levelDescText.setText(tips);

        // Constraining both start and end to the chosen level view centres the flag horizontally
        // over it. The params are set back so the layout is requested again.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.levelFlagIcon.getLayoutParams();
        lp.startToStart = levelId;
        lp.endToEnd = levelId;
        binding.levelFlagIcon.setLayoutParams(lp);
    }
}
