/*
 * Shows the current weather for the device's location and keeps copies so the screen can be filled
 * again when there is no network. Each refresh reads a GPS fix, looks up the locality name, then
 * starts three separate web calls: current conditions, a forecast list for the hourly data and a
 * forecast list for the daily data. Each answer is turned into rows, stored as JSON through one
 * static container and kept in static or instance lists. onResume picks the path: with no network
 * it rebuilds the header and list from the stored JSON; with a network it fetches once after the
 * view is created, and both paths then set a two-minute timed refresh. Taps on daily rows open a
 * detail screen, sometimes after an interstitial ad.
 */
package com.dravoria.mosamkahaal.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravoria.mosamkahaal.Constant;
import com.dravoria.mosamkahaal.CurrentWeatherAdapter;
import com.dravoria.mosamkahaal.DailyForecastAdapter;
import com.dravoria.mosamkahaal.DailyWeatherDetails;
import com.dravoria.mosamkahaal.GPSTracker;
import com.dravoria.mosamkahaal.GoogleAdsUpdated;
import com.dravoria.mosamkahaal.HourlyArraylistModel;
import com.dravoria.mosamkahaal.HourlyofflineModelClass;
import com.dravoria.mosamkahaal.InterstitialAdListener;
import com.dravoria.mosamkahaal.ItemClickListner;
import com.dravoria.mosamkahaal.ModelClasses.ModelClass;
import com.dravoria.mosamkahaal.ModelClasses.WeatherforcastResult;
import com.dravoria.mosamkahaal.MyTimeUtils;
import com.dravoria.mosamkahaal.R;
import com.dravoria.mosamkahaal.SharedPref;
import com.dravoria.mosamkahaal.WeatherApi;
import com.dravoria.mosamkahaal.databinding.FragmentCurrentBinding;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The fragment is also the click target for daily forecast rows (onClick) and the listener for
 * interstitial ad events (adClosed, adLoaded, AdFailed).
 */
public class CurrentFragment extends Fragment implements ItemClickListner, InterstitialAdListener {

    /**
     * Created in onCreateView and asked to load an interstitial at once, so that one may be ready
     * by the first row tap.
     */
    GoogleAdsUpdated googleAds;
    private FragmentCurrentBinding layoutBinding;
    private Context mContext;
    SharedPref sharedPref;

    Activity activity;
    GPSTracker gps;
    /**
     * A value of 0 on either axis is treated as "no fix" by every fetch path, so a zero here stops
     * all web calls.
     */
    Double latitude = 0.0, longitude = 0.0;
    /**
     * Holds the last successful current-weather answer; the background choice reads its first
     * weather description.
     */
    ModelClass modelClass = null;
    public Dialog templat_dialog;
    ProgressDialog progressdialog;
    /**
     * count counts row taps over the fragment's life and chooses when an ad is shown; onClickpos
     * is the tapped row that openActivity reads after an ad closes.
     */
    int count = 0, onClickpos;
    /**
     * mOpenActivity is set when a tap waits behind an ad, so the ad callbacks know they must open
     * the detail screen.
     */
    boolean mOpenActivity = false, mIsBreakAd = false;
    /**
     * One static container serves all three saves: each callback puts its own list in it and
     * serializes it straight away. The lists must stay in that order, or the wrong list would be
     * stored under the key.
     */
    public static HourlyArraylistModel hourlyArraylistModel = new HourlyArraylistModel();
    private WeatherforcastResult dailyWeatherForecast = null;
    /**
     * Static lists, so they outlive this fragment instance. dialogDailyWeather and onClick may
     * swap offlineDailydata for a list read back from JSON.
     */
    public static ArrayList<HourlyofflineModelClass> offlineHourlydata = new ArrayList<>();
    public static ArrayList<HourlyofflineModelClass> offlineDailydata = new ArrayList<>();
    /**
     * Scratch row reused by every response loop; each loop creates a new object before adding it
     * to a list.
     */
    private HourlyofflineModelClass hourlyofflineModelClass;
    /**
     * Rows built from the latest current-weather answer, one per weather entry; index 0 feeds the
     * header text and the details dialog.
     */
    ArrayList<HourlyofflineModelClass> offlineCurrentData = new ArrayList<>();
    AlertDialog.Builder alertDialog;

    TextView humidity_tv, rain_tv, cloud_tv, pressure_tv, sunrise_tv, sunset_tv;
    ImageView icon_iv;
    /**
     * Unit setting read in onResume from the "unit" preference: 1 means Fahrenheit, anything else
     * (default 0) means Celsius.
     */
    int value;

    RecyclerView.LayoutManager layoutManager;
    CurrentWeatherAdapter currentWeatherAdapter;
    DailyForecastAdapter dailyForecastAdapter;

    /**
     * Three different preference stores are used: the file named "SharedPref", the default
     * preferences, and whatever SharedPref.getInstance wraps.
     */
    SharedPreferences sf, preferences, pref, dpreferences;
    Intent intent;

