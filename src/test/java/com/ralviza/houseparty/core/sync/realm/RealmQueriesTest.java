/*
 * Writes three notes into a realm whose schema holds only RealmNote and RealmFacemail, then asks
 * RealmQueries.queryNotes for user u1. It checks which notes come back and in what order, then
 * that a listener on those live results hears a later commit.
 */
package com.ralviza.houseparty.core.sync.realm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.annotations.RealmModule;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealmQueriesTest {
    @RealmModule(classes = {RealmNote.class, RealmFacemail.class})
    static class Module {
    }

    /**
     * The object is created without a primary key argument and its fields are set after.
     */
    private static void note(Realm realm, String id, String sender, String recipient, long sentAt) {
        RealmNote note = realm.createObject(RealmNote.class);
        note.setId(id);
        note.setSenderId(sender);
        note.setRecipientId(recipient);
        note.setSentAt(new Date(sentAt));
    }

    /**
     * Flattens results to their ids in result order, so asserts can compare plain lists.
     */
    private static List<String> ids(RealmResults<RealmNote> notes) {
        List<String> ids = new ArrayList<>();
        for (RealmNote note : notes) ids.add(note.getId());
        return ids;
    }

    @Test
    public void notesOfAUserComeBackNewestFirstAndTheirListenerHearsCommits() {
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("queries.realm").schemaVersion(157)
                .modules(new Module()).build());
        realm.executeTransaction(r -> {
            note(r, "n1", "u1", "u2", 1000);
            note(r, "n2", "u3", "u1", 3000);
            note(r, "n3", "u2", "u3", 2000);
        });
        // u1 sent n1 and received n2, while n3 does not involve u1. n2 at 3000 comes before n1 at
        // 1000, so the newest comes first.
        RealmResults<RealmNote> notes = new RealmQueries(realm).queryNotes("u1");
        assertEquals(List.of("n2", "n1"), ids(notes));

        List<List<String>> heard = new ArrayList<>();
        notes.addChangeListener(changed -> heard.add(ids(changed)));
        // n4 is sent by u1 at 5000, the latest time, so it should lead.
        realm.executeTransaction(r -> note(r, "n4", "u1", "u3", 5000));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one notification, with n4 in front of the earlier two.
        assertEquals(List.of(List.of("n4", "n2", "n1")), heard);
        realm.close();
    }
}
