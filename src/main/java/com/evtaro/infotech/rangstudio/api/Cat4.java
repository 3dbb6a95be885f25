/*
 * ApiClient whose list path "cat4/" is appended to the server address.
 */
package com.evtaro.infotech.rangstudio.api;

public class Cat4 extends ApiClient {
    public Cat4() {
        super("cat4/");
    }
}
