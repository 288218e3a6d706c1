/*
 * Start parameters for a pick-me game, built from a deck item: the game and deck ids, the
 * localized deck name and description, up to five ballot questions wrapped as models, fixed timing
 * values and the caller's usage stats. The constructor looks up the deck's localized data once per
 * derived field and falls back to an empty string or an empty list when none is found. Every field
 * is final and takes part in equals, hashCode and toString, so two instances with the same content
 * compare equal, and getName exposes the game id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.ProtocolStringList;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.pick_me.PickMeBallotQuestionModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import party.stella.proto.content.Content;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PickMeStartParams extends NamedTypedItem {
    @NotNull
    public static final Companion Companion;

    @NotNull
    public final String gameId;

    @NotNull
    public final String deckId;

    @NotNull
    public final String deckName;

    @NotNull
    public final String description;

    @NotNull
    public final List<PickMeBallotQuestionModel> questions;
    public final int questionCount;
    public final double ballotQuestionViewingDuration;
    public final double votingDuration;
    public final double roundResultDuration;

    @NotNull
    public final List<SeenGameContentModel> usageStats;

    static {
        // The companion is created once at class initialization, where the class's simple name is
        // also read and checked non-null.
        Companion = new Companion(null);
        String simpleName = PickMeStartParams.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "PickMeStartParams::class.java.simpleName");
    }

    public PickMeStartParams(String gameId, Content.PickMeDeckItem pickMeDeck, List<SeenGameContentModel> usageStats) {
        // Registers the item with the pick-me game kind and the game id; the deck is dereferenced
        // right away, so a null deck throws.
        super(GameKind.PICK_ME, gameId, null);

        this.gameId = gameId;
        this.deckId = pickMeDeck.getDeckId();

        // The lookup gets the deck and the key set of its localized-deck map; a null result means
        // no localized data, and the name then stays empty.
        Content.LocalizedPickMeDeckItem localizedDeckData = DeckCollections.localizedDeckData(pickMeDeck, pickMeDeck.getLocalizedDecksMap().keySet());
        String name = "";

        if (localizedDeckData != null) {
            name = localizedDeckData.getName();
            Intrinsics.checkNotNullExpressionValue(name, "data.name");
        }

        this.deckName = name;
        // The same lookup runs again with the same arguments for the description, with the same
        // empty-string fallback.
        localizedDeckData = DeckCollections.localizedDeckData(pickMeDeck, pickMeDeck.getLocalizedDecksMap().keySet());
        String description = "";

        if (localizedDeckData != null) {
            description = localizedDeckData.getDescription();
            Intrinsics.checkNotNullExpressionValue(description, "data.description");
        }

        this.description = description;

        localizedDeckData = DeckCollections.localizedDeckData(pickMeDeck, pickMeDeck.getLocalizedDecksMap().keySet());
        Iterable questions;

        // Each ballot question string becomes a PickMeBallotQuestionModel with null as the first
        // argument and 1 as the third; without localized data the list is empty.
        if (localizedDeckData != null) {
            ProtocolStringList ballotQuestionsList = localizedDeckData.getBallotQuestionsList();
            Iterable ballotQuestions = DeckCollections.asIterable(ballotQuestionsList);
            // Initial capacity comes from DeckCollections.sizeOrDefault, with 10 passed as the
            // fallback.
            ArrayList<PickMeBallotQuestionModel> questionModels = new ArrayList<>(DeckCollections.sizeOrDefault(ballotQuestions, 10));
            for (String ballotQuestion : (Iterable<String>) ballotQuestions) {
                questionModels.add(new PickMeBallotQuestionModel(null, ballotQuestion, 1));
            }
            questions = questionModels;
        } else {
            questions = java.util.Collections.emptyList();
        }

        // Keeps at most the first five questions: a deck with eight keeps five, and one with three
        // keeps all three.
        this.questions = ListUtils2.take(questions, 5);
        // questionCount is fixed at 5 and is not derived from the questions list above.
        this.questionCount = 5;
        // Timing values are constants: 10 for ballot viewing and 60 for voting, while the round
        // result reuses the viewing value, 10.
        this.ballotQuestionViewingDuration = 10;
        this.votingDuration = 60;
        this.roundResultDuration = this.ballotQuestionViewingDuration;
        this.usageStats = usageStats;
    }

    /**
     * Returns the game id as the item name, the same value passed to the superclass constructor.
     */
    @NotNull
    @Override
    public String getName() {
        return this.gameId;
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PickMeStartParams) {
                PickMeStartParams pickMeStartParams = (PickMeStartParams) o;
                // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
                // -0.0, in step with Double.hashCode in hashCode.
                return Intrinsics.areEqual(this.gameId, pickMeStartParams.gameId)
                        && Intrinsics.areEqual(this.deckId, pickMeStartParams.deckId)
                        && Intrinsics.areEqual(this.deckName, pickMeStartParams.deckName)
                        && Intrinsics.areEqual(this.description, pickMeStartParams.description)
                        && Intrinsics.areEqual(this.questions, pickMeStartParams.questions)
                        && this.questionCount == pickMeStartParams.questionCount
                        && Double.compare(this.ballotQuestionViewingDuration, pickMeStartParams.ballotQuestionViewingDuration) == 0
                        && Double.compare(this.votingDuration, pickMeStartParams.votingDuration) == 0
                        && Double.compare(this.roundResultDuration, pickMeStartParams.roundResultDuration) == 0
                        && Intrinsics.areEqual(this.usageStats, pickMeStartParams.usageStats);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        String gameId = this.gameId;
        // Folds every field in the order equals compares them, multiplying the running value by 31
        // before each addition.
        int prime = gameId != null ? gameId.hashCode() : 0;

        String deckId = this.deckId;

        int primeResult = (prime * 31) + (deckId != null ? deckId.hashCode() : 0);
        String deckName = this.deckName;

        int nameResult = (primeResult * 31) + (deckName != null ? deckName.hashCode() : 0);
        String description = this.description;

        int nameResDesc = (nameResult * 31) + (description != null ? description.hashCode() : 0);
        List<PickMeBallotQuestionModel> questions = this.questions;

        int descResult = (nameResDesc * 31) + (questions != null ? questions.hashCode() : 0);
        // questionCount is added as a raw int, here always 5.
        int result = ((descResult * 31) + this.questionCount) * 31;

        result += Double.hashCode(this.ballotQuestionViewingDuration);
        result = (result * 31) + Double.hashCode(this.votingDuration);

        result = (result * 31) + Double.hashCode(this.roundResultDuration);
        List<SeenGameContentModel> usageStats = this.usageStats;

        return (result * 31) + (usageStats != null ? usageStats.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PickMeStartParams(gameId=");
        builder.append(this.gameId);
        builder.append(", deckId=");
        builder.append(this.deckId);
        builder.append(", deckName=");
        builder.append(this.deckName);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", questions=");
        builder.append(this.questions);
        builder.append(", questionCount=");
        builder.append(this.questionCount);
        builder.append(", ballotQuestionViewingDuration=");
        builder.append(this.ballotQuestionViewingDuration);
        builder.append(", votingDuration=");
        builder.append(this.votingDuration);
        builder.append(", roundResultDuration=");
        builder.append(this.roundResultDuration);
        builder.append(", usageStats=");
        builder.append(this.usageStats);
        builder.append(")");

        return builder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            super();
        }
    }
}
