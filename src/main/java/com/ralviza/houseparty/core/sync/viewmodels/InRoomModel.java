/*
 * Immutable snapshot of the room a user is in, built from a stored RealmUserPresence or from a
 * parcel, with every path passing through the main constructor. The presence constructor
 * null-checks the presence and its room id, color and creation date, turns the stored state
 * integers into a set of InRoomStateType, and boxes the game type. Equality and hashCode cover all
 * ten fields, with the hash recomputed on each call, and getId returns the room id. writeToParcel
 * and InRoomModelCreator share a fixed field order: the state set goes as a count plus enum names,
 * and the game type as a presence flag plus a value.
 */
package com.ralviza.houseparty.core.sync.viewmodels;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.IdentifiedBase;
import unnamed.InRoomStateType;
import io.realm.RealmList;
import kotlin.collections.CollectionsKt;

@SuppressLint("ParcelCreator")
public final class InRoomModel extends IdentifiedBase implements Parcelable {

    /**
     * Public CREATOR field that the platform looks up when unparceling this class.
     */
    public static final Parcelable.Creator<InRoomModel> CREATOR = new InRoomModelCreator();

    @Nullable
    public final String roomId;
    @Nullable
    public final String roomColor;
    @Nullable
    public final Date roomCreatedAt;
    public final boolean isLocked;
    public final boolean isOnPhone;
    /**
     * Non-null set of states; hasState is the membership test on it.
     */
    @NonNull
    public final Set<InRoomStateType> inRoomStates;
    /**
     * Boxed so it can be null: the presence constructor always supplies a value, and a parcel
     * restores null when its flag is 0.
     */
    @Nullable
    public final Integer gameTypeValue;
    @Nullable
    public final String gameContentId;
    @Nullable
    public final String screenSharingApplicationName;
    @Nullable
    public final String screenSharingApplicationIcon;

    public InRoomModel(
            String id,
            @Nullable String color,
            @Nullable Date createdAt,
            boolean isLocked,
            boolean isOnPhone,
            @NonNull Set<? extends InRoomStateType> inRoomStates,
            @Nullable Integer gameTypeValue,
            @Nullable String gameContentId,
            @Nullable String screenSharingApplicationName,
            @Nullable String screenSharingApplicationIcon) {
        // id, color, createdAt and inRoomStates are checked by Intrinsics before assignment even though
        // only the states are marked non-null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(inRoomStates, "inRoomStates");
        this.roomId = id;
        this.roomColor = color;
        this.roomCreatedAt = createdAt;
        this.isLocked = isLocked;
        this.isOnPhone = isOnPhone;
        // The cast only narrows the wildcard type; the caller's set is stored as is, not copied.
        this.inRoomStates = (Set<InRoomStateType>) inRoomStates;
        this.gameTypeValue = gameTypeValue;
        this.gameContentId = gameContentId;
        this.screenSharingApplicationName = screenSharingApplicationName;
        this.screenSharingApplicationIcon = screenSharingApplicationIcon;
    }

