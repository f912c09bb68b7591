package com.github.dranorix.route.common;

/** A web page that the page's script can close. */
public interface IClose {
    void closePage();
}
