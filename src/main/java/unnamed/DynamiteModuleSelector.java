/*
 * Chooses between two module version sources: it queries versions.b first and consults versions.a
 * only when b returns 0.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleSelector implements DynamiteModule.a {
    @Override
    public final DynamiteModule.a.b a(Context context, String str, DynamiteModule.a.a_2 versions) throws DynamiteModule.LoadingException {
        DynamiteModule.a.b result = new DynamiteModule.a.b();
        int primary = versions.b(context, str);
        result.a = primary;
        // Example: if b returns 0 and a returns 5, then result.a=0, result.b=5 and result.c=1. If
        // both return 0, c is never set here.
        if (primary != 0) {
            result.c = -1;
        } else {
            int fallback = versions.a(context, str, true);
            result.b = fallback;
            if (fallback != 0) {
                result.c = 1;
            }
        }
        return result;
    }
}
