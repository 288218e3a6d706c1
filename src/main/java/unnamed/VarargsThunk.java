/*
 * Kotlin zero-argument lambda holding an array; each invoke passes that same array to
 * ViewExtensions.fromArray and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VarargsThunk extends Lambda implements Function0 {
    public final Object[] elements;

    public VarargsThunk(Object[] objArr) {
        // The 0 is the lambda's arity, matching Function0.
        super(0);
        this.elements = objArr;
    }

    @Override
    public Object invoke() {
        return ViewExtensions.fromArray(this.elements);
    }
}
