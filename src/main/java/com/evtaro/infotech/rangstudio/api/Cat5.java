/*
 * ApiClient whose list path "cat5/" is appended to the server address.
 */
package com.evtaro.infotech.rangstudio.api;

public class Cat5 extends ApiClient {
    public Cat5() {
        super("cat5/");
    }
}
