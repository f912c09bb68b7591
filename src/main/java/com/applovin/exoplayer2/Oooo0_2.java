/*
 * Gathers several unrelated callback roles in one final class, and a kind number passed to the
 * constructor picks the behaviour where it matters. Five shared instances are built with kinds 0
 * to 4. Only fromBundle_2 reads the kind. createExtractors, execute and getScore act the same on
 * every instance.
 */
package com.applovin.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.ogg.OggExtractor;

import java.util.regex.Pattern;

public final class Oooo0_2 implements g_2.a_2, MediaCodecUtil.OooOO0_2, Executable, ExtractorsFactory {
    /**
     * Prebuilt instances for kinds 0 through 4, of which only kind 0 takes its own branch in
     * fromBundle_2.
     */
    public static final Oooo0_2 OooO0oo = new Oooo0_2(0);
    public static final Oooo0_2 OooO = new Oooo0_2(1);
    public static final Oooo0_2 OooOO0 = new Oooo0_2(2);
    public static final Oooo0_2 OooOO0O = new Oooo0_2(3);
    public static final Oooo0_2 OooOO0o = new Oooo0_2(4);

    // Selects which bundle type fromBundle_2 restores.
    public final int OooO0oO;

    public Oooo0_2(int kind) {
        this.OooO0oO = kind;
    }

    @Override
    public final Extractor[] createExtractors() {
        return OggExtractor.OooO00o();
    }

    @Override
    public final void execute(Object callback) {
        ((AdProcessCallback) callback).processFillAd();
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        // Kind 0 restores through az. Every other kind falls to x, including 1 to 4 and any
        // negative value.
        switch (this.OooO0oO) {
            case 0:
                return az.OooO0O0(bundle);
            default:
                return x.OooO0O0(bundle);
        }
    }

    @Override
    public final int getScore(Object obj) {
        com.google.android.exoplayer2.mediacodec.OooO0OO_2 codecInfo =
                (com.google.android.exoplayer2.mediacodec.OooO0OO_2) obj;
        Pattern pattern = MediaCodecUtil.OooO00o;
        // Scores 1 when the codec info's OooO00o string starts with "OMX.google" and 0 otherwise.
        // A null string there throws NullPointerException.
        return codecInfo.OooO00o.startsWith("OMX.google") ? 1 : 0;
    }
}
