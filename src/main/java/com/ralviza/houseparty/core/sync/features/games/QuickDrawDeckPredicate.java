/*
 * Supplies the two deck tests that HpQuickDrawDecks removes by in place, with the configuration
 * flag and the deck count choosing which one applies.
 */
package com.ralviza.houseparty.core.sync.features.games;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/* Kind 0 matches decks with prompt-free prompts, kind 1 decks without them. */
public final class QuickDrawDeckPredicate extends Lambda implements Function1 {
    /**
     * Used when the flag is on and there are at least two decks.
     */
    public static final QuickDrawDeckPredicate HAS_PROMPTS = new QuickDrawDeckPredicate(0);
    /**
     * Used when the flag is off or there is at most one deck.
     */
    public static final QuickDrawDeckPredicate PROMPT_FREE = new QuickDrawDeckPredicate(1);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            QuickDrawDeckModel quickDrawDeckModel2 = (QuickDrawDeckModel) obj;
            Intrinsics.checkNotNullExpressionValue(quickDrawDeckModel2, "it");
            return !quickDrawDeckModel2.getPromptFree().isEmpty();
        } else if (i == 1) {
            QuickDrawDeckModel quickDrawDeckModel3 = (QuickDrawDeckModel) obj;
            Intrinsics.checkNotNullExpressionValue(quickDrawDeckModel3, "it");
            Collection promptFree = quickDrawDeckModel3.getPromptFree();
            // Treats a null prompt list the same as an empty one, so such decks match.
            return promptFree == null || promptFree.isEmpty();
        } else {
            // Unknown kinds raise a NullPointerException through throw null.
            throw null;
        }
    }

    public QuickDrawDeckPredicate(int i) {
        // Declares a one-argument function for the Kotlin runtime.
        super(1);
        this.kind = i;
    }
}
