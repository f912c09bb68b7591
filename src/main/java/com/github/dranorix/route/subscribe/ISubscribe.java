package com.github.dranorix.route.subscribe;

/** A web page whose script can start a purchase and ask for a product's price. */
public interface ISubscribe {
    void purchase(String js);

    void getPrice(int callbackId, String js);
}
