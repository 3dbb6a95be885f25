/*
 * ApiClient whose list path "cat7/" is appended to the server address.
 */
package com.evtaro.infotech.rangstudio.api;

public class Cat7 extends ApiClient {
    public Cat7() {
        super("cat7/");
    }
}
