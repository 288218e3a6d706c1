/*
 * Abstract IG1 subtype whose subclasses must return a Thread from thread().
 */
package unnamed;

public abstract class ThreadSource extends IG1 {
    public abstract Thread thread();
}
