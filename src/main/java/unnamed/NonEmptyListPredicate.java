package unnamed;

import java.util.List;

/**
 * A {@code ThrowingPredicate} testing if a {@code List} is not empty.
 */
public class NonEmptyListPredicate implements ThrowingPredicate {

    /**
     * Throws ClassCastException for a non-List and NullPointerException for null.
     */
    @Override
    public boolean test(final Object o) throws Exception {
        return !((List<?>) o).isEmpty();
    }
}
