/*
 * Immutable value for one player in a room game: the public user, their availability, their game
 * entitlements and an id. equals and hashCode both use all four fields, so players with equal
 * fields compare equal and hash alike, and toString lists the same fields. The constructor's int
 * mask decides where the id comes from. The static helpers turn a list of players into lists of
 * public users or pick out the current user.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.GameEntitlement;

import java.util.List;

public final class InRoomGamePlayer extends IdentifiedBase {
    public final PublicUserModel publicUser;
    public final Availability availability;
    public final List<GameEntitlement> entitlements;
    public final String id;

    /**
     * The trailing int is a flag mask rather than data. For example, i = 8 ignores the id argument
     * and uses publicUser.id, while i = 0 keeps the id argument.
     */
    public InRoomGamePlayer(PublicUserModel publicUser, Availability availability, List entitlements, String id, int i) {
        String resolvedId;
        // Bit 8 of the mask selects the default id taken from the public user.
        if ((i & 8) != 0) {
            resolvedId = publicUser.id;
            Intrinsics.checkNotNullExpressionValue(resolvedId, "publicUser.id");
        } else {
            resolvedId = id;
        }
        // A null id argument with the flag clear fails the last of these checks under the name
        // "id". A null publicUser.id with the flag set already fails the check above.
        Intrinsics.checkNotNullParameter(publicUser, "publicUser");
        Intrinsics.checkNotNullParameter(availability, "availability");
        Intrinsics.checkNotNullParameter(entitlements, "entitlements");
        Intrinsics.checkNotNullParameter(resolvedId, "id");
        this.publicUser = publicUser;
        this.availability = availability;
        this.entitlements = entitlements;
        this.id = resolvedId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InRoomGamePlayer) {
                InRoomGamePlayer inRoomGamePlayer = (InRoomGamePlayer) obj;
                // Intrinsics.areEqual treats two nulls as equal, and the entitlements are compared
                // element by element through List.equals.
                if (Intrinsics.areEqual(this.publicUser, inRoomGamePlayer.publicUser) && Intrinsics.areEqual(this.availability, inRoomGamePlayer.availability) && Intrinsics.areEqual(this.entitlements, inRoomGamePlayer.entitlements) && Intrinsics.areEqual(this.id, inRoomGamePlayer.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        PublicUserModel buddyModel = this.publicUser;
        int i = 0;
        // Combines the four fields in the order equals compares them, multiplying by 31 between
        // steps; a null field counts as 0.
        int hashCode = (buddyModel != null ? buddyModel.hashCode() : 0) * 31;
        Availability availability2 = this.availability;
        int hashCode2 = (hashCode + (availability2 != null ? availability2.hashCode() : 0)) * 31;
        List<GameEntitlement> list = this.entitlements;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        String str = this.id;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = GeneralUtils.newStringBuilder("InRoomGamePlayer(publicUser=");
        sb.append(this.publicUser);
        sb.append(", availability=");
        sb.append(this.availability);
        sb.append(", entitlements=");
        sb.append(this.entitlements);
        sb.append(", id=");
        return GeneralUtils.appendTwoStringsAndBuild(sb, this.id, ")");
    }

    /** The public users of these players. */
    public static List<PublicUserModel> publicUsers(List<InRoomGamePlayer> players) {
        List<PublicUserModel> users = new java.util.ArrayList<>();
        // Keeps the players' order. An empty list gives an empty list, and players sharing a user
        // give duplicates.
        for (InRoomGamePlayer player : players) users.add(player.publicUser);
        return users;
    }

    /** The public users of the players who are READY to play. */
    public static List<PublicUserModel> readyUsers(List<InRoomGamePlayer> players) {
        List<PublicUserModel> users = new java.util.ArrayList<>();
        for (InRoomGamePlayer player : players) {
            // Identity comparison is enough for enum constants; players in any other state are
            // skipped.
            if (player.availability == Availability.READY) users.add(player.publicUser);
        }
        return users;
    }

    /** The current user among these players, or null when not playing. */
    public static PublicUserModel currentUser(List<InRoomGamePlayer> players) {
        for (InRoomGamePlayer player : players) {
            // Returns the first player whose user is marked as self, so when several players are
            // marked, the earliest in the list wins.
            if (player.publicUser.isSelf) return player.publicUser;
        }
        return null;
    }

    /**
     * READY is the only constant the helpers here test.
     */
    public enum Availability {
        CONTACTING,
        READY,
        THEY_NEED_TO_UPGRADE,
        YOU_NEED_TO_UPGRADE,
        DISABLED_ON_PLATFORM,
        UNKNOWN
    }
}
