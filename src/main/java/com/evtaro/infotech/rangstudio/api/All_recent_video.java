/*
 * ApiClient whose list path "recent/" is appended to the server address.
 */
package com.evtaro.infotech.rangstudio.api;

public class All_recent_video extends ApiClient {
    public All_recent_video() {
        super("recent/");
    }
}
