/*
 * Every value is stored as an already formatted string, ready to show. Three constructors, taking
 * 3, 12 and 13 strings, fill different subsets of fields. Any field a constructor does not set
 * stays null, so readers must know which kind of row they hold. Because every parameter is a
 * String, the compiler cannot catch arguments passed in the wrong order. The 12- and 13-argument
 * forms also order their shared fields differently, so callers must follow each signature exactly.
 * The fields have getters only; apart from day, which code in the same package can assign, they
 * change only through the constructors.
 */
package com.dravoria.mosamkahaal;

// One saved weather row: the current weather, an hour of the 48-hour list or an entry of the daily list.
public class HourlyofflineModelClass {
    /**
     * Set by the hourly and daily constructors; null for current-weather rows.
     */
    private String time;
    private String temp;
    private String icon;
    /**
     * Daily and current rows only.
     */
    private String tempmax;
    private String tempmin;
    /**
     * Package-visible, unlike the other fields.
     */
    String day;
    private String cloudcover;
    private String humidity;
    private String pressure;
    private String cloud;
    private String windspeed;
    /**
     * Filled only by the daily constructor.
     */
    private String winddegree;
    /**
     * Sunrise, sunset, city name and country name are filled only by the current-weather
     * constructor.
     */
    private String sunrise;
    private String sunset;
    private String cityname;
    private String countryname;

    // an hour of the 48-hour list
    public HourlyofflineModelClass(String time, String temp, String icon) {
        this.time = time;
        this.temp = temp;
        this.icon = icon;
    }

    // an entry of the daily list; day is dt_txt, cloudcover the description
    public HourlyofflineModelClass(String time, String temp, String icon, String tempmax, String tempmin, String day, String cloudcover, String humidity, String pressure, String cloud, String windspeed, String winddegree) {
        this.time = time;
        this.temp = temp;
        this.icon = icon;
        this.tempmax = tempmax;
        this.tempmin = tempmin;
        this.day = day;
        this.cloudcover = cloudcover;
        this.humidity = humidity;
        this.pressure = pressure;
        this.cloud = cloud;
        this.windspeed = windspeed;
        this.winddegree = winddegree;
    }

    // the current weather; cloudcover is the description, cloud the cloud cover
    public HourlyofflineModelClass(String humidity, String cloudcover, String cloud, String pressure, String sunrise, String sunset, String icon, String temp, String tempmin, String tempmax, String windspeed, String cityname, String countryname) {
        this.humidity = humidity;
        this.cloudcover = cloudcover;
        this.cloud = cloud;
        this.pressure = pressure;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.icon = icon;
        this.temp = temp;
        this.tempmin = tempmin;
        this.tempmax = tempmax;
        this.windspeed = windspeed;
        this.cityname = cityname;
        this.countryname = countryname;
    }

    public String getTime() {
        return time;
    }

    public String getTemp() {
        return temp;
    }

    public String getIcon() {
        return icon;
    }

    public String getTempmax() {
        return tempmax;
    }

    public String getTempmin() {
        return tempmin;
    }

    public String getDay() {
        return day;
    }

    public String getCloudcover() {
        return cloudcover;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getPressure() {
        return pressure;
    }

    public String getCloud() {
        return cloud;
    }

    public String getWindspeed() {
        return windspeed;
    }

    public String getWinddegree() {
        return winddegree;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public String getCityname() {
        return cityname;
    }

    public String getCountryname() {
        return countryname;
    }
}
