/*
 * Compares two users by whether each is among the participants of the room entry in a shared
 * holder, reading the holder on every call so it sees whatever entry the caller stored there
 * before sorting.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Comparator;
import java.util.List;

public final class FriendOrderComparator<T> implements Comparator<T> {
    public final Ref.ObjectRef<MessageListItem.Room> holder;

    public FriendOrderComparator(Ref.ObjectRef<MessageListItem.Room> objectRef) {
        this.holder = objectRef;
    }

    // Users who are in the current room come first.
    @Override
    public final int compare(T t, T t2) {
        // Both flags default to FALSE, so with no room entry or no participant list every pair
        // ties and the next comparator decides.
        Boolean firstInRoom = Boolean.FALSE;
        PublicUserModel second = (PublicUserModel) t2;
        MessageListItem.Room roomItem = this.holder.element;
        List<PublicUserModel> participants;
        Boolean secondInRoom;
        if (roomItem != null && (participants = roomItem.participants) != null) {
            secondInRoom = participants.contains(second);
        } else {
            secondInRoom = firstInRoom;
        }
        PublicUserModel first = (PublicUserModel) t;
        MessageListItem.Room firstRoomItem = this.holder.element;
        if (firstRoomItem != null) {
            List<PublicUserModel> firstRoomParticipants = firstRoomItem.participants;
            if (firstRoomParticipants != null) {
                firstInRoom = firstRoomParticipants.contains(first);
            }
        }
        // The second user's flag is passed first, reversing false-before-true so that a
        // participant compares as smaller.
        return ViewExtensions.compareValues(secondInRoom, firstInRoom);
    }
}
