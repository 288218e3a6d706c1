package unnamed;

/**
 * The accessors that RealmPlayingStatus implements.
 */
public interface RealmProxyMarker {
    String getId();
    int getSidekickClientTypeOrdinal();
}
