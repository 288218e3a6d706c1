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
 * headsup_resource_url). GET /resources/apples_decks answers the Apples decks put in with addApplesDeck, a
 * JSON list (the configuration's apples_to_apples_resource_url). GET /resources/quick_draw_decks answers the Quick Draw
 * decks put in with addQuickDrawDeck, a JSON list (the configuration's quick_draw_resource_url).
 * Under WORD_RACE (the configuration's word_race_assets_base_url): GET assets/en/race_words answers the Word Race words
 * put in with addWordRaceWord, one a line, and GET assets/en/words/{word} that word's valid words, one a line (404 for
 * a word not put in).
 * POST /me/purchases/play_store (ours; a ValidatePlayStorePurchaseRequest) checks a Play purchase token against
 * the Play Store's record (ServerState.recordPlayOrder: only a test puts a paid order there): a paid one is
 * recorded as the user's purchase and answered as a Purchase, any other is a 402.
 */
public final class GamePaths {
    public static final String PICK_ME_DECKS = "/resources/pick_me_decks";
    public static final String TRIVIA_DECKS = "/resources/trivia_decks";
    public static final String HEADS_UP_DECKS = "/resources/heads_up_decks";
    public static final String APPLES_DECKS = "/resources/apples_decks";
    public static final String QUICK_DRAW_DECKS = "/resources/quick_draw_decks";
    public static final String WORD_RACE = "/resources/word_race/";
    final ServerState state;

    GamePaths(ServerState state) {
        this.state = state;
    }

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

    final java.util.List<String> applesDecks = new java.util.ArrayList<>();

    /** deckJson: one deck as a JSON object (ApplesDeckModel's fields: id, skus, name, free, priceUsdCents, guacCards, chipCards; a card has name and description). */
    public synchronized void addApplesDeck(String deckJson) {
        applesDecks.add(deckJson);
    }

    final java.util.List<String> quickDrawDecks = new java.util.ArrayList<>();

    /** deckJson: one deck as a JSON object (QuickDrawDeckModel's fields: id, colors, image_url, prompts_free, prompts_paid, localized_decks; a prompt has id, prompt, category). */
    public synchronized void addQuickDrawDeck(String deckJson) {
        quickDrawDecks.add(deckJson);
    }

    final java.util.Map<String, java.util.List<String>> wordRaceWords = new java.util.LinkedHashMap<>();

    /** A Word Race word (its letters) and the words that can be made from them. */
    public synchronized void addWordRaceWord(String word, String... validWords) {
        wordRaceWords.put(word, java.util.Arrays.asList(validWords));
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
        if (path.equals(APPLES_DECKS) && request.getMethod().equals("GET")) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
                    .setBody("[" + String.join(",", applesDecks) + "]");
        }
        if (path.equals(QUICK_DRAW_DECKS) && request.getMethod().equals("GET")) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
                    .setBody("[" + String.join(",", quickDrawDecks) + "]");
        }
        if (path.equals(WORD_RACE + "assets/en/race_words") && request.getMethod().equals("GET")) {
            return new MockResponse().setResponseCode(200).setBody(String.join("\n", wordRaceWords.keySet()));
        }
        if (path.startsWith(WORD_RACE + "assets/en/words/") && request.getMethod().equals("GET")) {
            java.util.List<String> valid = wordRaceWords.get(path.substring((WORD_RACE + "assets/en/words/").length()));
            return valid == null ? new MockResponse().setResponseCode(404) : new MockResponse().setResponseCode(200).setBody(String.join("\n", valid));
        }
        return null;
    }

    /** The paths that need a signed-in user. */
    MockResponse answer(RecordedRequest request, String path, String userId) throws com.google.protobuf.InvalidProtocolBufferException {
        if (path.equals("/me/purchases/play_store") && request.getMethod().equals("POST")) {
            party.stella.proto.api.ValidatePlayStorePurchaseRequest purchase =
                    party.stella.proto.api.ValidatePlayStorePurchaseRequest.parseFrom(request.getBody().readByteArray());
            synchronized (state) {
                if (!purchase.getSku().equals(state.playOrders.get(purchase.getPurchaseToken()))) {
                    return HousepartyServer.failure(402, "not_paid", "The Play Store has no paid order for this purchase");
                }
                state.purchases.computeIfAbsent(userId, k -> new java.util.HashSet<>()).add(purchase.getSku());
            }
            return HousepartyServer.ok(party.stella.proto.api.Purchase.newBuilder().setSku(purchase.getSku())
                    .setNonConsumable(party.stella.proto.api.Purchase.NonConsumable.getDefaultInstance()).build());
        }
        return null;
    }
}
