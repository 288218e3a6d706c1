/*
 * Adapts a java.util.Random to RandomSource: every method except nextBits forwards to the Random
 * from getImpl, which is fetched again on each call.
 */
package unnamed;

import java.util.Random;

public abstract class RandomBase extends RandomSource {
    // keeps the upper bitCount bits of a random int, or 0 when bitCount is 0
    @Override
    public int nextBits(int bitCount) {
        // Java masks int shift counts to five bits, so with bitCount 0 the shift by 32 moves
        // nothing; -bitCount >> 31 is then 0, and all ones for 1 to 32, which zeroes that case.
        // With bitCount 8 the int is shifted right by 24, giving 0 to 255.
        return -bitCount >> 31 & getImpl().nextInt() >>> 32 - bitCount;
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public int nextInt(int i) {
        // java.util.Random throws IllegalArgumentException for a bound of 0 or less.
        return getImpl().nextInt(i);
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    public abstract Random getImpl();
}
