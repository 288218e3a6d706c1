/*
 * Wraps one running game session of one of several kinds, with each subclass holding its kind's
 * controller. Callers can read a game's ids, view state and start time without knowing the kind.
 * Every controller is passed up as the shared GameSessionHost, which the id and settings accessors
 * read; Empty passes null. Equality and hashing use the game id alone. startDate branches on the
 * concrete subclass and reaches into each controller's own model for its start timestamp, falling
 * back to a placeholder date when none is set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.games.word_race.WordRaceGameController;

import java.util.Date;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import party.stella.proto.client.Client;

public abstract class GameHandle {
    /**
     * Null for Empty. Every other subclass passes its controller here, and that controller is
     * checked for null only after super has stored it.
     */
    public final GameSessionHost gameInfo;

    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public GameHandle(GameSessionHost gameInfo, DefaultConstructorMarker marker) {
        this.gameInfo = gameInfo;
    }

    /**
     * Both id accessors return null when gameInfo is null, as it is for Empty.
     */
    public final String contentId() {
        return gameInfo != null ? gameInfo.getGameContentId() : null;
    }

    public final String gameId() {
        return gameInfo != null ? gameInfo.getGameId() : null;
    }

    @Override
    public final boolean equals(Object object) {
        // Two handles are equal when their game ids match, whatever their subclass, so a Trivia
        // and a Uno handle with the same id are equal. Two handles whose ids are both null, such
        // as Empty and a handle whose host has no id, are also equal, since areEqual(null, null)
        // is true.
        return object instanceof GameHandle && Intrinsics.areEqual(gameId(), ((GameHandle) object).gameId());
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the game id, which gives 0 when the id is null.
        return Objects.hashCode(gameId());
    }

    /**
     * Returns the host's current GameViewState from its state stream. If the host, its stream or
     * the stream's value is null, it returns a new default object on each call, so changes to that
     * fallback are not kept.
     */
    public final GameViewState settings() {
        if (gameInfo != null) {
            NamedObservableValue<GameViewState> stream = gameInfo.stateStream();
            if (stream != null) {
                GameViewState settings = stream.value;
                if (settings != null) {
                    return settings;
                }
            }
        }
        return new GameViewState();
    }

    /**
     * A subclass not listed below reaches the final branch and throws
     * NoWhenBranchMatchedException. The fallbacks differ by kind: Date(0) is the epoch and Date(1)
     * is one millisecond after it. Apples and WordRace use DateFormats.INVALID_DATE, and PickMe
     * and Karaoke2 use distantPast of the current time, so no single sentinel marks an unknown
     * start.
     */
    public final Date startDate() {
        // Empty has no controller, so it returns the epoch; Pings reads nothing and always returns
        // Date(1).
        if (this instanceof Empty) return new Date(0);
        else if (this instanceof Pings) return new Date(1);
        else if (this instanceof HeadsUp) {
            // remoteGame may be null; both it and its startsAt must be present to get a real date,
            // otherwise the result is Date(1).
            Client.HeadsUpGame game = ((HeadsUp) this).headsUpController.remoteGame;
            if (game != null && game.hasStartsAt()) {
                Timestamp t = game.getStartsAt();
                if (t != null)
                    return DateUtilsKt.toDate(t);
            }
            return new Date(1);
        } else if (this instanceof Trivia) {
            // Uses the deck's startedAt only when hasStartedAt reports it set, otherwise Date(1).
            return ((Trivia) this).triviaController.gameData.deck.hasStartedAt() ?
                    DateUtilsKt.toDate(((Trivia) this).triviaController.gameData.deck.getStartedAt()) :
                    new Date(1);
        } else if (this instanceof Apples) {
            // Apples reads the table's last start time, not its first. It falls back to Date(1)
            // when the flag is unset, and a set flag with a null timestamp yields INVALID_DATE
            // instead.
            if (((Apples) this).applesController.localModel.table.hasLastStartedAt()) {
                Timestamp t = ((Apples) this).applesController.localModel.table.getLastStartedAt();
                return t != null ? DateUtilsKt.toDate(t) : DateFormats.INVALID_DATE;
            } else return new Date(1);
        } else if (this instanceof QuickDraw) {
            // QuickDraw takes the start from the setup message of its full model, using the same
            // has/get pair.
            return ((QuickDraw) this).quickDrawController.localModel.all.getSetup().hasStartedAt() ?
                    DateUtilsKt.toDate(((QuickDraw) this).quickDrawController.localModel.all.getSetup().getStartedAt()) :
                    new Date(1);
        } else if (this instanceof LiveEvent2) {
            return ((LiveEvent2) this).liveEventController.localModel.state.hasStartedAt() ?
                    DateUtilsKt.toDate(((LiveEvent2) this).liveEventController.localModel.state.getStartedAt()) :
                    new Date(1);
        } else if (this instanceof WordRace) {
            // WordRace already stores a Date, so no conversion is needed; null maps to
            // INVALID_DATE.
            return ((WordRace) this).wordRaceController.localModel.startedAt != null ? ((WordRace) this).wordRaceController.localModel.startedAt :
                    DateFormats.INVALID_DATE;
        } else if (this instanceof MagicEightBall) {
            // gameState may be null, so it is checked before its hasStartedAt flag is read.
            Client.MagicEightBallGame.GameState state = ((MagicEightBall) this).magicEightBallController.localModel.gameState;
            if (state != null && state.hasStartedAt()) {
                Timestamp t = state.getStartedAt();
                if (t != null)
                    return DateUtilsKt.toDate(t);
            }
            return new Date(1);
        } else if (this instanceof Uno) {
            // Uno's model also stores a Date; null falls back to Date(1).
            return ((Uno) this).unoController.localModel.startedAt != null ?
                    ((Uno) this).unoController.localModel.startedAt :
                    new Date(1);
        } else if (this instanceof PickMe) {
            // PickMe falls back to distantPast applied to a new Date of the current time rather
            // than to a fixed value.
            return ((PickMe) this).pickMeController.localModel.startedAt != null ?
                    ((PickMe) this).pickMeController.localModel.startedAt :
                    DateUtilsKt.distantPast(new Date());
        } else if (this instanceof Karaoke2) {
            // Karaoke2 uses the model's buffer start time, with the same distantPast fallback as
            // PickMe.
            Date date = ((Karaoke2) this).karaokeController.localModel.getBufferStartedAt();
            return date != null ?
                    date :
                    DateUtilsKt.distantPast(new Date());
        } else
            throw new NoWhenBranchMatchedException();
    }

    /**
     * Every subclass below follows one pattern. Its controller goes to super as gameInfo and is
     * also kept in a typed field for startDate, and toString names the constructor parameter.
     */
    public static final class Pings extends GameHandle {
        public final PingsGameSession pingsController;

        public Pings(PingsGameSession pingsGameController) {
            super(pingsGameController, null);
            Intrinsics.checkNotNullParameter(pingsGameController, "pingsGameController");
            this.pingsController = pingsGameController;
        }

        @Override
        public String toString() {
            return "Pings(pingsGameController=" + this.pingsController + ")";
        }
    }

    public static final class Empty extends GameHandle {
        /**
         * Shared instance with no host, so its ids are null and settings() returns a default
         * object.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null, null);
        }
    }

    public static final class HeadsUp extends GameHandle {
        public final HeadsUpViewModel headsUpController;

        public HeadsUp(HeadsUpViewModel headsUpGameController) {
            super(headsUpGameController, null);
            Intrinsics.checkNotNullParameter(headsUpGameController, "headsUpGameController");
            this.headsUpController = headsUpGameController;
        }

        @Override
        public String toString() {
            return "HeadsUp(headsUpGameController=" + this.headsUpController + ")";
        }
    }

    public static final class Trivia extends GameHandle {
        public final TriviaGamePresenter triviaController;

        public Trivia(TriviaGamePresenter triviaGameController) {
            super(triviaGameController, null);
            Intrinsics.checkNotNullParameter(triviaGameController, "triviaGameController");
            this.triviaController = triviaGameController;
        }

        @Override
        public String toString() {
            return "Trivia(triviaGameController=" + this.triviaController + ")";
        }
    }

    public static final class Apples extends GameHandle {
        public final ApplesGameViewModel applesController;

        public Apples(ApplesGameViewModel applesGameController) {
            super(applesGameController, null);
            Intrinsics.checkNotNullParameter(applesGameController, "applesGameController");
            this.applesController = applesGameController;
        }

        @Override
        public String toString() {
            return "Apples(applesGameController=" + this.applesController + ")";
        }
    }

    public static final class QuickDraw extends GameHandle {
        public final QuickDrawGamePresenter quickDrawController;

        public QuickDraw(QuickDrawGamePresenter quickDrawGameController) {
            super(quickDrawGameController, null);
            Intrinsics.checkNotNullParameter(quickDrawGameController, "quickDrawGameController");
            this.quickDrawController = quickDrawGameController;
        }

        @Override
        public String toString() {
            return "QuickDraw(quickDrawGameController=" + this.quickDrawController + ")";
        }
    }

    public static final class LiveEvent2 extends GameHandle {
        public final LiveEventGame liveEventController;

        public LiveEvent2(LiveEventGame liveEventGameController) {
            super(liveEventGameController, null);
            Intrinsics.checkNotNullParameter(liveEventGameController, "liveEventGameController");
            this.liveEventController = liveEventGameController;
        }

        @Override
        public String toString() {
            return "LiveEvent(liveEventGameController=" + this.liveEventController + ")";
        }
    }

    public static final class WordRace extends GameHandle {
        public final WordRaceGameController wordRaceController;

        public WordRace(WordRaceGameController wordRaceGameController) {
            super(wordRaceGameController, null);
            Intrinsics.checkNotNullParameter(wordRaceGameController, "wordRaceGameController");
            this.wordRaceController = wordRaceGameController;
        }

        @Override
        public String toString() {
            return "WordRace(wordRaceGameController=" + this.wordRaceController + ")";
        }
    }

    public static final class MagicEightBall extends GameHandle {
        public final MagicEightBallSession magicEightBallController;

        public MagicEightBall(MagicEightBallSession magicEightBallGameController) {
            super(magicEightBallGameController, null);
            Intrinsics.checkNotNullParameter(magicEightBallGameController, "magicEightBallGameController");
            this.magicEightBallController = magicEightBallGameController;
        }

        @Override
        public String toString() {
            return "MagicEightBall(magicEightBallGameController=" + this.magicEightBallController + ")";
        }
    }

    public static final class Uno extends GameHandle {
        public final UnoGameController unoController;

        public Uno(UnoGameController unoGameController) {
            super(unoGameController, null);
            Intrinsics.checkNotNullParameter(unoGameController, "unoGameController");
            this.unoController = unoGameController;
        }

        @Override
        public String toString() {
            return "Uno(unoGameController=" + this.unoController + ")";
        }
    }

    public static final class PickMe extends GameHandle {
        public final PickMeGameModel pickMeController;

        public PickMe(PickMeGameModel pickMeGameController) {
            super(pickMeGameController, null);
            Intrinsics.checkNotNullParameter(pickMeGameController, "pickMeGameController");
            this.pickMeController = pickMeGameController;
        }

        @Override
        public String toString() {
            return "PickMe(pickMeGameController=" + this.pickMeController + ")";
        }
    }

    public static final class Karaoke2 extends GameHandle {
        public final KaraokeGameModel karaokeController;

        public Karaoke2(KaraokeGameModel karaokeGameController) {
            super(karaokeGameController, null);
            Intrinsics.checkNotNullParameter(karaokeGameController, "karaokeGameController");
            this.karaokeController = karaokeGameController;
        }

        @Override
        public String toString() {
            return "Karaoke(karaokeGameController=" + this.karaokeController + ")";
        }
    }
}
