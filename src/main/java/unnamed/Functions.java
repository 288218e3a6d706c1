/*
 * Shared function constants: IDENTITY returns its argument and EQUALITY applies null-safe
 * equality, both backed by the singleton instances.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class Functions {
    public static final Function1<Object, Object> IDENTITY;
    public static final Function2<Object, Object, Boolean> EQUALITY;

    static {
        IDENTITY = IdentityFunction.INSTANCE;
        EQUALITY = EqualsFunction.INSTANCE;
    }
}
