/*
 * Operations a protobuf runtime needs on map fields: reading and mutating map data, switching
 * between mutable and immutable forms, merging, and computing serialized size for a field number.
 */
package unnamed;

import java.util.Map;

public interface MapFieldSchema {
  Map<?, ?> forMapData(Object mapField);

  Map<?, ?> forMutableMapData(Object mapField);

  KeyValueHolder2<?, ?> forMapMetadata(Object mapDefaultEntry);

  Object toMutable(Object mapField);

  Object toImmutableMap(Object mapField);

  int getSerializedSize(int number, Object mapField, Object mapDefaultEntry);

  boolean isImmutable(Object mapField);

  Object mergeFrom(Object destMapField, Object srcMapField);
}
