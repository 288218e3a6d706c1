/*
 * Singleton one-argument function that casts its argument to String, rejects null and returns the
 * same string unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LineIdentityFunction extends Lambda implements Function1 {
    public static final LineIdentityFunction INSTANCE = new LineIdentityFunction();

    public LineIdentityFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a String throws ClassCastException here.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "line");
        return str;
    }
}
