/*
 * Read access to an in-room status: an id, an optional creation time, a list of state
 * descriptions, phone, lock and stranger flags, a state, the ids of friends in the room, and a
 * color.
 */
package party.stella.proto.api;

public interface InRoomStatusOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getId();
  com.google.protobuf.ByteString
      getIdBytes();

  boolean hasCreatedAt();
  com.google.protobuf.Timestamp getCreatedAt();
  com.google.protobuf.TimestampOrBuilder getCreatedAtOrBuilder();

  java.util.List<InRoomStateDesc> 
      getStatesList();
  InRoomStateDesc getStates(int index);
  int getStatesCount();
  java.util.List<? extends InRoomStateDescOrBuilder> 
      getStatesOrBuilderList();
  InRoomStateDescOrBuilder getStatesOrBuilder(
      int index);

  boolean getIsOnPhone();

  /**
   * The same state in raw and enum form; the int form can hold numbers that InRoomState.forNumber
   * does not map.
   */
  int getStateValue();
  InRoomState getState();

  java.util.List<String>
      getFriendsInRoomList();
  int getFriendsInRoomCount();
  String getFriendsInRoom(int index);
  com.google.protobuf.ByteString
      getFriendsInRoomBytes(int index);

  String getColor();
  com.google.protobuf.ByteString
      getColorBytes();

  boolean getIsLocked();

  boolean getIsStrangerDanger();
}
