/*
 * ApiClient whose list path "latest/" is appended to the server address.
 */
package com.evtaro.infotech.rangstudio.api;

public class All_latest_video extends ApiClient {
    public All_latest_video() {
        super("latest/");
    }
}
