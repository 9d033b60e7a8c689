/*
 * Wraps a list of saved weather rows in one object, so the whole list can be written to and read
 * from JSON together.
 */
package com.dravoria.mosamkahaal;

import java.util.ArrayList;

public class HourlyArraylistModel {
    /**
     * Starts empty, so the getter returns a list unless a setter call passes null.
     */
    private ArrayList<HourlyofflineModelClass> offlinedata = new ArrayList<>();

    public ArrayList<HourlyofflineModelClass> getOfflinedata() {
        return offlinedata;
    }

    public void setOfflinedata(ArrayList<HourlyofflineModelClass> offlinedata) {
        this.offlinedata = offlinedata;
    }
}
