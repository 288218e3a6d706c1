/*
 * Read access to an interaction between two users. It holds optional full sender and receiver
 * records, with their string ids kept alongside. It also holds the interaction type as a number or
 * an enum, an optional time and optional included joins.
 */
package party.stella.proto.api;

public interface InteractionOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  boolean hasFromUser();
  PublicUser getFromUser();
  PublicUserOrBuilder getFromUserOrBuilder();

  boolean hasToUser();
  PublicUser getToUser();
  PublicUserOrBuilder getToUserOrBuilder();

  int getInteractionTypeValue();
  InteractionType getInteractionType();

  boolean hasHappenedAt();
  com.google.protobuf.Timestamp getHappenedAt();
  com.google.protobuf.TimestampOrBuilder getHappenedAtOrBuilder();

  boolean hasIncludedJoins();
  JoinMask getIncludedJoins();
  JoinMaskOrBuilder getIncludedJoinsOrBuilder();

  String getFromUserId();
  com.google.protobuf.ByteString
      getFromUserIdBytes();

  String getToUserId();
  com.google.protobuf.ByteString
      getToUserIdBytes();
}
