package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import java.util.ArrayList;
import java.util.List;

import party.stella.proto.client.Client;

import unnamed.fuc;
import unnamed.fvc;
import unnamed.fyl;

/**
 * Returns first entry in a list of QuickDrawDeckModel.
 */
@fuc(a = {1, 1, 13}, b = "\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\0\u001a\u0012\u0010\0\u001a\u0004\u0018\u00010\u0001*\b\u0012\u0004\u0012\u00020\u00010\u0002\u001a\u0010\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00040\u0002*\u00020\u0001\u00a8\u0006\u0005", c = {"availableDeck", "Lcom/ralviza/houseparty/core/sync/viewmodels/game_models/QuickDrawDeckModel;", "", "protobuf", "Lparty/stella/proto/client/Client$QuickDrawGame$Prompt;", "core_redCupRelease"})
public final class QuickDrawDeckModelKt {
    public static final QuickDrawDeckModel availableDeck(List<QuickDrawDeckModel> receiver$0) {
        fyl.b(receiver$0, "receiver$0");
        return fvc.e(receiver$0);
    }

    public static final List<Client.QuickDrawGame.Prompt> protobuf(QuickDrawDeckModel receiver$0) {
        fyl.b(receiver$0, "receiver$0");
        ArrayList<Client.QuickDrawGame.Prompt> prompts = new ArrayList<>();
        for (QuickDrawPromptModel promptModel : receiver$0.getPromptFree()) {
            Client.QuickDrawGame.Prompt.Builder builder = Client.QuickDrawGame.Prompt.newBuilder();
            builder.setPrompt(promptModel.getPrompt());
            prompts.add((builder.setCategory(promptModel.getCategory()).setFree(true)).build());
        }
        return (List) prompts;
    }
}
