/*
 * Abstract base for stream sources; adds nothing beyond RxStream itself.
 */
package unnamed;

public abstract class AbstractSource<T> extends RxStream<T> {
    public AbstractSource() {
    }
}
