/*
 * Static f holds one shared instance; zza returns e.zza() cast to sA, where e comes from kl.V1
 * over a Pv wrapping a new rA.
 */
package unnamed;

public final class pA implements Mv {
    public static pA f = new pA();

    public final Mv<sA> e;

    public pA() {
        rA factory = new rA();
        Pv pv = new Pv<>(factory);
        e = kl.V1(pv);
    }

    @Override
    public final Object zza() {
        return (sA) e.zza();
    }
}
