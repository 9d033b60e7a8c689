/*
 * Retrofit declarations for three OpenWeatherMap GET calls. Each call sends lat, lon and appid as
 * query parameters, and no units parameter, so temperatures come back in the service's default
 * Kelvin. The two forecast methods share one path and one result type, so they fetch the same
 * 3-hourly data, and any daily grouping is left to the caller.
 */
package com.dravoria.mosamkahaal;

import com.dravoria.mosamkahaal.ModelClasses.ModelClass;
import com.dravoria.mosamkahaal.ModelClasses.WeatherforcastResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {
    @GET("data/2.5/weather")
    Call<ModelClass> getData(@Query("lat") Double lat, @Query("lon") Double lon, @Query("appid") String appid);

    @GET("data/2.5/forecast")
    Call<WeatherforcastResult> getForcastData(@Query("lat") Double lat, @Query("lon") Double lon, @Query("appid") String appid);

    @GET("data/2.5/forecast")
    Call<WeatherforcastResult> getDailyForcastData(@Query("lat") Double lat, @Query("lon") Double lon, @Query("appid") String appid);
}
