/*
 * Holds a single immutable int; the constructor's second argument is ignored.
 */
package unnamed;

public class IntValue {

    public final int value;

    public IntValue(int value, int field) {
        this.value = value;
    }
}
