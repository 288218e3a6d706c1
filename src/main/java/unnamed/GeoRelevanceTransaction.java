/*
 * Writes one GeoRelevance message into the RealmGeoRelevance record stored under relevanceKey. If
 * no record matches, one is created. The updated record is returned.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmGeoRelevance;

import party.stella.proto.api.GeoRelevance;

public class GeoRelevanceTransaction extends RealmTransaction<Object> {
    public final GeoRelevance geoRelevance;
    public final String relevanceKey;

    public GeoRelevanceTransaction(GeoRelevance geoRelevance, String relevanceKey) {
        this.geoRelevance = geoRelevance;
        this.relevanceKey = relevanceKey;
    }

    @Override
    public Object execute(Realm realm) {
        // Looks the record up by its key-description field with relevanceKey, using findOrCreate
        // inherited from RealmTransaction.
        final RealmGeoRelevance geoRelevanceImpl = findOrCreate(RealmGeoRelevance.KEY_DESCRIPTION, relevanceKey);
        final GeoRelevance geoRelevance = this.geoRelevance;
        geoRelevanceImpl.setScore(geoRelevance.getScore());
        // Stores only the numeric value of the wrapped distance in meters.
        geoRelevanceImpl.setDistance(geoRelevance.getDistanceMeters().getValue());
        return geoRelevanceImpl;
    }
}
