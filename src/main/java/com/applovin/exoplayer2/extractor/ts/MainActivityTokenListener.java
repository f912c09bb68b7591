/*
 * Groups several stateless callbacks. It returns program-stream extractors from PsExtractor. It
 * forwards a generated native token to InMemoryTokenStorage. As a ListenerSet event it signals
 * each player listener that the first frame was rendered. Its Action0 call only reads the static
 * MainActivity instance.
 */
package com.applovin.exoplayer2.extractor.ts;

import com.applovin.exoplayer2.extractor.Extractor;
import com.applovin.exoplayer2.extractor.ExtractorsFactory;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;

public final class MainActivityTokenListener implements ExtractorsFactory, Action0, INativeTokenGeneratorListener, ListenerSet.Event {
    public static final MainActivityTokenListener INSTANCE = new MainActivityTokenListener();
    public static final MainActivityTokenListener INSTANCE_B = new MainActivityTokenListener();
    public static final MainActivityTokenListener INSTANCE_C = new MainActivityTokenListener();
    public static final MainActivityTokenListener INSTANCE_D = new MainActivityTokenListener();

    @Override
    public final void call() {
        MainActivity activity = MainActivity.activityInstance;
    }

    /**
     * ListenerSet hands each registered listener to this method. A listener that is not a
     * Player.Listener fails the cast with ClassCastException.
     */
    @Override
    public final void invoke(Object arg) {
        ((Player.Listener) arg).onRenderedFirstFrame();
    }

    @Override
    public final Extractor[] createExtractors() {
        return PsExtractor.createExtractors();
    }

    @Override
    public final void onReady(String nativeToken) {
        // The token is passed on unchanged, null included. Any storage or notification is done by
        // InMemoryTokenStorage.
        InMemoryTokenStorage.onNativeTokenReady(nativeToken);
    }
}
