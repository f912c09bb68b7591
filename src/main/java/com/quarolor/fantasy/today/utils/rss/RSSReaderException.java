/*
 * Checked RSS exception that also carries an integer status. Every constructor requires the
 * status, and getStatus returns it unchanged.
 */
package com.quarolor.fantasy.today.utils.rss;

public class RSSReaderException extends RSSException {

    private static final long serialVersionUID = 1;

    /**
     * Set once by whichever constructor runs.
     */
    private final int status;

    public RSSReaderException (int status, String message) {
        super(message);
        this.status = status;
    }

    public RSSReaderException (int status, Throwable cause) {
        super(cause);
        this.status = status;
    }

    public RSSReaderException(int status, String message, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
