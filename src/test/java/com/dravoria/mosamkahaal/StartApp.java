package com.dravoria.mosamkahaal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.openweathermap.WeatherServer;
import org.robolectric.RobolectricTestRunner;

// The app's start under Robolectric, its host here (README): the weather stand-in running, location permission
// granted, location on at -Dlat/-Dlon (Lahore by default), the connectivity broadcast the system sends at start,
// then MainActivity launched; prints the current weather screen.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        WeatherServer server = WeatherServer.start(80);
        try {
            // A lat or lon that isn't a number throws before anything launches.
            MainActivity activity = TestDevice.startAt(Double.parseDouble(System.getProperty("lat", "31.5497")),
                    Double.parseDouble(System.getProperty("lon", "74.3436"))).get();

            System.out.println("== Mosam ka Haal: " + activity.getSupportActionBar().getTitle() + " ==");
            // Printed in this order; ids are the layout's own names.
            int[] ids = {R.id.current_city, R.id.city_name, R.id.country_name, R.id.temp_text, R.id.temp_min,
                    R.id.temp_mix, R.id.wind, R.id.cloud_details};
            for (int id : ids) {
                System.out.println(activity.getResources().getResourceEntryName(id) + ": " + TestDevice.text(activity, id));
            }
        } finally {
            // Frees port 80 even when the start fails.
            server.stop();
        }
    }
}
