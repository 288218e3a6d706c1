/*
 * Value object for how a game ended, built from a closed set of outcomes. Winner carries the
 * winning player, while Draw and Tie are shared singletons. GameOverState delegates equality,
 * hashing and text to its outcome.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * State describing the end of a game.
 */
public final class GameOverState {
    /**
     * The type of game over.
     */
    public final GameOverState.GameOverType gameOverType;

    public GameOverState(final GameOverState.GameOverType gameOverType) {
        Checks.checkNotNull(gameOverType, "gameOverType");
        this.gameOverType = gameOverType;
    }

    /**
     * Represents the type of game over.
     */
    public abstract static class GameOverType {
        /**
         * The marker argument is ignored; each subclass passes null.
         */
        public GameOverType(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * A game end with a single winner.
         */
        public static final class Winner extends GameOverType {
            public final Player player;

            public Winner(final Player player) {
                super(null);
                Checks.checkNotNull(player, "player");
                this.player = player;
            }

            /**
             * Winners are equal when their players are equal under Checks.areEqual, so the hash is
             * the player's hash.
             */
            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Winner) {
                        Winner winner = (Winner) other;
                        if (Checks.areEqual(this.player, winner.player)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                Player player = this.player;
                return player != null ? player.hashCode() : 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = GeneralUtils.newStringBuilderWithString("Winner(player=").append(this.player).append(")");
                return builder.toString();
            }
        }

        /**
         * A game which ends in a draw.
         */
        public static final class Draw extends GameOverType {
            /**
             * Draw does not override equals, so two separately built instances compare unequal.
             * Compare through INSTANCE.
             */
            public static final Draw INSTANCE = new Draw();

            public Draw() {
                super(null);
            }
        }

        /**
         * A game which ends in a tie.
         */
        public static final class Tie extends GameOverType {
            /**
             * As with Draw, equality is by identity, so use INSTANCE.
             */
            public static final Tie INSTANCE = new Tie();

            public Tie() {
                super(null);
            }
        }
    }

    /**
     * True for the same reference, or for another GameOverState whose outcome is equal. Two Winner
     * states with equal players therefore match.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GameOverState) {
                GameOverState state = (GameOverState) other;
                if (Checks.areEqual(this.gameOverType, state.gameOverType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        GameOverState.GameOverType type = this.gameOverType;
        return type != null ? type.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("GameOverState(gameOverType=").append(this.gameOverType).append(")");
        return builder.toString();
    }
}
