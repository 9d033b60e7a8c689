/*
 * Gson fills the public fields by matching JSON names, and @SerializedName maps the underscored
 * keys. The types are boxed, so a key missing from the answer leaves its field null rather than 0.
 * The nested types are reused by WeatherforcastResult for each forecast entry.
 */
package com.dravoria.mosamkahaal.ModelClasses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// OpenWeatherMap's answer to data/2.5/weather, with the fields the app reads.
public class ModelClass {
    /**
     * SharedPref reads only the first element, so this list must hold at least one entry when it
     * is saved.
     */
    public List<Weather> weather;
    public Main main;
    public Integer visibility;
    public Wind wind;
    public Clouds clouds;
    public Sys sys;
    public String name;

    public static class Weather {
        public String description;
        public String icon;
    }

    public static class Main {
        public Double temp;
        @SerializedName("temp_min")
        public Double tempMin;
        @SerializedName("temp_max")
        public Double tempMax;
        public Integer pressure;
        public Integer humidity;
    }

    public static class Wind {
        public Double speed;
        public Integer deg;
    }

    public static class Clouds {
        public Integer all;
    }

    public static class Sys {
        public String country;
        /**
         * Unix time in seconds; SharedPref narrows it to int and formats it.
         */
        public Long sunrise;
        public Long sunset;
    }
}
