/*
 * Holds one shared kotlinx Symbol sentinel, labelled CONDITION_FALSE, for comparisons.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class ConditionConstants {
    public static final Object CONDITION_FALSE_MARKER = new Symbol("CONDITION_FALSE");
}
