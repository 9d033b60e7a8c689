/*
 * Tests the app's weather screens end to end under Robolectric against a WeatherServer on port 80
 * that answers OpenWeatherMap paths. Before each test the server starts and CurrentFragment's
 * static offline lists are emptied; after each test the server stops. Expected values are read
 * from the server with TestDevice.owm and formatted the way the screens do, so the checks compare
 * against the same answer the app received instead of fixed numbers. Helpers launch MainActivity
 * or CityDetails at a place, switch pager pages and rebuild the daily list the app should show.
 */
package com.dravoria.mosamkahaal;

import static com.dravoria.mosamkahaal.TestDevice.degrees;
import static com.dravoria.mosamkahaal.TestDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravoria.mosamkahaal.fragments.CurrentFragment;
import com.dravoria.mosamkahaal.fragments.DailyFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.openweathermap.WeatherServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * The query part for Lahore, used to read expected answers for the place refreshedAt is given.
     */
    private static final String LAHORE = "lat=31.5497&lon=74.3436";
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        server = WeatherServer.start(80);
        // These static lists outlive a test, so each test starts with them empty; refreshedAt and
        // the offline test rely on that to know when new data has arrived.
        CurrentFragment.offlineHourlydata.clear();
        CurrentFragment.offlineDailydata.clear();
    }

    @After
    public void tearDown() {
        // Frees port 80 for the next test's server.
        server.stop();
    }

    // MainActivity launched at the place, then the refresh button pressed and all three answers shown.
    private MainActivity refreshedAt(double lat, double lon) throws InterruptedException {
        // The location must be set before launch; the refresh press asks for all three answers,
        // and the wait ends only when the current temperature and both forecast lists are filled.
        TestDevice.locateAt(lat, lon);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_refresh).performClick();
        TestDevice.waitUntil(() -> !text(activity, R.id.temp_text).isEmpty()
                && !CurrentFragment.offlineHourlydata.isEmpty() && !CurrentFragment.offlineDailydata.isEmpty());
        return activity;
    }

    /**
     * Moves the pager and runs the main looper so the page's fragment is attached and its rows
     * bound before the recycler is looked up.
     */
    private static RecyclerView page(MainActivity activity, int page, int recyclerId) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(recyclerId);
    }

    private static String celsius(double kelvin) {
        // Matches the screens' formatting: 300.0 K becomes 26.85 and is shown as "26.9°C".
        return new DecimalFormat("##.#").format(kelvin - 273.15) + "°C";
    }

    private static String time(long unixSeconds) {
        // K is the 0-11 hour, so half past noon reads "0:30 PM"; the device's time zone is used.
        return new SimpleDateFormat("K:mm a").format(new Date(unixSeconds * 1000));
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // The forecast's first entry of each day, as the daily list should show them.
    private static List<JSONObject> firstOfEachDay() throws Exception {
        JSONArray list = TestDevice.owm("data/2.5/forecast?" + LAHORE).getJSONArray("list");
        List<JSONObject> days = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            // dt_txt holds a day and a time separated by a space; the part before the space is the
            // day.
            String day = list.getJSONObject(i).getString("dt_txt").split(" ")[0];
            // An entry is kept when its day differs from the last kept one: entries at 21:00, then
            // 00:00 and 03:00 of the next day, yield the 21:00 and 00:00 entries. This works only
            // if the entries are in time order.
            if (days.isEmpty() || !days.get(days.size() - 1).getString("dt_txt").startsWith(day)) {
                days.add(list.getJSONObject(i));
            }
        }
        return days;
    }

    @Test
    public void currentWeatherAfterRefreshInCelsius() throws Exception {
        MainActivity activity = refreshedAt(31.5497, 74.3436);
        JSONObject main = TestDevice.owm("data/2.5/weather?" + LAHORE).getJSONObject("main");

        assertEquals("Lahore", text(activity, R.id.city_name));
        assertEquals("Pakistan", text(activity, R.id.country_name));
        assertEquals("haze", text(activity, R.id.cloud_details));
        // A fixed text from the server's Lahore answer, with two spaces after the colon.
        assertEquals("Wind:  5.4KM/h", text(activity, R.id.wind));
        assertTrue(text(activity, R.id.temp_text).endsWith("°C"));
        // The 0.2 tolerance absorbs the one-decimal rounding of the shown value; degrees strips
        // the label and unit.
        assertEquals(main.getDouble("temp") - 273.15, degrees(text(activity, R.id.temp_text)), 0.2);
        assertEquals(main.getDouble("temp_min") - 273.15, degrees(text(activity, R.id.temp_min)), 0.2);
        assertEquals(main.getDouble("temp_max") - 273.15, degrees(text(activity, R.id.temp_mix)), 0.2);
        // The current screen's list holds exactly one row.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.currentrecycler)).getAdapter().getItemCount());
    }

    // Launched at the place with no connectivity broadcast: the first resume loads the weather by itself.
    @Test
    public void theFirstResumeLoadsTheWeather() throws Exception {
        // Only the location is set and, unlike TestDevice.startAt, no connectivity broadcast is
        // sent, so the load can only come from the first resume.
        TestDevice.locateAt(31.5497, 74.3436);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.waitUntil(() -> !text(activity, R.id.temp_text).isEmpty());

        assertEquals("Lahore", text(activity, R.id.city_name));
    }

    // The refresh every 2 minutes runs while the screen is shown, not while it is paused, and again once it is back.
    @Test
    public void theTimedRefreshPausesWithTheScreen() throws Exception {
        ActivityController<MainActivity> controller = TestDevice.startAt(31.5497, 74.3436);
        controller.pause();
        // A refresh is detected by a newly shown dialog, so the count before idling is kept.
        int shown = ShadowDialog.getShownDialogs().size();
        // Idling the looper for two minutes runs every task posted with a delay within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // No new dialog while paused means the timer did not fire.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        controller.resume();
        shown = ShadowDialog.getShownDialogs().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // After resume, the same two minutes must bring at least one more dialog.
        assertTrue(ShadowDialog.getShownDialogs().size() > shown);
    }

    // Screens left before their answer arrives: the current weather is still saved for offline use, and nothing crashes.
    @Test
    public void leavingBeforeTheAnswerArrives() throws Exception {
        TestDevice.locateAt(31.5497, 74.3436);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.btn_refresh).performClick();
        // The activity is destroyed before the answer comes back, so the answer arrives with no
        // screen to show it.
        main.pause().stop().destroy();
        // The answer must still be written to SharedPref under "currentdata" after the screen is
        // gone.
        TestDevice.waitUntil(() -> !SharedPref.getInstance(TestDevice.app()).getStringPref("currentdata", "").isEmpty());
        assertFalse(SharedPref.getInstance(TestDevice.app()).getStringPref("currentdata", "").isEmpty());

        // CityDetails is created and destroyed at once, while its request is still pending.
        cityDetails("24.8600", "67.0100").create().destroy();
        // The latest shown dialog must end up dismissed, and no exception may escape while the
        // late answer is handled.
        TestDevice.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void currentWeatherInFahrenheitWhenUnitIsOne() throws Exception {
        // commit writes synchronously, so the activity reads unit 1 (Fahrenheit) when it launches.
        PreferenceManager.getDefaultSharedPreferences(TestDevice.app()).edit().putInt("unit", 1).commit();
        MainActivity activity = refreshedAt(33.6844, 73.0479);
        double kelvin = TestDevice.owm("data/2.5/weather?lat=33.6844&lon=73.0479").getJSONObject("main").getDouble("temp");

        assertEquals("Islamabad", text(activity, R.id.city_name));
        assertTrue(text(activity, R.id.temp_text).endsWith("°F"));
        // Fahrenheit is (K - 273.15) * 1.8 + 32, so 300.0 K gives 80.33, shown as "80.3°F".
        assertEquals((kelvin - 273.15) * 1.8 + 32, degrees(text(activity, R.id.temp_text)), 0.2);
        // The current condition is saved under "cloud_status"; this place's answer gives
        // "few_clouds".
        assertEquals("few_clouds", SharedPref.getInstance(activity).getStringPref("cloud_status", ""));
    }

    @Test
    public void detailsDialogShowsTheCurrentDetails() throws Exception {
        MainActivity activity = refreshedAt(31.5497, 74.3436);
        JSONObject now = TestDevice.owm("data/2.5/weather?" + LAHORE);

        // The details button opens a dialog filled from the same current answer.
        activity.findViewById(R.id.btn_details).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Humidity: " + now.getJSONObject("main").getInt("humidity") + "%", dialogText(dialog, R.id.humidity_tv));
        assertEquals("Weather Detail: haze", dialogText(dialog, R.id.rain_tv));
        assertEquals("Cloud Cover: " + now.getJSONObject("clouds").getInt("all") + "%", dialogText(dialog, R.id.cloud_tv));
        assertEquals("Pressure: " + now.getJSONObject("main").getInt("pressure") + "hPa", dialogText(dialog, R.id.pressure_tv));
        // Sunrise and sunset are unix seconds, shown with the same "K:mm a" pattern as time.
        assertEquals("Sunrise: " + time(now.getJSONObject("sys").getLong("sunrise")), dialogText(dialog, R.id.sunrise_tv));
        assertEquals("Sunset: " + time(now.getJSONObject("sys").getLong("sunset")), dialogText(dialog, R.id.sunset_tv));
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void offlineTheScreensShowTheLastSavedWeather() throws Exception {
        // One online refresh saves the weather; its shown temperature is kept to compare with the
        // offline screen.
        String online = text(refreshedAt(31.5497, 74.3436), R.id.temp_text);
        // With no active network, the app must fall back to what it saved.
        TestDevice.goOffline();
        // Emptying the in-memory lists makes the forecast pages come from saved data, not from the
        // previous activity.
        CurrentFragment.offlineHourlydata.clear();
        CurrentFragment.offlineDailydata.clear();

        // There is no refresh and no waiting here: the saved weather must already be shown once
        // setup returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Lahore", text(activity, R.id.city_name));
        assertEquals(online, text(activity, R.id.temp_text));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.currentrecycler)).getAdapter().getItemCount());
        activity.findViewById(R.id.btn_details).performClick();
        assertEquals("Weather Detail: haze", dialogText(ShadowDialog.getLatestDialog(), R.id.rain_tv));

        // The hourly page lists all 40 saved forecast entries and raises the no-connection toast.
        assertEquals(40, page(activity, 1, R.id.myrecycler).getAdapter().getItemCount());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // The daily page lists one row per day of the saved forecast.
        assertEquals(firstOfEachDay().size(), page(activity, 2, R.id.dailyrecycler).getAdapter().getItemCount());
    }

    @Test
    public void hourlyRowsShowEachForecastTimeAndTemperature() throws Exception {
        RecyclerView hours = page(refreshedAt(31.5497, 74.3436), 1, R.id.myrecycler);
        JSONArray list = TestDevice.owm("data/2.5/forecast?" + LAHORE).getJSONArray("list");

        assertEquals(list.length(), hours.getAdapter().getItemCount());
        // Only laid-out rows are checked; with the list at its top, child i is forecast entry i.
        for (int i = 0; i < hours.getChildCount(); i++) {
            View row = hours.getChildAt(i);
            assertEquals(time(list.getJSONObject(i).getLong("dt")), rowText(row, R.id.time_tv));
            // Unit 0 is the default here, so each row shows its entry's Kelvin temperature in
            // Celsius, for example 300.0 as "26.9°C".
            assertEquals(celsius(list.getJSONObject(i).getJSONObject("main").getDouble("temp")), rowText(row, R.id.temp_tv));
        }
    }

    @Test
    public void dailyRowsAreOneADayWithTheirWeekday() throws Exception {
        RecyclerView days = page(refreshedAt(31.5497, 74.3436), 2, R.id.dailyrecycler);
        List<JSONObject> expected = firstOfEachDay();

        assertEquals(expected.size(), days.getAdapter().getItemCount());
        for (int i = 0; i < days.getChildCount(); i++) {
            // The weekday comes from the day part of dt_txt, formatted with "EEE" in the default
            // locale.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(expected.get(i).getString("dt_txt"));
            assertEquals(new SimpleDateFormat("EEE").format(date), rowText(days.getChildAt(i), R.id.day_tv));
            assertEquals(time(expected.get(i).getLong("dt")), rowText(days.getChildAt(i), R.id.time_tv));
        }
    }

    @Test
    public void tappingADailyRowOpensItsDetailsInTheUnit() throws Exception {
        // Unit 1, so the details screen must show Fahrenheit.
        PreferenceManager.getDefaultSharedPreferences(TestDevice.app()).edit().putInt("unit", 1).commit();
        MainActivity activity = refreshedAt(31.5497, 74.3436);
        // Row 1 is the forecast's first entry of the second day.
        page(activity, 2, R.id.dailyrecycler).getChildAt(1).performClick();
        JSONObject day = firstOfEachDay().get(1);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyWeatherDetails.class.getName(), intent.getComponent().getClassName());
        // The intent passes dt_txt as the "date" extra, which the details screen shows unchanged.
        assertEquals(day.getString("dt_txt"), intent.getStringExtra("date"));
        DailyWeatherDetails details = Robolectric.buildActivity(DailyWeatherDetails.class, intent).setup().get();
        double kelvin = day.getJSONObject("main").getDouble("temp");
        // Same formula as DailyWeatherDetails: the extra's Kelvin minus 273.15, times 9/5, plus
        // 32, with at most one decimal.
        assertEquals(new DecimalFormat("##.#").format((kelvin - 273.15) * 9 / 5 + 32) + "°F", text(details, R.id.temp_tv));
        assertEquals(day.getString("dt_txt"), text(details, R.id.date_tv));
        assertEquals(time(day.getLong("dt")), text(details, R.id.time_tv));
        assertEquals("Weather Detail: haze", text(details, R.id.cloudcover_tv));
        assertEquals("Humidity: " + day.getJSONObject("main").getInt("humidity") + "%", text(details, R.id.humidity_tv));
        assertEquals("Wind Degree: " + day.getJSONObject("wind").getInt("deg") + "°", text(details, R.id.winddegree_tv));
    }

    // An ad that closes or fails after the daily screen is left doesn't crash the app.
    @Test
    public void aLateAdAfterTheDailyScreenIsLeft() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The daily page is opened so its fragment exists and can be fetched.
        page(controller.get(), 2, R.id.dailyrecycler);
        DailyFragment daily = (DailyFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DailyFragment).findFirst().get();
        // The activity is fully torn down before the callbacks arrive.
        controller.pause().stop().destroy();

        // The ad callbacks are called directly on the detached fragment; the test passes if
        // neither throws.
        daily.adClosed();
        daily.AdFailed();
    }

    @Test
    public void cityDetailsShowsTheWeatherOfTheCitysPlace() throws Exception {
        CityDetails activity = cityDetails("24.8600", "67.0100").setup().get();
        // Waits until the city text is filled, the sign that the answer has been handled.
        TestDevice.waitUntil(() -> !text(activity, R.id.mcity).isEmpty());
        // The extras "24.8600" and "67.0100" name the same place as 24.86 and 67.01 in this query.
        JSONObject now = TestDevice.owm("data/2.5/weather?lat=24.86&lon=67.01");

        assertEquals("Karachi", text(activity, R.id.mcity));
        assertEquals("Sindh", text(activity, R.id.mprovance));
        assertEquals("clear sky", text(activity, R.id.could_condition));
        assertEquals(now.getJSONObject("main").getDouble("temp") - 273.15, degrees(text(activity, R.id.temp_tv)), 0.2);
        assertEquals("Humidity:  " + now.getJSONObject("main").getInt("humidity") + "%", text(activity, R.id.mhumidity));
        assertEquals("Visibility:  " + now.getInt("visibility") + "m", text(activity, R.id.mvasibility));
        assertEquals("Wind Degree:  " + now.getJSONObject("wind").getInt("deg") + "°", text(activity, R.id.mwinddegree));
        // Wind speed in m/s times 3.6, with at most one decimal.
        assertEquals("Wind Speed:  " + new DecimalFormat("##.#").format(now.getJSONObject("wind").getDouble("speed") * 3.6) + "KM/h",
                text(activity, R.id.mwind));
    }

    private static ActivityController<CityDetails> cityDetails(String lat, String lng) {
        // The extras CityActivity sends; lat and lng are strings, as CitiesTest's expectations
        // show.
        Intent intent = new Intent(TestDevice.app(), CityDetails.class)
                .putExtra("lat", lat).putExtra("lng", lng).putExtra("city", "Karachi").putExtra("provance", "Sindh");
        return Robolectric.buildActivity(CityDetails.class, intent);
    }

    @Test
    public void aRefusedAnswerShowsNothing() throws Exception {
        // Latitude 95 lies outside -90..90, so the server refuses the request.
        CityDetails activity = cityDetails("95", "67.0100").setup().get();
        TestDevice.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertEquals("", text(activity, R.id.mcity));
        assertEquals("", text(activity, R.id.temp_tv));
        // A refused answer leaves the fields empty and, unlike an unreachable server, shows no
        // toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableServerShowsNoInternetConnection() throws Exception {
        // With the server stopped, the connection itself fails.
        server.stop();
        TestDevice.locateAt(31.5497, 74.3436);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_refresh).performClick();
        TestDevice.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // Nothing was received, so no temperature is shown.
        assertEquals("", text(activity, R.id.temp_text));
    }

    @Test
    public void theStartAsksForTheLocationPermission() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Launching without a granted permission makes MainActivity request fine location first.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
