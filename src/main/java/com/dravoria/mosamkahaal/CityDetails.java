/*
 * Shows the current weather for one place passed in the launching Intent, and lets the user store
 * that place. onCreate reads the extras and the "unit" setting, wires the views, toolbar and add
 * button, then calls CityWeather last. CityWeather starts an asynchronous OpenWeatherMap request
 * keyed by latitude and longitude. When a response has a body, the callback fills the text views,
 * converting Kelvin to the chosen unit, loads the condition icon and picks a background from the
 * condition text. A progress dialog spins while the request runs, and onDestroy cancels the
 * request so its callbacks do not reach a destroyed screen.
 */
package com.dravoria.mosamkahaal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.dravoria.mosamkahaal.ModelClasses.ModelClass;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CityDetails extends AppCompatActivity {
    String city, provance, lat, lng, country;
    TextView mcity, mprovance, mtemp, mcloud_condition, mhumidity, mpressure, mvasibility, mwind, mcloudcover, mtempmax, mtempmin, mwinddegree;
    ImageView mImg_iv;
    ModelClass modelClass;
    SharedPreferences pref;
    SharedPreferences preferences;
    ProgressDialog progressdialog;
    Call<ModelClass> modelClassCall;
    DatabaseHelper databaseHelper;
    ImageView add_city;
    /**
     * Because it is static, every instance of this screen shares this list. The add button clears
     * it before each use, so it holds at most one entry after a click.
     */
    public static ArrayList<CitySaveModel> arrayList = new ArrayList<>();
    Toolbar mToolbar;
    GoogleAdsUpdated googleAds;
    AdView adsview;
    RelativeLayout main_rel_layout;
    /**
     * Temperature unit from the "unit" preference: 1 means Fahrenheit, and any other value (0 when
     * unset) means Celsius.
     */
    int value;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_details);
        adsview = findViewById(R.id.adView);
        googleAds = new GoogleAdsUpdated(this, adsview);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The unit is read once here, so a change in settings takes effect only when this screen
        // is created again.
        value = preferences.getInt("unit", 0);
        databaseHelper = new DatabaseHelper(this);
        add_city = findViewById(R.id.add_city);
        mcity = findViewById(R.id.mcity);
        mprovance = findViewById(R.id.mprovance);
        mtemp = findViewById(R.id.temp_tv);
        mImg_iv = findViewById(R.id.img_iv);
        mcloud_condition = findViewById(R.id.could_condition);
        mhumidity = findViewById(R.id.mhumidity);
        mpressure = findViewById(R.id.mpressure);
        mvasibility = findViewById(R.id.mvasibility);
        mwind = findViewById(R.id.mwind);
        mcloudcover = findViewById(R.id.mcloudcover);
        mtempmin = findViewById(R.id.mtempmin);
        mtempmax = findViewById(R.id.mtempmax);
        mwinddegree = findViewById(R.id.mwinddegree);
        main_rel_layout = findViewById(R.id.main_rel_layout);
        Intent intent = getIntent();
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        city = intent.getStringExtra("city");
        provance = intent.getStringExtra("provance");
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Records the current city under "citySF" in the default preferences; apply writes it to
        // disk asynchronously.
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("citySF", city);
        editor.apply();

        mToolbar = findViewById(R.id.toolBar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // getSupportActionBar is non-null here because setSupportActionBar has just installed
            // the toolbar as the action bar.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle(city);
            mToolbar.setNavigationIcon(R.drawable.ic_arrowback);

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        add_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first means the loop below runs exactly once and inserts only the place
                // shown on this screen; each further press calls insertData again with the same
                // four values.
                arrayList.clear();
                CitySaveModel model = new CitySaveModel();
                model.setCity(city);
                model.setProvance(provance);
                model.setLat(lat);
                model.setLng(lng);
                arrayList.add(model);
                for (int i = 0; i < arrayList.size(); i++) {
                    boolean result = databaseHelper.insertData(arrayList.get(i).getCity(), arrayList.get(i).getProvance(), arrayList.get(i).getLat(), arrayList.get(i).getLng());
                    // insertData reports the outcome as a boolean, and each attempt gets one toast
                    // saying whether it worked.
                    if (result == true) {
                        Toast.makeText(CityDetails.this, "City Added", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CityDetails.this, "Error Occured", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Called last so that every view and every place field is set before the request's
        // callback can use them.
        CityWeather();
    }


    public void CityWeather() {

        // A new Retrofit client is built on every call, and GsonConverterFactory maps the JSON
        // reply onto ModelClass.
        Retrofit retrofit2 = new Retrofit.Builder()
                .baseUrl("http://api.openweathermap.org/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        WeatherApi weatherApi = retrofit2.create(WeatherApi.class);
        // Created before enqueue so that onResponse, onFailure and onDestroy all find the dialog
        // already set.
        progressdialog = new ProgressDialog(this);
        progressdialog.setMax(100);
        progressdialog.setMessage("Updating Weather....");
        progressdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressdialog.show();

        // lat and lng must hold decimal text, since Double.parseDouble throws on null or
        // non-numeric input before any request is sent.
        modelClassCall = weatherApi.getData(Double.parseDouble(lat), Double.parseDouble(lng), "YOUR_OPENWEATHERMAP_API_KEY");

        // Retrofit runs the request off the main thread and, on Android, delivers both callbacks
        // on the main thread, so they can touch views directly.
        modelClassCall.enqueue(new Callback<ModelClass>() {
            @Override
            public void onResponse(Call<ModelClass> call, Response<ModelClass> response) {
                // Only the status code is logged; the request URL carries the API key
                Log.d("result", "onResponse: " + response.code());
                // The dialog is dismissed before the body check, so the spinner also closes on an
                // error status with a null body; in that case nothing else on screen changes.
                progressdialog.dismiss();


                if (response.body() != null) {
                    modelClass = response.body();
                    mcity.setText(city);
                    mprovance.setText(provance);
                    // Worked example for a reading of 300.15 K: Celsius gives 27.0, shown as "27"
                    // because "##.#" drops a zero fraction, and Fahrenheit gives 27 * 9 / 5 + 32 =
                    // 80.6.
                    if (value == 1) {
                        //for  Fehrenheit//
                        Double farah = (modelClass.main.temp - 273.15) * 9 / 5 + 32.00;
                        DecimalFormat df = new DecimalFormat("##.#");
                        String formate = df.format(farah);
                        mtemp.setText(formate + "°F");
                        //for min////
                        Double farahmin = (modelClass.main.tempMin - 273.15) * 9 / 5 + 32.00;
                        DecimalFormat dfmin = new DecimalFormat("##.#");
                        String formatemin = dfmin.format(farahmin);
                        mtempmin.setText("Min:" + formatemin + "°F");
                        //for max////
                        Double farahmax = (modelClass.main.tempMax - 273.15) * 9 / 5 + 32.00;
                        DecimalFormat dfmax = new DecimalFormat("##.#");
                        String formatmax = dfmax.format(farahmax);
                        mtempmax.setText("Max:" + formatmax + "°F");
                    } else {
                        ////////////For  Celsius////

                        Double temp = modelClass.main.temp - 273.15;
                        DecimalFormat df = new DecimalFormat("##.#");
                        String formate = df.format(temp) + "°C";
                        mtemp.setText(formate);
                        //for min////
                        Double tempmin = modelClass.main.tempMin - 273.15;
                        Double tempmax = modelClass.main.tempMax - 273.15;
                        DecimalFormat dfmin = new DecimalFormat("##.#");
                        String formatemin = dfmin.format(tempmin) + "°C";
                        DecimalFormat dfmax = new DecimalFormat("##.#");
                        String formatemax = dfmax.format(tempmax) + "°C";
                        mtempmin.setText("Temp Min: " + " " + formatemin);
                        mtempmax.setText("Temp Max: " + " " + formatemax);
                    }
                    // Only the first weather entry feeds the icon and the description.
                    String icon = modelClass.weather.get(0).icon;
                    //for Icon//
                    Glide.with(CityDetails.this).load("http://openweathermap.org/img/w/" + icon + ".png").into(mImg_iv);
                    //for condition//
                    mcloud_condition.setText(modelClass.weather.get(0).description);
                    //for humidity, pressure, cloud cover and wind//
                    mhumidity.setText("Humidity: " + " " + modelClass.main.humidity + "%");
                    mpressure.setText("Pressure: " + " " + modelClass.main.pressure + "mbar");
                    mcloudcover.setText("Cloud Cover: " + " " + modelClass.clouds.all + "%");
                    // The factor 3.6 turns a speed in m/s into km/h, so 5 becomes "18".
                    mwind.setText("Wind Speed: " + " " + new DecimalFormat("##.#").format(modelClass.wind.speed * 3.6) + "KM/h");
                    mvasibility.setText("Visibility: " + " " + modelClass.visibility + "m");
                    mwinddegree.setText("Wind Degree: " + " "+ modelClass.wind.deg + "°");
                    ////Background Images/////
                    if (mcloud_condition.getText().toString().equals("few clouds")) {
                        main_rel_layout.setBackgroundResource(R.drawable.fewclouds);
                    } else if (mcloud_condition.getText().toString().equals("clear sky")) {
                        main_rel_layout.setBackgroundResource(R.drawable.clearskyicon);
                    } else if (mcloud_condition.getText().toString().equals("overcast clouds")) {
                        main_rel_layout.setBackgroundResource(R.drawable.overcastclouds);
                    } else if (mcloud_condition.getText().toString().equals("broken clouds")) {
                        main_rel_layout.setBackgroundResource(R.drawable.brokenclouds);
                    } else if (mcloud_condition.getText().toString().equals("smoke")) {
                        main_rel_layout.setBackgroundResource(R.drawable.smokeclouds);
                    } else if (mcloud_condition.getText().toString().equals("scattered clouds")) {
                        main_rel_layout.setBackgroundResource(R.drawable.scatteredclouds);
                    } else if (mcloud_condition.getText().toString().equals("light rain")) {
                        main_rel_layout.setBackgroundResource(R.drawable.lightrainclouds);
                    } else if (mcloud_condition.getText().toString().equals("snow")) {
                        main_rel_layout.setBackgroundResource(R.drawable.snow);
                    }
                    else {
                        main_rel_layout.setBackgroundResource(R.drawable.haze);
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelClass> call, Throwable t) {
                // A call cancelled in onDestroy lands here; returning early avoids touching the
                // dialog and showing a toast for a screen that is already gone.
                if (call.isCanceled())
                    return;
                progressdialog.dismiss();
                // Every other failure, such as a timeout or a reply that cannot be mapped, gets
                // this same message.
                Toast.makeText(CityDetails.this, "No Internet Connection", Toast.LENGTH_LONG).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The screen is gone: its answer is no longer waited for, and its dialog goes with it.
        modelClassCall.cancel();
        progressdialog.dismiss();
        super.onDestroy();
    }
}
