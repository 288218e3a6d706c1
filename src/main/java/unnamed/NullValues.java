/*
 * Holds one shared symbol named NULL, an object that can stand apart from any real value, null
 * included.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class NullValues {
    public static final Symbol NULL_VALUE = new Symbol("NULL");
}
