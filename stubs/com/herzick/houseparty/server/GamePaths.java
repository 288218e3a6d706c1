package com.herzick.houseparty.server;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import party.stella.proto.content.Content;

/**
 * Part of the server replacement: the games' content files that the client configuration points at
 * (the real ones are files on a content server). GET /resources/pick_me_decks answers the Pick Me
 * decks put in with addPickMeDeck, a Content.PickMeDeckList; HousepartyServer.start makes the
 * configuration's voting_game_resource_url (the app's pickMeResourceUrl) this address.
 */
public final class GamePaths {
    public static final String PICK_ME_DECKS = "/resources/pick_me_decks";

    final Content.PickMeDeckList.Builder pickMeDecks = Content.PickMeDeckList.newBuilder();

    public synchronized void addPickMeDeck(Content.PickMeDeckItem deck) {
        pickMeDecks.addDecks(deck);
    }

    /** Content files need no sign-in. */
    synchronized MockResponse answer(RecordedRequest request, String path) {
        if (path.equals(PICK_ME_DECKS) && request.getMethod().equals("GET")) {
            return HousepartyServer.ok(pickMeDecks.build());
        }
        return null;
    }
}
