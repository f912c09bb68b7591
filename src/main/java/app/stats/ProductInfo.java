/*
 * Mutable holder for one product entry: a position index, a title, a URL and pixel width and
 * height, filled by either constructor.
 */
package app.stats;

public final class ProductInfo {

    public int index;
    public String title;
    public String url;
    public int width;
    public int height;
    /**
     * Starts at -1; neither constructor sets it.
     */
    public int status = -1;

    public ProductInfo() {}

    public ProductInfo(int index, String title, String url, int width, int height) {
        this.index = index;
        this.title = title;
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
