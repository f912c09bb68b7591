package com.quarolor.fantasy.today.statistics.events.beans;

import java.io.Serializable;

/**
 * One news article of the news list (title, source, author, description, picture, publish time),
 * with whether the user has read it here.
 */
public class NewsAdapterBeans implements Serializable {
    private String title;
    private String source;
    private String author;
    private String description;
    /** Link to the full article, opened by the news page. */
    private String url;
    private String urlToImage;
    private String publishedAt;
    private boolean hasRead;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }
}
