/*
 * Shows a list with one daily forecast per day, built from the shared
 * CurrentFragment.offlineDailydata list. On each resume without a connection, it reloads that list
 * from JSON saved under the "dailydata" preference. With a connection, it uses the list as it
 * stands and sets a background from the saved "cloud_status". A tap opens DailyWeatherDetails with
 * the tapped entry's fields. On a connection, the first tap and every fourth tap show an
 * interstitial ad first, and the ad callbacks open the screen afterwards.
 */
package com.dravoria.mosamkahaal.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoria.mosamkahaal.Constant;
import com.dravoria.mosamkahaal.DailyForecastAdapter;
import com.dravoria.mosamkahaal.DailyWeatherDetails;
import com.dravoria.mosamkahaal.GPSTracker;
import com.dravoria.mosamkahaal.GoogleAdsUpdated;
import com.dravoria.mosamkahaal.HourlyArraylistModel;
import com.dravoria.mosamkahaal.HourlyofflineModelClass;
import com.dravoria.mosamkahaal.InterstitialAdListener;
import com.dravoria.mosamkahaal.ItemClickListner;
import com.dravoria.mosamkahaal.R;
import com.dravoria.mosamkahaal.SharedPref;
import com.dravoria.mosamkahaal.databinding.FragmentDailyBinding;

import java.util.ArrayList;
import java.util.Objects;

