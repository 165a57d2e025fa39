package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for one day of steps. stepId is the day's start time; date is the day key of
 * DateUtils.toDateString.
 */
@Entity(tableName = "StepInfo")
public class StepInfo {
    /**
     * Room keys rows on the day's start time, so each day has a single row.
     */
    @PrimaryKey
    private long stepId;
    private String date;
    private long seconds;
    private int steps;

    public long getStepId() {
        return stepId;
    }

    /**
     * Room fills the private fields through these setters.
     */
    public void setStepId(long stepId) {
        this.stepId = stepId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }
}
