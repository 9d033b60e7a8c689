/*
 * Binds a list of stored weather readings to rows of the currentrecycler layout. Each row shows
 * humidity, cloud cover, pressure, sunrise, sunset and a weather detail line from one
 * HourlyofflineModelClass, and loads the matching condition icon with Glide.
 */
package com.dravoria.mosamkahaal;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravoria.mosamkahaal.ModelClasses.ModelClass;

import java.util.ArrayList;

public class CurrentWeatherAdapter extends RecyclerView.Adapter<CurrentWeatherAdapter.ViewHolder> {

    private TextView humidity_tv,cloud_tv,pressure_tv,sunrise_tv,rain_tv,sunset_tv;
    private ImageView icon_iv;
    private ModelClass modelClass;
    private SharedPreferences pref;
    ArrayList<HourlyofflineModelClass> currentofflinedata;
    Context context;
    /**
     * Stores the caller's list itself rather than a copy, so its size drives getItemCount and
     * later edits reach the rows once the RecyclerView is notified.
     */
    public CurrentWeatherAdapter(Context context, ArrayList<HourlyofflineModelClass> currentofflinedata) {
        this.currentofflinedata = currentofflinedata;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.currentrecycler,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.humidity_tv.setText("Humidity: "+currentofflinedata.get(position).getHumidity()+"%");
        // The "Weather Detail" line shows getCloudcover, while the "Cloud Cover" line below shows
        // getCloud.
        holder.rain_tv.setText("Weather Detail: "+currentofflinedata.get(position).getCloudcover());

        holder.cloud_tv.setText("Cloud Cover: "+currentofflinedata.get(position).getCloud()+"%");
        holder.pressure_tv.setText("Pressure: "+currentofflinedata.get(position).getPressure()+"hPa");
        holder.sunrise_tv.setText("Sunrise: "+currentofflinedata.get(position).getSunrise());
        holder.sunset_tv.setText("Sunset: "+currentofflinedata.get(position).getSunset());
        String  icon = currentofflinedata.get(position).getIcon();
        // The stored icon code becomes an OpenWeatherMap image URL of the form img/w/<code>.png,
        // which Glide loads asynchronously into this row's image.
        Glide.with(context).load("http://openweathermap.org/img/w/"+icon+".png").into(holder.icon_iv);
    }

    @Override
    public int getItemCount() {
        return currentofflinedata.size();
    }

    /**
     * Looks up each row view once when the holder is created, so a rebind only sets text and
     * images.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView humidity_tv,cloud_tv,pressure_tv,sunrise_tv,sunset_tv,rain_tv;
        ImageView icon_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            humidity_tv = itemView.findViewById(R.id.humidity_tv);
            rain_tv = itemView.findViewById(R.id.rain_tv);
            cloud_tv = itemView.findViewById(R.id.cloud_tv);
            pressure_tv = itemView.findViewById(R.id.pressure_tv);
            sunrise_tv = itemView.findViewById(R.id.sunrise_tv);
            sunset_tv = itemView.findViewById(R.id.sunset_tv);
            icon_iv = itemView.findViewById(R.id.icon_iv);
        }
    }
}
