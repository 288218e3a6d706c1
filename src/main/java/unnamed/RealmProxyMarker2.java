package unnamed;

/**
 * The accessors that RealmGeoRelevanceProxy implements.
 */
public interface RealmProxyMarker2 {
    int getDistance();
    double getScore();
    String getUserId();
    void setDistance(int value);
    void setScore(double value);
}
