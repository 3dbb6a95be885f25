/*
 * ApiClient whose list path "all/" is appended to the server address.
 */
package com.evtaro.infotech.rangstudio.api;

public class All_All_Video extends ApiClient {
    public All_All_Video() {
        super("all/");
    }
}
