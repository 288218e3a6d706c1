/*
 * Acts as a lock that only one caller can hold, using the volatile _state field. tryLock claims
 * the lock by swapping null for AtomicStates.UNDECIDED, and unlock puts null back so the next
 * tryLock can win.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateNode extends ValidatorBase {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER;

    static {
        // The updater is bound to the _state field by name, so renaming that field or making it
        // non-volatile makes newUpdater throw when the class loads.
        STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
                AtomicStateNode.class,
                Object.class,
                "_state"
        );
    }

    public volatile Object _state = null;

    @Override
    public final boolean tryLock(Object op) {
        AtomicOp atomicOp = (AtomicOp) op;
        // A plain read turns callers away while the node is held, without paying for a
        // compare-and-set; the compare-and-set then lets only one of several racing callers get
        // true.
        if (_state != null) return false;
        return STATE_UPDATER.compareAndSet(this, null, AtomicStates.UNDECIDED);
    }

    @Override
    public final Continuation[] unlock(Object op) {
        AtomicOp atomicOp = (AtomicOp) op;
        _state = null;
        return EmptyDescriptors.empty;
    }
}
