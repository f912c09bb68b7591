package com.github.dranorix.route.data;

/** A web page that answers the script's request for the app's base data under the callback id. */
public interface IBaseData {
    void callBaseData(int callbackId);
}
