/*
 * Ten ad placement constants, which RewardAdMeta stores in its ad_position field.
 */
package com.quarolor.fantasy.today.utils.splash;

public enum AD_POSITION {
    SET_RINGTONE,
    SET_WALLPAPER,
    NEWS_FULL,
    ENTER_PLAY,
    ENTER_WALLPAPER,
    ENTER_WALLPAPER_DETAIL,
    ENTER_CATALOG,
    ENTER_HOME,
    APPOPEN,
    NONE;
}
