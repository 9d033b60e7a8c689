/*
 * Reads every saved city from DatabaseHelper into a list and shows that list through
 * CitiesAdapter, with this activity as the tap listener. A tap opens CityDetails with the tapped
 * city's coordinates, name and province as string extras. The adapter and this activity share one
 * list, so the tapped position indexes the same city here.
 */
package com.dravoria.mosamkahaal;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoria.mosamkahaal.CitiesModel.Sheet1;

import java.util.ArrayList;

public class SaveCitiesActivity extends AppCompatActivity implements ItemClickListner {
    RecyclerView savedcitiesrecycler;
    /**
     * The same object is handed to CitiesAdapter, which shows it and may filter it in place, so
     * onClick must index this list and not a copy.
     */
    ArrayList<Sheet1> arrayList = new ArrayList<>();
    DatabaseHelper databaseHelper;
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_cities);
        mToolbar = findViewById(R.id.toolBar);

        // The toolbar setup runs only if the layout has this view; otherwise the screen has no
        // back arrow.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Saved Cities");
            mToolbar.setNavigationIcon(R.drawable.ic_arrowback);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The back arrow behaves exactly like the system Back action.
                    onBackPressed();
                }
            });
        }

        databaseHelper = new DatabaseHelper(this);
        Cursor cursor = databaseHelper.getAllData();
        // Columns are read by position: 1 city, 2 province, 3 latitude, 4 longitude. Column 0 is
        // skipped, and country stays null. A change in the column order of getAllData's query
        // would shift these values.
        while (cursor.moveToNext()) {
            Sheet1 sheet1 = new Sheet1();
            sheet1.setCity(cursor.getString(1));
            sheet1.setAdminName(cursor.getString(2));
            sheet1.setLat(cursor.getString(3));
            sheet1.setLng(cursor.getString(4));
            arrayList.add(sheet1);
        }
        // Closed once the rows are copied; nothing reads the cursor after this.
        cursor.close();

        savedcitiesrecycler = findViewById(R.id.savedcitiesrecycler);
        savedcitiesrecycler.setLayoutManager(new LinearLayoutManager(this));
        CitiesAdapter citiesAdapter = new CitiesAdapter(this, arrayList);
        savedcitiesrecycler.setAdapter(citiesAdapter);
        // Until this call the adapter has no listener and ignores taps.
        citiesAdapter.setClickListener(this);
    }

    @Override
    public void onClick(View view, int position) {
        Intent intent = new Intent(SaveCitiesActivity.this, CityDetails.class);
        // The coordinates go on as the strings stored in the database; the receiving screen parses
        // them.
        intent.putExtra("lat", arrayList.get(position).getLat());
        intent.putExtra("lng", arrayList.get(position).getLng());
        intent.putExtra("city", arrayList.get(position).getCity());
        intent.putExtra("provance", arrayList.get(position).getAdminName());
        startActivity(intent);
    }
}
