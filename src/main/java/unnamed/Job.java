/*
 * Interface for a coroutine lifecycle handle stored in a CoroutineContext: callers can start it,
 * check whether it is active or cancelled, cancel it with a cause, wait for it with join, attach
 * children and register completion handlers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract interface Job
        extends CoroutineContext.Element
{
    /**
     * Context key under which a Job is found in a CoroutineContext; Key.INSTANCE is one shared
     * object, so every lookup uses the same key.
     */
    public static final Key KEY = Key.INSTANCE;

    public abstract Disposable3 invokeOnCompletion(boolean paramBoolean1, boolean paramBoolean2, Function1<? super Throwable, Unit> paramFunction1);

    public abstract Object join(Continuation<? super Unit> paramContinuation);

    public static final class Key
            implements CoroutineContext.Key<Job>
    {
        public static final Key INSTANCE = new Key();

        static
        {
            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        }
    }

    public abstract RetryPredicate attachChild(ResultHandler paramErrorHandler);

    public abstract boolean isActive();

    public abstract void cancel(CancellationException paramCancellationException);

    public abstract CancellationException getCancellationException();

    public abstract boolean isCancelled();

    public abstract boolean start();
}
