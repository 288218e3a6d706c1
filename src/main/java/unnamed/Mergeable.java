/*
 * Serializable base for values that can merge with another of their type and report emptiness.
 */
package unnamed;

import java.io.Serializable;

@SuppressWarnings("serial")
public abstract class Mergeable<T> implements Serializable {
    public abstract T merge(T per);

    public abstract boolean isEmpty();
}
