/*
 * Unchecked counterpart of the RSS exception: it extends RuntimeException, so callers need not
 * declare or catch it.
 */
package com.quarolor.fantasy.today.utils.rss;

public class RSSFault extends RuntimeException {

    private static final long serialVersionUID = 1;

    public RSSFault(String message) {
        super(message);
    }

    public RSSFault(Throwable cause) {
        super(cause);
    }

    public RSSFault(String message, Throwable cause) {
        super(message, cause);
    }

}
