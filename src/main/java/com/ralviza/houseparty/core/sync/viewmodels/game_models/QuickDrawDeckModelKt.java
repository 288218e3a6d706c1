/*
 * Helpers for Quick Draw decks. availableDeck picks the first deck of the list, or null when the
 * list is empty. protobuf turns a deck's free prompts into Client.QuickDrawGame.Prompt messages,
 * one per prompt and in the same order.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import java.util.ArrayList;
import java.util.List;

import party.stella.proto.client.Client;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns first entry in a list of QuickDrawDeckModel.
 */
public final class QuickDrawDeckModelKt {
    public static final QuickDrawDeckModel availableDeck(List<QuickDrawDeckModel> decks) {
        Intrinsics.checkNotNullParameter(decks, "decks");
        return CollectionsKt.firstOrNull(decks);
    }

    public static final List<Client.QuickDrawGame.Prompt> protobuf(QuickDrawDeckModel deck) {
        Intrinsics.checkNotNullParameter(deck, "deck");
        ArrayList<Client.QuickDrawGame.Prompt> prompts = new ArrayList<>();
        for (QuickDrawPromptModel promptModel : deck.getPromptFree()) {
            Client.QuickDrawGame.Prompt.Builder builder = Client.QuickDrawGame.Prompt.newBuilder();
            builder.setPrompt(promptModel.getPrompt());
            // Every message is marked free because its source is getPromptFree(); no other prompts
            // of the deck are included.
            prompts.add((builder.setCategory(promptModel.getCategory()).setFree(true)).build());
        }
        return (List) prompts;
    }
}
