/*
 * Each of the three methods throws NoSuchMethodError whenever it is called, so none of them ever
 * returns a value.
 */
package unnamed;

public final class pE implements MD {

    @Override
    public final boolean d() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int zza() {
        throw new NoSuchMethodError();
    }

    @Override
    public final OD zzc() {
        throw new NoSuchMethodError();
    }
}
