/*
 * Drives CityActivity's searchable city list and the saved-cities flow under Robolectric. search
 * types a query and runs the main looper so the filtered rows are bound; tap clicks a row and
 * returns the intent that was started. The save test adds two cities through CityDetails, then
 * checks SaveCitiesActivity lists them and opens them with their extras.
 */
package com.dravoria.mosamkahaal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.openweathermap.WeatherServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CitiesTest {
    /**
     * JUnit makes a new test object for each test, so each test gets its own fully set-up
     * CityActivity.
     */
    private final CityActivity cities = Robolectric.buildActivity(CityActivity.class).setup().get();

    /**
     * Sets the query without submitting it, then runs the main looper so the filter's result is
     * bound to the list.
     */
    private RecyclerView search(String query) {
        ((SearchView) cities.findViewById(R.id.searchcities)).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
        return cities.findViewById(R.id.citiesrecycler);
    }

    // Taps a row of the list, and the activity the app opens then (through the ad gate, which has no ad).
    private static Intent tap(Activity activity, RecyclerView list, int position) {
        // getChildAt counts laid-out rows, which matches the adapter position while the list sits
        // at its top.
        list.getChildAt(position).performClick();
        // getNextStartedActivity returns the next started intent and removes it, so each call sees
        // a new one.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingACityOfTheSearchOpensThatCity() {
        RecyclerView list = search("abad");
        // Three cities contain "abad"; Islamabad is the second.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Islamabad", ((TextView) list.getChildAt(1).findViewById(R.id.city_tv)).getText());

        Intent intent = tap(cities, list, 1);
        assertEquals(CityDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("Islamabad", intent.getStringExtra("city"));
        // The province extra is the city's admin name, which for Islamabad is Islamabad.
        assertEquals("Islamabad", intent.getStringExtra("provance"));
        assertEquals("33.6989", intent.getStringExtra("lat"));
        assertEquals("73.0369", intent.getStringExtra("lng"));
    }

    @Test
    public void aSearchWithNoMatchListsNothing() {
        // Unfiltered, the list holds nine cities; "zzz" matches none.
        assertEquals(9, ((RecyclerView) cities.findViewById(R.id.citiesrecycler)).getAdapter().getItemCount());
        assertEquals(0, search("zzz").getAdapter().getItemCount());
    }

    @Test
    public void savedCitiesAreListedAndOpen() throws Exception {
        // CityDetails requests the weather when it opens, so a WeatherServer must answer on port
        // 80.
        WeatherServer server = WeatherServer.start(80);
        try {
            // Row 1 is saved before row 0, so the saved list, oldest first, must show row 1's
            // Lahore before row 0's Karachi, the reverse of the city list's order.
            for (int position : new int[]{1, 0}) {
                Intent intent = tap(cities, (RecyclerView) cities.findViewById(R.id.citiesrecycler), position);
                CityDetails details = Robolectric.buildActivity(CityDetails.class, intent).setup().get();
                details.findViewById(R.id.add_city).performClick();
                assertEquals("City Added", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            // Stopped here, so the saved list and the last CityDetails run with no server
            // answering.
            server.stop();
        }

        cities.findViewById(R.id.addedcities).performClick();
        Intent intent = shadowOf(cities).getNextStartedActivity();
        assertEquals(SaveCitiesActivity.class.getName(), intent.getComponent().getClassName());
        SaveCitiesActivity saved = Robolectric.buildActivity(SaveCitiesActivity.class, intent).setup().get();
        RecyclerView list = saved.findViewById(R.id.savedcitiesrecycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Lahore", ((TextView) list.getChildAt(0).findViewById(R.id.city_tv)).getText());

        Intent karachi = tap(saved, list, 1);
        assertEquals(CityDetails.class.getName(), karachi.getComponent().getClassName());
        assertEquals("Karachi", karachi.getStringExtra("city"));
        assertEquals("Sindh", karachi.getStringExtra("provance"));
        assertEquals("24.8600", karachi.getStringExtra("lat"));
        assertEquals("67.0100", karachi.getStringExtra("lng"));
        CityDetails details = Robolectric.buildActivity(CityDetails.class, karachi).setup().get();
        // The toolbar shows "Karachi" even though no server answers by this point.
        assertEquals("Karachi", ((androidx.appcompat.widget.Toolbar) details.findViewById(R.id.toolBar)).getTitle());
    }
}
