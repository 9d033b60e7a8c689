/*
 * Lists cities read from the bundled cityjson.txt asset in a searchable list and opens a detail
 * screen for the tapped city, sending each navigation through an interstitial ad. onCreate loads
 * the ad, parses the asset into arrayList, then gives that list to CitiesAdapter and wires search
 * text to the adapter's filter. A city tap or the saved-cities icon stores the target Intent in
 * intent and sets mOpenActivity before showing the ad. adClosed or AdFailed then starts that
 * Intent and requests the next ad, so navigation waits on one of those callbacks.
 */
package com.dravoria.mosamkahaal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.dravoria.mosamkahaal.CitiesModel.Sheet1;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityActivity extends AppCompatActivity implements ItemClickListner, InterstitialAdListener {
    RecyclerView citiesrecycler;
    SearchView searchcities;
    ArrayList<Sheet1> arrayList = new ArrayList<>();
    CitiesAdapter citiesAdapter;
    Sheet1 sheet1;
    Toolbar mToolbar;
    ProgressDialog progressdialog;
    ImageView addedcities;
    /**
     * Pending navigation target, built before an ad is shown and started only from the ad
     * callbacks.
     */
    Intent intent;
    /**
     * Counts city taps since the last reset and goes back to zero once it passes 3.
     */
    int count;

    GoogleAdsUpdated googleAds;
    AdView adsview;
    /**
     * mOpenActivity marks that intent is waiting to be started after the ad; it is cleared once
     * started so a later ad close does not reopen the same screen.
     */
    boolean mOpenActivity = false, mIsBreakAd =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);

        Constant.checkFragmentChanged = 4;

        adsview = findViewById(R.id.adView);

        googleAds = new GoogleAdsUpdated(this, adsview);
        // The ad is initialized and its listener registered before the first load request, so load
        // callbacks reach this activity.
        googleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        googleAds.setInterstitialAdListener(this);
        googleAds.callInterstitialAds(false, getString(R.string.admob_interstitial_id));

        addedcities = findViewById(R.id.addedcities);
        searchcities = findViewById(R.id.searchcities);
        // Expands the search field at once instead of showing only its icon.
        searchcities.setIconified(false);
        citiesrecycler = findViewById(R.id.citiesrecycler);

        mToolbar = findViewById(R.id.toolBar);

        if(mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Cities");
            mToolbar.setNavigationIcon(R.drawable.ic_arrowback);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });}

        addedcities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(CityActivity.this, SaveCitiesActivity.class);
                mOpenActivity = true;
                googleAds.showInterstitialAds(false);
            }
        });
        // Data must be loaded before the adapter is built, since the adapter receives arrayList
        // right after.
        loadData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        citiesrecycler.setLayoutManager(linearLayoutManager);
        citiesAdapter = new CitiesAdapter(CityActivity.this, arrayList);
        citiesrecycler.setAdapter(citiesAdapter);
        citiesAdapter.setClickListener(this);
        searchCities();
    }
    /**
     * Each text change, including clearing the query, passes the current text to the adapter's
     * filter; returning false leaves SearchView's default handling in place.
     */
    public void searchCities(){
        searchcities.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                citiesAdapter.filterData(s);
                return false;
            }
        });
    }
    /**
     * Reads the whole asset into one UTF-8 string sized by available(); returns null when opening
     * or reading throws IOException.
     */
    public String loadCitiesFromAsset(){
        String json = null;
        try {
            InputStream is = getAssets().open("cityjson.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            return json;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Expects a top-level object with a "Sheet1" array whose entries each hold string fields
     * country, city, admin_name, lat and lng; a JSONException stops parsing and keeps the entries
     * already added.
     */
    public void loadData(){
        try{
            JSONObject jsonObject = new JSONObject(loadCitiesFromAsset());
            JSONArray jsonArray = jsonObject.getJSONArray("Sheet1");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                sheet1 = new Sheet1();
                sheet1.setCountry(jsonObject1.getString("country"));
                sheet1.setCity(jsonObject1.getString("city"));
                sheet1.setAdminName(jsonObject1.getString("admin_name"));
                sheet1.setLat(jsonObject1.getString("lat"));
                sheet1.setLng(jsonObject1.getString("lng"));
                arrayList.add(sheet1);
            }
        }catch (JSONException jsonException){
            jsonException.printStackTrace();
        }
    }

    /**
     * position indexes arrayList directly. Taps one to three take the first branch; the fourth
     * resets count to 0, so the fifth counts as 1 again. Any exception, such as a position outside
     * the list, is swallowed and no navigation happens.
     */
    @Override
    public void onClick(View view, int position) {
        count++;
        try {
            if (count <= 3) {
                intent = new Intent(CityActivity.this, CityDetails.class);
                // The receiving activity must read these exact extra keys, including the capital
                // in "Country" and the spelling "provance".
                intent.putExtra("lat", arrayList.get(position).getLat());
                intent.putExtra("lng", arrayList.get(position).getLng());
                intent.putExtra("city", arrayList.get(position).getCity());
                intent.putExtra("Country", arrayList.get(position).getCountry());
                intent.putExtra("provance", arrayList.get(position).getAdminName());
                mOpenActivity = true;
                googleAds.showInterstitialAds(false);
            } else {
                count = 0;
                mOpenActivity = true;
                intent = new Intent(CityActivity.this, CityDetails.class);
                intent.putExtra("lat", arrayList.get(position).getLat());
                intent.putExtra("lng", arrayList.get(position).getLng());
                intent.putExtra("city", arrayList.get(position).getCity());
                intent.putExtra("Country", arrayList.get(position).getCountry());
                intent.putExtra("provance", arrayList.get(position).getAdminName());
                googleAds.showInterstitialAds(false);
            }
        }
        catch(Exception exception){

        }
    }
    @Override
    public void adLoaded() {

    }

    @Override
    public void adClosed() {
        // Starts the pending screen once, then requests a fresh ad so the next navigation has one
        // to show.
        if(mOpenActivity){
            startActivity(intent);
            mOpenActivity = false;
        }
        googleAds.callInterstitialAds(false, getString(R.string.admob_interstitial_id));
    }

    @Override
    public void AdFailed() {
        // A failed ad still completes the pending navigation, so the tap is not left without a
        // screen change.
        if(mOpenActivity){
            startActivity(intent);
            mOpenActivity = false;
        }
        googleAds.callInterstitialAds(false, getString(R.string.admob_interstitial_id));

    }
}
