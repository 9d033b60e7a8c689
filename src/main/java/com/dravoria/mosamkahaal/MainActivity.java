/*
 * Main screen. It sets up the toolbar as the action bar and a three-page pager holding the
 * current, 48-hour and daily weather fragments. Its menu opens the city list or the about screen,
 * or stores the chosen temperature unit and rebuilds the activity so that every page reads the new
 * unit.
 */
package com.dravoria.mosamkahaal;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravoria.mosamkahaal.fragments.CurrentFragment;
import com.dravoria.mosamkahaal.fragments.DailyFragment;
import com.dravoria.mosamkahaal.fragments.Hours48Fragment;

public class MainActivity extends AppCompatActivity {
    Toolbar mToolbar;
    ViewPager viewPager;
    /**
     * The array length sets the page count, and each index is also a getItem position; reordering
     * it means reordering getItem too.
     */
    final String[] titles = {"Current", "48 Hours", "Daily"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mToolbar = findViewById(R.id.toolBar);
        setSupportActionBar(mToolbar);

        // One weather screen at a time; each is resumed, and so re-read, when it is shown.
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 is Current and 1 is 48 Hours; every other position, which in practice
                // means 2, falls through to Daily.
                if (position == 0) {
                    return new CurrentFragment();
                } else if (position == 1) {
                    return new Hours48Fragment();
                }
                return new DailyFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The pager asks only for positions below getCount, so the index stays inside the
                // array.
                return titles[position];
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Each handled item falls through to return true; ids not listed here go to the
        // superclass.
        if (id == R.id.cities) {
            startActivity(new Intent(this, CityActivity.class));
        } else if (id == R.id.aboutus) {
            startActivity(new Intent(this, AboutusActivity.class));
        } else if (id == R.id.celsius || id == R.id.fahrenheit) {
            // The unit every screen reads: 0 Celsius, 1 Fahrenheit; the screens are built again to read it.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("unit", id == R.id.fahrenheit ? 1 : 0).apply();
            recreate();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
