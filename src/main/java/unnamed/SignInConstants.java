/*
 * Creates, once at class load, two client keys, two client builders and the SIGN_IN_API
 * descriptor, which is built from the primary key and the sign-in builder. Static fields are set
 * in textual order, so the builder and key are assigned before the static block reads them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignInConstants {
    public static final Api2.ClientKey<SignInClient> PRIMARY_CLIENT_KEY = new Api2.ClientKey<>();
    public static final Api2.ClientKey<SignInClient> SECONDARY_CLIENT_KEY = new Api2.ClientKey<>();
    public static final Api2.ClientBuilder<SignInClient, SignInOptions> SIGN_IN_CLIENT_BUILDER = new GoogleApiClientFactory();
    public static final Api2.ClientBuilder<SignInClient, Object> OBJECT_CLIENT_BUILDER = new UnsupportedClientFactory();
    public static final Api2<SignInOptions> SIGN_IN_API;

    static {
        // The scopes are built but not kept.
        new Scope("profile");
        new Scope("email");
        SIGN_IN_API = new Api2<>("SignIn.API", SIGN_IN_CLIENT_BUILDER, PRIMARY_CLIENT_KEY);
        // These calls cover the secondary key and the object builder, which no Api2 here is built
        // from.
        ApiPreconditions.checkNotNull(OBJECT_CLIENT_BUILDER, "Cannot construct an Api with a null ClientBuilder");
        ApiPreconditions.checkNotNull(SECONDARY_CLIENT_KEY, "Cannot construct an Api with a null ClientKey");
    }
}
