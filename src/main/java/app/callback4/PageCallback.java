/*
 * Declares four no-argument callbacks for selecting, refreshing, clearing and destroying a page.
 */
package app.callback4;

public interface PageCallback<T> {
    void onPageSelected();
    void onPageRefresh();
    void onPageClear();
    void onPageDestroy();
}
