/*
 * Holds static helpers shared across the app: time formatting from seconds or milliseconds,
 * network checks through ConnectivityManager, Gson-based JSON conversion, and a few static int
 * flags. fromJSON and toJSON each build a fresh Gson from the same builder, so both read and write
 * dates in one shared pattern.
 */
package com.dravoria.mosamkahaal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Constant {
    /**
     * Keeps only the time of day, because hours wrap at 24. For example, 90061 gives 25 % 24 = 1
     * hour and a remainder of 61 seconds, which is 1 minute and 1 second, so the result is
     * "1:01:01".
     */
    public static String TimeConvert(long second) {
        long hours = second / 3600 % 24;
        long remainder = second % 3600;
        long minute = remainder / 60;
        long seconds = remainder % 60;
        String my_Format = "%d:%02d:%02d";
        return (String.format(my_Format,hours,minute,seconds));

    }

    /**
     * Unlike TimeConvert, hours here do not wrap and are zero-padded: 3723000 ms gives 3723 s,
     * which splits into 1 h, 2 min and 3 s, so the result is "01:02:03".
     */
    public static String time(long millis) {
        long second = millis / 1000;
        int hours = (int) (second / 3600); // Hours
        second = second - (hours * 3600);
        int mins = (int) (second / 60); // Minutes
        second = second - (mins * 60);
        int secs = (int) (second); // Seconds
        String my_Format = "%02d:%02d:%02d";
        return (String.format(my_Format, hours, mins, secs));
    }

    //Checks whether a network connection is active
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service yields false rather than an exception.
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    //Json serailizer and deserializer functions are defined below
    private static GsonBuilder getDefaultGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // This pattern is used for Date fields in both directions: month, day, two-digit year,
        // 12-hour clock and an AM/PM marker.
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        return gsonBuilder;
    }

    public static <T> T fromJSON(final String json, Class<T> clazz) {
        Gson gson = Constant.getDefaultGsonBuilder().create();
        return gson.fromJson(json, clazz);
    }

    public static String toJSON(Object object) {
        Gson gson = Constant.getDefaultGsonBuilder().create();
        return gson.toJson(object);
    }

    public static int checkFirstTimeInternt = 0;

    /**
     * Returns one of three messages, or null when the active network is neither Wi-Fi nor mobile.
     */
    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                return "Wifi enabled";
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                return "Mobile data enabled";
            else
                return null;

        }
        return "No internet is available";
    }

    public static int checkFragmentChanged = 0;
    public static int gpsCheck = 0;
    public static int statusCheck = 0;


}
