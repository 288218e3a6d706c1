/*
 * Mutable serializable box for one value; toString gives "null" while no value is set.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder2<T> implements Serializable {
    public T value;

    public ValueHolder2() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
