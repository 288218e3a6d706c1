/*
 * Resolves an integer number to its value through ProtoFactory.create.
 */
package unnamed;

public final class IntKeyedFactory implements ActionValueLookup {

    @Override
    public final NumberedValue valueOf(int number) {
        return ProtoFactory.create(number);
    }
}
