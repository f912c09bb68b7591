/*
 * One class serves as several callback kinds at once: extractor factories, a single-value source
 * that loads stored wallpapers, two actions and a bundle restorer. Its seven shared instances
 * differ only by the int given to the constructor, and only fromBundle reads it. subscribe reads
 * every wallpaper row through the DAO session that DaoHolder holds. It then passes the whole list
 * to the emitter as one success value.
 */
package com.applovin.exoplayer2.e.g;

import android.os.Bundle;

import com.applovin.exoplayer2.e.h_2;
import com.google.android.exoplayer2.extractor.Extractor;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Tracks;

import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import com.google.android.exoplayer2.extractor.MediaExtractor;

import com.google.android.exoplayer2.extractor.ExtractorProvider;

import app.dao.DaoHolder;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class OooO0o_2
        implements com.applovin.exoplayer2.e.l,
        ExtractorProvider,
        SingleOnSubscribe,
        Action1,
        Action0,
        Bundleable.Creator {

  public static final OooO0o_2 OooO0oo = new OooO0o_2(0);
  public static final OooO0o_2 OooO = new OooO0o_2(1);
  public static final OooO0o_2 OooOO0 = new OooO0o_2(2);
  public static final OooO0o_2 OooOO0O = new OooO0o_2(3);
  public static final OooO0o_2 OooOO0o = new OooO0o_2(4);
  public static final OooO0o_2 OooOOO0 = new OooO0o_2(5);
  public static final OooO0o_2 OooOOO = new OooO0o_2(6);

  /**
   * The instance kind is fixed at construction and is read only by fromBundle to choose what to
   * restore.
   */
  public final int OooO0oO;

  public OooO0o_2(int type) {
    this.OooO0oO = type;
  }

  @Override
  public final void subscribe(SingleEmitter emitter) {
    // getInstance is called before the static session field is read below. A null instance
    // stops here with NullPointerException.
    Objects.requireNonNull(DaoHolder.getInstance());
    // The query builder has no conditions, so the list holds every wallpaper row, and it is empty
    // when the table is empty.
    List<WallPaper> queryList =
            DaoHolder.session.getWallPaperDao().queryBuilder().list();
    ((SingleEmitter) emitter).onSuccess(queryList);
  }

  @Override
  public final void call() {
    String fileName = VideoPreviewActivity.videoFileName;
  }

  @Override
  public final void call(Object obj) {
    // A non-InputStream argument throws ClassCastException here.
    InputStream file = (InputStream) obj;
  }

  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    switch (OooO0oO) {
      // Only type 5 (OooOOO0) restores position info; every other instance restores a track group.
      case 5:
        return Player.PositionInfo.fromBundle(bundle);
      default:
        return Tracks.Group.fromBundle(bundle);
    }
  }

  @Override
  public final h_2[] createExtractors() {
    return g.OooO0O0();
  }

  @Override
  public final Extractor[] createExtractors_3() {
    // Each call returns a new one-element array holding a new extractor.
    return new Extractor[] {new MediaExtractor()};
  }
}
