/*
 * Gson-mapped air-quality reading. The response object holds one DataBean, which keeps the overall
 * index and an IAQIBean of per-pollutant values. Callers go through getData(), then a pollutant
 * getter such as getPm25(), then getVal(). Each pollutant getter returns null when the whole iaqi
 * object is absent. Otherwise it returns what Gson set for that pollutant, which is also null when
 * that pollutant's key was missing.
 */
package com.wm.weather.accuapi;

import com.google.gson.annotations.SerializedName;

/**
 * Air quality at a position: the overall index and the individual index of each pollutant,
 * {"data": {"aqi": 42, "iaqi": {"pm25": {"v": 42}, ...}}}.
 */
public class AqiNewModel {
    /**
     * Null when the response has no "data" key; getData() passes that null straight on.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A float, so a fractional index is kept. A missing key leaves it at 0, which cannot be
         * told apart from a real index of 0.
         */
        @SerializedName("aqi")
        private float aqi;
        @SerializedName("iaqi")
        private IAQIBean iaqi;

        public float getAqi() {
            return aqi;
        }

        public IAQIBean.PollutantSimpleBean getPm10() {
            return iaqi == null ? null : iaqi.pm10;
        }

        public IAQIBean.PollutantSimpleBean getPm25() {
            return iaqi == null ? null : iaqi.pm25;
        }

        public IAQIBean.PollutantSimpleBean getCo() {
            return iaqi == null ? null : iaqi.co;
        }

        public IAQIBean.PollutantSimpleBean getNo2() {
            return iaqi == null ? null : iaqi.no2;
        }

        public IAQIBean.PollutantSimpleBean getSo2() {
            return iaqi == null ? null : iaqi.so2;
        }

        public IAQIBean.PollutantSimpleBean getO3() {
            return iaqi == null ? null : iaqi.o3;
        }

        /**
         * Index of each pollutant; a pollutant that is not measured is absent.
         */
        public static class IAQIBean {
            @SerializedName("pm10")
            private PollutantSimpleBean pm10;
            @SerializedName("pm25")
            private PollutantSimpleBean pm25;
            @SerializedName("co")
            private PollutantSimpleBean co;
            @SerializedName("no2")
            private PollutantSimpleBean no2;
            @SerializedName("so2")
            private PollutantSimpleBean so2;
            @SerializedName("o3")
            private PollutantSimpleBean o3;

            public static class PollutantSimpleBean {
                @SerializedName("v")
                private float v;

                public float getVal() {
                    return v;
                }
            }
        }
    }
}
