/*
 * Function1 callback that releases the lock with its stored value when invoked, ignoring the
 * Throwable argument and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ScopedCancelHandler extends Lambda implements Function1 {
    public final Continuation scope;
    public final CancellableLock owner;
    public final Object value;

    public ScopedCancelHandler(Continuation continuation, CancellableLock.Waiter waiter, CancellableLock lock, Object obj) {
        // Arity 1 matches Function1.
        super(1);
        this.scope = continuation;
        this.owner = lock;
        this.value = obj;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Releases with the stored value whatever the cause is, including null.
        this.owner.release(this.value);
        return Unit.INSTANCE;
    }
}
