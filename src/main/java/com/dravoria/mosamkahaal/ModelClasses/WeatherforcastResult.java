package com.dravoria.mosamkahaal.ModelClasses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// OpenWeatherMap's answer to data/2.5/forecast (3-hourly), with the fields the app reads.
public class WeatherforcastResult {
    public List<Forecast> list;

    public static class Forecast {
        public Long dt;
        @SerializedName("dt_txt")
        public String dtTxt;
        public ModelClass.Main main;
        public List<ModelClass.Weather> weather;
        public ModelClass.Clouds clouds;
        public ModelClass.Wind wind;
    }
}
