/*
 * Continuation base restricted to the empty coroutine context: the constructor rejects completions
 * with any other context, and getContext always reports EmptyContext.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedSuspendCoroutine extends BaseContinuation {
    public RestrictedSuspendCoroutine(Continuation<Object> completion) {
        super(completion);
        // A null completion is accepted; the comparison is by identity, so only the
        // EmptyContext.INSTANCE object passes.
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
