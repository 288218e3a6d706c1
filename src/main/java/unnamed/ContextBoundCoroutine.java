/*
 * Abstract coroutine base that only passes its job up to BoundCoroutine.
 */
package unnamed;

public abstract class ContextBoundCoroutine<J extends Job> extends BoundCoroutine<J> {
    public ContextBoundCoroutine(final J j) {
        super(j);
    }
}
