/*
 * Builds a schema-44 file by hand through DynamicRealm, with the RealmGeoRelevance class present
 * but no fields. It then opens the file with a version-45 configuration whose migration calls
 * RealmGeoRelevance.migrateSchema. The test checks the primary key the migration set, a filtered
 * and sorted query over three written rows, and that the query's change listener fires once for
 * that transaction.
 */
package com.ralviza.houseparty.core.sync.realm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealmGeoRelevanceTest {
    @RealmModule(classes = RealmGeoRelevance.class)
    static class Module {
    }

    @Test
    public void migratedGeoRelevanceIsStoredQueriedAndObserved() {
        // The hand-made file below is opened at config.path, so Realm.getInstance later finds it
        // and migrates it.
        RealmConfiguration config = new RealmConfiguration.Builder().name("geo.realm").schemaVersion(45)
                .migration((shared, from, to) -> RealmGeoRelevance.migrateSchema(new DynamicRealm(shared), from, to))
                .modules(new Module()).build();
        // A database as schema 44 left it: the class, without its fields yet.
        DynamicRealm old = new DynamicRealm(new OsSharedRealm(config.path));
        old.beginTransaction();
        old.getSchema().create("RealmGeoRelevance");
        // Setting the version to 44 natively makes the open at 45 run the migration from 44 to 45.
        OsObjectStore.nativeSetSchemaVersion(old.sharedRealm.getNativePtr(), 44);
        old.commitTransaction();
        old.sharedRealm.close();

        Realm realm = Realm.getInstance(config);
        assertEquals("userId", realm.getSchema().get("RealmGeoRelevance").getPrimaryKey());
        RealmResults<RealmGeoRelevance> near = realm.where(RealmGeoRelevance.class)
                .greaterThan("score", 0.5).sort("score", Sort.DESCENDING).findAll();
        List<Integer> sizes = new ArrayList<>();
        near.addChangeListener(results -> sizes.add(results.size()));
        realm.executeTransaction(r -> {
            // The rows are a (score 0.6, distance 10), b (0.2, 5) and c (0.7, 3). The filter score
            // > 0.5 keeps a and c, and descending order puts c first.
            for (Object[] user : new Object[][] {{"a", 0.6, 10}, {"b", 0.2, 5}, {"c", 0.7, 3}}) {
                RealmGeoRelevance relevance = r.createObject(RealmGeoRelevance.class, user[0]);
                relevance.setScore((Double) user[1]);
                relevance.setDistance((Integer) user[2]);
            }
        });
        // Change notifications are delivered on the main looper, so it is idled before the sizes
        // are read.
        shadowOf(getMainLooper()).idle();
        // A single notification with 2 results shows that b was filtered out and that one
        // transaction gave one notification.
        assertEquals(Arrays.asList(2), sizes);
        assertEquals(3, near.get(0).getDistance());
        assertEquals(10, near.get(1).getDistance());
        realm.close();
    }
}
