package party.stella.proto.api;

/**
 * Read-only view of a batch: an optional token, an optional internalPublishAt timestamp, and an
 * ordered list of MessageBox entries.
 */
public interface MessageBoxesOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return Whether the token field is set.
   */
  boolean hasToken();
  /**
   * @return The token.
   */
  com.google.protobuf.StringValue getToken();
  com.google.protobuf.StringValueOrBuilder getTokenOrBuilder();

  /**
   * @return Whether the internalPublishAt field is set.
   */
  boolean hasInternalPublishAt();
  /**
   * @return The internalPublishAt.
   */
  com.google.protobuf.Timestamp getInternalPublishAt();
  com.google.protobuf.TimestampOrBuilder getInternalPublishAtOrBuilder();

  java.util.List<party.stella.proto.api.MessageBox> 
      getMessageBoxesList();
  /**
   * Throws IndexOutOfBoundsException unless 0 <= index < getMessageBoxesCount().
   */
  party.stella.proto.api.MessageBox getMessageBoxes(int index);
  /**
   * Returns 0 for an empty batch, and the list getters then return empty lists, not null.
   */
  int getMessageBoxesCount();
  java.util.List<? extends party.stella.proto.api.MessageBoxOrBuilder> 
      getMessageBoxesOrBuilderList();
  party.stella.proto.api.MessageBoxOrBuilder getMessageBoxesOrBuilder(
      int index);
}
