/*
 * Adapts a CityModel to the floating search view's suggestion contract. The localized city name is
 * the main line and region/country is the secondary line. The suggestion is made parcelable by
 * writing only the wrapped model. A null model yields empty strings from both text getters.
 */
package com.quaronia.accurate.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.wm.weather.accuapi.location.CityModel;

public class CitySearchSuggestion implements SearchSuggestion {
    private CityModel cityModel;

    public CitySearchSuggestion(CityModel city) {
        this.cityModel = city;
    }

    @Override
    public String getBody() {
        if (cityModel == null) {
            return "";
        }
        return cityModel.getLocalizedName();
    }

    public CityModel getCityModel() {
        return cityModel;
    }

    @Override
    public String getSubBody() {
        if (cityModel == null) {
            return "";
        }
        // Example: administrative name Ontario and country Canada give "Ontario/Canada"; with no
        // administrative area the text starts with the slash, as "/Canada".
        StringBuilder builder = new StringBuilder();
        if (cityModel.getAdministrativeArea() != null) {
            builder.append(cityModel.getAdministrativeName());
        }

        if (cityModel.getCountry() != null) {
            builder.append("/").append(cityModel.getCountry().getLocalizedName());
        }

        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cityModel, flags);
    }

    /**
     * Must read exactly what writeToParcel wrote: one Parcelable, loaded with CityModel's class
     * loader so the unparceled type resolves.
     */
    protected CitySearchSuggestion(Parcel in) {
        this.cityModel = in.readParcelable(CityModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<CitySearchSuggestion> CREATOR = new Parcelable.Creator<CitySearchSuggestion>() {
        @Override
        public CitySearchSuggestion createFromParcel(Parcel source) {
            return new CitySearchSuggestion(source);
        }

        @Override
        public CitySearchSuggestion[] newArray(int size) {
            return new CitySearchSuggestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
