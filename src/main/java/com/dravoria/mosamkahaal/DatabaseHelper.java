/*
 * Keeps saved cities in a single SQLite table, one row per city holding its name, province and
 * coordinates, all as text. insertData appends a row and getAllData reads the rows back through a
 * cursor; the table is created the first time the database is opened.
 */
package com.dravoria.mosamkahaal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The cities a user saved from CityDetails.
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "cities.db";
    public static final String TABLE_NAME = "cities_table";

    public DatabaseHelper(Context context) {
        // Version 1; raising it runs onUpgrade, which drops every saved city.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, CITY TEXT, PROVANCE TEXT, LAT TEXT, LNG TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public boolean insertData(String city, String provance, String lat, String lng) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("CITY", city);
        contentValues.put("PROVANCE", provance);
        contentValues.put("LAT", lat);
        contentValues.put("LNG", lng);
        // insert returns -1 on failure, which is reported as false.
        return getWritableDatabase().insert(TABLE_NAME, null, contentValues) != -1;
    }

    // ID, CITY, PROVANCE, LAT, LNG of every saved city, oldest first.
    public Cursor getAllData() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME, null);
    }
}
