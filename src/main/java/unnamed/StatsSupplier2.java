/*
 * Singleton supplier whose zza returns d() of the object that tz.f.zza() yields.
 */
package unnamed;

import java.util.List;

public final class StatsSupplier2 implements aT {

    public static final aT INSTANCE = new StatsSupplier2();

    @Override
    public final Object zza() {
        List flags = bR.a;
        return ((wz) tz.f.zza()).d();
    }
}
