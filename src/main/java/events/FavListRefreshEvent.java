package events;

/**
 * Posted after a like or unlike, so liked lists reload.
 */
public class FavListRefreshEvent {
}
