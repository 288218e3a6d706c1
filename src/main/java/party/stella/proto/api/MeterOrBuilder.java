package party.stella.proto.api;

/**
 * Read-only view of a named meter with a creation time, a 64-bit ratePerSecond and string tags.
 */
public interface MeterOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The name.
   */
  java.lang.String getName();
  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * @return Whether the createdAt field is set.
   */
  boolean hasCreatedAt();
  /**
   * @return The createdAt.
   */
  com.google.protobuf.Timestamp getCreatedAt();
  com.google.protobuf.TimestampOrBuilder getCreatedAtOrBuilder();

  /**
   * @return The ratePerSecond.
   */
  long getRatePerSecond();

  /**
   * Tag keys are unique, since this is a protobuf map field. A repeated key on the wire keeps the
   * last value.
   */
  int getTagsCount();
  boolean containsTags(
      java.lang.String key);
  /**
   * Use {@link #getTagsMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getTags();
  java.util.Map<java.lang.String, java.lang.String>
  getTagsMap();
  /**
   * Returns defaultValue when the key is absent; getTagsOrThrow throws IllegalArgumentException
   * instead.
   */
  java.lang.String getTagsOrDefault(
      java.lang.String key,
      java.lang.String defaultValue);
  java.lang.String getTagsOrThrow(
      java.lang.String key);
}
