/*
 * Holds immutable value types for the summary of a card game played with Client.ApplesGame players
 * and cards. GameSummaryInfo combines a GameState, a Scoreboard, the content seen so far, an
 * optional end time and optional game-over and pause reasons. GameState subclasses are either
 * singletons exposed as INSTANCE or, for JudgeTooSlow and PointAwarded, wrappers around a
 * SplashInfo. A SplashInfo names the judge, who got the point, the two cards and when the splash
 * ends. Each data class compares, hashes and prints all of its fields in declaration order, using
 * the null-tolerant Intrinsics.areEqual for comparisons.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import party.stella.proto.client.Client;

/**
 * Value object: two instances are equal when all seven fields are equal, and the class keeps no
 * other state.
 */
public final class GameSummaryInfo {
    public final GameState state;
    public final Scoreboard scoreboard;
    public final List<String> seenGameContent;
    public final SeenContentList seenGameContentAnalytics;
    public final Date endsAt;
    public final GameOverReason gameOverReason;
    public final GamePauseReason gamePauseReason;

    /**
     * state, scoreboard, seenGameContent and seenContentList must be non-null or
     * checkNotNullParameter throws, naming the last one seenGameContentAnalytics. endsAt and both
     * reasons may be null when there is no end time or reason. The list is stored as passed.
     */
    public GameSummaryInfo(GameState state, Scoreboard scoreboard, List<String> seenGameContent, SeenContentList seenContentList, Date date, GameOverReason gameOverReason, GamePauseReason gamePauseReason) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(scoreboard, "scoreboard");
        Intrinsics.checkNotNullParameter(seenGameContent, "seenGameContent");
        Intrinsics.checkNotNullParameter(seenContentList, "seenGameContentAnalytics");
        this.state = state;
        this.scoreboard = scoreboard;
        this.seenGameContent = seenGameContent;
        this.seenGameContentAnalytics = seenContentList;
        this.endsAt = date;
        this.gameOverReason = gameOverReason;
        this.gamePauseReason = gamePauseReason;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object returns true at once. Otherwise obj must be a GameSummaryInfo whose
        // fields all match, with a null field equal only to another null.
        if (this != obj) {
            if (obj instanceof GameSummaryInfo) {
                GameSummaryInfo other = (GameSummaryInfo) obj;
                if (Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.scoreboard, other.scoreboard)
                        && Intrinsics.areEqual(this.seenGameContent, other.seenGameContent)
                        && Intrinsics.areEqual(this.seenGameContentAnalytics, other.seenGameContentAnalytics)
                        && Intrinsics.areEqual(this.endsAt, other.endsAt)
                        && Intrinsics.areEqual(this.gameOverReason, other.gameOverReason)
                        && Intrinsics.areEqual(this.gamePauseReason, other.gamePauseReason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        GameState gameState = this.state;
        // Folds each field's hash into a running value multiplied by 31, using 0 for a null field.
        // With hashes s and b followed by nulls, the result is (s*31 + b)*31^5, and int overflow
        // wraps silently. It uses the same fields as equals, so equal objects hash alike.
        int result = (gameState != null ? gameState.hashCode() : 0) * 31;
        Scoreboard scoreboard = this.scoreboard;
        result = (result + (scoreboard != null ? scoreboard.hashCode() : 0)) * 31;
        List<String> seenGameContent = this.seenGameContent;
        result = (result + (seenGameContent != null ? seenGameContent.hashCode() : 0)) * 31;
        SeenContentList seenGameContentAnalytics = this.seenGameContentAnalytics;
        result = (result + (seenGameContentAnalytics != null ? seenGameContentAnalytics.hashCode() : 0)) * 31;
        Date endsAt = this.endsAt;
        result = (result + (endsAt != null ? endsAt.hashCode() : 0)) * 31;
        GameOverReason gameOverReason = this.gameOverReason;
        result = (result + (gameOverReason != null ? gameOverReason.hashCode() : 0)) * 31;
        GamePauseReason gamePauseReason = this.gamePauseReason;
        return result + (gamePauseReason != null ? gamePauseReason.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints each field after its label in declaration order and ends with a closing
        // parenthesis.
        StringBuilder builder = GeneralUtils.builderOf("GameSummaryInfo(state=");
        builder.append(this.state);
        builder.append(", scoreboard=");
        builder.append(this.scoreboard);
        builder.append(", seenGameContent=");
        builder.append(this.seenGameContent);
        builder.append(", seenGameContentAnalytics=");
        builder.append(this.seenGameContentAnalytics);
        builder.append(", endsAt=");
        builder.append(this.endsAt);
        builder.append(", gameOverReason=");
        builder.append(this.gameOverReason);
        builder.append(", gamePauseReason=");
        builder.append(this.gamePauseReason);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Why a game ended; held in the nullable gameOverReason, so null means none was given.
     */
    public enum GameOverReason {
        PlayerWon,
        RanOutOfCards,
        JudgeLeft,
        NotEnoughPlayers
    }

    /**
     * The only pause reason; gamePauseReason is null when none was given.
     */
    public enum GamePauseReason {
        JudgeLeft
    }

    /**
     * Data for a round-result splash; all five fields are required, and the constructor checks
     * each one.
     */
    public static final class SplashInfo {
        public final Client.ApplesGame.Player pointGoesTo;
        public final Client.ApplesGame.Player judge;
        public final Client.ApplesGame.ChipCard chipCard;
        public final Client.ApplesGame.GuacCard guacCard;
        public final Date endsAt;

        public SplashInfo(Client.ApplesGame.Player pointGoesTo, Client.ApplesGame.Player judge, Client.ApplesGame.ChipCard chipCard, Client.ApplesGame.GuacCard guacCard, Date endsAt) {
            Intrinsics.checkNotNullParameter(pointGoesTo, "pointGoesTo");
            Intrinsics.checkNotNullParameter(judge, "judge");
            Intrinsics.checkNotNullParameter(chipCard, "chipCard");
            Intrinsics.checkNotNullParameter(guacCard, "guacCard");
            Intrinsics.checkNotNullParameter(endsAt, "endsAt");
            this.pointGoesTo = pointGoesTo;
            this.judge = judge;
            this.chipCard = chipCard;
            this.guacCard = guacCard;
            this.endsAt = endsAt;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SplashInfo) {
                    SplashInfo splashInfo = (SplashInfo) obj;
                    if (Intrinsics.areEqual(this.pointGoesTo, splashInfo.pointGoesTo) && Intrinsics.areEqual(this.judge, splashInfo.judge) && Intrinsics.areEqual(this.chipCard, splashInfo.chipCard) && Intrinsics.areEqual(this.guacCard, splashInfo.guacCard) && Intrinsics.areEqual(this.endsAt, splashInfo.endsAt)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Client.ApplesGame.Player player = this.pointGoesTo;
            int hashCode = player != null ? player.hashCode() : 0;
            Client.ApplesGame.Player player2 = this.judge;
            int hashCode2 = player2 != null ? player2.hashCode() : 0;
            Client.ApplesGame.ChipCard chipCard = this.chipCard;
            int hashCode3 = chipCard != null ? chipCard.hashCode() : 0;
            Client.ApplesGame.GuacCard guacCard = this.guacCard;
            int hashCode4 = guacCard != null ? guacCard.hashCode() : 0;
            Date date = this.endsAt;
            int hashCode5 = date != null ? date.hashCode() : 0;
            // Standard 31-based fold over the five hashes in field order: hashes 1, 2, 3, 4, 5
            // give (((1*31+2)*31+3)*31+4)*31+5 = 986115.
            return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5;
        }

        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.builderOf("SplashInfo(pointGoesTo=");
            builder.append(this.pointGoesTo);
            builder.append(", judge=");
            builder.append(this.judge);
            builder.append(", chipCard=");
            builder.append(this.chipCard);
            builder.append(", guacCard=");
            builder.append(this.guacCard);
            builder.append(", endsAt=");
            return GeneralUtils.appendAndClose(builder, this.endsAt, ")");
        }
    }

    /**
     * Ordered list of player scores; the order decides getHasWinningScore.
     */
    public static final class Scoreboard {
        public final List<Score> scores;

        public Scoreboard(List<Score> list) {
            Intrinsics.checkNotNullParameter(list, "scores");
            this.scores = list;
        }

        /**
         * Looks only at the first score. It is true when that score exists and has the required
         * wins count, and false for an empty list or when only a later entry qualifies.
         */
        public final boolean getHasWinningScore() {
            Score score = ListUtils2.firstOrNull(this.scores);
            return score != null && score.hasRequiredWinsCount;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Scoreboard) && Intrinsics.areEqual(this.scores, ((Scoreboard) obj).scores);
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Score> list = this.scores;
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.builderOf("Scoreboard(scores=");
            return GeneralUtils.appendListAndClose(builder, this.scores, ")");
        }

        /**
         * One player's entry: points, whether it is a lead score, and whether it reaches the
         * required wins count.
         */
        public static final class Score implements Comparable {
            public final Client.ApplesGame.Player player;
            public final int score;
            public final boolean isLeadScore;
            public final boolean hasRequiredWinsCount;

            public Score(Client.ApplesGame.Player player, int score, boolean isLeadScore, boolean hasRequiredWinsCount) {
                Intrinsics.checkNotNullParameter(player, "player");
                this.player = player;
                this.score = score;
                this.isLeadScore = isLeadScore;
                this.hasRequiredWinsCount = hasRequiredWinsCount;
            }

            @Override
            public int compareTo(Object obj) {
                Score other = (Score) obj;
                Intrinsics.checkNotNullParameter(other, "other");
                return Intrinsics.compare(this.score, other.score);
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Score) {
                        Score score = (Score) obj;
                        if (Intrinsics.areEqual(this.player, score.player) && this.score == score.score && this.isLeadScore == score.isLeadScore && this.hasRequiredWinsCount == score.hasRequiredWinsCount) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Client.ApplesGame.Player player = this.player;
                int hashCode = player != null ? player.hashCode() : 0;
                int leadScore = this.isLeadScore ? 1 : 0;
                int requiredWins = this.hasRequiredWinsCount ? 1 : 0;
                // Booleans count as 1 or 0: player hash 2, score 5, lead true and required wins
                // false give ((2*31+5)*31+1)*31+0 = 64418.
                return ((((hashCode * 31) + this.score) * 31) + leadScore) * 31 + requiredWins;
            }

            @Override
            public String toString() {
                StringBuilder builder = GeneralUtils.builderOf("Score(player=");
                builder.append(this.player);
                builder.append(", score=");
                builder.append(this.score);
                builder.append(", isLeadScore=");
                builder.append(this.isLeadScore);
                builder.append(", hasRequiredWinsCount=");
                return GeneralUtils.appendBooleanAndClose(builder, this.hasRequiredWinsCount, ")");
            }
        }
    }

    /**
     * Base of the game-state variants; the marker parameter is unused, and each subclass here
     * passes null. The singleton variants do not override equals, so compare them by identity with
     * INSTANCE or by type.
     */
    public abstract static class GameState {

        public static final class Idle extends GameState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        /** Round ended because the judge left or timed out. */
        public static final class JudgeLeft extends GameState {
            public static final JudgeLeft INSTANCE = new JudgeLeft();

            public JudgeLeft() {
                super(null);
            }
        }

        public static final class JudgeTooSlow extends GameState {
            public final SplashInfo splashInfo;

            /**
             * Equality and hash come from the SplashInfo alone, so two instances holding equal
             * SplashInfo values are equal.
             */
            public JudgeTooSlow(SplashInfo splashInfo) {
                super(null);
                Intrinsics.checkNotNullParameter(splashInfo, "splashInfo");
                this.splashInfo = splashInfo;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof JudgeTooSlow) && Intrinsics.areEqual(this.splashInfo, ((JudgeTooSlow) obj).splashInfo);
                }
                return true;
            }

            @Override
            public int hashCode() {
                SplashInfo splashInfo = this.splashInfo;
                if (splashInfo != null) {
                    return splashInfo.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = GeneralUtils.builderOf("JudgeTooSlow(splashInfo=");
                builder.append(this.splashInfo);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class Paused extends GameState {
            public static final Paused INSTANCE = new Paused();

            public Paused() {
                super(null);
            }
        }

        public static final class PointAwarded extends GameState {
            public final SplashInfo splashInfo;

            /**
             * Like JudgeTooSlow, equality and hash depend only on the SplashInfo.
             */
            public PointAwarded(SplashInfo splashInfo) {
                super(null);
                Intrinsics.checkNotNullParameter(splashInfo, "splashInfo");
                this.splashInfo = splashInfo;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof PointAwarded) && Intrinsics.areEqual(this.splashInfo, ((PointAwarded) obj).splashInfo);
                }
                return true;
            }

            @Override
            public int hashCode() {
                SplashInfo splashInfo = this.splashInfo;
                if (splashInfo != null) {
                    return splashInfo.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = GeneralUtils.builderOf("PointAwarded(splashInfo=");
                builder.append(this.splashInfo);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class Playing extends GameState {
            public static final Playing INSTANCE = new Playing();

            public Playing() {
                super(null);
            }
        }

        public GameState(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
