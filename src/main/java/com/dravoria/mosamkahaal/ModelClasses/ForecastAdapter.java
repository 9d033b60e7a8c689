/*
 * Binds a list of hourly forecast entries to RecyclerView rows. onCreateViewHolder inflates the
 * forecast_recycler row, and ViewHolder caches its time, temperature and icon views.
 * onBindViewHolder fills those views from the entry at the given position. It reads the "unit"
 * setting from default shared preferences on every bind, so a changed setting shows on rows bound
 * after the change. Temperatures are treated as Kelvin and shown in Celsius or Fahrenheit, and the
 * icon code is loaded from an openweathermap image URL.
 */
package com.dravoria.mosamkahaal.ModelClasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravoria.mosamkahaal.HourlyofflineModelClass;
import com.dravoria.mosamkahaal.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ViewHolder> {
    private TextView time_tv,temp_tv;
      Context context;
    private WeatherforcastResult weatherforcastResult;
    private ImageView icon_iv;
    private ArrayList<HourlyofflineModelClass> hourlyofflineModelClasses ;
    /**
     * Both are reassigned on every bind, so they carry no state from one row to the next.
     */
    SharedPreferences preferences;
    int value;



    /**
     * The list is kept by reference, so getItemCount and each bind read whatever it holds at that
     * moment.
     */
    public ForecastAdapter(Context context, ArrayList<HourlyofflineModelClass> hourlyofflineModelClasses) {
       this.context=context;
        this.hourlyofflineModelClasses=hourlyofflineModelClasses;
    }

    @NonNull
    @Override
    public ForecastAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.forecast_recycler,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ForecastAdapter.ViewHolder holder, int position) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // A stored 1 selects Fahrenheit; any other value, including the default 0 when nothing is
        // stored, gives Celsius.
        value = preferences.getInt("unit", 0);

        String dayTime =hourlyofflineModelClasses.get(position).getTime();
        holder.time_tv.setText(dayTime);

        Double temp_int;
            if (value == 1) {

                // Kelvin to Fahrenheit: 298.15 becomes about 25 after subtracting 273.15, then
                // 25*9/5+32 = 77, shown as 77°F; values below 273.15 come out negative.
                temp_int = Double.valueOf(hourlyofflineModelClasses.get(position).getTemp());
                Double a = (temp_int - 273.15);
                Double f = (a * 9 / 5) + 32;
                String temperature = new DecimalFormat("##.#").format(f);
                holder.temp_tv.setText(temperature + "°F");
            }else {
                // The "##.#" pattern keeps at most one decimal and drops a zero fraction, so 6.5
                // shows as 6.5°C and 20.0 as 20°C.
                temp_int = Double.valueOf(hourlyofflineModelClasses.get(position).getTemp());
                Double c = (temp_int - 273.15);
                String celClus = new DecimalFormat("##.#").format(c);
                holder.temp_tv.setText(celClus + "°C");


            }


        String icon = hourlyofflineModelClasses.get(position).getIcon();
        // Glide loads the image asynchronously into the recycled ImageView, replacing any earlier
        // request made for that view.
        Glide.with(context).load("http://openweathermap.org/img/w/" +  icon+".png").into(holder.icon_iv);


    }


    @Override
    public int getItemCount() {

        return hourlyofflineModelClasses.size();
    }
    /**
     * Looks up the three views once per inflated row, so binds reuse them instead of searching the
     * row again.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder{
        TextView time_tv;
        TextView temp_tv;
        ImageView icon_iv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            time_tv= itemView.findViewById(R.id.time_tv);
            icon_iv= itemView.findViewById(R.id.icon_iv);
            temp_tv= itemView.findViewById(R.id.temp_tv);

        }
    }
}
