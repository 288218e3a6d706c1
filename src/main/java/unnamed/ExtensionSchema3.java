/*
 * Extension schema for messages of type iD.e, which keep their extensions in the zzc field. d
 * tests the type; b reads zzc as is, e returns it after swapping in a clone when its b flag is
 * set, and f calls h on it.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ExtensionSchema3 extends ZC<iD.d> {
    @Override
    public final int a(Map.Entry<?, ?> entry) {
        iD.d key = (iD.d) entry.getKey();
        // The key cast runs first, so a wrong key type fails with ClassCastException before
        // NoSuchMethodError.
        throw new NoSuchMethodError();
    }

    @Override
    public final aD<iD.d> b(Object obj) {
        return ((iD.e) obj).zzc;
    }

    @Override
    public final void c(JE writer, Map.Entry<?, ?> entry) throws IOException {
        iD.d key = (iD.d) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean d(OD message) {
        return message instanceof iD.e;
    }

    @Override
    public final aD<iD.d> e(Object obj) {
        try {
            aD<iD.d> extensions = ((iD.e) obj).zzc;
            if (extensions.b) {
                ((iD.e) obj).zzc = (aD) extensions.clone();
            }
            return ((iD.e) obj).zzc;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void f(Object obj) {
        ((iD.e) obj).zzc.h();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
