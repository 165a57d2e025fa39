// Stand-in for the TodayStepCounter library (com.today.step.lib), written from its callers in this
// project: the listener the step counters report to.
package com.today.step.lib;

public interface OnStepCounterListener {

    /**
     * Today's step count changed.
     */
    void onChangeStepCounter(int step);

    /**
     * The count was cleared because a new day started.
     */
    void onStepCounterClean();
}
