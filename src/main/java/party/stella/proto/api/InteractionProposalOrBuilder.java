/*
 * Read access to a proposed interaction: an algorithm number, a list of user ids, and an optional
 * time when those users were last together.
 */
package party.stella.proto.api;

public interface InteractionProposalOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  int getAlgorithm();

  java.util.List<String>
      getUserIdsList();
  int getUserIdsCount();
  String getUserIds(int index);
  com.google.protobuf.ByteString
      getUserIdsBytes(int index);

  boolean hasLastTogetherAt();
  com.google.protobuf.Timestamp getLastTogetherAt();
  com.google.protobuf.TimestampOrBuilder getLastTogetherAtOrBuilder();
}
