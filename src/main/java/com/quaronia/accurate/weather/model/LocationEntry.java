/*
 * Represents a location entry that is either the device's own location or a chosen city. The
 * device form (type 0) is built empty or from a LocationModel and has no key. The city form (type
 * 1) keeps its CityModel and key. The time zone comes from that city model when one is present.
 */
package com.quaronia.accurate.weather.model;

import com.quaronia.accurate.weather.location.LocationStatus;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.TimeZone;

public class LocationEntry {
    @LocationStatus
    public final int type;

    public final String name;

    public final String adminName;

    public final String key;

    public CityModel cityModel;

    public LocationEntry() {
        this.type = 0;
        this.name = null;
        this.adminName = null;
        this.key = null;
    }

    public LocationEntry(CityModel cityModel) {
        this.type = 1;
        this.name = cityModel.getLocalizedName();
        this.adminName = cityModel.getAdministrativeName();
        this.key = cityModel.getKey();
        this.cityModel = cityModel;
    }

    public LocationEntry(LocationModel model) {
        this.type = 0;
        if (model != null) {
            this.name = model.getLocationName();
            this.adminName = model.getAdminName();
            this.key = null;
        } else {
            this.name = null;
            this.adminName = null;
            this.key = null;
        }
    }

    /**
     * Falls back to the device's default zone ID when cityModel or its time zone is null, which
     * holds for entries from the first and third constructors unless cityModel is assigned later.
     */
    public String getTimeZoneName() {
        if (cityModel != null && cityModel.getTimeZone() != null) {
            return cityModel.getTimeZone().getName();
        } else {
            return TimeZone.getDefault().getID();
        }
    }
}
