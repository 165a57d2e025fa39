package com.wm.weather.accuapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A weather alert of a location: its id, priority, description and the areas it covers with
 * their start and end (epoch seconds).
 */
public class AlertModel {
    @SerializedName("AlertID")
    private int alertID;
    @SerializedName("Priority")
    private int priority;
    @SerializedName("Description")
    private DescriptionBean description;
    @SerializedName("Area")
    private List<AreaBean> area;

    public int getAlertID() {
        return alertID;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * The localized description, or the English one when there is none.
     */
    public String descriptionString() {
        if (description == null) {
            return null;
        }
        // Returns null when the alert has no description. Only a null localized text falls back to
        // English; an empty one is returned as it is.
        return description.localized != null ? description.localized : description.english;
    }

    /**
     * The first area of the alert.
     */
    public AreaBean getAeraBean() {
        // Needs at least one area: an empty list throws IndexOutOfBoundsException, and a missing
        // Area field leaves the list null.
        return area.get(0);
    }

    /**
     * The alert text in the requested language and in English.
     */
    public static class DescriptionBean {
        @SerializedName("Localized")
        private String localized;
        @SerializedName("English")
        private String english;
    }

    /**
     * An area under the alert and when the alert holds there.
     */
    public static class AreaBean {
        @SerializedName("Name")
        private String name;
        /**
         * Epoch seconds; 0 when the field is absent.
         */
        @SerializedName("EpochStartTime")
        private long epochStartTime;
        @SerializedName("EpochEndTime")
        private long epochEndTime;

        public String getName() {
            return name;
        }

        public long getEpochStartTime() {
            return epochStartTime;
        }

        public long getEpochEndTime() {
            return epochEndTime;
        }
    }
}
