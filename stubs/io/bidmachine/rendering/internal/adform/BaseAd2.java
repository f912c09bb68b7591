/* Stand-in for the BidMachine SDK's base ad element; not the SDK. */
package io.bidmachine.rendering.internal.adform;

import android.content.Context;
import android.view.View;
import io.bidmachine.rendering.internal.event.AdEventTracker;
import io.bidmachine.rendering.internal.repository.AdRepository;
import io.bidmachine.rendering.model.AdElementParams;

public abstract class BaseAd2 {
    private final Context context;
    private final AdRepository repository;
    private final AdElementParams adElementParams;
    private final AdCallback adCallback;
    private final AdEventTracker eventTracker;

    public BaseAd2(Context context, AdRepository repository, AdElementParams adElementParams,
                   AdCallback adCallback, AdEventTracker eventTracker) {
        this.context = context;
        this.repository = repository;
        this.adElementParams = adElementParams;
        this.adCallback = adCallback;
        this.eventTracker = eventTracker;
    }

    public Context getContext() {
        return context;
    }

    public AdRepository getRepository() {
        return repository;
    }

    public AdElementParams getAdElementParams() {
        return adElementParams;
    }

    public AdCallback getAdCallback() {
        return adCallback;
    }

    public AdEventTracker getEventTracker() {
        return eventTracker;
    }

    public abstract void load();

    public abstract void show();

    public abstract View getView();

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void mute() {
    }

    public void unmute() {
    }

    public void handleRedirect() {
    }
}
