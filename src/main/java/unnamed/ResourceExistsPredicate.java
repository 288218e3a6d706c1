/*
 * Singleton predicate that accepts an index only when IndexedValues.LOOKUP finds a non-null entry
 * for it.
 */
package unnamed;

public final class ResourceExistsPredicate implements IndexPredicate {
    public static final IndexPredicate INSTANCE = new ResourceExistsPredicate();

    @Override
    public final boolean isValid(int i) {
        return IndexedValues.LOOKUP.findByIndex(i) != null;
    }
}
