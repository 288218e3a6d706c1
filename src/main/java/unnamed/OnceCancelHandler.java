/*
 * Ensures a job's cancellation callback runs at most once. invoke passes its argument as the cause
 * to handleCause. handleCause atomically swaps _invoked from 0 to 1, and only the call that wins
 * that swap runs the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Вызывает обработчик только при первом вызове.
 */
public final class OnceCancelHandler extends ContextBoundCoroutine<Job> {
    public final Function1<Throwable, Unit> onCancellation;
    private volatile int _invoked = 0;
    /**
     * AtomicIntegerFieldUpdater requires _invoked to stay a volatile int field of this class.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked");

    public OnceCancelHandler(Job job, Function1<? super Throwable, Unit> onCancellation) {
        super(job);
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Throwable or null, or the cast throws ClassCastException.
        this.handleCause((Throwable) value);
        return Unit.INSTANCE;
    }

    @Override
    public void handleCause(Throwable cause) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.onCancellation.invoke(cause);
        }
    }
}
