/*
 * One class serves as several callback kinds at once: extractor factories, an error action and
 * bundle restorers. Its six shared instances differ only by the int given to the constructor. Only
 * fromBundle reads that int, so every other method behaves the same for all instances.
 */
package com.applovin.exoplayer2.e.g;

import android.os.Bundle;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.p;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Tracks;

import com.google.android.exoplayer2.extractor.ExtractorProvider;

public final class OooO0O0_2
        implements com.applovin.exoplayer2.e.l,
        g_2.a_2,
        ExtractorProvider,
        Action1,
        Bundleable.Creator {

  public static final OooO0O0_2 OooO0oo = new OooO0O0_2(0);
  public static final OooO0O0_2 OooO = new OooO0O0_2(1);
  public static final OooO0O0_2 OooOO0 = new OooO0O0_2(2);
  public static final OooO0O0_2 OooOO0O = new OooO0O0_2(3);
  public static final OooO0O0_2 OooOO0o = new OooO0O0_2(4);
  public static final OooO0O0_2 OooOOO0 = new OooO0O0_2(5);

  @Override
  public final Extractor[] createExtractors_3() {
    // Each call builds a new array and extractor, so callers never share extractor state.
    return new Extractor[] {new FlacExtractor()};
  }

  public final int OooO0oO;

  public OooO0O0_2(int type) {
    this.OooO0oO = type;
  }

  @Override
  public final void call(Object obj) {
    // A non-Exception argument throws ClassCastException here, before anything is printed.
    Exception exception = (Exception) obj;
    exception.printStackTrace();
  }

  @Override
  public final h_2[] createExtractors() {
    return e.OooO00o();
  }

  @Override
  public final g_2 fromBundle_2(Bundle bundle) {
    return p.OooO00o(bundle);
  }

  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    // Only type 4 (OooOO0o) restores player commands; types 0 to 3, type 5 and any other value
    // restore tracks.
    switch (OooO0oO) {
      case 4:
        return Player.Commands.fromBundle(bundle);
      default:
        return Tracks.fromBundle(bundle);
    }
  }
}
