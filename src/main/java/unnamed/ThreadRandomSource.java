/*
 * RandomBase whose getRandom returns the calling thread's Random from a RandomStorage, so each
 * thread gets its own instance.
 */
package unnamed;

import java.util.Random;

public final class ThreadRandomSource extends RandomBase {
    public final RandomStorage randomStorage = new RandomStorage();

    @Override
    public Random getRandom() {
        Object random = this.randomStorage.get();
        return (Random) random;
    }
}
