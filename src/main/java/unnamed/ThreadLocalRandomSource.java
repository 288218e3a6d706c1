/*
 * Random source that delegates each call to the calling thread's ThreadLocalRandom.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

/**
 * Random source backed by {@code ThreadLocalRandom}.
 */
public final class ThreadLocalRandomSource extends RandomBase {

  @Override
  public int nextInt(int from, int until) {
    // from is inclusive and until exclusive, so nextInt(1, 7) yields 1 to 6. When from >= until,
    // ThreadLocalRandom throws IllegalArgumentException.
    return ThreadLocalRandom.current().nextInt(from, until);
  }

  @Override
  public long nextLong(long from, long until) {
    return ThreadLocalRandom.current().nextLong(from, until);
  }

  @Override
  public Random getRandom() {
    ThreadLocalRandom current = ThreadLocalRandom.current();
    Intrinsics.checkNotNullExpressionValue(current, "ThreadLocalRandom.current()");
    return current;
  }
}
