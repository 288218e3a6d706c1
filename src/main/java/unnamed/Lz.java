/*
 * Keeps one shared instance in f, and answers zza by delegating to e, which each instance builds
 * once through kl.V1.
 */
package unnamed;

public final class Lz implements Mv {
    public static Lz f;

    static {
        f = new Lz();
    }

    public final Mv<Oz> e;

    public Lz() {
        Nz nz = new Nz();
        Pv pv = new Pv<>(nz);
        Mv<Oz> supplier = kl.V1(pv);
        this.e = supplier;
    }

    @Override
    public final Object zza() {
        return (Oz) this.e.zza();
    }
}
