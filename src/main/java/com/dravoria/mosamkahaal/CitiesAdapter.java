/*
 * Shows a list of cities, each row giving the city name and its admin name, and reports row taps
 * to one ItemClickListner. The adapter displays the very list object its caller passes in. It
 * keeps a private copy of that list's starting contents as the full set to search. filterData
 * rebuilds the shown list from that copy and redraws, so the caller's list and the rows on screen
 * always hold the same cities in the same order.
 */
package com.dravoria.mosamkahaal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravoria.mosamkahaal.CitiesModel.Sheet1;

import java.util.ArrayList;
import java.util.Locale;

public class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.ViewHolder> {
    Context context;
    /**
     * The list on screen, shared with the caller, which reads it by tapped position.
     */
    ArrayList<Sheet1> arrayList;
    /**
     * A snapshot taken once in the constructor; later changes the caller makes to its own list
     * never reach it.
     */
    ArrayList<Sheet1> allCities;
    private ItemClickListner clickListener;

    public CitiesAdapter(Context context, ArrayList<Sheet1> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        // Copying here matters because filterData clears arrayList; without the copy, one search
        // would lose every city for good.
        this.allCities = new ArrayList<>(arrayList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.citiesrecycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.city_tv.setText(arrayList.get(position).getCity());
        holder.provance_tv.setText(arrayList.get(position).getAdminName());
        // A fresh listener is set on each bind, and it passes on the position this row was bound
        // with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before setClickListener is called are dropped.
                if (clickListener != null) {
                    clickListener.onClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // Keeps in the caller's list only the cities whose name holds the text, so a tapped position is that city.
    public void filterData(String text) {
        // Lower-casing both sides with Locale.ROOT makes the match case-blind in the same way on
        // any device language; for example "pa" matches "Paris". The text must not be null, and an
        // empty text matches every city, which restores the full list.
        String query = text.toLowerCase(Locale.ROOT);
        arrayList.clear();
        for (Sheet1 sheet1 : allCities) {
            // Each city must have a non-null name, or this throws.
            if (sheet1.getCity().toLowerCase(Locale.ROOT).contains(query)) {
                arrayList.add(sheet1);
            }
        }
        // The whole list is redrawn, because the filter can add, drop or reorder any number of
        // rows.
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListner itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView city_tv, provance_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            city_tv = itemView.findViewById(R.id.city_tv);
            provance_tv = itemView.findViewById(R.id.provance_tv);
        }
    }
}
