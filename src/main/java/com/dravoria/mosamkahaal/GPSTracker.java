/*
 * Looks up the device's last known position once, when it is constructed, and holds it for later
 * reads. It asks the GPS provider first and the network provider only if GPS has no fix. It never
 * requests new updates, so the values stay fixed for the object's lifetime.
 */
package com.dravoria.mosamkahaal;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

// The device's last known location; 0, 0 while there is none or location may not be read.
public class GPSTracker {
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // This throws SecurityException when location permission is not granted; the catch
            // below then leaves both values at 0.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
