/*
 * Exercises the app's DataStore from threads other than its database thread. One test has four
 * threads queue 25 user writes each, and every transaction records, while it runs, how many
 * transactions are running and on which thread. A query from a fresh thread then counts the rows.
 * The other test writes a user with a joined interaction and reads its type back. Reads go through
 * query with a RealmQueryProvider and a mapper. USERS and users() are also used by
 * DataStoreRulesTest.
 */
package com.ralviza.houseparty.core.sync.realm;

import static org.junit.Assert.assertEquals;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.api.Interaction;
import party.stella.proto.api.JoinMask;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.User;
import party.stella.proto.api.UsersResponse;
import unnamed.AppComponentHolder;
import unnamed.AppRun;
import unnamed.HousePartyClient;
import unnamed.InteractionType;
import unnamed.UserRealmWriter;
import unnamed.UsersResponseTransaction;

/** DataStore of the running app: writes one at a time on its database thread, reads on any thread. */
@RunWith(RobolectricTestRunner.class)
public class DataStoreWritesTest {
    /**
     * Counts RealmPublicUser rows. Callers pass n -> n as the mapper to get the count as it is.
     */
    static final DataStore.RealmQueryProvider<Long> USERS = q -> q.realm.where(RealmPublicUser.class).count();

    /**
     * Builds one UsersResponse holding a public user per id, with the id also used as the full
     * name. For example, users("u0") gives a transaction for a single user "u0".
     */
    static UsersResponseTransaction users(String... ids) {
        UsersResponse.Builder response = UsersResponse.newBuilder();
        for (String id : ids) response.addUsers(PublicUser.newBuilder().setId(id).setFullName(id));
        return new UsersResponseTransaction(response.build());
    }

    @Test
    public void writesFromManyThreadsRunOneAtATimeOnTheDatabaseThreadAndOtherThreadsReadThem() throws Exception {
        DataStore store = ((HousePartyClient) AppComponentHolder.getInstance()).dataStore;
        List<String> threads = Collections.synchronizedList(new ArrayList<>());
        // running counts the transactions inside execute at this moment, overlaps counts each
        // entry that found another one running, and done counts finished transactions.
        AtomicInteger running = new AtomicInteger(), overlaps = new AtomicInteger(), done = new AtomicInteger();
        List<Thread> writers = new ArrayList<>();
        for (int w = 0; w < 4; w++) {
            int writer = w;
            writers.add(new Thread(() -> {
                for (int i = 0; i < 25; i++) {
                    // Ids are unique per writer and index, such as "u2-7", so 4 × 25 = 100
                    // distinct users are written.
                    UsersResponseTransaction write = new UsersResponseTransaction(users("u" + writer + "-" + i).usersResponse) {
                        @Override
                        public Object execute(Realm realm) {
                            // The counter goes up before the real write and down after it, so a
                            // transaction entering while another runs sees 2 and is counted as an
                            // overlap.
                            if (running.incrementAndGet() > 1) overlaps.incrementAndGet();
                            threads.add(Thread.currentThread().getName());
                            Object ids = super.execute(realm);
                            running.decrementAndGet();
                            done.incrementAndGet();
                            return ids;
                        }
                    };
                    store.write(write);
                }
            }));
        }
        for (Thread writer : writers) writer.start();
        // join only proves all 100 writes were queued, not run, so the test then waits for done to
        // reach 100.
        for (Thread writer : writers) writer.join();
        AppRun.idleUntil(() -> done.get() == 100);

        assertEquals(0, overlaps.get());
        // The set of recorded thread names must be just the feature dispatcher's database thread,
        // so every transaction ran there.
        assertEquals(Collections.singleton(store.featureDispatcher.databaseThread.getName()), new java.util.HashSet<>(threads));
        long[] seen = new long[1];
        // The reader is a new thread, showing that query works off the database thread.
        Thread reader = new Thread(() -> seen[0] = store.query(USERS, n -> n));
        reader.start();
        reader.join();
        assertEquals(100, seen[0]);
        assertEquals(100L, (long) store.query(USERS, n -> n));
    }

    @Test
    public void aSyncedInteractionKeepsItsType() {
        DataStore store = ((HousePartyClient) AppComponentHolder.getInstance()).dataStore;
        // The join mask lists "interaction", and the interaction goes to "friend" with the GREETED
        // value.
        store.write(new UserRealmWriter(User.newBuilder().setId("me").setIncludedJoins(JoinMask.newBuilder().addPaths("interaction"))
                .setInteraction(Interaction.newBuilder().setToUserId("friend").setInteractionTypeValue(InteractionType.GREETED.getValue())).build()));
        DataStore.RealmQueryProvider<Long> interactions = q -> q.realm.where(RealmInteraction.class).count();
        // The write runs asynchronously, so the test polls until one interaction row exists.
        AppRun.idleUntil(() -> store.query(interactions, n -> n) == 1L);

        int type = store.query(q -> q.realm.where(RealmInteraction.class).findFirst().getInteractionTypeValue(), t -> t);
        // The type is stored as an int and mapped back with InteractionType.from.
        assertEquals(InteractionType.GREETED, InteractionType.from(type));
    }
}