    /**
     * Filled by onResume and doSomethingOnNetworkChange; a provider check that throws leaves the
     * old value.
     */
    boolean gps_enabled = false, network_enabled = false;
    /**
     * Runs the repeating two-minute refresh; onPause clears all its pending posts.
     */
    Handler handler;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through data binding, and every later view access goes through
        // layoutBinding.
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_current, container, false);
        View view = layoutBinding.getRoot();

        // mContext is kept so the web callbacks can still save to preferences after the fragment
        // has left its activity.
        mContext = getContext();
        sharedPref = new SharedPref(getContext());

        // This store is read only by checkDetails when there is no network.
        pref = getContext().getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
        googleAds = new GoogleAdsUpdated(getContext());
        googleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        googleAds.setInterstitialAdListener(this);
        // Starts loading the first interstitial; adClosed and AdFailed load the next one.
        googleAds.callInterstitialAds(false, getString(R.string.admob_interstitial_id));
        activity = getActivity();
        if (isAdded() && activity != null) {


            // statusCheck = 1 makes the next onResume run one full fetch and then set it to 0, so
            // later resumes don't fetch again unless it is set to 2.
            Constant.statusCheck = 1;
            Constant.gpsCheck = 1;
            // The permission result only fills in the coordinates; the fetch itself comes from
            // onResume or the refresh button.
            checkRunTimePermission();
            // Wires the refresh button, which the timed refresh in onResume also presses through
            // performClick.
            buttonRefresh();
            layoutBinding.btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkDetails();

                }
            });

        }

        return view;
    }

    /**
     * Request code 10 is checked again in onRequestPermissionsResult. Below API 23 nothing is
     * requested, because location is granted at install time.
     */
    private void checkRunTimePermission() {
        String[] permissions = new String[1];
        permissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 10);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 10:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The marker value 5 is outside 1–4, so the next Weather call shows its
                    // progress dialog.
                    Constant.checkFragmentChanged = 5;
                    gps = new GPSTracker(getContext());
                    latitude = gps.getLatitude();
                    longitude = gps.getLongitude();
                }
                break;
        }
    }


    /**
     * Same steps as the refresh button: take a new fix and, if both coordinates are nonzero, fetch
     * the locality and start the three web calls. A Geocoder IOException is only logged, so the
     * weather calls still run.
     */
    public void Loaddata() {
        Constant.checkFragmentChanged = 5;
        gps = new GPSTracker(getContext());
        latitude = gps.getLatitude();
        longitude = gps.getLongitude();

        // Any open progress dialog is closed first; Weather then makes and shows a new one.
        if (progressdialog != null)
            progressdialog.dismiss();
        if (latitude != 0 && longitude != 0) {
            try {
                getCurrentCityName();
            } catch (IOException e) {
                e.printStackTrace();
            }

            HourlyWeather();
            DailyWeather();
            Weather();
        }
    }


    /**
     * The click handler repeats the Loaddata steps inline: new fix, locality, then hourly, daily
     * and current calls. No call waits for another, so their answers may come back in any order.
     */
    public void buttonRefresh() {

        layoutBinding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.checkFragmentChanged = 5;
                gps = new GPSTracker(getContext());
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();

                if (progressdialog != null)
                    progressdialog.dismiss();
                if (latitude != 0 && longitude != 0) {
                    try {
                        getCurrentCityName();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    HourlyWeather();
                    DailyWeather();
                    Weather();
                }

            }
        });
    }


    /**
     * Builds a new details dialog on every tap and rebinds the text-view fields to that dialog.
     */
    public void checkDetails() {

        templat_dialog = new Dialog(getContext());
        templat_dialog.setCancelable(true);
        templat_dialog.setContentView(R.layout.customdialogbox);
        templat_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        humidity_tv = templat_dialog.findViewById(R.id.humidity_tv);
        rain_tv = templat_dialog.findViewById(R.id.rain_tv);
        cloud_tv = templat_dialog.findViewById(R.id.cloud_tv);
        pressure_tv = templat_dialog.findViewById(R.id.pressure_tv);
        sunrise_tv = templat_dialog.findViewById(R.id.sunrise_tv);
        sunset_tv = templat_dialog.findViewById(R.id.sunset_tv);
        icon_iv = templat_dialog.findViewById(R.id.icon_iv);

        // With no network the values come from the "SharedPref" file keys; with a network they
        // come from row 0 of offlineCurrentData. An empty key shows just its label and unit, for
        // example "Humidity: %".
        if (!isConnected(requireActivity())) {
            String pressure = pref.getString("pressure", "");
            String weather_details = pref.getString("weather_details", "");
            String cloud_cover = pref.getString("cloud_cover", "");
            String humidity = pref.getString("humidity", "");
            String sunrise = pref.getString("sunrise", "");
            String sunset = pref.getString("sunset", "");
            humidity_tv.setText("Humidity: " + humidity + "%");
            rain_tv.setText("Weather Detail: " + weather_details);
            cloud_tv.setText("Cloud Cover: " + cloud_cover + "%");
            pressure_tv.setText("Pressure: " + pressure + "hPa");
            sunrise_tv.setText("Sunrise: " + sunrise);
            sunset_tv.setText("Sunset: " + sunset);

            String image = pref.getString("icon", "");
            Glide.with(getActivity()).load("http://openweathermap.org/img/w/" + image + ".png").into(icon_iv);

        } else {

            // "Weather Detail" shows the value Weather passes in the cloud-cover slot, which is
            // the weather description, while "Cloud Cover" shows the clouds percentage.
            humidity_tv.setText("Humidity: " + offlineCurrentData.get(0).getHumidity() + "%");
            rain_tv.setText("Weather Detail: " + offlineCurrentData.get(0).getCloudcover());
            cloud_tv.setText("Cloud Cover: " + offlineCurrentData.get(0).getCloud() + "%");
            pressure_tv.setText("Pressure: " + offlineCurrentData.get(0).getPressure() + "hPa");
            sunrise_tv.setText("Sunrise: " + offlineCurrentData.get(0).getSunrise());
            sunset_tv.setText("Sunset: " + offlineCurrentData.get(0).getSunset());

            String image = offlineCurrentData.get(0).getIcon();
            Glide.with(getActivity()).load("http://openweathermap.org/img/w/" + image + ".png").into(icon_iv);
        }
        templat_dialog.show();
    }


    /**
     * Fetches current conditions, saves them, fills the header, sets the background from the
     * description and lists the rows. Retrofit runs the call off the main thread and delivers the
     * callbacks on it.
     */
    public void Weather() {

        // A new Retrofit client is built per call; Retrofit requires the base URL to end in a
        // slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.openweathermap.org/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        WeatherApi weatherApi = retrofit.create(WeatherApi.class);
        if (progressdialog != null)
            progressdialog.dismiss();
        // A new progress dialog replaces the old one every call. Both onResponse and onFailure
        // dismiss it.
        progressdialog = new ProgressDialog(getContext());
        progressdialog.setMax(100);
        progressdialog.setMessage("Updating Weather....");
        progressdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // When checkFragmentChanged is 1 to 4 the dialog is made but never shown; any other value
        // (such as the 5 set by the refresh paths) shows it.
        if ((Constant.checkFragmentChanged == 1) || (Constant.checkFragmentChanged == 2) || (Constant.checkFragmentChanged == 3) || (Constant.checkFragmentChanged == 4))
            progressdialog.dismiss();
        else
            progressdialog.show();

        // The key is sent as a query value with the coordinates read just before this call.
        final Call<ModelClass> modelClassCall = weatherApi.getData(latitude, longitude, "YOUR_OPENWEATHERMAP_API_KEY");
        modelClassCall.enqueue(new Callback<ModelClass>() {
            @Override
            public void onResponse(Call<ModelClass> call, Response<ModelClass> response) {
                Log.d("result", "onResponse: " + response);
                progressdialog.dismiss();

                // An empty body (for example an error status) leaves the screen and the stored
                // data as they were.
                if (response.body() != null) {
                    modelClass = response.body();

                    // The full answer is saved by SharedPref before any view work, so it is kept
                    // even if the screen is gone.
                    sharedPref.save_caseMainFragment(modelClass);

                    // The old rows are cleared so a refresh replaces, rather than adds to, the
                    // list.
                    if (offlineCurrentData.size() > 0) {
                        offlineCurrentData.clear();
                    }

                    // One row per weather entry: every row repeats the same main, wind and sys
                    // values and differs only in the description. Two entries give two rows with
                    // the same temperature.
                    for (int i = 0; i < modelClass.weather.size(); i++) {

                        String offlineHumidity = String.valueOf(modelClass.main.humidity);
                        String offlineCloudcover = String.valueOf(modelClass.weather.get(i).description);
                        String offlineCloud = String.valueOf(modelClass.clouds.all);
                        String offlinePressure = String.valueOf(modelClass.main.pressure);
                        String offlineSunrise = MyTimeUtils.getTime(modelClass.sys.sunrise.intValue(), "K:mm a");
                        String offlineSunset = MyTimeUtils.getTime(modelClass.sys.sunset.intValue(), "K:mm a");
                        // The icon always comes from entry 0, so every row shares it.
                        String offlineIcon = modelClass.weather.get(0).icon;
                        String offlinetemp = String.valueOf(modelClass.main.temp);
                        String offlineTMIN = String.valueOf(modelClass.main.tempMin);
                        String offlineTMAX = String.valueOf(modelClass.main.tempMax);
                        String offlineWindSpeed = String.valueOf(modelClass.wind.speed);
                        String offlineCityName = modelClass.name;
                        String offlineCountry = modelClass.sys.country;
                        hourlyofflineModelClass = new HourlyofflineModelClass(offlineHumidity, offlineCloudcover, offlineCloud, offlinePressure, offlineSunrise, offlineSunset, offlineIcon, offlinetemp, offlineTMIN, offlineTMAX, offlineWindSpeed, offlineCityName, offlineCountry);
                        offlineCurrentData.add(hourlyofflineModelClass);

                    }

                    // The list is put in the shared container and serialized at once under
                    // "currentdata"; onResume reads it back when offline.
                    hourlyArraylistModel.setOfflinedata(offlineCurrentData);
                    String jsonCurrentData = Constant.toJSON(hourlyArraylistModel);
                    SharedPref.getInstance(mContext).savePref("currentdata", jsonCurrentData);
                    // The screen was left before the answer came: the answer is saved above, and there is no screen left to show it.
                    if (getActivity() == null)
                        return;

                    // The service value is in kelvin, as the subtraction of 273.15 shows.
                    if (value == 1) {   //Fahrenheit

                        Double temp = Double.valueOf(offlineCurrentData.get(0).getTemp());
                        // Kelvin to Fahrenheit: 300.15 K gives (300.15 − 273.15) × 1.8 + 32 =
                        // 80.6, shown as "80.6°F". The "##.#" pattern keeps at most one decimal,
                        // so 27.0 shows as "27".
                        Double fTemp = ((temp - 273.15) * 1.8) + 32;
                        DecimalFormat df1 = new DecimalFormat("##.#");
                        layoutBinding.tempText.setText(df1.format(fTemp) + "°F");

                        Double minTemp = Double.valueOf(offlineCurrentData.get(0).getTempmin());
                        Double fminTemp = ((minTemp - 273.15) * 1.8) + 32;
                        DecimalFormat df2 = new DecimalFormat("##.#");
                        layoutBinding.tempMin.setText("Min:  " + df2.format(fminTemp) + "°F");

                        Double maxTemp = Double.valueOf(offlineCurrentData.get(0).getTempmax());
                        Double fmaxTemp = ((maxTemp - 273.15) * 1.8) + 32;
                        DecimalFormat df3 = new DecimalFormat("##.#");
                        layoutBinding.tempMix.setText("Max:  " + df3.format(fmaxTemp) + "°F");

                    } else {  //Celsius

                        // Kelvin to Celsius: 300.15 K − 273.15 = 27, shown as "27°C".
                        Double temp = Double.valueOf(offlineCurrentData.get(0).getTemp()) - 273.15;
                        Double minTemp = Double.valueOf(offlineCurrentData.get(0).getTempmin()) - 273.15;
                        Double maxTemp = Double.valueOf(offlineCurrentData.get(0).getTempmax()) - 273.15;
                        DecimalFormat df1 = new DecimalFormat("##.#");
                        layoutBinding.tempText.setText(df1.format(temp) + "°C");
                        DecimalFormat df2 = new DecimalFormat("##.#");
                        layoutBinding.tempMin.setText("Min:  " + df2.format(minTemp) + "°C");
                        DecimalFormat df3 = new DecimalFormat("##.#");
                        layoutBinding.tempMix.setText("Max:  " + df3.format(maxTemp) + "°C");

                    }

                    // 5 m/s × 3.6 = 18 km/h, shown as "18".
                    String w_speed = new DecimalFormat("##.#").format(Double.valueOf(offlineCurrentData.get(0).getWindspeed()) * 3.6);  // m/s to km/h
                    layoutBinding.wind.setText("Wind:  " + w_speed + "KM/h");


                    layoutBinding.cityName.setText(offlineCurrentData.get(0).getCityname());
                    String countryCode = offlineCurrentData.get(0).getCountryname();
                    // The no-argument getDisplayCountry names the region in the default display
                    // locale; the language part of this Locale does not change that. A code such
                    // as "FR" gives "France" on an English device.
                    Locale countryLocale = new Locale("ur", countryCode);
                    String country = countryLocale.getDisplayCountry();
                    layoutBinding.countryName.setText(country);

                    String image = offlineCurrentData.get(0).getIcon();
                    Glide.with(getActivity()).load("http://openweathermap.org/img/w/" + image + ".png").into(layoutBinding.cloudIcon);
                    // The background is chosen by an exact match on the description of weather
                    // entry 0, so case and wording must match the service text.
                    layoutBinding.cloudDetails.setText(String.valueOf(modelClass.weather.get(0).description));
                    // Each match also saves a cloud_status key; descriptions that fit none of the
                    // eight, such as "haze" or "moderate rain", fall through to "default" and the
                    // haze picture.
                    if (layoutBinding.cloudDetails.getText().toString().equals("few clouds")) {
                        SharedPref.getInstance(getContext()).savePref("cloud_status", "few_clouds");
                        layoutBinding.mainRelLayout.setBackgroundResource(R.drawable.fewclouds);
                    } else if (layoutBinding.cloudDetails.getText().toString().equals("clear sky")) {
                        SharedPref.getInstance(getContext()).savePref("cloud_status", "clear_sky");
                        layoutBinding.mainRelLayout.setBackgroundResource(R.drawable.clearskyicon);
                    } else if (layoutBinding.cloudDetails.getText().toString().equals("overcast clouds")) {
                        SharedPref.getInstance(getContext()).savePref("cloud_status", "overcast_clouds");
                        layoutBinding.mainRelLayout.setBackgroundResource(R.drawable.overcastclouds);
                    } else if (layoutBinding.cloudDetails.getText().toString().equals("broken clouds")) {
                        SharedPref.getInstance(getContext()).savePref("cloud_status", "broken_clouds");
                        layoutBinding.mainRelLayout.setBackgroundResource(R.drawable.brokenclouds);
                    } else if (layoutBinding.cloudDetails.getText().toString().equals("smoke")) {
                        SharedPref.getInstance(getContext()).savePref("cloud_status", "smoke");
                        layoutBinding.mainRelLayout.setBackgroundResource(R.drawable.smokeclouds);
                    } else if (layoutBinding.cloudDetails.getText().toString().equals("scattered clouds")) {
                        SharedPref.getInstance(getContext()).savePref("cloud_status", "scattered_clouds");
                        layoutBinding.mainRelLayout.setBackgroundResource(R.drawable.scatteredclouds);
                    } else if (layoutBinding.cloudDetails.getText().toString().equals("light rain")) {
                        SharedPref.getInstance(getContext()).savePref("cloud_status", "light_rain");
                        layoutBinding.mainRelLayout.setBackgroundResource(R.drawable.lightrainclouds);
                    } else if (layoutBinding.cloudDetails.getText().toString().equals("snow")) {
                        SharedPref.getInstance(getContext()).savePref("cloud_status", "snow");
                        layoutBinding.mainRelLayout.setBackgroundResource(R.drawable.snow);
                    } else {
                        SharedPref.getInstance(getContext()).savePref("cloud_status", "default");
                        layoutBinding.mainRelLayout.setBackgroundResource(R.drawable.haze);
                    }

                    // setAdapter also shows the details button, which onResume hid.
                    setAdapter(offlineCurrentData);

                }
            }

            // Any failed call, not only a lost network, is reported as "No Internet Connection".
            // The try block covers showing the toast after the fragment has left its activity.
            @Override
            public void onFailure(Call<ModelClass> call, Throwable t) {
                progressdialog.dismiss();
                try {
                    Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Fetches the forecast list for the hourly data and stores it; nothing on this screen shows
     * it, so the effect is only the saved "hourlydata" JSON and the static list. A failure leaves
     * both untouched.
     */
    public void HourlyWeather() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.openweathermap.org/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        WeatherApi weatherApi = retrofit.create(WeatherApi.class);

        // Uses the same coordinates and key as Weather but the getForcastData endpoint.
        final Call<WeatherforcastResult> weatherforcastResultCall = weatherApi.getForcastData(latitude, longitude, "YOUR_OPENWEATHERMAP_API_KEY");
        weatherforcastResultCall.enqueue(new Callback<WeatherforcastResult>() {
            @Override
            public void onResponse(Call<WeatherforcastResult> call, Response<WeatherforcastResult> response) {
                Log.d("result", "onResponse: " + response);

                if (response.body() != null) {
                    final WeatherforcastResult forcastResult = response.body();

                    // The static list is cleared before refilling, so readers in other code see
                    // only the newest answer.
                    if (offlineHourlydata.size() > 0) {
                        offlineHourlydata.clear();
                    }

                    // Each forecast entry gives one row of time, temperature and the icon of its
                    // first weather entry.
                    for (int i = 0; i < forcastResult.list.size(); i++) {
                        String offlineTime = MyTimeUtils.getTime(forcastResult.list.get(i).dt.intValue(), "K:mm a");
                        String offlineTemp = String.valueOf(forcastResult.list.get(i).main.temp);
                        String offlineicon = forcastResult.list.get(i).weather.get(0).icon;
                        hourlyofflineModelClass = new HourlyofflineModelClass(offlineTime, offlineTemp, offlineicon);
                        offlineHourlydata.add(hourlyofflineModelClass);

                    }

                    // Serialized at once after the list is put in the shared container, so
                    // "hourlydata" gets the hourly rows.
                    hourlyArraylistModel.setOfflinedata(offlineHourlydata);
                    String jsonHourlyData = Constant.toJSON(hourlyArraylistModel);
                    SharedPref.getInstance(mContext).savePref("hourlydata", jsonHourlyData);
                }

            }

            @Override
            public void onFailure(Call<WeatherforcastResult> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the forecast list for the daily data and keeps it in offlineDailydata, which the
     * daily dialog and openActivity read. It is also saved under "dailydata".
     */
    public void DailyWeather() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.openweathermap.org/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        WeatherApi weatherApi = retrofit.create(WeatherApi.class);

        // The getDailyForcastData endpoint; the answer is read as the same WeatherforcastResult
        // type as the hourly one.
        final Call<WeatherforcastResult> weatherforcastResultCall = weatherApi.getDailyForcastData(latitude, longitude, "YOUR_OPENWEATHERMAP_API_KEY");
        weatherforcastResultCall.enqueue(new Callback<WeatherforcastResult>() {
            @Override
            public void onResponse(Call<WeatherforcastResult> call, Response<WeatherforcastResult> response) {
                Log.d("result", "onResponse: " + response);

                if (response.body() != null) {
                    dailyWeatherForecast = response.body();

                    if (offlineDailydata.size() > 0) {
                        offlineDailydata.clear();
                    }

                    // Each entry becomes one twelve-field row. The description and icon come from
                    // the entry's first weather element, and dtTxt is the time text the service
                    // sends.
                    for (int i = 0; i < dailyWeatherForecast.list.size(); i++) {

                        String offlineTime = MyTimeUtils.getTime(dailyWeatherForecast.list.get(i).dt.intValue(), "K:mm a");
                        String offlineTemp = String.valueOf(dailyWeatherForecast.list.get(i).main.temp);
                        String offlinetmax = String.valueOf(dailyWeatherForecast.list.get(i).main.tempMax);
                        String offlinetmin = String.valueOf(dailyWeatherForecast.list.get(i).main.tempMin);
                        String offlineicon = dailyWeatherForecast.list.get(i).weather.get(0).icon;
                        String offlinedttxt = dailyWeatherForecast.list.get(i).dtTxt;
                        String offlinedesc = dailyWeatherForecast.list.get(i).weather.get(0).description;
                        String humidity = String.valueOf(dailyWeatherForecast.list.get(i).main.humidity);
                        String pressure = String.valueOf(dailyWeatherForecast.list.get(i).main.pressure);
                        String cloud = String.valueOf(dailyWeatherForecast.list.get(i).clouds.all);
                        String windspeed = String.valueOf(dailyWeatherForecast.list.get(i).wind.speed);
                        String winddegree = String.valueOf(dailyWeatherForecast.list.get(i).wind.deg);
                        hourlyofflineModelClass = new HourlyofflineModelClass(offlineTime, offlineTemp, offlineicon, offlinetmax, offlinetmin, offlinedttxt, offlinedesc, humidity, pressure, cloud, windspeed, winddegree);
                        offlineDailydata.add(hourlyofflineModelClass);

                    }
                    // Same serialize-at-once step as the other two callbacks, here under
                    // "dailydata".
                    hourlyArraylistModel.setOfflinedata(offlineDailydata);
                    String jsonDailyData = Constant.toJSON(hourlyArraylistModel);
                    SharedPref.getInstance(mContext).savePref("dailydata", jsonDailyData);
                }

            }

            @Override
            public void onFailure(Call<WeatherforcastResult> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the given rows as a horizontal list, replacing any earlier adapter, and makes the
     * details button visible.
     */
    public void setAdapter(ArrayList<HourlyofflineModelClass> offlineCurrentData) {
        layoutBinding.btnDetails.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutBinding.currentrecycler.setLayoutManager(layoutManager);
        currentWeatherAdapter = new CurrentWeatherAdapter(getContext(), offlineCurrentData);
        layoutBinding.currentrecycler.setAdapter(currentWeatherAdapter);
    }


    /**
     * Returns true only when there is an active network in the CONNECTED state; a missing
     * ConnectivityManager or no active network counts as offline.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetworkInfo gives null when no network is active, which the null check turns
        // into false.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED
        );
    }


    /**
     * Shows the daily forecast in a dialog, with this fragment as the row click listener.
     */
    public void dialogDailyWeather() {
        templat_dialog = new Dialog(getContext());
        templat_dialog.setContentView(R.layout.custom_daily_weather_dialogbox);
        templat_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With no network, the list is rebuilt from the default-preferences "dailydata" JSON. If
        // that key is empty, the list is cleared and the dialog shows with no adapter.
        if (!isConnected(getContext())) {
            dpreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            String dailyJson = dpreferences.getString("dailydata", "");
            offlineDailydata.clear();
            if (!TextUtils.isEmpty(dailyJson)) {
                // Replaces the static container and list with the stored copy, so later taps index
                // into this list.
                hourlyArraylistModel = Constant.fromJSON(dailyJson, HourlyArraylistModel.class);
                offlineDailydata = hourlyArraylistModel.getOfflinedata();
                RecyclerView recyclerView = templat_dialog.findViewById(R.id.dialog_recycler);
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.my_custom_divider));
                recyclerView.addItemDecoration(itemDecoration);
                dailyForecastAdapter = new DailyForecastAdapter(getContext(), offlineDailydata);
                recyclerView.setAdapter(dailyForecastAdapter);
                dailyForecastAdapter.setClickListener(this);
            }
        } else {


            // With a network, the in-memory list from the latest DailyWeather answer is used; it
            // is empty if that call has not answered yet.
            RecyclerView recyclerView = templat_dialog.findViewById(R.id.dialog_recycler);
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.my_custom_divider));
            recyclerView.addItemDecoration(itemDecoration);
            dailyForecastAdapter = new DailyForecastAdapter(getContext(), offlineDailydata);
            recyclerView.setAdapter(dailyForecastAdapter);
            dailyForecastAdapter.setClickListener(this);
            recyclerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
        }


        // Shown on both paths, even when no list was attached.
        templat_dialog.show();
    }

    /**
     * Turns the current coordinates into a locality name, shows it and saves it under "cName" in
     * the default preferences for offline use. It throws IOException when the Geocoder lookup
     * fails.
     */
    public void getCurrentCityName() throws IOException {

        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(getContext(), Locale.getDefault());
        addresses = geocoder.getFromLocation(latitude, longitude, 1); // Here 1 represent max location result to returned, by documents it recommended 1 to 5
        // With no match, the city label and the saved name keep their old values.
        if (addresses.size() > 0) {
            layoutBinding.currentCity.setText(addresses.get(0).getLocality());
            sf = PreferenceManager.getDefaultSharedPreferences(getContext());
            SharedPreferences.Editor editor = sf.edit();
            editor.putString("cName", addresses.get(0).getLocality());
            editor.apply();
        }

    }


    /**
     * Chooses between offline restore and a live fetch each time the screen comes back, then sets
     * the two-minute refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        activity = getActivity();
        // The details button stays hidden until data is shown; the offline path and setAdapter
        // make it visible.
        layoutBinding.btnDetails.setVisibility(View.GONE);
        if (isAdded() && activity != null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            // The unit is read again on every resume, so a change made elsewhere applies to the
            // next render.
            value = preferences.getInt("unit", 0);

            // With no network, the screen is filled from the "currentdata" JSON that Weather
            // saved; if that key is empty, nothing is filled in.
            if (!isConnected(getContext())) {

                layoutBinding.btnDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkDetails();
                    }
                });
                // The stored rows replace the in-memory list, and row 0 feeds
                // currentTopOfflineData.
                String currentJson = SharedPref.getInstance(mContext).getStringPref("currentdata", "");
                offlineCurrentData.clear();
                if (!TextUtils.isEmpty(currentJson)) {
                    hourlyArraylistModel = Constant.fromJSON(currentJson, HourlyArraylistModel.class);
                    offlineCurrentData = hourlyArraylistModel.getOfflinedata();
                    currentTopOfflineData();

                    layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    layoutBinding.currentrecycler.setLayoutManager(layoutManager);
                    currentWeatherAdapter = new CurrentWeatherAdapter(getContext(), offlineCurrentData);
                    layoutBinding.currentrecycler.setAdapter(currentWeatherAdapter);
                    layoutBinding.btnDetails.setVisibility(View.VISIBLE);
                }
            } else {
                // Each provider is checked on its own; an exception keeps the field's earlier
                // value.
                LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                try {
                    gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception ex) {
                }
                try {
                    network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception ex) {
                }

                // With both location providers off, no fetch happens; the user is offered the
                // location settings screen instead.
                if (!gps_enabled && !network_enabled) {
                    // notify user
                    new android.app.AlertDialog.Builder(getContext())
                            .setMessage("Do You Want to Enable GPS ?")
                            .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Request code 20 tells onActivityResult to take a new fix and
                                    // fetch when the user returns.
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, 20);
                                }

                            })
                            .setNegativeButton("Cancel", null)
                            .show();
                } else {
                    try {
                        // Only an existing dialog is shown or dismissed here; Weather will replace
                        // it with a new one.
                        if ((Constant.checkFragmentChanged == 1) || (Constant.checkFragmentChanged == 2) || (Constant.checkFragmentChanged == 3) || (Constant.checkFragmentChanged == 4)) {
                            if (progressdialog != null)
                                progressdialog.dismiss();
                        } else if (progressdialog != null)
                            progressdialog.show();

                        // A new tracker is made on each resume to get a fresh fix.
                        gps = new GPSTracker(getContext());
                        latitude = gps.getLatitude();
                        longitude = gps.getLongitude();

                        // Both coordinates must be nonzero, the same rule as the other fetch
                        // paths.
                        if ((longitude != 0) && (latitude != 0)) {
                            // statusCheck 1 (set in onCreateView) gives one fetch, then drops to 0
                            // so later resumes skip it. Value 2 fetches on every resume without
                            // being reset.
                            if (Constant.statusCheck == 1) {
                                Constant.statusCheck = 0;

                                getCurrentCityName();
                                layoutBinding.btnDetails.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        checkDetails();
                                    }
                                });
                                HourlyWeather();
                                DailyWeather();
                                Weather();

                            } else if (Constant.statusCheck == 2) {

                                // The statusCheck 2 path fetches without rewiring the details
                                // button, which onCreateView already wired.
                                getCurrentCityName();
                                HourlyWeather();
                                DailyWeather();
                                Weather();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }


            // A new Handler is made on each resume; onPause removed the old one's posts, so only
            // one refresh loop runs.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getContext() != null) {
                        if (progressdialog != null)
                            progressdialog.dismiss();
                        progressdialog = new ProgressDialog(getContext());
                        progressdialog.setMax(100);
                        progressdialog.setMessage("Updating Weather....");
                        progressdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressdialog.show();
                        // Refreshes by pressing the refresh button, which closes this dialog and
                        // starts the three calls; Weather then makes its own dialog.
                        layoutBinding.btnRefresh.performClick();
                        // Posts itself again, so the refresh repeats every 2 × 60 × 1000 = 120000
                        // ms (two minutes) until onPause clears it or the context is gone.
                        handler.postDelayed(this, 2 * 60 * 1000);
                    }
                }
            }, 2 * 60 * 1000);

        }
    }


    /**
     * Called on every connectivity broadcast. It refetches only when at least one location
     * provider is on, and swallows any exception.
     */
    private void doSomethingOnNetworkChange(NetworkInfo info) {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }


        // If both providers are off, nothing is fetched.
        if (gps_enabled || network_enabled) {
            try {

                if (progressdialog != null) {
                    progressdialog.dismiss();
                }
                // With an active network a new fix is taken and zero coordinates are skipped.
                if (info != null) {
                    gps = new GPSTracker(getContext());
                    latitude = gps.getLatitude();
                    longitude = gps.getLongitude();

                    if (latitude != 0 && longitude != 0) {
                        getCurrentCityName();
                        HourlyWeather();
                        DailyWeather();
                        Weather();
                    }
                } else {
                    // With no active network the calls still start, using the last stored
                    // coordinates without the zero check; they then fail and show the toast.
                    getCurrentCityName();
                    HourlyWeather();
                    DailyWeather();
                    Weather();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Registered in onStart and unregistered in onStop, so network changes are handled only while
     * the fragment is started.
     */
    private BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            doSomethingOnNetworkChange(info);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Registering a receiver for CONNECTIVITY_ACTION also delivers the current state at
            // once, which can start a fetch as the screen starts. Any error is ignored.
            getContext().registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timed refresh runs while the screen is shown; onResume starts it again.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // The exception is ignored, which also covers a receiver that was never registered.
            getContext().unregisterReceiver(networkStateReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog goes with the screen it is shown on; an answer that comes later finds it dismissed.
        if (progressdialog != null)
            progressdialog.dismiss();
    }

    /**
     * Fills the header from row 0 of the stored rows and the saved "cName" city. It needs at least
     * one row in offlineCurrentData.
     */
    private void currentTopOfflineData() {
        sf = PreferenceManager.getDefaultSharedPreferences(getContext());
        String cityName = sf.getString("cName", "");
        layoutBinding.currentCity.setText(cityName);
        // Same kelvin conversions as Weather, with the unit chosen inline: 300.15 K gives "27°C",
        // or 27 × 1.8 + 32 = "80.6°F".
        Double temp = Double.valueOf(offlineCurrentData.get(0).getTemp()) - 273.15;
        DecimalFormat df1 = new DecimalFormat("##.#");
        layoutBinding.tempText.setText(value == 1 ? df1.format(temp * 1.8 + 32) + "°F" : df1.format(temp) + "°C");
        Double minTemp = Double.valueOf(offlineCurrentData.get(0).getTempmin()) - 273.15;
        DecimalFormat df2 = new DecimalFormat("##.#");
        layoutBinding.tempMin.setText("Min:  " + (value == 1 ? df2.format(minTemp * 1.8 + 32) + "°F" : df2.format(minTemp) + "°C"));
        Double maxTemp = Double.valueOf(offlineCurrentData.get(0).getTempmax()) - 273.15;
        DecimalFormat df3 = new DecimalFormat("##.#");
        layoutBinding.tempMix.setText("Max:  " + (value == 1 ? df3.format(maxTemp * 1.8 + 32) + "°F" : df3.format(maxTemp) + "°C"));
        layoutBinding.wind.setText("Wind:  " + df1.format(Double.valueOf(offlineCurrentData.get(0).getWindspeed()) * 3.6) + "KM/h");
        layoutBinding.cityName.setText(offlineCurrentData.get(0).getCityname());
        String countryCode = offlineCurrentData.get(0).getCountryname();
        // As in Weather, the language part has no effect on the no-argument getDisplayCountry.
        Locale countryLocale = new Locale(" ", countryCode);
        String country = countryLocale.getDisplayCountry();
        layoutBinding.countryName.setText(country);
        String image = offlineCurrentData.get(0).getIcon();
        Glide.with(getActivity()).load("http://openweathermap.org/img/w/" + image + ".png").into(layoutBinding.cloudIcon);
        layoutBinding.cloudDetails.setText(String.valueOf(offlineCurrentData.get(0).getCloudcover()));
    }

    /**
     * Runs after the location settings screen opened from onResume, with any result code. It takes
     * a new fix and, if both coordinates are nonzero, runs the same fetch as the refresh button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 20 is handled; other results just go to super.
        if (requestCode == 20) {
            gps = new GPSTracker(getContext());
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();

            if (progressdialog != null)
                progressdialog.dismiss();
            if (latitude != 0 && longitude != 0) {
                try {
                    getCurrentCityName();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                HourlyWeather();
                DailyWeather();
                Weather();
            }
        }
    }

    /**
     * Handles a daily forecast row tap. Offline it opens the details at once from the stored list;
     * online it may show an interstitial first.
     */
    @Override
    public void onClick(View view, int position) {
        count++;
        onClickpos = position;

        // Offline, the static list is replaced with the stored "dailydata" copy before opening; if
        // that JSON is empty, the list is cleared and nothing opens.
        if (!isConnected(getContext())) {
            dpreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            String dailyJson = dpreferences.getString("dailydata", "");
            offlineDailydata.clear();
            if (!TextUtils.isEmpty(dailyJson)) {
                hourlyArraylistModel = Constant.fromJSON(dailyJson, HourlyArraylistModel.class);
                offlineDailydata = hourlyArraylistModel.getOfflinedata();

                openActivity();


            }
        } else {
            // Online, an ad is asked for on the first tap and on every fourth tap after that. Taps
            // 1, 4 and 8 show an ad; taps 2, 3 and 5 open at once.
            if (count == 1) {
                mOpenActivity = true;
                googleAds.showInterstitialAds(false);
            } else if (count % 4 == 0) {
                // The detail screen opens from adClosed or AdFailed, which check mOpenActivity.
                mOpenActivity = true;
                googleAds.showInterstitialAds(false);
            } else {
                openActivity();
            }
        }
    }

    /**
     * After the ad closes, opens the waiting detail screen once and clears the flag, then loads
     * the next interstitial.
     */
    @Override
    public void adClosed() {
        if (!isAdded())
            return;
        if (mOpenActivity) {
            openActivity();
            mOpenActivity = false;
        }
        // Each closed ad starts loading the next one, so a later tap can show it.
        googleAds.callInterstitialAds(false, getString(R.string.admob_interstitial_id));
    }

    @Override
    public void adLoaded() {

    }

    /**
     * A failed ad still opens a waiting detail screen, so the tap is not lost, and then tries to
     * load another ad.
     */
    @Override
    public void AdFailed() {
        if (!isAdded())
            return;
        if (mOpenActivity) {
            openActivity();
            mOpenActivity = false;
        }
        googleAds.callInterstitialAds(false, getString(R.string.admob_interstitial_id));
    }

    /**
     * Passes the fields of the row at onClickpos in offlineDailydata to DailyWeatherDetails as
     * string extras. onClickpos must fit the current list, which dialogDailyWeather or onClick may
     * have replaced since the tap.
     */
    private void openActivity() {
        intent = new Intent(getContext(), DailyWeatherDetails.class);
        intent.putExtra("date", offlineDailydata.get(onClickpos).getDay());
        intent.putExtra("time", offlineDailydata.get(onClickpos).getTime());
        intent.putExtra("icon", offlineDailydata.get(onClickpos).getIcon());
        intent.putExtra("temp", offlineDailydata.get(onClickpos).getTemp());
        intent.putExtra("cloud", offlineDailydata.get(onClickpos).getCloud());
        intent.putExtra("humidity", offlineDailydata.get(onClickpos).getHumidity());
        intent.putExtra("pressure", offlineDailydata.get(onClickpos).getPressure());
        intent.putExtra("cloudcover", offlineDailydata.get(onClickpos).getCloudcover());
        intent.putExtra("windspeed", offlineDailydata.get(onClickpos).getWindspeed());
        intent.putExtra("winddegree", offlineDailydata.get(onClickpos).getWinddegree());
        startActivity(intent);
    }
}
