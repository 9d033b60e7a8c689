/*
 * Binds stored forecast entries to rows of the dailyforecastrecycler layout, one row per
 * HourlyofflineModelClass. For each row it turns the stored date into a short weekday name and
 * shows the stored time and condition icon. It converts the stored Kelvin strings for temperature,
 * maximum and minimum into Celsius or Fahrenheit, according to the "unit" preference. A tap on a
 * row is passed, with its position, to the listener set through setClickListener, if one exists.
 */
package com.dravoria.mosamkahaal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravoria.mosamkahaal.ModelClasses.WeatherforcastResult;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DailyForecastAdapter extends RecyclerView.Adapter<DailyForecastAdapter.ViewHolder> {

  private TextView temp_tv,time_tv;
    private ImageView icon_iv;
    private WeatherforcastResult dailyWeatherForecast;
   Context context;
    ArrayList<HourlyofflineModelClass> dailyofflineModelClasses;
    private ItemClickListner clickListener;
    SharedPreferences preferences;
    int value;
    public DailyForecastAdapter(Context context, ArrayList<HourlyofflineModelClass> dailyofflineModelClasses)
    {
        this.context = context;
        this.dailyofflineModelClasses = dailyofflineModelClasses;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dailyforecastrecycler,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The unit is read again on every bind. Rows bound after a change in settings use the new
        // unit, while rows already on screen keep the old one until they are rebound.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        value = preferences.getInt("unit", 0);
        Date dates = null;
        // The stored day must follow yyyy-MM-dd. The "EEE" pattern then yields the abbreviated
        // weekday name in the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            dates = dateFormat.parse(dailyofflineModelClasses.get(position).day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE");
        String locDays = dayFormat.format(dates);
        holder.day_tv.setText(locDays);

        // With value 1 the row shows Fahrenheit, otherwise Celsius. A stored "300.15" shows as
        // "80.6°F" or "27°C", since "##.#" keeps at most one decimal and drops a zero fraction.
        if(value==1) {
            //for  Fehrenheit//
            Double farah =  ((Double.valueOf(dailyofflineModelClasses.get(position).getTemp()) - 273.15) * 9 / 5 + 32.00);
            DecimalFormat df = new DecimalFormat("##.#");
            String formate = df.format(farah) + "°F";
            holder.temp_tv.setText(formate);
            //for max////
            Double farahmax = ((Double.valueOf(dailyofflineModelClasses.get(position).getTempmax()) - 273.15) * 9 / 5 + 32.00);
            DecimalFormat dftempmax = new DecimalFormat("##.#");
            String formatemax = dftempmax.format(farahmax) + "°F";
            holder.temp_max.setText(formatemax);
            //for min////
            Double farahmin = ((Double.valueOf(dailyofflineModelClasses.get(position).getTempmin()) - 273.15) * 9 / 5 + 32.00);
            DecimalFormat dftempmin = new DecimalFormat("##.#");
            String formatemin = dftempmin.format(farahmin) + "°F";
            holder.temp_min.setText(formatemin);
        }
        else {

                //for Celsius//
                Double temp = Double.valueOf(dailyofflineModelClasses.get(position).getTemp()) - 273.15;
                DecimalFormat dftemp = new DecimalFormat("##.#");
                String formatemptemp = dftemp.format(temp) + "°C";
                holder.temp_tv.setText(formatemptemp);
                //for max////
                Double tempmax = (Double.valueOf(dailyofflineModelClasses.get(position).getTempmax()) - 273.15);
                DecimalFormat dftempmax = new DecimalFormat("##.#");
                String formatemax = dftempmax.format(tempmax) + "°C";
                holder.temp_max.setText(formatemax);
                //for min////
                Double tempmin = (Double.valueOf(dailyofflineModelClasses.get(position).getTempmin()) - 273.15);
                DecimalFormat dftempmin = new DecimalFormat("##.#");
                String formatemin = dftempmin.format(tempmin) + "°C";
                holder.temp_min.setText(formatemin);

        }

        String  icon = dailyofflineModelClasses.get(position).getIcon();
        Glide.with(context).load("http://openweathermap.org/img/w/" + icon + ".png").into(holder.icon_iv);
        String time = dailyofflineModelClasses.get(position).getTime();
        holder.time_tv.setText(time);
        // A fresh listener is attached on each bind and captures the position from that bind.
        // clickListener is read only when the row is tapped, so a listener set after binding still
        // receives taps.
        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dailyofflineModelClasses.size();
    }

    /**
     * Finds the row's views once per holder; main_layout covers the whole row and serves as its
     * tap target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView day_tv,temp_tv,time_tv,temp_max,temp_min;
        ImageView icon_iv;
        RelativeLayout main_layout;
        public ViewHolder(View itemView) {
            super(itemView);
            day_tv = itemView.findViewById(R.id.day_tv);
            icon_iv = itemView.findViewById(R.id.icon_iv);
            temp_tv = itemView.findViewById(R.id.temp_tv);
            temp_max = itemView.findViewById(R.id.temp_max);
            temp_min = itemView.findViewById(R.id.temp_min);
            time_tv = itemView.findViewById(R.id.time_tv);
            main_layout = itemView.findViewById(R.id.main_layout);

        }
    }
    /**
     * Passing null turns tap handling off, since each tap checks the field before calling it.
     */
    public void setClickListener(ItemClickListner itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
