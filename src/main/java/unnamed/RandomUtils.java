package unnamed;

import java.util.Random;

/** The random source for small visual offsets (the Uno discard pile's card tilt). */
public final class RandomUtils {
    public static final Random random = new Random();
}
