/*
 * ApiClient whose list path "cat2/" is appended to the server address.
 */
package com.evtaro.infotech.rangstudio.api;

public class Cat2 extends ApiClient {
    public Cat2() {
        super("cat2/");
    }
}
