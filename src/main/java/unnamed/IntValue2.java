/*
 * Mutable serializable int holder whose text form is the bare decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class IntValue2 implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
