// Stand-in for Realm's native engine, which can't run on the JVM: the column keys of one class, looked
// up by property name in the open schema.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    public final Map<String, Long> columnKeys = new HashMap<>();

    public ColumnInfo(int capacity, boolean mutable) {
    }

    public ColumnInfo(int capacity) {
    }

    public final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo info) {
        Property property = info.getProperty(internalName);
        long key = property == null ? -1 : property.columnKey;
        columnKeys.put(javaName, key);
        return key;
    }

    public final long have(String javaName, String internalName, OsObjectSchemaInfo info) {
        return addColumnDetails(javaName, internalName, info);
    }

    public long getColumnKey(String javaName) {
        Long key = columnKeys.get(javaName);
        return key == null ? -1 : key;
    }

    public void copy(ColumnInfo src, ColumnInfo dst) {
    }

    public void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
    }
}
