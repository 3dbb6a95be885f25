/*
 * Gson-mapped holder for one video entry: Gson fills its three fields from the JSON keys
 * video_name, video_cate and video_link, and the getters and setters expose them.
 */
package com.evtaro.infotech.rangstudio.model;

import com.google.gson.annotations.SerializedName;

public class Video {

    /**
     * Gson matches each field by its annotation string, not its Java name, so video_cate lands in
     * movie_id and video_link in posterPath.
     */
    @SerializedName("video_name")
    private String originalTitle;

    @SerializedName("video_cate")
    private String movie_id;

    @SerializedName("video_link")
    private String posterPath;

    public Video() {
        this.movie_id = movie_id;
        this.originalTitle = originalTitle;
        this.posterPath = posterPath;
    }

    public String getMovie_id() {
        return movie_id;
    }

    public void setMovie_id(String movie_id) {
        this.movie_id = movie_id;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

}
