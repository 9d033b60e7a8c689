/*
 * Holds one city row with five text fields: country, city name, admin name, latitude and
 * longitude. SaveCitiesActivity fills the last four from a database cursor. CitiesAdapter shows
 * the city and admin name. The coordinates stay strings and are handed on unparsed.
 */
package com.dravoria.mosamkahaal.CitiesModel;

public class Sheet1 {
    private String country;
    private String city;
    private String adminName;
    /**
     * Kept as text; SaveCitiesActivity puts it into an intent extra exactly as stored.
     */
    private String lat;
    private String lng;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
