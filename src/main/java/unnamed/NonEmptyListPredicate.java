package unnamed;

import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * A {@code Predicate} testing if a {@code List} is not empty.
 */
public class NonEmptyListPredicate implements Predicate {

    /**
     * Throws ClassCastException for a non-List and NullPointerException for null.
     */
    @Override
    public boolean test(final Object o) throws Exception {
        return !((List<?>) o).isEmpty();
    }
}
