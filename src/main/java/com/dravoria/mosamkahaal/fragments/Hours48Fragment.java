/*
 * Shows the 48-hour forecast list from the static CurrentFragment.offlineHourlydata. On every
 * resume it checks the connection. When offline, it replaces that static list with the rows saved
 * as JSON under "hourlydata", if any exist. When online, it shows whatever CurrentFragment last
 * stored there. A new layout manager and ForecastAdapter are attached each time, so the list
 * matches the static list at that moment.
 */
package com.dravoria.mosamkahaal.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravoria.mosamkahaal.Constant;
import com.dravoria.mosamkahaal.HourlyArraylistModel;
import com.dravoria.mosamkahaal.ModelClasses.ForecastAdapter;
import com.dravoria.mosamkahaal.R;
import com.dravoria.mosamkahaal.SharedPref;
import com.dravoria.mosamkahaal.databinding.FragmentHours48Binding;

public class Hours48Fragment extends Fragment {
    private FragmentHours48Binding layoutBinding;
    private Context mContext;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hours48, container, false);
        mContext = getContext();
        // Sets the shared flag to 1 each time this fragment's view is created.
        Constant.checkFragmentChanged = 1;
        return layoutBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the work once the fragment is detached, when there is no context to use.
        if (isAdded() && getActivity() != null) {
            if (!CurrentFragment.isConnected(mContext)) {
                Toast.makeText(mContext, "No Internet Connection", Toast.LENGTH_SHORT).show();
                final String json = SharedPref.getInstance(mContext).getStringPref("hourlydata", "");
                // An empty value means nothing was saved, and the static list is left as it is.
                if (!TextUtils.isEmpty(json)) {
                    CurrentFragment.offlineHourlydata = Constant.fromJSON(json, HourlyArraylistModel.class).getOfflinedata();
                }
            }
            layoutBinding.myrecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // The adapter gets the static list object itself, not a copy.
            layoutBinding.myrecycler.setAdapter(new ForecastAdapter(getContext(), CurrentFragment.offlineHourlydata));
        }
    }
}
