/*
 * Shows a heart-rate measuring screen that can open on a guide overlay first. start passes the
 * guide flag in the intent. onCreate either reuses a MeasureHrFragment that the fragment manager
 * restored or adds a new one, hidden when the guide is wanted. The guide and Next buttons then
 * flip the guide layout and the fragment in opposite directions, so only one of them is visible,
 * and the flash button hands off to the fragment's torch.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureHrBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

/**
 * Hosts MeasureHrFragment. With showGuide the how-to-measure guide covers the screen first and the
 * camera fragment stays hidden until the user moves on with Next.
 */
public class MeasureHrActivity extends BaseActivity {
    private static final String EXTRA_SHOW_GUIDE = "KEY_SHOW_GUIDE";
    private ActivityMeasureHrBinding binding;
    private MeasureHrFragment fragment;

    public static void start(Context context, boolean showGuide) {
        Intent intent = new Intent(context, MeasureHrActivity.class);
        intent.putExtra(EXTRA_SHOW_GUIDE, showGuide);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureHrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this, true);

        boolean showGuide = getIntent().getBooleanExtra(EXTRA_SHOW_GUIDE, false);
        // After recreation the fragment manager already holds the fragment in the container, so it
        // is looked up here instead of a second one being added.
        Fragment restored = getSupportFragmentManager().findFragmentById(binding.container.getId());
        fragment = restored instanceof MeasureHrFragment ? (MeasureHrFragment) restored : new MeasureHrFragment();
        if (fragment == restored) {
            // The guide's visibility is not stored on its own; a restored fragment that is still
            // hidden means the guide was showing, so the overlay is rebuilt from that.
            showGuide = fragment.isHidden();
        } else if (showGuide) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), fragment)
                    .hide(fragment)
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), fragment)
                    .commitAllowingStateLoss();
        }
        binding.lyGuide.setVisibility(showGuide ? View.VISIBLE : View.GONE);

        binding.btnBack.setOnClickListener(v -> finish());
        // The lambda reads the field, so it reaches whichever fragment onCreate settled on, new or
        // restored.
        binding.btnFlash.setOnClickListener(v -> fragment.toggleTorch());
        binding.btnGuide.setOnClickListener(this::onGuideClick);
        binding.btnNext.setOnClickListener(this::onNextClick);
    }

    private void onGuideClick(View v) {
        binding.lyGuide.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        Analytics.logEvent("MeasureHrGuideClick");
    }

    private void onNextClick(View v) {
        binding.lyGuide.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }
}
