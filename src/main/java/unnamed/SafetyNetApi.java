/*
 * Static descriptor for the SafetyNet API: it pairs a client key with a builder for
 * SafetyNetClientImpl under the name "SafetyNet.API".
 */
package unnamed;

public final class SafetyNetApi {
    public static final Api2.ClientKey<SafetyNetClientImpl> clientKey = new Api2.ClientKey<>();
    public static final Api2.ClientBuilder<SafetyNetClientImpl, Object> connectionCallbacks = new ClientBuilderFactory();
    @Deprecated
    public static final Api2<Object> api = new Api2<>("SafetyNet.API", SafetyNetApi.connectionCallbacks, SafetyNetApi.clientKey);
}
