/*
 * Wraps the app's private "SharedPref" preferences file. It offers plain string save and read, and
 * it flattens a current-weather answer into fixed keys. getInstance builds a new wrapper on every
 * call, but Android returns the same preferences object for the same file name, so all wrappers
 * see the same values. Writes use apply, so they reach disk in the background.
 */
package com.dravoria.mosamkahaal;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravoria.mosamkahaal.ModelClasses.ModelClass;

// The app's own saved values, in the "SharedPref" preferences.
public class SharedPref {
    private final SharedPreferences preferences;

    public SharedPref(Context context) {
        preferences = context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
    }

    public static SharedPref getInstance(Context context) {
        return new SharedPref(context);
    }

    public void savePref(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns defValue only when the key has never been saved.
     */
    public String getStringPref(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    // The current weather's details, read back by CurrentFragment.checkDetails() when offline.
    public void save_caseMainFragment(ModelClass modelClass) {
        // The weather list must not be empty. A null pressure, humidity or cloud value is stored
        // as the text "null". The "K:mm a" pattern counts hours from 0 to 11, so a sunset at 12:30
        // local time is saved as "0:30 PM".
        preferences.edit()
                .putString("pressure", String.valueOf(modelClass.main.pressure))
                .putString("weather_details", modelClass.weather.get(0).description)
                .putString("cloud_cover", String.valueOf(modelClass.clouds.all))
                .putString("humidity", String.valueOf(modelClass.main.humidity))
                .putString("sunrise", MyTimeUtils.getTime(modelClass.sys.sunrise.intValue(), "K:mm a"))
                .putString("sunset", MyTimeUtils.getTime(modelClass.sys.sunset.intValue(), "K:mm a"))
                .putString("icon", modelClass.weather.get(0).icon)
                .apply();
    }
}
