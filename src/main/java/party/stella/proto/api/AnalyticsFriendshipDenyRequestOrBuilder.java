/*
 * Read-only accessors for a protobuf message and its builder: a target user ID, an optional
 * relationship context and a known-person flag.
 */
package party.stella.proto.api;

public interface AnalyticsFriendshipDenyRequestOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.lang.String getToUserId();

  com.google.protobuf.ByteString
      getToUserIdBytes();

  /**
   * Reports whether context was set, since getContext alone cannot tell.
   */
  boolean hasContext();

  RelationshipUpdateContext getContext();

  RelationshipUpdateContextOrBuilder getContextOrBuilder();

  boolean getKnownPerson();
}
