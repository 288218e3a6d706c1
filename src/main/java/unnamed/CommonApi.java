/*
 * Creates shared static instances: a client key and a client builder, which are passed to an Api2
 * named "Common.API", plus a wrapper instance.
 */
package unnamed;

public final class CommonApi {
    public static final Api2.ClientKey<ApiClientImpl2> clientKey = new Api2.ClientKey<>();
    public static final Api2.ClientBuilder<ApiClientImpl2, Object> clientBuilder = new CommonClientBuilder();
    public static final Api2<Object> api = new Api2<>(
            "Common.API",
            clientBuilder,
            clientKey
    );
    public static final CommonApiWrapper wrapper = new CommonApiWrapper();
}
