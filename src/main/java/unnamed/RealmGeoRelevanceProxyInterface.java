package unnamed;

/**
 * The accessors that RealmGeoRelevance implements.
 */
public interface RealmGeoRelevanceProxyInterface {
    int getDistance();
    double getScore();
    String getUserId();
}
