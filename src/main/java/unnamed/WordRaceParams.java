/*
 * Value types for a word-race game. WordRaceParams holds the game id, three phase durations and
 * the round list, and each WordRaceRound holds its letters, valid words and id. Both define
 * equals, hashCode and toString field by field, so instances compare by content. The factory fills
 * in fixed durations and reports, without failing, any round list whose size is not 3.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class WordRaceParams extends NamedTypedItem {
    public static final WordRaceParamsFactory Companion = new WordRaceParamsFactory(null);
    public final String gameId;
    public final double pregameDuration;
    public final double roundDuration;
    public final double betweenRoundDuration;
    public final List<WordRaceRound> rounds;

    public WordRaceParams(String gameId, double pregameDuration, double roundDuration, double betweenRoundDuration, List<WordRaceRound> rounds) {
        // Fixes the game kind to WORD_RACE for every instance.
        super(GameKind.WORD_RACE, null, 2);
        // Only rounds is checked, so gameId may be null; equals, hashCode and toString all handle
        // that case.
        KotlinChecks.checkParameterNotNull(rounds, "rounds");
        this.gameId = gameId;
        this.pregameDuration = pregameDuration;
        this.roundDuration = roundDuration;
        this.betweenRoundDuration = betweenRoundDuration;
        this.rounds = rounds;
    }

    @Override
    public String getName() {
        return this.gameId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordRaceParams)) {
            return false;
        }
        WordRaceParams wordRaceParams = (WordRaceParams) obj;
        // Durations compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // consistent with Double.hashCode.
        return KotlinChecks.isEqual(this.gameId, wordRaceParams.gameId) && Double.compare(this.pregameDuration, wordRaceParams.pregameDuration) == 0 && Double.compare(this.roundDuration, wordRaceParams.roundDuration) == 0 && Double.compare(this.betweenRoundDuration, wordRaceParams.betweenRoundDuration) == 0 && KotlinChecks.isEqual(this.rounds, wordRaceParams.rounds);
    }

    @Override
    public int hashCode() {
        String str = this.gameId;
        // Folds the fields with multiplier 31 in equals order. Example: a null gameId, all
        // durations 0.0 and an empty list give 0 for every term, so the result is 1, the empty
        // list's hash.
        int hashCode = (((((((str != null ? str.hashCode() : 0) * 31) + Double.hashCode(this.pregameDuration)) * 31) + Double.hashCode(this.roundDuration)) * 31) + Double.hashCode(this.betweenRoundDuration)) * 31;
        List<WordRaceRound> list = this.rounds;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is WordRaceStartParams rather than the class name.
        StringBuilder sb = GeneralUtils.newBuilder("WordRaceStartParams(gameId=");
        sb.append(this.gameId);
        sb.append(", pregameDuration=");
        sb.append(this.pregameDuration);
        sb.append(", roundDuration=");
        sb.append(this.roundDuration);
        sb.append(", betweenRoundDuration=");
        sb.append(this.betweenRoundDuration);
        sb.append(", rounds=");
        return GeneralUtils.appendAndFinish(sb, this.rounds, ")");
    }

    public static final class WordRaceRound extends IdentifiedBase {
        public final String letters;
        public final String roundId;
        public final List<String> validWords;

        /**
         * Example: letters "ABCDE" with mask 4 gives the id "ABCDE", whatever id was passed in.
         */
        public WordRaceRound(String letters, List<String> validWords, String roundId, int defaultsMask) {
            super();
            // bit 2 of the mask makes the id default to the letters
            if ((defaultsMask & 4) != 0) {
                roundId = letters;
            }
            // The null checks run after the defaulting, so a null id with bit 2 set passes as long
            // as letters is non-null.
            KotlinChecks.checkParameterNotNull(letters, "letters");
            KotlinChecks.checkParameterNotNull(validWords, "validWords");
            KotlinChecks.checkParameterNotNull(roundId, "id");
            this.letters = letters;
            this.validWords = validWords;
            this.roundId = roundId;
        }

        @Override
        public String getId() {
            return this.roundId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WordRaceRound)) {
                return false;
            }
            WordRaceRound wordRaceRound = (WordRaceRound) obj;
            return KotlinChecks.isEqual(this.letters, wordRaceRound.letters) && KotlinChecks.isEqual(this.validWords, wordRaceRound.validWords) && KotlinChecks.isEqual(this.roundId, wordRaceRound.roundId);
        }

        @Override
        public int hashCode() {
            String str = this.letters;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            List<String> list = this.validWords;
            int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
            String str2 = this.roundId;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = GeneralUtils.newBuilder("Round(letters=");
            sb.append(this.letters);
            sb.append(", validWords=");
            sb.append(this.validWords);
            sb.append(", id=");
            return GeneralUtils.appendTextAndFinish(sb, this.roundId, ")");
        }
    }

    /**
     * Used once as Companion; the marker argument is ignored.
     */
    public static final class WordRaceParamsFactory {
        public WordRaceParamsFactory(DefaultConstructorMarker marker) {
        }

        /**
         * Throws on null rounds. A size other than 3 is only reported: two rounds, for example,
         * logs "Length: 2" and the params are still built with that list.
         */
        public final WordRaceParams create(String str, List<WordRaceRound> list) {
            KotlinChecks.checkParameterNotNull(list, "rounds");
            if (list.size() != 3) {
                ViewExtensions.reportError(WordRaceParams.class.getSimpleName(), new IllegalStateException(GeneralUtils.newBuilder("Rounds should match the round count. Length: ").append(list.size()).toString()));
            }
            // Every factory-made instance gets 15.0 pregame, 90.0 per round and 30.0 between
            // rounds.
            return new WordRaceParams(str, 15.0d, 90.0d, 30.0d, list);
        }
    }
}
