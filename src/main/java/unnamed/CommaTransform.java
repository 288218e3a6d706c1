/*
 * A one-argument function that null-checks its argument, casts it to a Pair, and returns a comma
 * for every input; INSTANCE is the shared copy.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommaTransform extends Lambda implements Function1 {
    public static final CommaTransform INSTANCE = new CommaTransform();

    public CommaTransform() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkParameterIsNotNull((Pair) o, "it");
        return ",";
    }
}
