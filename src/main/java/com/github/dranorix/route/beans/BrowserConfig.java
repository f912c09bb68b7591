package com.github.dranorix.route.beans;

import java.io.Serializable;

/**
 * What the festival and browser pages are told about the user: whether a paid campaign brought
 * them (buyUser). BrowserActivity hands it to the page as JSON.
 */
public class BrowserConfig implements Serializable {
    private boolean buyUser;

    public BrowserConfig(boolean buyUser) {
        this.buyUser = buyUser;
    }

    public boolean isBuyUser() {
        return buyUser;
    }
}
