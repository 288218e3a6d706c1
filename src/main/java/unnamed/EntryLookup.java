/*
 * Resolves a number to its matching ActionRegistry.Kind entry through Kind.forNumber.
 */
package unnamed;

public final class EntryLookup implements ActionValueLookup {

    @Override
    public final NumberedValue getEntry(int number) {
        return ActionRegistry.Kind.forNumber(number);
    }

}
