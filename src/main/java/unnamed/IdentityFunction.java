/*
 * One-argument function that returns its input unchanged, shared through INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    @Override
    public final Object invoke(final Object o) {
        return o;
    }

    public IdentityFunction() {
        // 1 is the arity passed to Lambda, matching Function1.
        super(1);
    }
}
