/*
 * Kotlin one-argument function, shared through INSTANCE, that turns a Character into a
 * one-character String.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CharToStringFunction extends Lambda implements Function1 {
    public static final CharToStringFunction INSTANCE = new CharToStringFunction();

    @Override public Object invoke(Object obj) {
        // Any argument that is not a Character throws ClassCastException.
        return String.valueOf(((Character) obj).charValue());
    }

    public CharToStringFunction() {
        super(1);
    }
}
