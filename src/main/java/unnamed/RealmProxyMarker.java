package unnamed;

/**
 * The accessors that RealmKaraokeArtistModelProxy, RealmPlayingStatus, RealmPlayingStatusProxy implement.
 */
public interface RealmProxyMarker {
    String getAvatarUrl();
    String getId();
    String getName();
    int getSidekickClientTypeOrdinal();
    void injectObjects();
    boolean isFeatured();
    String realmGetId();
    int realmGetSidekickClientTypeOrdinal();
    void realmSetId(String id);
    void realmSetSidekickClientTypeOrdinal(int sidekickClientTypeOrdinal);
    void setAvatarUrl(String value);
    void setFeatured(boolean value);
    void setId(String value);
    void setName(String value);
}
