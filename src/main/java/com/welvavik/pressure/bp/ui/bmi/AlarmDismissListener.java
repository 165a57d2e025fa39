/*
 * Alarm dialog callback that, when the dialog is dismissed, shows the fragment's alarm bubble with
 * the float animation and hides it again 3.5 seconds later. Saving and deleting an alarm do
 * nothing here.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;

class AlarmDismissListener implements SetAlarmDialogFragment.AlarmCallback {
    final WeightBmiDetailFragment fragment;

    AlarmDismissListener(WeightBmiDetailFragment fragment) {
        this.fragment = fragment;
    }

    private void hideBubble() {
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.lyAlarmBubble.clearAnimation();
        fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss() {
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
        fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
        // The delayed hide re-checks binding in hideBubble, because the fragment's view may be
        // gone when it runs.
        ThreadUtil.postDelayed2(this::hideBubble, 3500L);
    }

    @Override
    public void onSaved(AlarmModel alarmModel) {

    }

    @Override
    public void onDeleted() {

    }
}
