/*
 * Describes how to start an Uno game. The constructor turns PublicUserModel players into proto
 * Player messages, chooses a deck and a starting hand size, and always sets the leave timeout to 1
 * second. Its defaults bitmask swaps in default values for chosen arguments. equals, hashCode and
 * toString all cover the same five fields, so instances behave as values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import party.stella.proto.client.Client;

public final class UnoStartParams extends NamedTypedItem {
    public final String gameId;
    /**
     * Time in seconds before a player is considered to have left the room.
     */
    public final double leftRoomTimeoutSeconds;
    public final List<Client.UnoGame.Player> players;
    public final List<Client.UnoGame.Card> deck;
    public final int cardCountPerHandOnStart;

    /**
     * players is a raw list whose elements must be PublicUserModel. Example: defaults 12 (8 | 4)
     * keeps the given gameId and copy flag but uses a 7-card hand and a new shuffled deck;
     * defaults 0 takes every argument as given.
     */
    public UnoStartParams(String gameId,
                          List players,
                          List deck,
                          int cardCountPerHandOnStart,
                          boolean copyPlayers,
                          int defaults) {
        super(GameKind.UNO, null, null);
        // Bits of "defaults" select default values: 8 for the hand size, 0x10 for copying the players.
        if ((defaults & 8) != 0) {
            cardCountPerHandOnStart = 7;
        }
        boolean copy = (defaults & 0x10) != 0 ? true : copyPlayers;
        if (copy) {
            players = ViewExtensions.copyList(players);
        }
        // Each source player yields one proto Player in the same order, so the result matches the
        // players argument in size.
        ArrayList<Client.UnoGame.Player> playerList = new ArrayList<>(ViewExtensions.sizeOrDefault(players, 10));
        // An element that is not a PublicUserModel throws ClassCastException here.
        for (PublicUserModel publicUserModel : (List<PublicUserModel>) players) {
            final Client.UnoGame.Player.Builder builder = Client.UnoGame.Player.newBuilder();
            builder.setId(publicUserModel.id);
            builder.setFullName(publicUserModel.fullName);
            // Players without an avatar get no avatar id set on their proto Player.
            if (publicUserModel.hasAvatar()) {
                builder.setAvatarId(ViewExtensions.parseAvatarId(publicUserModel.avatarId));
            }
            playerList.add(builder.build());
        }
        // These masked bits select the default game id and deck. The timeout below is set the
        // same way whatever the bits are.
        int useDefaultGameId = defaults & 1;
        int useDefaultDeck = defaults & 4;
        this.gameId = useDefaultGameId != 0 ? null : gameId;
        this.leftRoomTimeoutSeconds = 1.0;
        this.players = playerList;
        // The default deck, built fresh from Companion and shuffled, serves for bit 4 or a null deck argument.
        if (useDefaultDeck != 0 || deck == null) {
            this.deck = ViewExtensions.shuffled(UnoRules.buildDeck(Companion));
        } else {
            this.deck = deck;
        }
        this.cardCountPerHandOnStart = cardCountPerHandOnStart;
    }

    public String getGameId() {
        return gameId;
    }

    @Override
    public boolean equals(Object o) {
        // The timeout is compared with Double.compare, so two NaN timeouts count as equal, while
        // 0.0 and -0.0 differ.
        if (this != o) {
            if (o instanceof UnoStartParams) {
                UnoStartParams other = (UnoStartParams) o;
                if (Objects.equals(gameId, other.gameId)
                        && Double.compare(leftRoomTimeoutSeconds, other.leftRoomTimeoutSeconds) == 0
                        && Objects.equals(players, other.players)
                        && Objects.equals(deck, other.deck)
                        && cardCountPerHandOnStart == other.cardCountPerHandOnStart) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String gameId = this.gameId;
        // Fields are folded in with multiplier 31 in the order equals checks them, so equal
        // instances get equal hash codes; a null gameId, players or deck adds 0.
        int result = ((gameId != null ? gameId.hashCode() : 0) * 31 + Double.hashCode(leftRoomTimeoutSeconds)) * 31;
        List<Client.UnoGame.Player> players = this.players;
        int result1 = (result + (players != null ? players.hashCode() : 0)) * 31;
        List<Client.UnoGame.Card> deck = this.deck;
        return (result1 + (deck != null ? deck.hashCode() : 0)) * 31 + cardCountPerHandOnStart;
    }

    @Override
    public String toString() {
        return GeneralUtils.appendAndClose(GeneralUtils.newBuilder("UnoStartParams(gameId=").append(gameId)
                .append(", leftRoomTimeoutSeconds=").append(leftRoomTimeoutSeconds)
                .append(", players=").append(players).append(", deck=").append(deck)
                .append(", cardCountPerHandOnStart="), cardCountPerHandOnStart, ")");
    }

    public static final UnoStartParamsCompanion Companion = new UnoStartParamsCompanion(null);

    public final static class UnoStartParamsCompanion {
        public UnoStartParamsCompanion(DefaultConstructorMarker marker) {}
    }
}