    public final boolean hasState(@NonNull InRoomStateType state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return inRoomStates.contains(state);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same instance is equal; otherwise the other object must be an InRoomModel matching
        // all ten fields, and Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof InRoomModel) {
                InRoomModel inRoomModel = (InRoomModel) other;
                if (!Intrinsics.areEqual(roomId, inRoomModel.roomId)
                        || !Intrinsics.areEqual(roomColor, inRoomModel.roomColor)
                        || !Intrinsics.areEqual(roomCreatedAt, inRoomModel.roomCreatedAt)
                        || isLocked != inRoomModel.isLocked
                        || isOnPhone != inRoomModel.isOnPhone
                        || !Intrinsics.areEqual(inRoomStates, inRoomModel.inRoomStates)
                        || !Intrinsics.areEqual(gameTypeValue, inRoomModel.gameTypeValue)
                        || !Intrinsics.areEqual(gameContentId, inRoomModel.gameContentId)
                        || !Intrinsics.areEqual(
                        screenSharingApplicationName, inRoomModel.screenSharingApplicationName)
                        || !Intrinsics.areEqual(screenSharingApplicationIcon,
                        inRoomModel.screenSharingApplicationIcon)) {
                    return false;
                };
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getId() {
        return roomId;
    }

    @Override
    public int hashCode() {
        // Folds the same ten fields that equals compares, multiplying by 31 at each step, with 0
        // for a null field and 1 or 0 for a boolean; nothing is cached, so each call recomputes
        // it.
        int result = roomId != null? roomId.hashCode() : 0;
        result = result * 31 + (roomColor != null ? roomColor.hashCode() : 0);
        result = result * 31 + (roomCreatedAt != null ?  roomCreatedAt.hashCode(): 0);
        result = result * 31 + (isLocked ? 1 : 0);
        result = result * 31 + (isOnPhone ? 1 : 0);
        result = result * 31 + (inRoomStates != null ? inRoomStates.hashCode() : 0);
        result = result * 31 + (gameTypeValue != null ? gameTypeValue.hashCode() : 0);
        result = result * 31 + (gameContentId != null ? gameContentId.hashCode() : 0);
        result = result * 31 + (screenSharingApplicationName != null ?
                screenSharingApplicationName.hashCode() : 0);
        return result * 31 + (
                screenSharingApplicationIcon != null ? screenSharingApplicationIcon
                        .hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return
                new StringBuilder().append("InRoomModel(id=").append(roomId).append(", color=")
                        .append(roomColor).append(", createdAt=").append(roomCreatedAt)
                        .append(", isLocked=").append(isLocked).append(", isOnPhone=")
                        .append(isOnPhone)
                        .append(", inRoomStates=").append(inRoomStates).append(", gameTypeValue=")
                        .append(gameTypeValue).append(", gameContentId=").append(gameContentId)
                        .append(", screenSharingApplicationName=")
                        .append(screenSharingApplicationName)
                        .append(", screenSharingApplicationIcon=")
                        .append(screenSharingApplicationIcon).append(")").toString();
    }

    // Arguments are evaluated left to right, so the presence is checked before any value is read.
    public InRoomModel(@NonNull RealmUserPresence realmUserPresence) {
        // The room id, color and creation date must be non-null in the presence, or construction
        // fails before the main constructor runs; the other fields are taken as they are.
        this(checkValue(checkPresence(realmUserPresence).getRoomId(), "realmUserPresence.roomId"),
                checkValue(realmUserPresence.getRoomColor(), "realmUserPresence.roomColor"),
                checkValue(realmUserPresence.getRoomCreatedAt(), "realmUserPresence.roomCreatedAt"),
                realmUserPresence.getRoomIsLocked(),
                realmUserPresence.isOnPhone(),
                toInRoomStates(realmUserPresence.getInRoomStates()),
                Integer.valueOf(
                        realmUserPresence.getGameTypeInt()),
                realmUserPresence
                        .getGameContentId(),
                realmUserPresence
                        .getScreenSharingApplicationName(),
                realmUserPresence
                        .getScreenSharingApplicationIcon());
    }

    /**
     * Throws if the presence is null; returning it lets the check sit inline in the this(...)
     * argument list.
     */
    private static RealmUserPresence checkPresence(RealmUserPresence realmUserPresence) {
        Intrinsics.checkNotNullParameter(realmUserPresence, "realmUserPresence");
        return realmUserPresence;
    }

    /**
     * Throws, naming the given expression, when the value is null, and otherwise passes the value
     * through, so each field check fits in an argument position.
     */
    private static <T> T checkValue(T value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    /**
     * Maps each stored integer through InRoomStateType.fromValue and collects the results into a
     * set, so values [a, a, b] yield at most two states.
     */
    private static Set<InRoomStateType> toInRoomStates(RealmList inRoomStateValues) {
        Intrinsics.checkNotNullExpressionValue(inRoomStateValues, "realmUserPresence.inRoomStates");
        // Presizes the list to the collection's size; 10 is only the fallback when no size is
        // known.
        Collection states = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(inRoomStateValues, 10));
        for (Integer value : (RealmList<Integer>) inRoomStateValues) {
            InRoomStateType.Companion companion = InRoomStateType.Companion;
            // A null element in the stored list fails here, before fromValue is called.
            Intrinsics.checkNotNullExpressionValue(value, "it");
            states.add(companion.fromValue(value));
        }
        // toSet drops duplicates and keeps the order in which states were first seen.
        return CollectionsKt.toSet(states);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(roomId);
        parcel.writeString(roomColor);
        // The date goes through Java serialization, which carries a null value as well.
        parcel.writeSerializable(roomCreatedAt);
        parcel.writeInt(isLocked ? 1 : 0);
        parcel.writeInt(isOnPhone ? 1 : 0);
        Collection<InRoomStateType> states = inRoomStates;
        // States go as a count followed by each constant's name, and the creator resolves the
        // names with Enum.valueOf, so the writing and reading sides must share the same constant
        // names.
        parcel.writeInt(states.size());
        for (InRoomStateType state : states) {
            parcel.writeString(state.name());
        }

        Integer value = gameTypeValue;
        // A 1 or 0 flag comes before the game type so that null can be told apart from any int
        // value; for example, 7 is written as 1, 7 and null as 0.
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(gameContentId);
        parcel.writeString(screenSharingApplicationName);
        parcel.writeString(screenSharingApplicationIcon);
    }

    public static final class InRoomModelCreator implements Parcelable.Creator<InRoomModel> {
        public InRoomModel createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String id = in.readString();
            String color = in.readString();
            Date createdAt = (Date) in.readSerializable();
            boolean isLocked = in.readInt() != 0;
            boolean isOnPhone = in.readInt() != 0;
            int stateCount = in.readInt();
            // LinkedHashSet keeps the states in the order they were written.
            Set states = new LinkedHashSet(stateCount);

            for (int index = 0; index < stateCount; ++index) {
                String stateName = in.readString();
                // Enum.valueOf throws IllegalArgumentException for a name the enum does not have.
                InRoomStateType state = Enum.valueOf(InRoomStateType.class, stateName);
                states.add(state);
            }

            // The flag is read first and the value only when the flag is nonzero, matching the 1,
            // value or 0 layout; a 0 flag yields null.
            Integer gameTypeValue = in.readInt() != 0 ? in.readInt() : null;

            // The three trailing readString calls run left to right, giving game content id,
            // application name and icon in their written order; the constructor then rechecks id,
            // color and createdAt, so a parcel holding null for any of them fails here.
            return new InRoomModel(id, color, createdAt, isLocked, isOnPhone,
                    (Set<? extends InRoomStateType>) states, gameTypeValue, in.readString(),
                    in.readString(), in.readString());
        }

        public InRoomModel[] newArray(int size) {
            return new InRoomModel[size];
        }
    }

}
