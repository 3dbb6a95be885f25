/*
 * ApiClient whose list path "cat1/" is appended to the server address.
 */
package com.evtaro.infotech.rangstudio.api;

public class Car1 extends ApiClient {
    public Car1() {
        super("cat1/");
    }
}
