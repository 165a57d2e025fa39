/*
 * Holds a locale choice as a country id, a TV country string and a language string, with plain
 * getters and setters.
 */
package com.welvavik.pressure.bp.settings;

public class LocaleInfo {

    private Integer countryId;
    private String tvCountry;
    private String language;

    /**
     * No argument is checked, so any of the three may be null.
     */
    public LocaleInfo(Integer countryId, String tvCountry, String language) {
        this.countryId = countryId;
        this.tvCountry = tvCountry;
        this.language = language;
    }

    /**
     * Leaves countryId null, so getCountryId returns null until setCountryId is called.
     */
    public LocaleInfo(String tvCountry, String language) {
        this.tvCountry = tvCountry;
        this.language = language;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public String getLanguage() {
        return language;
    }

    public String getTvCountry() {
        return tvCountry;
    }

    public void setCountryId(Integer icCountry) {
        this.countryId = icCountry;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTvCountry(String tvCountry) {
        this.tvCountry = tvCountry;
    }
}
