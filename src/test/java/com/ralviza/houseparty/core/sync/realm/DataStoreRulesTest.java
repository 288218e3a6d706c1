package com.ralviza.houseparty.core.sync.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.realm.Realm;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppComponentHolder;
import unnamed.AppRun;
import unnamed.HousePartyClient;
import unnamed.RealmTransaction;

/** What DataStore refuses: realm objects leaving their thread, and more than 10000 pending writes. */
@RunWith(RobolectricTestRunner.class)
public class DataStoreRulesTest {
    static DataStore store() {
        return ((HousePartyClient) AppComponentHolder.getInstance()).dataStore;
    }

    @Test
    public void aStoredObjectNeverLeavesTheDatabaseThread() {
        DataStore store = store();
        Exception[] error = new Exception[1];
        store.enqueueTransaction(DataStoreWritesTest.users("bob"), ids -> store.realmConfig == null ? null
                : new RealmQueries(Realm.getInstance(store.realmConfig)).realm.where(RealmPublicUser.class).findFirst(),
                new DataStore.Callback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        fail("a realm object was handed out");
                    }

                    @Override
                    public void onError(Exception e) {
                        error[0] = e;
                    }
                });
        AppRun.idleUntil(() -> error[0] != null);
        assertTrue(error[0] instanceof IllegalArgumentException);
        assertNull(store.query(q -> q.realm.where(RealmPublicUser.class).findFirst(), user -> user));
        assertEquals("bob", store.query(q -> q.realm.where(RealmPublicUser.class).findFirst(), RealmPublicUser::getId));
    }

    @Test
    public void theTenThousandAndFirstPendingWriteIsRefused() throws Exception {
        DataStore store = store();
        CountDownLatch release = new CountDownLatch(1);
        store.write(new RealmTransaction<Object>() {
            @Override
            public Object execute(Realm realm) {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return null;
            }
        });
        AppRun.idleUntil(() -> store.writeQueue.queue.isEmpty());
        RealmTransaction<Object> nothing = new RealmTransaction<Object>() {
            @Override
            public Object execute(Realm realm) {
                return null;
            }
        };
        for (int i = 0; i < 9999; i++) store.write(nothing);
        store.write(DataStoreWritesTest.users("last"));
        try {
            store.write(DataStoreWritesTest.users("one-too-many"));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Queue of dataStore writes is full.", expected.getMessage());
        } finally {
            release.countDown();
        }
        AppRun.idleUntil(() -> store.writeQueue.current == null);
        assertEquals(1L, (long) store.query(DataStoreWritesTest.USERS, n -> n));
    }
}
