/*
 * A Wrapper subclass that keeps the Source it is given in a final public field.
 */
package app.wrapper;

import data.Source;
import data.Wrapper;

public final class SourceHolder<T> extends Wrapper<T> {
    public final Source<T> source;
    public SourceHolder(Source<T> source) {
        this.source = source;
    }
}
