package com.github.dranorix.route.common;

/** A web page that the page's script can reload, or send to the given address. */
public interface IRefresh {
    void refresh(String callback);
}
