package com.dravoria.mosamkahaal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void launchesWithItsThreeWeatherScreensAndMenu() {
        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals("Current", pages.getPageTitle(0));
        assertEquals("48 Hours", pages.getPageTitle(1));
        assertEquals("Daily", pages.getPageTitle(2));
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof CurrentFragment);

        ViewPager viewPager = activity.findViewById(R.id.viewpager);
        viewPager.setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof Hours48Fragment));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DailyFragment && f.isResumed()));

        Menu menu = ((Toolbar) activity.findViewById(R.id.toolBar)).getMenu();
        assertEquals("Cities", menu.findItem(R.id.cities).getTitle());
        assertEquals("About us", menu.findItem(R.id.aboutus).getTitle());
        assertEquals("°C", menu.findItem(R.id.celsius).getTitle());
        assertEquals("°F", menu.findItem(R.id.fahrenheit).getTitle());
    }

    @Test
    public void menuOpensCitiesAndAboutUsWhoseBackArrowReturns() {
        shadowOf(activity).clickMenuItem(R.id.cities);
        assertEquals(CityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.aboutus);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutusActivity.class.getName(), intent.getComponent().getClassName());
        AboutusActivity aboutus = Robolectric.buildActivity(AboutusActivity.class, intent).setup().get();
        Toolbar toolbar = aboutus.findViewById(R.id.toolBar);
        assertEquals("About Us", toolbar.getTitle());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(aboutus.isFinishing());
    }

    @Test
    public void unitMenuWritesTheUnitEveryScreenReads() {
        shadowOf(activity).clickMenuItem(R.id.fahrenheit);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("unit", -1));
        shadowOf(activity).clickMenuItem(R.id.celsius);
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("unit", -1));
    }
}
