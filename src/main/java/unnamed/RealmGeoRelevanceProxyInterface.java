package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmGeoRelevance;

/**
 * The accessors that RealmGeoRelevance implements.
 */
public interface RealmGeoRelevanceProxyInterface {
    int getDistance();
    double getScore();
    String getUserId();
    Class<RealmGeoRelevance> modelClass();
    String primaryKeyName();
}
