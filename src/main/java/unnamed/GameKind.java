/*
 * Maps each API game type to a local kind that carries a minimum player count, with UNKNOWN as the
 * fallback that has no proto type. The static from methods delegate to the Companion, which looks
 * a kind up either by the proto's number or by the proto constant itself. Both lookups scan
 * values() in declaration order and return the first match. getValue runs the number lookup in
 * reverse.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.api.GameType;

public enum GameKind {

    RESERVED_FIELD_0(GameType.ReservedField0, 1),
    PINGS(GameType.Pings, 1),
    HI_HI(GameType.Hihi, 1),
    KARAOKE(GameType.Karaoke, 2),
    PICK_ME(GameType.PickMe, 3),
    UNO(GameType.Uno, 2),
    WORD_RACE(GameType.WordRace, 2),
    HEADS_UP(GameType.HeadsUp, 2),
    TRIVIA(GameType.Trivia, 1),
    APPLES(GameType.Apples, 3),
    QUICK_DRAW(GameType.QuickDraw, 2),
    LIVE_EVENT(GameType.LiveEvent, 1),
    MAGIC_EIGHT_BALL(GameType.MagicEightBall, 2),
    UNKNOWN(null, 0);

    /**
     * Set in the constructor from the class's simple name, and none of the constants has a body,
     * so every constant holds the same tag.
     */
    private final String TAG;
    private final GameType gameTypeProto;
    private final int minPlayersCount;

    public final String getGameNameString() {
        return ViewExtensions.gameNameOf(this);
    }

    public final int getValue() {
        GameType $this$value = gameTypeProto;
        // UNKNOWN has no proto, so it yields -1; every other kind yields its proto's number.
        return $this$value != null ? $this$value.getNumber() : -1;
    }

    public final GameType getGameTypeProto() {
        return gameTypeProto;
    }

    public final int getMinPlayersCount() {
        return minPlayersCount;
    }

    public final String getTAG() {
        return TAG;
    }

    GameKind(GameType gameTypeProto, int minPlayersCount) {
        this.gameTypeProto = gameTypeProto;
        this.minPlayersCount = minPlayersCount;
        String str = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(str, "javaClass.simpleName");
        this.TAG = str;
    }

    public static final GameKind from(int value) {
        return Companion.fromValue(value);
    }

    public static final GameKind from(GameType gameTypeProto) {
        return Companion.fromProto(gameTypeProto);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The null check skips UNKNOWN during the scan, so any value that matches no proto number,
         * such as -1, ends in the UNKNOWN fallback.
         */
        public final GameKind fromValue(int value) {
            GameKind gameKind = null;
            for (GameKind it : GameKind.values()) {
                GameType gameTypeProto = it.getGameTypeProto();
                if (gameTypeProto != null && gameTypeProto.getNumber() == value) {
                    gameKind = it;
                    break;
                }
            }
            return gameKind != null ? gameKind : GameKind.UNKNOWN;
        }

        public final GameKind fromProto(GameType gameTypeProto) {
            // Throws on a null argument; any constant that no kind holds falls through to UNKNOWN.
            Intrinsics.checkNotNullParameter(gameTypeProto, "gameTypeProto");
            for (GameKind it : GameKind.values()) {
                if (it.getGameTypeProto() == gameTypeProto) {
                    return it;
                }
            }
            return GameKind.UNKNOWN;
        }
    }
}
