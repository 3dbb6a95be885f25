/*
 * Gson maps the reply's "results" array onto this object's list of Video entries.
 */
package com.evtaro.infotech.rangstudio.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideosRespons {

    @SerializedName("results")
    private List<Video> results;

    public List<Video> getResults() {
        return results;
    }
}
