package com.android.billingclient.api;

/**
 * The app's remote-config holder (an app class that the shrinker placed in this package): the
 * values the screens, ad slots and plans read. Until a fetch fills them they keep these defaults:
 * empty strings, zero counts and intervals, switches off; but the three A/B plan weights that
 * their pickers read with no fallback (Oooo000 play, OoooOoO unlock, Oooo0o placement) are 1 and
 * 1, the split the code gives a broken weight config, and OooO0O0 names the app server's news
 * feed. OooOo0o is the name of the premium-user flag in the fetched config, not a value.
 */
public final class o000Oo0_2 {

    private o000Oo0_2() {
    }

    public static int OooO;
    public static int OooO00o;
    public static String OooO0O0 = "news";
    public static int OooO0oO;
    public static int OooO0oo;
    public static int OooOOOO;
    public static int OooOOOo;
    public static int OooOOo0;
    public static String OooOo0O = "";
    public static String OooOo0o = "OooOo0o";
    public static int OooOoO;
    public static int OooOoO0;
    public static String OooOoOO = "";
    public static String OooOoo = "";
    public static String OooOoo0 = "";
    public static int OooOooO;
    public static String OooOooo = "";
    public static long Oooo0;
    public static String Oooo000 = "1,1";
    public static String Oooo00O = "";
    public static String Oooo0O0 = "";
    public static String Oooo0OO = "";
    public static String Oooo0o = "1,1";
    public static long Oooo0o0;
    public static int Oooo0oo;
    public static String OoooO = "";
    public static String OoooO0 = "";
    public static String OoooO00 = "";
    public static String OoooO0O = "";
    public static String OoooOO0 = "";
    public static int OoooOOO;
    public static String OoooOOo = "";
    public static String OoooOo0 = "";
    public static String OoooOoO = "1,1";
    public static String Ooooo00 = "";
    public static String Ooooo0o = "";
    public static String o000oOoO = "";
}
