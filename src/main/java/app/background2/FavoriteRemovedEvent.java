package app.background2;

/**
 * Posted on the event bus when a ring is unliked from the liked list.
 */
public class FavoriteRemovedEvent {
}
