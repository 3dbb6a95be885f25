/*
 * Retrofit interface with two GET calls, popular and top-rated movies, each sending the key as
 * api_key and parsing the reply into VideosRespons.
 */
package com.evtaro.infotech.rangstudio.model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Service {
    @GET("movie/popular")
    Call<VideosRespons> getPopularMovies(@Query("api_key") String apiKey);

    @GET("movie/top_rated")
    Call<VideosRespons> GetTopRatedMovie(@Query("api_key") String apiKey);
}
