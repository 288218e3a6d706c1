/*
 * Pairs a public user with that user's availability per game kind, a room id, and an id that
 * defaults to the user's own id. equals, hashCode and toString all cover these four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Map;

public final class GamesPlayer extends IdentifiedBase {
    public final PublicUserModel publicUser;
    public final Map<GameKind, InRoomGamePlayer.Availability> games;
    public final String roomId;
    public final String id;

    /**
     * The mask marks which arguments were left out, and only bit value 8 is read here. For
     * example, mask 8 ignores the id argument and takes publicUser.id, while mask 0 uses the id as
     * given.
     */
    public GamesPlayer(PublicUserModel publicUser, Map games, String roomId, String id, int mask) {
        super();
        String resolvedId;
        // Bit 3 of the mask means no id was passed: take it from the public user.
        if ((mask & 8) != 0) {
            resolvedId = publicUser.id;
            Intrinsics.checkNotNullExpressionValue(resolvedId, "publicUser.id");
        } else {
            resolvedId = id;
        }
        // Every value, including the resolved id, is checked only after the id is resolved, so a
        // null id argument fails only when bit 8 is clear.
        Intrinsics.checkNotNullParameter(publicUser, "publicUser");
        Intrinsics.checkNotNullParameter(games, "games");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(resolvedId, "id");
        this.publicUser = publicUser;
        this.games = games;
        this.roomId = roomId;
        this.id = resolvedId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GamesPlayer) {
                GamesPlayer other = (GamesPlayer) o;
                if (Intrinsics.areEqual(publicUser, other.publicUser) && Intrinsics.areEqual(games, other.games)
                        && Intrinsics.areEqual(roomId, other.roomId) && Intrinsics.areEqual(id, other.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        PublicUserModel publicUser = this.publicUser;
        // Each field's hash is added and the running sum multiplied by 31, with null counting as
        // 0. The id is added last, with no further multiply.
        int result = (publicUser != null ? publicUser.hashCode() : 0) * 31;
        Map<GameKind, InRoomGamePlayer.Availability> games = this.games;
        int result1 = (result + (games != null ? games.hashCode() : 0)) * 31;
        String roomId = this.roomId;
        int result2 = (result1 + (roomId != null ? roomId.hashCode() : 0)) * 31;
        String id = this.id;
        return result2 + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return GeneralUtils.appendTwoStringsAndBuild(GeneralUtils.newStringBuilderWithString("GamesPlayer(publicUser=")
                        .append(publicUser).append(", games=").append(games).append(", roomId=").append(roomId).append(", id="), id,
                ")");
    }
}
