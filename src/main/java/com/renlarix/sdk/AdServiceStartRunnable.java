/*
 * Runnable that passes its stored ad id, with the flag true, to AdService.OooO00o.
 */
package com.renlarix.sdk;

public final class AdServiceStartRunnable implements Runnable {
    public final String adId;

    public AdServiceStartRunnable(String adId) {
        this.adId = adId;
    }

    @Override
    public final void run() {
        AdService.OooO00o(adId, true);
    }
}
