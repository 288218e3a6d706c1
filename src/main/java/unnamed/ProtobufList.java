package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Just a list that stores whether it's mutable or not.
 */

public interface ProtobufList<E> extends List<E>, RandomAccess {
    /**
     * Makes this list immutable.
     */
    void makeImmutable();

    /**
     * Returns whether this list can be modified.
     */
    boolean isMutable();

    /**
     * Returns a copy of this list with the given capacity.
     */
    ProtobufList<E> copyWithCapacity(int capacity);
}
