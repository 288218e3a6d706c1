package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can read fields from either
 * without building first.
 */
public interface NotesMarkAsReadRequestOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>string from_user_id = 1;</code>
     *
     * @return The fromUserId.
     */
    String getFromUserId();

    /**
     * <code>string from_user_id = 1;</code>
     *
     * @return The bytes for fromUserId.
     */
    ByteString
    getFromUserIdBytes();

    /**
     * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
     *
     * @return Whether the lastReadTs field is set.
     */
    boolean hasLastReadTs();

    /**
     * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
     *
     * @return The lastReadTs.
     */
    Timestamp getLastReadTs();

    /**
     * <code>.google.protobuf.Timestamp last_read_ts = 2;</code>
     */
    TimestampOrBuilder getLastReadTsOrBuilder();
}
