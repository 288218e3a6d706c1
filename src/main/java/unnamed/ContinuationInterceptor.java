/*
 * A coroutine context element that wraps continuations and is later asked to release them; its
 * static key object identifies it inside a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    /**
     * Fixed at 0, because the initialiser returns a constant.
     */
    int DEFAULT_KEY_ID = initDefaultKeyId();

    static int initDefaultKeyId() {
        return 0;
    }

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    /**
     * One shared key instance is enough, since the key carries no state.
     */
    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final ContinuationInterceptor.Key INSTANCE = new ContinuationInterceptor.Key();
    }
}
