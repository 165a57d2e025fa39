/*
 * Shows one BMI category by level index: its name, its BMI range text, and a marker view placed
 * under one of eight level views in the inflated layout. setBmi turns a raw BMI into an index
 * through HealthMetrics and hands it to setLevel, which makes every view update. Construction
 * inflates the layout, makes a tap on the title area open a tips dialog on the current activity,
 * and shows level 0 until real data arrives.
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
import com.welvavik.pressure.bp.databinding.ViewWeightBmiLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;

public class WeightBmiLevelView extends FrameLayout {
    /**
     * Created in initView before the first setLevel call; setLevel reads it, so that order inside
     * the constructor must stay.
     */
    private ViewWeightBmiLevelBinding binding;

    /**
     * The only constructor takes an AttributeSet, so the view is built by XML inflation or with
     * attributes passed explicitly.
     */
    public WeightBmiLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated views as children of this FrameLayout, so no addView
        // call is needed.
        binding = ViewWeightBmiLevelBinding.inflate(inflater, this, true);

        binding.levelTitleLayout.setOnClickListener(v->{
            try {
                // The dialog needs a FragmentManager, which is taken from the app's current
                // activity rather than from this view's context. Nothing happens if that activity
                // is not a BaseActivity, and any exception is printed and swallowed so a failed
                // tap does not crash.
                Activity activity = App.getInstance().getCurrentActivity();
                if(activity instanceof BaseActivity){
                    LevelTipsDialogFragment.showLevelTips(((BaseActivity) activity).getSupportFragmentManager(), 3);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        // Gives the texts and the marker position a value before any BMI is set.
        setLevel(0);
    }

    public void setBmi(float bmi) {
        setLevel(HealthMetrics.bmiLevelIndex(bmi));
    }

    public void setLevel(int level) {
        // These defaults match case 0, so a level outside 0 to 7, such as -1 or 8, shows the level
        // 0 name, range and marker position.
        String levelStr = getResources().getString(R.string.bmi_very_severely_underweight);
        String rangeStr = "BMI <16.0";
        int levelViewId = R.id.view_bmi_level_0;
        switch (level) {
            case 0:
                levelViewId = R.id.view_bmi_level_0;
                levelStr = getResources().getString(R.string.bmi_very_severely_underweight);
                rangeStr = "BMI <16.0";
                break;
            case 1:
                levelViewId = R.id.view_bmi_level_1;
                levelStr = getResources().getString(R.string.bmi_severely_underweight);
                rangeStr = "BMI 16.0-16.9";
                break;
            case 2:
                levelViewId = R.id.view_bmi_level_2;
                levelStr = getResources().getString(R.string.bmi_underweight);
                rangeStr = "BMI 17.0-18.4";
                break;
            case 3:
                levelViewId = R.id.view_bmi_level_3;
                levelStr = getResources().getString(R.string.normal);
                rangeStr = "BMI 18.5-24.9";
                break;
            case 4:
                levelViewId = R.id.view_bmi_level_4;
                levelStr = getResources().getString(R.string.bmi_overweight);
                rangeStr = "BMI 25.0-29.9";
                break;
            case 5:
                levelViewId = R.id.view_bmi_level_5;
                levelStr = getResources().getString(R.string.bmi_range_obese_class1);
                rangeStr = "BMI 30.0-34.9";
                break;
            case 6:
                levelViewId = R.id.view_bmi_level_6;
                levelStr = getResources().getString(R.string.bmi_range_obese_class2);
                rangeStr = "BMI 35.0-39.9";
                break;
            case 7:
                levelViewId = R.id.view_bmi_level_7;
                levelStr = getResources().getString(R.string.bmi_range_obese_class3);
                rangeStr = "BMI ≥40.0";
                break;
        }

        binding.level.setText(levelStr);
        binding.levelRange.setText(rangeStr);
        // The description is cleared on every update.
        binding.levelDesc.setText("");

        // Align the level marker under the view of the current level
        ConstraintLayout.LayoutParams levelFlagParams = (ConstraintLayout.LayoutParams) binding.levelFlag.getLayoutParams();
        // Constraining both start and end to the same view places the marker between that view's
        // edges. setLayoutParams is needed so the changed constraints trigger a new layout.
        levelFlagParams.startToStart = levelViewId;
        levelFlagParams.endToEnd = levelViewId;
        binding.levelFlag.setLayoutParams(levelFlagParams);
    }
}
