/*
 * Checks that GeoRelevanceTransaction writes a server GeoRelevance into Realm under its user id.
 * The transactions run against a Realm that only knows RealmGeoRelevance. Two writes for u1 must
 * leave one row holding the later values, next to one row for u2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Int32Value;
import com.ralviza.houseparty.core.sync.realm.RealmGeoRelevance;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.annotations.RealmModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.api.GeoRelevance;

@RunWith(RobolectricTestRunner.class)
public class GeoRelevanceTransactionTest {
    /**
     * Limiting the module to this one class keeps the Realm schema to the table under test.
     */
    @RealmModule(classes = RealmGeoRelevance.class)
    static class Module {
    }

    private static void apply(Realm realm, RealmTransaction<?> transaction) {
        // prepare runs outside the write transaction, and run then executes inside it.
        transaction.prepare(realm);
        realm.executeTransaction(transaction::run);
    }

    @Test
    public void serverRelevanceLandsInTheDatabaseUnderItsKey() {
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("geo-tx.realm").schemaVersion(157)
                .modules(new Module()).build());
        apply(realm, new GeoRelevanceTransaction(GeoRelevance.newBuilder().setScore(0.4)
                .setDistanceMeters(Int32Value.of(120)).build(), "u1"));
        apply(realm, new GeoRelevanceTransaction(GeoRelevance.newBuilder().setScore(0.9)
                .setDistanceMeters(Int32Value.of(80)).build(), "u1"));
        // u2 has no distance set, which covers a GeoRelevance with the optional field empty.
        apply(realm, new GeoRelevanceTransaction(GeoRelevance.newBuilder().setScore(0.1).build(), "u2"));

        // Three writes give two rows: the second u1 write replaces the first instead of adding a
        // row.
        assertEquals(2, realm.where(RealmGeoRelevance.class).findAll().size());
        RealmGeoRelevance first = realm.where(RealmGeoRelevance.class).equalTo("userId", "u1").findFirst();
        // A delta of 0 requires the stored score to be exactly 0.9 from the later write, and 80
        // below is its distance.
        assertEquals(0.9, first.getScore(), 0);
        assertEquals(80, first.getDistance());
        realm.close();
    }
}
