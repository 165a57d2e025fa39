/*
 * Shows a blood sugar category and range text, and moves a flag to the matching one of four level
 * views. setSugar asks HealthMetrics for both the level and the range text, using the measuring
 * state and unit, and the edit button opens the target range screen.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.ViewBloodSugarLevelBinding;
import com.welvavik.pressure.bp.ui.bloodsugar.EditTargetRangeActivity;

public class BloodSugarLevelView extends FrameLayout {

    private ViewBloodSugarLevelBinding binding;

    public BloodSugarLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = ViewBloodSugarLevelBinding.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        binding.btnEditRange.setOnClickListener(this::openRangeEditor);
        setLevel(0);
    }

    private void openRangeEditor(View view) {
        EditTargetRangeActivity.start(getContext());
    }

    public void setSugar(@BloodSugarState int st, float sugar, @BloodSugarUnit int units) {
        int level = HealthMetrics.glucoseLevelIndex(getContext(), sugar, st);
        // setLevel clears the range text, so the text must be set after it, as here; calling
        // setLevel on its own leaves the range empty.
        setLevel(level);
        binding.levelRangeText.setText(HealthMetrics.glucoseRangeText(getContext(), sugar, st, units));
    }

    public void setLevel(int level) {
        // Level 0 values are preloaded, so any level outside 0..3 shows as level 0.
        String content = getResources().getString(R.string.image_quality_low);
        int levelId = R.id.view_bs_level_0;

        switch (level) {
            case 0: {
                levelId = R.id.view_bs_level_0;
                content = getResources().getString(R.string.image_quality_low);

            }
            break;
            case 1: {
                levelId = R.id.view_bs_level_1;
                content = getResources().getString(R.string.bp_type_normal);
            }
            break;
            case 2: {
                levelId = R.id.view_bs_level_2;
                content = getResources().getString(R.string.pre_diabetes);
            }
            break;
            case 3: {
                levelId = R.id.view_bs_level_3;
                content = getResources().getString(R.string.diabetes);
            }
            break;
        }

        binding.levelText.setText(content);
        binding.levelRangeText.setText("");

        // Matching start and end constraints centre the flag over the chosen level view; setting
        // the params back requests a new layout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.levelFlag.getLayoutParams();
        lp.startToStart = levelId;
        lp.endToEnd = levelId;
        binding.levelFlag.setLayoutParams(lp);
    }
}
