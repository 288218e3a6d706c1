/*
 * Resolves an int to its NumberedValue by delegating to ActionRegistry.defaultRegistry.forNumber.
 */
package unnamed;

public final class ActionValueLookupImpl implements ActionValueLookup {
        @Override
        public final NumberedValue fromValue(int number) {
            return ActionRegistry.defaultRegistry.forNumber(number);
        }
    }
