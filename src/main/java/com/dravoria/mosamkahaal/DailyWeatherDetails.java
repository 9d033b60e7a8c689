/*
 * Shows one forecast entry handed over as Intent string extras: date, time, temperature, clouds,
 * humidity, pressure, wind and icon. The temperature arrives in Kelvin and is shown in Celsius or
 * Fahrenheit according to the "unit" int in the default shared preferences, and wind speed is
 * converted to km/h. Everything is read and displayed once in onCreate; the toolbar's back arrow
 * calls onBackPressed.
 */
package com.dravoria.mosamkahaal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;

public class DailyWeatherDetails extends AppCompatActivity {
    Toolbar mToolbar;
    TextView date_tv, time_tv, temp_tv, cloud_tv, humidity_tv, pressure_tv, cloudcover_tv, windspeed_tv, winddegree_tv;
    ImageView icon_iv;
    SharedPreferences preferences;
    int value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_weather_details);
        mToolbar = findViewById(R.id.toolBar);

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Weather Details");
            mToolbar.setNavigationIcon(R.drawable.ic_arrowback);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        date_tv = findViewById(R.id.date_tv);
        time_tv = findViewById(R.id.time_tv);
        temp_tv = findViewById(R.id.temp_tv);
        cloud_tv = findViewById(R.id.cloud_tv);
        humidity_tv = findViewById(R.id.humidity_tv);
        pressure_tv = findViewById(R.id.pressure_tv);
        cloudcover_tv = findViewById(R.id.cloudcover_tv);
        windspeed_tv = findViewById(R.id.windspeed_tv);
        winddegree_tv = findViewById(R.id.winddegree_tv);
        icon_iv = findViewById(R.id.icon_iv);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // 1 selects Fahrenheit; 0, the default when nothing is stored, and any other value give
        // Celsius.
        value = preferences.getInt("unit", 0);
        Intent intent = getIntent();

        date_tv.setText(intent.getStringExtra("date"));
        time_tv.setText(intent.getStringExtra("time"));
        // The "temp" extra is Kelvin as a decimal string; it must be present and numeric or
        // Double.valueOf throws and the screen fails to open. For example "300" becomes 26.85.
        Double temp = Double.valueOf(intent.getStringExtra("temp")) - 273.15;
        // At most one decimal and no trailing zero: 26.85 is shown as "26.9°C", and in Fahrenheit
        // 26.85 * 9 / 5 + 32 = 80.33 is shown as "80.3°F".
        DecimalFormat df = new DecimalFormat("##.#");
        if (value == 1) {
            temp_tv.setText(df.format(temp * 9 / 5 + 32.00) + "°F");
        } else {
            temp_tv.setText(df.format(temp) + "°C");
        }
        cloudcover_tv.setText("Weather Detail: " + intent.getStringExtra("cloudcover"));
        cloud_tv.setText("Cloud Cover: " + intent.getStringExtra("cloud") + "%");
        humidity_tv.setText("Humidity: " + intent.getStringExtra("humidity") + "%");
        pressure_tv.setText("Pressure: " + intent.getStringExtra("pressure") + "hPa");
        // Wind speed arrives in m/s and is multiplied by 3.6 for km/h, so "1.5" is shown as
        // "5.4KM/h".
        windspeed_tv.setText("Wind Speed: " + df.format(Double.valueOf(intent.getStringExtra("windspeed")) * 3.6) + "KM/h");
        winddegree_tv.setText("Wind Degree: " + intent.getStringExtra("winddegree") + "°");
        // The "icon" extra is an OpenWeatherMap icon code placed into that site's image URL; Glide
        // loads it into icon_iv without blocking onCreate.
        Glide.with(this).load("http://openweathermap.org/img/w/" + intent.getStringExtra("icon") + ".png").into(icon_iv);
    }
}
