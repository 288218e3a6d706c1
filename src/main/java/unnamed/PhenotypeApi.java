/*
 * Holds the static client key and builder for a phenotype connection, and builds content URIs
 * under the phenotype provider authority.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class PhenotypeApi {
    public static final Api2.ClientKey<PhenotypeConnection> CLIENT_KEY;
    public static final Api2.ClientBuilder<PhenotypeConnection, Object> CLIENT_BUILDER;

    static {
        CLIENT_KEY = new Api2.ClientKey<>();
        CLIENT_BUILDER = new PhenotypeClientFactory();
        Intrinsics.checkNotNull(CLIENT_BUILDER, "Cannot construct an Api with a null ClientBuilder");
        Intrinsics.checkNotNull(CLIENT_KEY, "Cannot construct an Api with a null ClientKey");
    }

    public static Uri buildPhenotypeUri(String name) {
        name = String.valueOf(Uri.encode(name));
        // The name is URI-encoded and appended to the provider base path, so "a b" becomes a%20b
        // after the slash; an empty name yields the base path alone.
        return Uri.parse(name.length() != 0 ? "content://com.google.android.gms.phenotype/" + name : new String("content://com.google.android.gms.phenotype/"));
    }
}
