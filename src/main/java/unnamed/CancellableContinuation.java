/*
 * Declares a Continuation that can be resumed through attempts returning an Object, optionally
 * with a cancellation callback. It also declares undispatched resumption on a given dispatcher and
 * a completeResume that takes a token.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public interface CancellableContinuation<T> extends Continuation<T> {

    Object tryResume(T value, Object idempotent);

    Object tryResumeWithException(Throwable exception);

    Object tryResume(T value, Object idempotent,
                     Function1<? super Throwable, Unit> onCancellation);

    void resumeUndispatched(CoroutineDispatcher dispatcher, T value);

    void completeResume(Object token);
}
