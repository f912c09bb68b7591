/*
 * Works as a listener event that forwards media metadata to a player listener, or as a store
 * callback that drains the dispatcher of a captured sync engine and returns null.
 */
package app.tasks2;

import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import store.AppStore;

public final class MetadataEventCallback implements AppStore.StoreCallback, ListenerSet.Event
{
    public final Object target;


    public MetadataEventCallback(Object obj)
    {
        target = obj;
    }


    @Override public final void    invoke(Object obj)
    {
        SimpleBasePlayer.OooOOOO((MediaMetadata) target, (Player.Listener) obj);
    }


    @Override public final Object execute()
    {
        ((SyncEngine) target).dispatcher.drain();
        return null;
    }
}
