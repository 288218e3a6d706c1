/*
 * Singleton supplier whose zza returns s() of the object that wy.f.zza() yields.
 */
package unnamed;

import java.util.List;

public final class DeckSupplier implements aT {

    public static final aT INSTANCE = new DeckSupplier();

    @Override
    public final Object zza() {
        List flags = bR.a;
        return ((vy) wy.f.zza()).s();
    }
}
