/*
 * ApiClient whose list path "cat3/" is appended to the server address.
 */
package com.evtaro.infotech.rangstudio.api;

public class Cat3 extends ApiClient {
    public Cat3() {
        super("cat3/");
    }
}
