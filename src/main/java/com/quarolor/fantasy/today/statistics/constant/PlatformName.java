/*
 * Maps the integer ad-network codes used across the statistics code to display labels. Codes run
 * from -2 to 16, and getName turns a code back into its label.
 */
package com.quarolor.fantasy.today.statistics.constant;

import app.strings.LabelFormatter;

public class PlatformName {

    /**
     * The two negative codes sit outside the run of real networks that starts at ADMOB = 0, so a
     * back-fill or custom source cannot clash with a network index.
     */
    public static final int                        BACK_FILL = -2;
    public static final int                          CUSTOM = -1;
    public static final int                           ADMOB = 0;
    public static final int                        FACEBOOK = 1;
    public static final int                          FLURRY = 2;
    public static final int                          MOBFOX = 3;
    public static final int                      IRONSOURCE = 4;
    public static final int                          SMAATO = 5;
    public static final int                         ADCOLONY = 6;
    public static final int                   VERIZON_MEDIA = 7;
    public static final int                           MOPUB = 8;
    public static final int                             MAX = 9;
    public static final int                           UNITY = 10;
    public static final int                        MINTEGRAL = 11;
    public static final int                           PANGLE = 12;
    public static final int                           INMOBI = 13;
    public static final int                            VUNGLE = 14;
    public static final int                      MOBILE_FUSE = 15;
    public static final int                        PUB_MATIC = 16;

    /**
     * The method tests each code in turn and returns on the first match. A value outside -2..16,
     * for example 17 or -3, passes every test and gets the final default label.
     */
    public static String getName(int name) {
        if (name == BACK_FILL) return LabelFormatter.formatValue(-68502421599833L);
        if (name == CUSTOM) return LabelFormatter.formatValue(-68541076305497L);
        if (name == ADMOB) return LabelFormatter.formatValue(-68571141076569L);
        if (name == FACEBOOK) return LabelFormatter.formatValue(-68596910880345L);
        if (name == FLURRY) return LabelFormatter.formatValue(-68635565586009L);
        if (name == MOBFOX) return LabelFormatter.formatValue(-68665630357081L);
        if (name == IRONSOURCE) return LabelFormatter.formatValue(-68695695128153L);
        if (name == SMAATO) return LabelFormatter.formatValue(-68742939768409L);
        if (name == ADCOLONY) return LabelFormatter.formatValue(-68773004539481L);
        if (name == VERIZON_MEDIA) return LabelFormatter.formatValue(-68811659245145L);
        if (name == MOPUB) return LabelFormatter.formatValue(-68871788787289L);
        if (name == MAX) return LabelFormatter.formatValue(-68897558591065L);
        if (name == UNITY) return LabelFormatter.formatValue(-68914738460249L);
        if (name == MINTEGRAL) return LabelFormatter.formatValue(-68940508264025L);
        if (name == PANGLE) return LabelFormatter.formatValue(-68983457936985L);
        if (name == INMOBI) return LabelFormatter.formatValue(-69013522708057L);
        if (name == VUNGLE) return LabelFormatter.formatValue(-69043587479129L);
        if (name == MOBILE_FUSE) return LabelFormatter.formatValue(-69073652250201L);
        if (name == PUB_MATIC) return LabelFormatter.formatValue(-69125191857753L);
        return LabelFormatter.formatValue(-69163846563417L);
    }
}
