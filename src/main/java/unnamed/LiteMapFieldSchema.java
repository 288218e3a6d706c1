/*
 * Map field schema for MapFieldLite values: it casts the untyped field objects to MapFieldLite,
 * freezes them by clearing isMutable, creates new fields and merges one field into another.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LiteMapFieldSchema implements MapFieldSchema2 {

  @Override
  public final Map<?, ?> forMapData(Object mapField) {
    return (MapFieldLite) mapField;
  }

  @Override
  public final Object toImmutable(Object mapField) {
    ((MapFieldLite) mapField).isMutable = false;
    return mapField;
  }

  @Override
  public final Object newMapField(Object mapDefaultEntry) {
    LinkedHashMap emptyMapField = MapFieldLite.EMPTY_MAP_FIELD;
    // New fields start as a copy of EMPTY_MAP_FIELD when that shared map has entries, otherwise as
    // a plain empty MapFieldLite.
    return emptyMapField.isEmpty() ? new MapFieldLite<>() : new MapFieldLite<>(emptyMapField);
  }

  @Override
  public final int getSerializedSize(int fieldNumber, Object mapField, Object defaultEntry) {
    MapFieldLite mapFields = (MapFieldLite) mapField;
    MapEntryLite defEntry = (MapEntryLite) defaultEntry;
    if (mapFields.isEmpty()) {
      return 0;
    }
    Iterator iterator = mapFields.entrySet().iterator();
    if (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      entry.getKey();
      entry.getValue();
      throw new NoSuchMethodError();
    }
    return 0;
  }

  @Override
  public final boolean isImmutable(Object mapField) {
    return !((MapFieldLite) mapField).isMutable;
  }

  @Override
  public final Map<?, ?> forMutableMapData(Object mapField) {
    return (MapFieldLite) mapField;
  }

  @Override
  public final Object mergeFrom(Object destMapField, Object srcMapField) {
    MapFieldLite destFieldLite = (MapFieldLite) destMapField;
    LinkedHashMap srcFieldLite = (MapFieldLite) srcMapField;
    // With an empty source the destination comes back unchanged, even if frozen.
    if (!srcFieldLite.isEmpty()) {
      // A frozen destination is not written to; a fresh map, holding its entries if any, takes its
      // place and is returned, so the caller must use the return value.
      if (!destFieldLite.isMutable) {
        if (destFieldLite.isEmpty()) {
          destFieldLite = new MapFieldLite<>();
        } else {
          destFieldLite = new MapFieldLite<>(destFieldLite);
        }
      }
      destFieldLite.ensureMutable();
      if (!srcFieldLite.isEmpty()) {
        // putAll lets source entries overwrite destination entries with the same key.
        destFieldLite.putAll(srcFieldLite);
      }
    }
    return destFieldLite;
  }

  @Override
  public final MapEntryMetadata<?, ?> forMapMetadata(Object mapDefaultEntry) {
    MapEntryLite defaultEntry = (MapEntryLite) mapDefaultEntry;
    throw new NoSuchMethodError();
  }
}
