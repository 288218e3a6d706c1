/*
 * Holds a value computed on first use. EmptyHolder2.INSTANCE marks the unset state, and getValue
 * runs the initializer once and caches the result. toString does not force the computation, but
 * serializing writes a SerializedLazy of the value in place of this object, which computes it.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LazyValue2<T> implements Lazy<T>, Serializable {
    public Object _value;
    public Function0<? extends T> initializer;

    public LazyValue2(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this._value = EmptyHolder2.INSTANCE;
    }

    @Override
    public T getValue() {
        if (this._value == EmptyHolder2.INSTANCE) {
            Function0<? extends T> thunk = this.initializer;
            Intrinsics.checkNotNull(thunk);
            this._value = thunk.invoke();
            // Clearing the initializer releases whatever it captured. If invoke throws, the
            // sentinel and the initializer both stay, so the next getValue tries again.
            this.initializer = null;
        }
        return (T) this._value;
    }

    @Override
    public String toString() {
        return this._value != EmptyHolder2.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        return new SerializedLazy<>(getValue());
    }
}
