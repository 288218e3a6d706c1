/*
 * Computes a value on first getValue and caches it, using EmptyHolder2.INSTANCE as the "not yet
 * computed" sentinel. Concurrent first calls may each run the initializer, but only the first
 * compareAndSet stores its result and every caller returns that stored value. Serialization writes
 * a SerializedValue of the computed value, forcing computation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LazyValue<T> implements LazyProvider<T>, Serializable {

    /**
     * Bound to the field by its name, so renaming f makes class initialisation throw.
     */
    public static final AtomicReferenceFieldUpdater<LazyValue<?>, Object> VALUE_UPDATER = (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "f");

    public volatile Function0<? extends T> initializer;

    // Looked up by name through VALUE_UPDATER.
    private volatile Object f;

    public LazyValue(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.f = EmptyHolder2.INSTANCE;
    }

    @Override
    public T getValue() {
        Object it = this.f;
        EmptyHolder2 emptyHolder = EmptyHolder2.INSTANCE;
        if (it != emptyHolder) {
            return (T)it;
        }

        Function0<? extends T> init = this.initializer;
        if (init != null) {
            T res = init.invoke();
            if (VALUE_UPDATER.compareAndSet(this, emptyHolder, res)) {
                // Dropped after a successful store so the initializer and what it captures can be
                // collected.
                this.initializer = null;
                return res;
            }
        }
        // Reached when another thread's result was stored first; this call's own result is
        // discarded.
        return (T) this.f;
    }

    @Override
    public String toString() {
        // Checks the sentinel directly, so printing never triggers computation.
        return (this.f != EmptyHolder2.INSTANCE ? true : false) ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        return new SerializedValue<>(getValue());
    }
}
