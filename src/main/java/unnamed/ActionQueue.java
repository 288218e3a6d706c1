/*
 * Contract for a token-based queue: a suspending acquire, a release by token, and a busy check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ActionQueue {
    boolean isBusy();

    Object acquire(Object token, Continuation<? super Unit> continuation);

    void release(Object token);
}
