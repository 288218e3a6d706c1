/*
 * Thread-local holder whose first get on each thread creates a new Random for that thread.
 */
package unnamed;

import java.util.Random;

public final class RandomStorage extends ThreadLocal {
    @Override
    public Object initialValue() {
        return new Random();
    }
}
