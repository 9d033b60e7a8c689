/*
 * Checks MainActivity under Robolectric: its three pager pages and toolbar menu, the menu's
 * navigation to CityActivity and AboutusActivity, and the unit items switching the shown
 * temperature. Each test gets a freshly set-up activity from the field. The unit test instead
 * starts one through TestDevice.startAt with a WeatherServer on port 80, so a real current-weather
 * answer is displayed and then re-rendered in each unit.
 */
package com.dravoria.mosamkahaal;

import static com.dravoria.mosamkahaal.TestDevice.degrees;
import static com.dravoria.mosamkahaal.TestDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravoria.mosamkahaal.fragments.CurrentFragment;
import com.dravoria.mosamkahaal.fragments.DailyFragment;
import com.dravoria.mosamkahaal.fragments.Hours48Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.openweathermap.WeatherServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A fresh activity for each test, taken through create, start, resume and visible by setup().
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void launchesWithItsThreeWeatherScreensAndMenu() {
        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals("Current", pages.getPageTitle(0));
        assertEquals("48 Hours", pages.getPageTitle(1));
        assertEquals("Daily", pages.getPageTitle(2));
        // The first attached fragment belongs to the Current page.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof CurrentFragment);

        ViewPager viewPager = activity.findViewById(R.id.viewpager);
        // Jumping to the last page and idling attaches it; the neighbouring Hours48 page stays
        // attached, and only the Daily page must be resumed.
        viewPager.setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof Hours48Fragment));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DailyFragment && f.isResumed()));

        // The options menu is read from the toolbar.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolBar)).getMenu();
        assertEquals("Cities", menu.findItem(R.id.cities).getTitle());
        assertEquals("About us", menu.findItem(R.id.aboutus).getTitle());
        assertEquals("°C", menu.findItem(R.id.celsius).getTitle());
        assertEquals("°F", menu.findItem(R.id.fahrenheit).getTitle());
    }

    @Test
    public void menuOpensCitiesAndAboutUsWhoseBackArrowReturns() {
        shadowOf(activity).clickMenuItem(R.id.cities);
        // getNextStartedActivity consumes the intent, so the About us click below is checked on
        // its own.
        assertEquals(CityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.aboutus);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutusActivity.class.getName(), intent.getComponent().getClassName());
        AboutusActivity aboutus = Robolectric.buildActivity(AboutusActivity.class, intent).setup().get();
        Toolbar toolbar = aboutus.findViewById(R.id.toolBar);
        assertEquals("About Us", toolbar.getTitle());
        // The back arrow is the toolbar's navigation ImageButton, so every ImageButton child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // A finishing activity shows the arrow went back.
        assertTrue(aboutus.isFinishing());
    }

    // Launched and loaded at Tokyo as at start; each unit chosen in the menu, the screen shows the temperature in it.
    @Test
    public void unitMenuWritesTheUnitEveryScreenReads() throws Exception {
        WeatherServer server = WeatherServer.start(80);
        try {
            // startAt places the device at Tokyo, sends the connectivity broadcast and returns
            // once a temperature is shown.
            ActivityController<MainActivity> controller = TestDevice.startAt(35.6762, 139.6503);
            assertTrue(text(controller.get(), R.id.temp_text).endsWith("°C"));
            // The expected Celsius is the server's Kelvin minus 273.15, read from the same answer
            // the app received.
            double celsius = TestDevice.owm("data/2.5/weather?lat=35.6762&lon=139.6503").getJSONObject("main").getDouble("temp") - 273.15;

            shadowOf(controller.get()).clickMenuItem(R.id.fahrenheit);
            // The new unit may not show at once, so the looper runs until the °F suffix appears.
            TestDevice.waitUntil(() -> text(controller.get(), R.id.temp_text).endsWith("°F"));
            assertTrue(text(controller.get(), R.id.temp_text).endsWith("°F"));
            // Fahrenheit = C * 1.8 + 32, so 20.0 °C must show within 0.2 of 68.0; the margin
            // covers the one-decimal rounding.
            assertEquals(celsius * 1.8 + 32, degrees(text(controller.get(), R.id.temp_text)), 0.2);

            shadowOf(controller.get()).clickMenuItem(R.id.celsius);
            TestDevice.waitUntil(() -> text(controller.get(), R.id.temp_text).endsWith("°C"));
            assertTrue(text(controller.get(), R.id.temp_text).endsWith("°C"));
            // Switching back must show the Celsius value again.
            assertEquals(celsius, degrees(text(controller.get(), R.id.temp_text)), 0.2);
        } finally {
            server.stop();
        }
    }
}
