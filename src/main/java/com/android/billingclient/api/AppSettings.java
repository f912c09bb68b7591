package com.android.billingclient.api;

/**
 * The app's named remote-config switches (an app class that the shrinker placed in this package).
 * Until a fetch fills them they keep these defaults: texts empty, switches off (0) except the
 * rewarded unlock, which is on. Switches are 1 for on.
 */
public final class AppSettings {

    private AppSettings() {
    }

    /** App id of the RenlaRix ad network. */
    public static String renlarixAppId = "";
    /** 1: open the subscribe page after the guide. */
    public static int subscribeAfterGuide;
    /** 1: the notification-permission test page opens the subscribe page. */
    public static int subscribeType;
    /** Comma-separated options of the permission guide, plan 39. */
    public static String permission_guide_plan_39_config = "";
    /** 1: deep users are offered the subscription in the unlock dialog. */
    public static int deepUserSubscribeSwitch;
    /** 1: locked items may be unlocked by a rewarded ad. */
    public static int rewardUnlockSwitch = 1;
    /** ";"-separated texts of the notification promotion. */
    public static String notificationPromoConfig = "";
    /** ";"-separated texts of the first notification-permission dialog. */
    public static String initDialogTextConfig = "";
    /** Back-press switch of the unlock dialog, 1 for on. */
    public static int backPressSwitch;
}
