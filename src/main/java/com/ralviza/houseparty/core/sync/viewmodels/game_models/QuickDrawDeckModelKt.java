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
    public static final QuickDrawDeckModel availableDeck(List<QuickDrawDeckModel> receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "receiver$0");
        return CollectionsKt.firstOrNull(receiver$0);
    }

    public static final List<Client.QuickDrawGame.Prompt> protobuf(QuickDrawDeckModel receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "receiver$0");
        ArrayList<Client.QuickDrawGame.Prompt> prompts = new ArrayList<>();
        for (QuickDrawPromptModel promptModel : receiver$0.getPromptFree()) {
            Client.QuickDrawGame.Prompt.Builder builder = Client.QuickDrawGame.Prompt.newBuilder();
            builder.setPrompt(promptModel.getPrompt());
            prompts.add((builder.setCategory(promptModel.getCategory()).setFree(true)).build());
        }
        return (List) prompts;
    }
}
