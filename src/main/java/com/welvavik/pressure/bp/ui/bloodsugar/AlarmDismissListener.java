/*
 * Reacts to the alarm-setting dialog closing by showing the detail fragment's alarm bubble with a
 * floating animation, then hiding it 3.5 seconds later. Saves and deletes are ignored. It reaches
 * the bubble through the fragment's binding field and checks that field for null at both steps.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;

class AlarmDismissListener implements SetAlarmDialogFragment.AlarmCallback {

    final BloodSugarDetailFragment fragment;

    AlarmDismissListener(BloodSugarDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public void onDismiss() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
            // The hide runs later, so it reads the binding again when it fires instead of keeping
            // a reference to the views.
            ThreadUtil.postDelayed2(() -> hideBubble(), 3500L);
        }
    }

    private void hideBubble() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.clearAnimation();
            fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaved(AlarmModel alarm) {
    }

    @Override
    public void onDeleted() {
    }
}
