/*
 * Two tests drive the app's own data store, reached through store(), and check what it refuses.
 * The first queues a transaction whose mapper returns the stored realm object and expects the
 * callback's onError to get an IllegalArgumentException. The second holds the database thread
 * inside a write blocked on a latch, fills the pending queue and expects the next write to throw.
 * Each test waits with AppRun.idleUntil on state that the database thread changes.
 */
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

import party.stella.proto.api.PublicUser;

import unnamed.AppComponentHolder;
import unnamed.AppRun;
import unnamed.HousePartyClient;
import unnamed.PublicUserCopier;
import unnamed.RealmTransaction;

/** What DataStore refuses: realm objects leaving their thread, and more than 10000 pending writes. */
@RunWith(RobolectricTestRunner.class)
public class DataStoreRulesTest {
    /**
     * Casts the component holder's instance to HousePartyClient to reach the dataStore the running
     * app uses, so both tests act on that one instance.
     */
    static DataStore store() {
        return ((HousePartyClient) AppComponentHolder.getInstance()).dataStore;
    }

    @Test
    public void aStoredObjectNeverLeavesTheDatabaseThread() {
        DataStore store = store();
        // A one-element array lets the anonymous callback hand the error back, since a captured
        // local must be effectively final.
        Exception[] error = new Exception[1];
        // PublicUserCopier answers the stored user itself: the write commits, the answer is refused.
        store.enqueueTransaction(new PublicUserCopier(PublicUser.newBuilder().setId("bob").build()), user -> user,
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
        // Returning the realm object from the mapper yields null, while mapping it to its id
        // yields "bob". The write committed even though its answer was refused.
        assertNull(store.query(q -> q.realm.where(RealmPublicUser.class).findFirst(), user -> user));
        assertEquals("bob", store.query(q -> q.realm.where(RealmPublicUser.class).findFirst(), RealmPublicUser::getId));
    }

    @Test
    public void theTenThousandAndFirstPendingWriteIsRefused() throws Exception {
        DataStore store = store();
        // This latch stays closed until the finally block, so the first write blocks inside
        // execute and every later write stays pending.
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
        // Waits until the blocking write has left the queue and is running, so exactly the 10000
        // writes added next are pending.
        AppRun.idleUntil(() -> store.writeQueue.queue.isEmpty());
        for (int i = 0; i < 10000; i++) store.write(DataStoreWritesTest.users("u" + i));
        try {
            store.write(DataStoreWritesTest.users("one-too-many"));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Queue of dataStore writes is full.", expected.getMessage());
        } finally {
            // The test drops the pending writes rather than wait for 10000 of them.
            synchronized (store.writeQueue) {
                // The cleared writes never run, which is why the user count at the end is 0.
                store.writeQueue.queue.clear();
            }
            // Opening the latch in finally frees the database thread even when an assertion above
            // fails.
            release.countDown();
        }
        // current goes back to null once the blocking write has finished.
        AppRun.idleUntil(() -> store.writeQueue.current == null);
        assertEquals(0L, (long) store.query(DataStoreWritesTest.USERS, n -> n));
    }
}
