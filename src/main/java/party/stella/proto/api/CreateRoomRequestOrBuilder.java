package party.stella.proto.api;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

/**
 * Read-only view of CreateRoomRequest. The two bools have no presence bit, but house_id is a
 * wrapper message, so it can be unset as well as set to an empty string.
 */
public interface CreateRoomRequestOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>bool join = 1;</code>
     *
     * @return The join.
     */
    boolean getJoin();

    /**
     * <code>bool locked = 2;</code>
     *
     * @return The locked.
     */
    boolean getLocked();

    /**
     * <code>google.protobuf.StringValue house_id = 3;</code>
     *
     * @return Whether the houseId field is set.
     */
    boolean hasHouseId();

    /**
     * <code>google.protobuf.StringValue house_id = 3;</code>
     *
     * @return The houseId.
     */
    StringValue getHouseId();

    /**
     * <code>google.protobuf.StringValue house_id = 3;</code>
     */
    StringValueOrBuilder getHouseIdOrBuilder();
}
