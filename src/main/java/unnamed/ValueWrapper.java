/*
 * Holds a single ValueSource reference, set once at construction.
 */
package unnamed;

public final class ValueWrapper {

    public final ValueSource value;
    public ValueWrapper(ValueSource value) {
        this.value = value;
    }

}
