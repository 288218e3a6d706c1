/*
 * Immutable PlayerUpdate value listing the users a player received pings and pongs from. Every
 * flag method it overrides returns false. toGameViewState passes the object to the static
 * PlayerUpdate.toGameViewState. Equality, hashing and toString use both lists, in the style of a
 * Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

public final class ReceivedPingsModel implements PlayerUpdate {
    public final List<PublicUserModel> receivedPingsFrom;
    public final List<PublicUserModel> receivedPongsFrom;

    public ReceivedPingsModel() {
        // The no-argument form starts with two empty lists from Collections.emptyList, which
        // cannot be modified.
        this(java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }

    @Override // unnamed.PlayerUpdate
    public GameViewState toGameViewState() {
        // Conversion is delegated to PlayerUpdate.
        return PlayerUpdate.toGameViewState(this);
    }

    public ReceivedPingsModel(List<? extends PublicUserModel> receivedPingsFrom, List<? extends PublicUserModel> receivedPongsFrom) {
        Intrinsics.checkNotNullParameter(receivedPingsFrom, "receivedPingsFrom");
        Intrinsics.checkNotNullParameter(receivedPongsFrom, "receivedPongsFrom");
        // The lists are stored as given, with no copy, so later changes made by the caller show
        // through. The cast only narrows the wildcard element type.
        this.receivedPingsFrom = (List<PublicUserModel>) receivedPingsFrom;
        this.receivedPongsFrom = (List<PublicUserModel>) receivedPongsFrom;
    }

    @Override // unnamed.PlayerUpdate
    public boolean isHidden() {
        return false;
    }

    @Override // unnamed.PlayerUpdate
    public boolean shouldDisableUserSheet() {
        return false;
    }

    @Override // unnamed.PlayerUpdate
    public boolean requiresForcedAudioRecording() {
        return false;
    }

    @Override // unnamed.PlayerUpdate
    public boolean disablesRoomViewVideo() {
        return false;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReceivedPingsModel) {
                ReceivedPingsModel receivedPingsModel = (ReceivedPingsModel) obj;
                // The models are equal only when both pairs of lists are equal under List.equals,
                // that is, element by element in order.
                if (!Intrinsics.areEqual(this.receivedPingsFrom, receivedPingsModel.receivedPingsFrom) || !Intrinsics.areEqual(this.receivedPongsFrom, receivedPingsModel.receivedPongsFrom)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.PlayerUpdate
    public boolean shouldConfirmLeavingRoom() {
        return false;
    }

    @Override // unnamed.PlayerUpdate
    public boolean shouldPreventSwiping() {
        return false;
    }

    @Override // unnamed.PlayerUpdate
    public boolean isGameInProgress() {
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        List<PublicUserModel> list = this.receivedPingsFrom;
        int hashCode = list != null ? list.hashCode() : 0;
        List<PublicUserModel> list2 = this.receivedPongsFrom;
        // Combines the two list hashes as 31 times the pings hash plus the pongs hash, using the
        // same fields as equals.
        return (hashCode * 31) + (list2 != null ? list2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints as Model(receivedPingsFrom=[...], receivedPongsFrom=[...]); the prefix is Model,
        // not the class name.
        return GeneralUtils.appendObjectAndBuild(GeneralUtils.newStringBuilderWithString("Model(receivedPingsFrom=").append(this.receivedPingsFrom).append(", receivedPongsFrom="), this.receivedPongsFrom, ")");
    }
}
