/*
 * Replacement for the listener of the sliding tab layout library (the ViewPager2 variant the app
 * was built with is not served); not the library's code.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
