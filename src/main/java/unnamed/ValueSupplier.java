/*
 * Abstract value source whose text form is its current value's toString.
 */
package unnamed;

public abstract class ValueSupplier {
    public abstract Object getValue();

    @Override
    public String toString() {
        return getValue().toString();
    }
}
