package com.evtaro.infotech.rangstudio.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the list clients: each asks the video server for its own list path. The server address
 * is the system property "video.server", this machine by default.
 */
public abstract class ApiClient {

    private final String listPath;

    ApiClient(String listPath) {
        this.listPath = listPath;
    }

    public Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("video.server", "http://localhost:8080/") + listPath)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
