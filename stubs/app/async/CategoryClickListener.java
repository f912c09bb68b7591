/*
 * Stand-in for the delegating scheduled executor of Firebase's concurrency support (Firebase is
 * not served here), under the name the app's merged classes use. Only the member those classes
 * use: the executor the work is handed to. Not the SDK.
 */
package app.async;

import java.util.concurrent.ExecutorService;

public class CategoryClickListener {

    /** The executor the work runs on. */
    public final ExecutorService executor;

    public CategoryClickListener(ExecutorService executor) {
        this.executor = executor;
    }
}
