/*
 * ApiClient whose list path "cat6/" is appended to the server address.
 */
package com.evtaro.infotech.rangstudio.api;

public class Cat6 extends ApiClient {
    public Cat6() {
        super("cat6/");
    }
}
