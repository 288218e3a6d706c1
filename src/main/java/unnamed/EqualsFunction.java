/*
 * Two-argument function that compares its inputs with Kotlin's null-safe equality and returns a
 * boxed Boolean; INSTANCE is the shared copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class EqualsFunction extends Lambda implements Function2 {
    public static final EqualsFunction INSTANCE = new EqualsFunction();

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Two nulls are equal, and otherwise the first argument's equals decides, so invoke(null,
        // "x") is false.
        return Intrinsics.areEqual(o, o2);
    }

    public EqualsFunction() {
        // 2 is the arity passed to Lambda.
        super(2);
    }
}
