package com.herzick.houseparty.server;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import party.stella.proto.content.Content;

/**
 * Part of the server replacement: the games' content files that the client configuration points at
 * (the real ones are files on a content server). GET /resources/pick_me_decks answers the Pick Me
 * decks put in with addPickMeDeck, a Content.PickMeDeckList; HousepartyServer.start makes the
 * configuration's voting_game_resource_url (the app's pickMeResourceUrl) this address.
 * GET /resources/trivia_decks and /resources/heads_up_decks answer the Trivia and Heads Up decks put
 * in with addTriviaDeck and addHeadsUpDeck, JSON lists (the configuration's trivia_resource_url and
 * headsup_resource_url).
 */
public final class GamePaths {
    public static final String PICK_ME_DECKS = "/resources/pick_me_decks";
    public static final String TRIVIA_DECKS = "/resources/trivia_decks";
    public static final String HEADS_UP_DECKS = "/resources/heads_up_decks";

    final Content.PickMeDeckList.Builder pickMeDecks = Content.PickMeDeckList.newBuilder();

    final java.util.List<String> triviaDecks = new java.util.ArrayList<>();

    /** deckJson: one deck as a JSON object (id, skus, image, free, price_usd_cents, colors, localized_decks). */
    public synchronized void addTriviaDeck(String deckJson) {
        triviaDecks.add(deckJson);
    }

    final java.util.List<String> headsUpDecks = new java.util.ArrayList<>();

    /** deckJson: one deck as a JSON object (HeadsUpDeckModel's fields: id, name, imageUrl, cards, skus, free). */
    public synchronized void addHeadsUpDeck(String deckJson) {
        headsUpDecks.add(deckJson);
    }

    public synchronized void addPickMeDeck(Content.PickMeDeckItem deck) {
        pickMeDecks.addDecks(deck);
    }

    /** Content files need no sign-in. */
    synchronized MockResponse answer(RecordedRequest request, String path) {
        if (path.equals(PICK_ME_DECKS) && request.getMethod().equals("GET")) {
            return HousepartyServer.ok(pickMeDecks.build());
        }
        if (path.equals(TRIVIA_DECKS) && request.getMethod().equals("GET")) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
                    .setBody("[" + String.join(",", triviaDecks) + "]");
        }
        if (path.equals(HEADS_UP_DECKS) && request.getMethod().equals("GET")) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
                    .setBody("[" + String.join(",", headsUpDecks) + "]");
        }
        return null;
    }
}
