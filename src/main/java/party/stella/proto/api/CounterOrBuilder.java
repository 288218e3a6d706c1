/*
 * Read-only view of a counter record: a string name, also readable as raw bytes, a
 * string-to-string tags map with presence, default and throwing lookups, a 64-bit increment, and
 * an optional createdAt timestamp whose presence hasCreatedAt reports.
 */
package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import java.util.Map;

public interface CounterOrBuilder extends
        MessageOrBuilder {

    String getName();

    ByteString
    getNameBytes();

    int getTagsCount();

    boolean containsTags(
            String key);

    /**
     * Use {@link #getTagsMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getTags();

    Map<String, String>
    getTagsMap();

    String getTagsOrDefault(
            String key,
            String defaultValue);

    String getTagsOrThrow(
            String key);

    long getIncrement();

    boolean hasCreatedAt();

    Timestamp getCreatedAt();

    TimestampOrBuilder getCreatedAtOrBuilder();
}
