package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Map;

/**
 * A user in a room with the games they can play there, as the games discovery gathers them from the
 * room's participants and their game messages.
 */
public final class GamesPlayerModel {
    public final PublicUserModel publicUser;
    public final Map<GameKind, InRoomGamePlayer.Availability> games;
    public final String roomId;
    public final String playerId;

    /** Bit 8 of the mask takes the player id from the user, as InRoomGamePlayer does. */
    public GamesPlayerModel(PublicUserModel publicUser, Map<GameKind, InRoomGamePlayer.Availability> games, String roomId, String playerId, int mask) {
        this.publicUser = publicUser;
        this.games = games;
        this.roomId = roomId;
        this.playerId = (mask & 8) != 0 ? publicUser.id : playerId;
    }
}
