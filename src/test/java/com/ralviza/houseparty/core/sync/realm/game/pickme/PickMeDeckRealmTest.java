/*
 * Opens the full app schema through HPRealmConfiguration.create in a temporary folder and checks
 * pick-me decks. The first test writes decks and localized decks directly and reads them back. The
 * second feeds a proto deck list to PickMeDeckSyncTransaction, calling prepare before running run
 * inside a write transaction, and repeats this with the same list to show that rows are replaced,
 * not added.
 */
package com.ralviza.houseparty.core.sync.realm.game.pickme;

import static org.junit.Assert.assertEquals;

import com.ralviza.houseparty.core.sync.realm.HPRealmConfiguration;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickMeDeckRealmTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void storesAndReadsDecks() throws Exception {
        // A fresh folder per test, so each test starts from an empty file.
        File dir = folder.newFolder();
        Realm realm = Realm.getInstance(HPRealmConfiguration.create(dir));
        realm.executeTransaction(r -> {
            // Two decks, each with one English localization whose key is the deck id plus "_en".
            for (String id : new String[] {"default", "party"}) {
                RealmPickMeDeck deck = r.createObject(RealmPickMeDeck.class, id);
                RealmLocalizedPickMeDeck en = r.createObject(RealmLocalizedPickMeDeck.class, id + "_en");
                en.setName(id + " deck");
                en.setDeckDescription("about " + id);
                en.setLanguage("en");
                RealmList<String> questions = new RealmList<>();
                questions.add("Who sings best?");
                questions.add("Who wakes up last?");
                en.setBallotQuestions(questions);
                deck.getLocalizedDecks().add(en);
            }
        });
        // Sorting by id puts "default" before "party", so index 1 below is the party deck.
        RealmResults<RealmPickMeDeck> decks = realm.where(RealmPickMeDeck.class).sort("id").findAll();
        assertEquals(2, decks.size());
        assertEquals("default", decks.get(0).getId());
        RealmLocalizedPickMeDeck en = decks.get(1).getLocalizedDecks().get(0);
        assertEquals("party deck", en.getName());
        assertEquals("about party", en.getDeckDescription());
        assertEquals("en", en.getLanguage());
        assertEquals(2, en.getBallotQuestions().size());
        // The ballot questions keep their insertion order.
        assertEquals("Who wakes up last?", en.getBallotQuestions().get(1));
        realm.close();
    }

    @Test
    public void deckSyncTransactionStoresTheDeckList() throws Exception {
        Realm realm = Realm.getInstance(HPRealmConfiguration.create(folder.newFolder()));
        // One deck "default" with "en" and "de" localizations. The German one has no description
        // and one question.
        party.stella.proto.content.Content.PickMeDeckList list = party.stella.proto.content.Content.PickMeDeckList.newBuilder()
                .addDecks(party.stella.proto.content.Content.PickMeDeckItem.newBuilder().setDeckId("default")
                        .putLocalizedDecks("en", party.stella.proto.content.Content.LocalizedPickMeDeckItem.newBuilder()
                                .setName("Friends").setDescription("Who is who").addBallotQuestions("Who is funniest?").build())
                        .putLocalizedDecks("de", party.stella.proto.content.Content.LocalizedPickMeDeckItem.newBuilder()
                                .setName("Freunde").addBallotQuestions("Wer ist am lustigsten?").build()))
                .build();
        unnamed.PickMeDeckSyncTransaction transaction = new unnamed.PickMeDeckSyncTransaction(list);
        // prepare gets the realm outside the write transaction, and run then executes inside it,
        // in that order.
        transaction.prepare(realm);
        realm.executeTransaction(transaction::run);
        RealmResults<RealmPickMeDeck> decks = realm.where(RealmPickMeDeck.class).findAll();
        assertEquals(1, decks.size());
        assertEquals("default", decks.get(0).getId());
        assertEquals(2, decks.get(0).getLocalizedDecks().size());
        // The localized row's id joins the deck id and the language key, as "default_de" shows.
        RealmLocalizedPickMeDeck de = realm.where(RealmLocalizedPickMeDeck.class).equalTo("id", "default_de").findFirst();
        assertEquals("Freunde", de.getName());
        assertEquals("de", de.getLanguage());
        assertEquals("Wer ist am lustigsten?", de.getBallotQuestions().get(0));
        // A second sync of the same list replaces rather than duplicates.
        unnamed.PickMeDeckSyncTransaction again = new unnamed.PickMeDeckSyncTransaction(list);
        again.prepare(realm);
        realm.executeTransaction(again::run);
        // Counts are unchanged after the second sync: still 1 deck and 2 localized decks.
        assertEquals(1, realm.where(RealmPickMeDeck.class).findAll().size());
        assertEquals(2, realm.where(RealmLocalizedPickMeDeck.class).findAll().size());
        realm.close();
    }
}
