package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the RoomSession message and its builder. String ids read as empty when
 * unset, and the users list is empty rather than null when there are no users; getUsers throws for
 * an index outside 0 to getUsersCount minus one.
 */
public interface RoomSessionOrBuilder extends
	MessageOrBuilder {

    /**
     * <pre>
     * the ID of the room session
     * </pre>
     *
     * @return The id.
     */
    String getId();
    /**
     * <pre>
     * the ID of the room session
     * </pre>
     *
     * @return The bytes for id.
     */
    ByteString
        getIdBytes();

    /**
     * <pre>
     * the ID of the room
     * </pre>
     *
     * @return The roomId.
     */
    String getRoomId();
    /**
     * <pre>
     * the ID of the room
     * </pre>
     *
     * @return The bytes for roomId.
     */
    ByteString
        getRoomIdBytes();

    /**
     * <pre>
     * the list of users in the room session
     * </pre>
     */
    List<PublicUser>
        getUsersList();
    /**
     * <pre>
     * the list of users in the room session
     * </pre>
     */
    PublicUser getUsers(int index);
    /**
     * <pre>
     * the list of users in the room session
     * </pre>
     */
    int getUsersCount();
    /**
     * <pre>
     * the list of users in the room session
     * </pre>
     */
    List<? extends PublicUserOrBuilder>
        getUsersOrBuilderList();
    /**
     * <pre>
     * the list of users in the room session
     * </pre>
     */
    PublicUserOrBuilder getUsersOrBuilder(
            int index);

    /**
     * @return The enum numeric value on the wire for videoTech.
     */
    int getVideoTechValue();
    /**
     * @return The videoTech.
     */
    VideoTech getVideoTech();

    /**
     * <pre>
     * deprecated
     * </pre>
     *
     * @return Whether the tokbox field is set.
     */
    @Deprecated boolean hasTokbox();
    /**
     * <pre>
     * deprecated
     * </pre>
     *
     * @return The tokbox.
     */
    @Deprecated TokboxEndpoint getTokbox();
    /**
     * <pre>
     * deprecated
     * </pre>
     */
    @Deprecated TokboxEndpointOrBuilder
        getTokboxOrBuilder();

    /**
     * <pre>
     * the timestamp of when the room session was created
     * </pre>
     *
     * @return Whether the createdAt field is set.
     */
    boolean hasCreatedAt();
    /**
     * <pre>
     * the timestamp of when the room session was created
     * </pre>
     *
     * @return The createdAt.
     */
    Timestamp getCreatedAt();
    /**
     * <pre>
     * the timestamp of when the room session was created
     * </pre>
     */
    TimestampOrBuilder getCreatedAtOrBuilder();

    /**
     * @return The secretVersion.
     */
    int getSecretVersion();

    /**
     * <pre>
     * the latest ticket string
     * </pre>
     *
     * @return Whether the latestTicketString field is set.
     */
    boolean hasLatestTicketString();
    /**
     * <pre>
     * the latest ticket string
     * </pre>
     *
     * @return The latestTicketString.
     */
    StringValue getLatestTicketString();
    /**
     * <pre>
     * the latest ticket string
     * </pre>
     */
    StringValueOrBuilder getLatestTicketStringOrBuilder();

    /**
     * @return Whether the includedJoins field is set.
     */
    boolean hasIncludedJoins();
    /**
     * @return The includedJoins.
     */
    JoinMask getIncludedJoins();
    /**
     * Returns the JoinMask or its builder without copying it; use hasIncludedJoins to tell whether
     * the field was set.
     */
    JoinMaskOrBuilder getIncludedJoinsOrBuilder();

    /**
     * @return Whether the mediaServer field is set.
     */
    boolean hasMediaServer();
    /**
     * @return The mediaServer.
     */
    Common.MediaServerEndpoint getMediaServer();
    /**
     * mediaServer belongs to the endpoint oneof together with the deprecated tokbox field, so
     * setting one clears the other; getEndpointCase shows which one is set.
     */
    Common.MediaServerEndpointOrBuilder getMediaServerOrBuilder();

    // which endpoint field is set
    RoomSession.EndpointCase getEndpointCase();
}