public class DailyFragment extends Fragment implements ItemClickListner, InterstitialAdListener {
    private View view;
    private RecyclerView.LayoutManager layoutManager;
    private DailyForecastAdapter dailyForecastAdapter;
    private FragmentDailyBinding layoutBinding;
    private GPSTracker gpsTracker;
    private Double latitude = 0.0;
    private Double longitude = 0.0;
    private Context mContext;
    private Intent intent;
    /**
     * Deduplicated list the adapter shows, rebuilt by each removeDuplicate call; openActivity
     * reads the tapped entry from it by position, so it must match what is on screen.
     */
    ArrayList<HourlyofflineModelClass> newArrayList;
    /**
     * Position of the last tapped row, kept so openActivity can still use it when it runs later
     * from an ad callback.
     */
    private int onClickpos;
    private GoogleAdsUpdated googleAds;
    /**
     * Counts every tap on this fragment instance, including offline taps, and decides which taps
     * show an ad.
     */
    private int count = 0;
    /**
     * True while a tap waits for an ad to finish; the ad callbacks open the details screen only
     * when it is set, then clear it.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    private Activity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily, container, false);
        view = layoutBinding.getRoot();
        mContext = getContext();
        Constant.checkFragmentChanged = 2;
        googleAds = new GoogleAdsUpdated(getContext());
        googleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        // The listener is registered before the first ad request, so the result of that request
        // reaches adClosed or AdFailed here.
        googleAds.setInterstitialAdListener(this);
        googleAds.callInterstitialAds(false, getString(R.string.admob_interstitial_id));

        activity = getActivity();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = getActivity();

        // Skips everything when the fragment is detached, because requireActivity and getString
        // would throw then.
        if (isAdded() && activity != null) {
            if (!CurrentFragment.isConnected(mContext)) {
                Toast.makeText(mContext, "No Internet Connection", Toast.LENGTH_SHORT).show();
                // An empty default means nothing was saved; in that case the shared list stays
                // cleared and no new adapter is set.
                final String json = SharedPref.getInstance(mContext).getStringPref("dailydata", "");
                CurrentFragment.offlineDailydata.clear();
                if (!TextUtils.isEmpty(json)) {
                    CurrentFragment.hourlyArraylistModel = Constant.fromJSON(json, HourlyArraylistModel.class);
                    // Replaces the shared list with the parsed one, so later reads in this
                    // fragment see the saved data.
                    CurrentFragment.offlineDailydata = CurrentFragment.hourlyArraylistModel.getOfflinedata();
                    layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    layoutBinding.dailyrecycler.setLayoutManager(layoutManager);
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(layoutBinding.dailyrecycler.getContext(),
                            DividerItemDecoration.VERTICAL);
                    dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.my_custom_divider)));
                    // The decoration is added only once, because each resume would otherwise stack
                    // another divider on the same RecyclerView.
                    if (layoutBinding.dailyrecycler.getItemDecorationCount() == 0)
                        layoutBinding.dailyrecycler.addItemDecoration(dividerItemDecoration);

                    // removeDuplicate also stores its result in newArrayList, which is the list
                    // openActivity indexes into on a tap.
                    dailyForecastAdapter = new DailyForecastAdapter(getContext(), removeDuplicate(CurrentFragment.offlineDailydata));
                    layoutBinding.dailyrecycler.setAdapter(dailyForecastAdapter);
                    dailyForecastAdapter.setClickListener(this);
                }
            } else {
                // The online path shows whatever the shared list holds at this moment, and it adds
                // no divider.
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                layoutBinding.dailyrecycler.setLayoutManager(layoutManager);
                dailyForecastAdapter = new DailyForecastAdapter(getContext(), removeDuplicate(CurrentFragment.offlineDailydata));
                layoutBinding.dailyrecycler.setAdapter(dailyForecastAdapter);
                dailyForecastAdapter.setClickListener(this);

                // Each test reads "cloud_status" with a different default, so when the key is
                // missing the first default "few_clouds" matches. A saved value outside the eight
                // listed falls through to haze; for example, "snow" fails seven tests and matches
                // the eighth.
                if (SharedPref.getInstance(getContext()).getStringPref("cloud_status", "few_clouds").equals("few_clouds")) {
                    layoutBinding.mainLayoutRel.setBackgroundResource(R.drawable.fewclouds);
                } else if (SharedPref.getInstance(getContext()).getStringPref("cloud_status", "clear_sky").equals("clear_sky")) {
                    layoutBinding.mainLayoutRel.setBackgroundResource(R.drawable.clearskyicon);
                } else if (SharedPref.getInstance(getContext()).getStringPref("cloud_status", "overcast_clouds").equals("overcast_clouds")) {
                    layoutBinding.mainLayoutRel.setBackgroundResource(R.drawable.overcastclouds);
                } else if (SharedPref.getInstance(getContext()).getStringPref("cloud_status", "broken_clouds").equals("broken_clouds")) {
                    layoutBinding.mainLayoutRel.setBackgroundResource(R.drawable.brokenclouds);
                } else if (SharedPref.getInstance(getContext()).getStringPref("cloud_status", "smoke").equals("smoke")) {
                    layoutBinding.mainLayoutRel.setBackgroundResource(R.drawable.smokeclouds);
                } else if (SharedPref.getInstance(getContext()).getStringPref("cloud_status", "scattered_clouds").equals("scattered_clouds")) {
                    layoutBinding.mainLayoutRel.setBackgroundResource(R.drawable.scatteredclouds);
                } else if (SharedPref.getInstance(getContext()).getStringPref("cloud_status", "light_rain").equals("light_rain")) {
                    layoutBinding.mainLayoutRel.setBackgroundResource(R.drawable.lightrainclouds);
                } else if (SharedPref.getInstance(getContext()).getStringPref("cloud_status", "snow").equals("snow")) {
                    layoutBinding.mainLayoutRel.setBackgroundResource(R.drawable.snow);
                } else {
                    layoutBinding.mainLayoutRel.setBackgroundResource(R.drawable.haze);
                }
            }
        }
    }

    // Keeps only the first entry for each day (first word of getDay()).
    public ArrayList<HourlyofflineModelClass> removeDuplicate(ArrayList<HourlyofflineModelClass> hourlyList) {
        // A fresh list on every call, so entries from an earlier call never carry over; an empty
        // input returns an empty list.
        newArrayList = new ArrayList<>();
        boolean isExist = false;

        for (HourlyofflineModelClass hmc : hourlyList) {
            // The first entry is always kept, since there is nothing yet to compare it with.
            if (newArrayList.size() == 0) {
                newArrayList.add(hmc);
            } else {
                for (int i = 0; i < newArrayList.size(); i++) {
                    // Compares the first space-separated word of the day text, using contains
                    // rather than equality. For example, "Mon 09:00" after "Mon 06:00" is dropped,
                    // and a shorter word that is part of a kept word, such as "Tue" after
                    // "Tuesday", also counts as a match.
                    if (newArrayList.get(i).getDay().split(" ")[0].contains(hmc.getDay().split(" ")[0])) {
                        isExist = true;
                        break;
                    } else {
                        isExist = false;
                    }
                }
                // isExist holds the result of the inner scan for this entry only, because every
                // pass sets or resets it.
                if (!isExist) {
                    newArrayList.add(hmc);
                }
            }
        }

        return newArrayList;
    }


    @Override
    public void onClick(View view, int position) {
        // The count rises before the connection check, so offline taps also move the ad schedule
        // forward.
        count += 1;
        onClickpos = position;
        // Without a connection, no ad is shown; the saved data is reloaded and the screen opens
        // only if saved JSON exists.
        if (!CurrentFragment.isConnected(getContext())) {
            final String json = SharedPref.getInstance(mContext).getStringPref("dailydata", "");
            CurrentFragment.offlineDailydata.clear();
            if (!TextUtils.isEmpty(json)) {
                CurrentFragment.hourlyArraylistModel = Constant.fromJSON(json, HourlyArraylistModel.class);
                CurrentFragment.offlineDailydata = CurrentFragment.hourlyArraylistModel.getOfflinedata();
                openActivity();
            }
        } else {
            // Taps 1, 4, 8, 12 and so on show an ad, while taps 2, 3, 5, 6 and 7 open the details
            // screen at once.
            if (count == 1) {
                // The flag is set before the ad is shown, so the close or failure callback knows a
                // tap is waiting.
                mOpenActivity = true;
                googleAds.showInterstitialAds(false);
            } else {
                if (count % 4 == 0) {
                    mOpenActivity = true;
                    googleAds.showInterstitialAds(false);
                } else {
                    openActivity();
                }
            }
        }

    }

    @Override
    public void adLoaded() {
    }

    @Override
    public void adClosed() {
        // Returns early when the fragment is detached, because getString and startActivity need it
        // attached.
        if (!isAdded())
            return;
        if (mOpenActivity) {
            openActivity();
            // Clearing the flag after opening keeps a later ad callback that no tap started from
            // opening the screen again.
            mOpenActivity = false;
        }
        // Requests the next interstitial after each close, so one can be ready for the next tap
        // that shows an ad.
        googleAds.callInterstitialAds(false, getString(R.string.admob_interstitial_id));
    }

    @Override
    public void AdFailed() {
        if (!isAdded())
            return;
        // A failed ad still opens the waiting screen, so the tap is not lost.
        if (mOpenActivity) {
            openActivity();
            mOpenActivity = false;
        }
        googleAds.callInterstitialAds(false, getString(R.string.admob_interstitial_id));
    }

    private void openActivity() {
        // onClickpos must be a valid index into newArrayList; each of the ten extras is read from
        // that one entry.
        intent = new Intent(getContext(), DailyWeatherDetails.class);
        intent.putExtra("date", newArrayList.get(onClickpos).getDay());
        intent.putExtra("time", newArrayList.get(onClickpos).getTime());
        intent.putExtra("icon", newArrayList.get(onClickpos).getIcon());
        intent.putExtra("temp", newArrayList.get(onClickpos).getTemp());
        intent.putExtra("cloud", newArrayList.get(onClickpos).getCloud());
        intent.putExtra("humidity", newArrayList.get(onClickpos).getHumidity());
        intent.putExtra("pressure", newArrayList.get(onClickpos).getPressure());
        intent.putExtra("cloudcover", newArrayList.get(onClickpos).getCloudcover());
        intent.putExtra("windspeed", newArrayList.get(onClickpos).getWindspeed());
        intent.putExtra("winddegree", newArrayList.get(onClickpos).getWinddegree());
        startActivity(intent);
    }

}
