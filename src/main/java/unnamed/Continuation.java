/*
 * Receives a coroutine's result through resumeWith and exposes its CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
