/*
 * A singleton one-argument function that turns a Character into a one-character String.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CharToStringMapper extends Lambda implements Function1 {

    public static final CharToStringMapper INSTANCE = new CharToStringMapper();

    public CharToStringMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object character) {
        // A non-Character argument throws ClassCastException, and a null throws
        // NullPointerException on unboxing.
        return String.valueOf(((Character) character).charValue());
    }
}
