package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view of UserStatusResponse; shared by the message and its Builder.
 */
public interface UserStatusResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:party.stella.proto.api.UserStatusResponse)
    MessageOrBuilder {

        /**
         * @return The inLockedRoom.
         */
        boolean getInLockedRoom();

        /**
         * @return The userId.
         */
        String getUserId();
        /**
         * @return The bytes for userId.
         */
        ByteString getUserIdBytes();

        /**
         * @return Whether the userStatus field is set.
         */
        boolean hasUserStatus();
        /**
         * @return The userStatus.
         */
        UserStatus getUserStatus();
        UserStatusOrBuilder getUserStatusOrBuilder();

        /**
         * Whether the user is online
         *
         * @return The isOnline.
         */
        boolean getIsOnline();

        /**
         * @return A list containing the inUnlockedRooms.
         */
        List<String>
        getInUnlockedRoomsList();
        /**
         * @return The count of inUnlockedRooms.
         */
        int getInUnlockedRoomsCount();
        /**
         * @param index The index of the element to return.
         * @return The inUnlockedRooms at the given index.
         */
        String getInUnlockedRooms(int index);
        /**
         * @param index The index of the value to return.
         * @return The bytes of the inUnlockedRooms at the given index.
         */
        ByteString
        getInUnlockedRoomsBytes(int index);
    }
