package com.quarolor.fantasy.today.event;

/**
 * Asks MainActivity to switch its tab: the page name is "PAGE_MAIN_RINGTONES" or
 * "PAGE_MAIN_WALLPAPER".
 */
public class PageChangeEvent {

    private String pageName;

    public PageChangeEvent(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
