package com.dravoria.mosamkahaal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

// The phone the app runs on under Robolectric: its location, its network, and time passing on the main thread.
final class TestDevice {
    private TestDevice() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    // Location permission granted, location on, and the device at lat, lon.
    static void locateAt(double lat, double lon) {
        // Granted before launch, so MainActivity reads the location instead of asking for
        // permission.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Set as the GPS provider's last known location.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    // The app's start at lat, lon: the connectivity broadcast the system sends at start, then MainActivity launched,
    // until the current weather is shown.
    static ActivityController<MainActivity> startAt(double lat, double lon) throws InterruptedException {
        locateAt(lat, lon);
        // Sticky, so a receiver registered later during the launch still gets it.
        app().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Returns only once the current temperature text is filled.
        waitUntil(() -> !text(controller.get(), R.id.temp_text).isEmpty());
        return controller;
    }

    static void goOffline() {
        // With no active network the app sees itself as offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    // Runs the main thread until the condition holds (answers from the network arrive there), at most 15 s.
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 150 rounds of 100 ms make 15 s; on timeout it returns without failing, so callers assert
        // afterwards.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Runs whatever the last answer posted before the condition was seen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // The number of a shown temperature such as "Min:  15.5°C".
    static double degrees(String shown) {
        // Keeps only digits, dots and minus signs: "Min:  15.5°C" gives 15.5. Two numbers in one
        // text would run together.
        return Double.parseDouble(shown.replaceAll("[^0-9.-]", ""));
    }

    // What the weather stand-in answers to a path of OpenWeatherMap's, read directly.
    static JSONObject owm(String pathAndQuery) throws Exception {
        // Asks the same host and path as the app, so expected values follow the server's answer.
        try (InputStream in = new URL("http://api.openweathermap.org/" + pathAndQuery).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
