/*
 * A runnable base with a long e and an FJ1 f; without arguments they are 0 and DJ1.e.
 */
package unnamed;

public abstract class EJ1 implements Runnable {
    public long e;
    public FJ1 f;

    public EJ1(long e, FJ1 f) {
        this.e = e;
        this.f = f;
    }

    public EJ1() {
        this.e = 0L;
        f = DJ1.e;
    }
}
