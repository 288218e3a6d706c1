/*
 * Holds one shared zero-length KSerializer array for reuse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EmptySerializers {
    public static final KSerializer<?>[] EMPTY = new KSerializer[0];
}
