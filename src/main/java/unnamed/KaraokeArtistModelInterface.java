package unnamed;

/**
 * The accessors that RealmKaraokeArtistModel implements.
 */
public interface KaraokeArtistModelInterface {
    String getId();
    String getName();
    boolean isFeatured();
    String getAvatarUrl();
}
