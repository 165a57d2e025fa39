/*
 * Shows a heart-rate level as a title, a range hint, a description and a flag aligned under one of
 * three level views. There is only an attribute constructor, so the view is built from a layout.
 * setupViews inflates the binding, makes the title open the level tips dialog, and starts at level
 * 0. setHeartRate converts a rate to a level index through HealthMetrics and hands it to setLevel,
 * which updates all four parts together.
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
import com.welvavik.pressure.bp.databinding.ViewHeartRateLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;

public class HeartRateLevelView extends FrameLayout {

    private ViewHeartRateLevelBinding binding;

    public HeartRateLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    private void setupViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewHeartRateLevelBinding.inflate(layoutInflater, this, true);

        // The dialog is shown from the app's current activity rather than the view's context. Only
        // a BaseActivity supplies the fragment manager that is used, and the value 2 is passed as
        // given. Any exception is printed and swallowed so that a failed show does not crash the
        // tap.
        binding.levelTitleLayout.setOnClickListener(v -> {
            try {
                Activity activity = App.getInstance().getCurrentActivity();
                if (activity instanceof BaseActivity) {
                    LevelTipsDialogFragment.showLevelTips(((BaseActivity) activity).getSupportFragmentManager(), 2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Fills the texts and flag before any rate is set.
        setLevel(0);
    }

    public void setHeartRate(int heartRate) {
        // The index goes straight to setLevel, which understands only 0, 1 and 2.
        int level = HealthMetrics.heartRateLevelIndex(heartRate);

        setLevel(level);
    }

    public void setLevel(int level) {
        // The defaults are the slow texts and the level-0 anchor. Any index outside 0 to 2, such
        // as -1 or 3, therefore renders exactly like level 0.
        String tipsTitleRes =  getResources().getString(R.string.slow);
        String rangeHintRes = getResources().getString(R.string.slow_range);
        String descRes = getResources().getString(R.string.slow_reading);

        int flagAlignId = R.id.view_hr_level_0;
        switch (level) {
            case 0: {
                tipsTitleRes =  getResources().getString(R.string.slow);
                rangeHintRes =  getResources().getString(R.string.slow_range);
                descRes =  getResources().getString(R.string.slow_reading);
                break;
            }
            case 1: {
                flagAlignId = R.id.view_hr_level_1;
                tipsTitleRes =  getResources().getString(R.string.normal);
                rangeHintRes =  getResources().getString(R.string.normal_range);
                descRes =  getResources().getString(R.string.normal_reading);
                break;
            }
            case 2: {
                flagAlignId = R.id.view_hr_level_2;
                tipsTitleRes =  getResources().getString(R.string.fast);
                rangeHintRes =  getResources().getString(R.string.fast_range);
                descRes =  getResources().getString(R.string.fast_reading);
                break;
            }
        }

        binding.levelText.setText(tipsTitleRes);
        binding.levelRangeText.setText(rangeHintRes);
        binding.levelDescText.setText(descRes);

        // Pointing both start and end constraints at the same level view centres the flag on it.
        // The cast needs the flag's parent to be a ConstraintLayout. Setting the params back
        // triggers the relayout.
        ConstraintLayout.LayoutParams alignParams = (ConstraintLayout.LayoutParams) binding.levelFlag.getLayoutParams();
        alignParams.startToStart = flagAlignId;
        alignParams.endToEnd = flagAlignId;
        binding.levelFlag.setLayoutParams(alignParams);
    }
}
