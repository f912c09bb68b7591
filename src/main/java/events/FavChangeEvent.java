package events;

/**
 * Posted when an item's like state changes: the source (201 = a wallpaper preview page), the new
 * state and the item's position in the list it was changed from.
 */
public class FavChangeEvent {
    public final int type;
    public final boolean isFav;
    public final int position;

    public FavChangeEvent(int type, boolean isFav, int position) {
        this.type = type;
        this.isFav = isFav;
        this.position = position;
    }
}
