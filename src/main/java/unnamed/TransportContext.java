/*
 * Abstract value with three accessors and a nested abstract builder; a() returns an Ld.b builder
 * with c already given ld.DEFAULT, and toString prints the three accessor results, Base64-encoding
 * c()'s bytes.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public abstract class TransportContext {

    public abstract String b();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) public abstract ld d();

    @Nullable
    public abstract byte[] c();

    public static abstract class a {

        public abstract TransportContext a();

        public abstract a b(String name);

        @RestrictTo(RestrictTo.Scope.LIBRARY) public abstract a c(ld value);
    }

    public static a a() {
        Ld.b builder = new Ld.b();

        builder.c(ld.DEFAULT);
        return builder;
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[3];
        objArr[0] = b();
        objArr[1] = d();
        // A null byte array prints as an empty string; c() is called twice, once for the check and
        // once to encode.
        objArr[2] = c() == null ? "" : Base64.encodeToString(c(), 2);
        return String.format("TransportContext(%s, %s, %s)", objArr);
    }

}
