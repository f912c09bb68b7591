/*
 * Binds the rich-media ad format to the generic view-ad classes. createAdObject asks the network
 * adapter for a unified rich-media ad and wraps it in a view ad object that uses the Match mode in
 * both dimensions. The four playback controls (mute, unmute, pause, resume) pass the call to the
 * unified ad of the object loaded at that moment. Any error those controls raise is logged and not
 * passed to the caller.
 */
package ads.richmedia;

import android.content.Context;

import androidx.annotation.NonNull;

import io.bidmachine.AdListener;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.ViewAd;
import io.bidmachine.ViewAdObject;
import io.bidmachine.core.Logger;
import io.bidmachine.models.AdObjectParams;
import io.bidmachine.richmedia.RichMediaInteractor;
import io.bidmachine.richmedia.RichMediaRequest;
import io.bidmachine.unified.UnifiedFullscreenAdRequestParams;
import io.bidmachine.unified.UnifiedRichMediaAd;

/**
 * The type arguments fix the request type, the unified ad type and the fullscreen request params
 * that every object built by createAdObject carries.
 */
public final class RichMediaAd extends ViewAd<RichMediaAd,
        RichMediaRequest,
        ViewAdObject<
                RichMediaRequest,
                UnifiedRichMediaAd,
                UnifiedFullscreenAdRequestParams>,
        UnifiedFullscreenAdRequestParams,
        AdListener<RichMediaAd>> implements RichMediaInteractor {

    public RichMediaAd(@NonNull Context context) {
        super(context, AdsType.RichMedia);
    }

    @Override
    public ViewAdObject<
            RichMediaRequest,
            UnifiedRichMediaAd,
            UnifiedFullscreenAdRequestParams> createAdObject(@NonNull ContextProvider contextProvider, @NonNull RichMediaRequest adRequest, @NonNull NetworkAdapter adapter, @NonNull AdObjectParams adObjectParams, @NonNull AdProcessCallback callback) {
        UnifiedRichMediaAd unifiedAd = adapter.createRichMedia();
        // A null here means the adapter produced no rich-media ad, so the method returns null
        // without building an object.
        if (unifiedAd == null) {
            return null;
        }
        ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams> adObject =
                new ViewAdObject<>(
                        contextProvider,
                        callback,
                        adRequest,
                        adObjectParams,
                        unifiedAd);
        // Both width and height use the Match mode rather than a fixed size.
        adObject.setWidthMeasureMode(ViewAdObject.MeasureMode.Match);
        adObject.setHeightMeasureMode(ViewAdObject.MeasureMode.Match);
        return adObject;
    }

    @Override
    public void mute() {
        try {
            // Each control reads the loaded object again at call time, so it acts on whatever ad
            // is loaded then, and a null result makes the call do nothing. Throwable is caught, so
            // errors from the unified ad are also logged and swallowed.
            ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams> loadedAdObject = getLoadedAdObject();
            if (loadedAdObject != null) {
                loadedAdObject.getUnifiedAd().onMute();
            }
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    @Override
    public void unmute() {
        try {
            ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams> loadedAdObject = getLoadedAdObject();
            if (loadedAdObject != null) {
                // Undoes onMute, with the same null guard and logging as mute.
                loadedAdObject.getUnifiedAd().onUnMute();
            }
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    @Override
    public void pause() {
        try {
            ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams> loadedAdObject = getLoadedAdObject();
            if (loadedAdObject != null) {
                // pause and resume follow the same pattern and forward to onPause and onResume.
                loadedAdObject.getUnifiedAd().onPause();
            }
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    @Override
    public void resume() {
        try {
            ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams> loadedAdObject = getLoadedAdObject();
            if (loadedAdObject != null) {
                loadedAdObject.getUnifiedAd().onResume();
            }
        } catch (Throwable t) {
            Logger.log(t);
        }
    }
}
