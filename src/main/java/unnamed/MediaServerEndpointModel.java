package unnamed;

/**
 * The accessors that RealmMediaServerEndpoint implements.
 */
public interface MediaServerEndpointModel {
    String getHost();
    String getName();
    Integer getPort();
}
