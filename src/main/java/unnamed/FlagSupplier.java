/*
 * Shares one instance; isEnabled() reads a boolean through zza() from the value the wrapped
 * supplier yields.
 */
package unnamed;

public final class FlagSupplier implements Mv {
    public static FlagSupplier instance = new FlagSupplier();
    public final Mv<Gy> supplier;

    public FlagSupplier() {
        Fy fy = new Fy();
        this.supplier = kl.V1(new Pv(fy));
    }
    public static boolean isEnabled() {
        return ((Gy) instance.zza()).zza();
    }

    @Override
    public final Object zza() {
        return (Gy) this.supplier.zza();
    }
}
