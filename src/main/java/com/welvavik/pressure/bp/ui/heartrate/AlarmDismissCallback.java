/*
 * Shows the heart-rate page's floating alarm bubble for 3.5 seconds whenever the alarm-setup
 * dialog is dismissed, reaching into the fragment's package-visible binding; saving or deleting an
 * alarm triggers nothing here.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;

class AlarmDismissCallback implements SetAlarmDialogFragment.AlarmCallback {
    final HeartRateDetailFragment fragment;

    AlarmDismissCallback(HeartRateDetailFragment fragment) {
        this.fragment = fragment;
    }

    private void hideBubble() {
        // Runs 3.5 seconds after onDismiss, so the binding is checked again in case the fragment's
        // view is gone by then.
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.clearAnimation();
            fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaved(AlarmModel item) {
    }

    @Override
    public void onDismiss() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            // The float animation is cleared in hideBubble before hiding, so the bubble stops
            // moving when it disappears.
            fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
            ThreadUtil.postDelayed2(() -> {
                hideBubble();
            }, 3500L);
        }
    }

    @Override
    public void onDeleted() {
    }
}
