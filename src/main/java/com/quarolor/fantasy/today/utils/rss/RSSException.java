/*
 * Checked exception for RSS failures that carries a message, a cause, or both, so callers must
 * handle it.
 */
package com.quarolor.fantasy.today.utils.rss;

public class RSSException extends Exception {

    private static final long serialVersionUID = 1;

    public RSSException (String message) {
        super(message);
    }

    public RSSException (Throwable cause) {
        super(cause);
    }

    public RSSException(String message, Throwable cause) {
        super(message, cause);
    }

}
