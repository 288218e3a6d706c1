// Stand-in for Realm's native engine, which can't run on the JVM: a list column of one row (object keys
// for a list of objects, plain values for a list of values).
package io.realm.internal;

import java.util.Date;
import java.util.List;

public class OsList {
    public final UncheckedRow row;
    public final long column;
    public final long nativePtr;

    public OsList(UncheckedRow row, long column) {
        this.row = row;
        this.column = column;
        this.nativePtr = Handles.put(this);
    }

    @SuppressWarnings("unchecked")
    public List<Object> values() {
        return (List<Object>) row.table.get(row.key, column);
    }

    private List<Object> writable() {
        row.table.checkImmutable();
        return values();
    }

    public Table getTargetTable() {
        return row.table.sharedRealm.getTable(row.table.column(column).linkTarget);
    }

    public long size() { return values().size(); }
    public boolean isEmpty() { return values().isEmpty(); }
    public Object getValue(long index) { return values().get((int) index); }
    public long getKey(long index) { return (Long) values().get((int) index); }
    public void add(Object value) { writable().add(value instanceof Integer ? ((Integer) value).longValue() : value); }
    public void insert(long index, Object value) { writable().add((int) index, value instanceof Integer ? ((Integer) value).longValue() : value); }
    public void set(long index, Object value) { writable().set((int) index, value instanceof Integer ? ((Integer) value).longValue() : value); }
    public void remove(long index) { writable().remove((int) index); }
    public void removeAll() { writable().clear(); }

    private static OsList of(long ptr) { return Handles.get(ptr); }
    public static void nativeRemoveAll(long ptr) { of(ptr).removeAll(); }
    public static void nativeAddRow(long ptr, long key) { of(ptr).add(key); }
    public static void nativeSetRow(long ptr, long index, long key) { of(ptr).set(index, key); }
    public static void nativeAddNull(long ptr) { of(ptr).add(null); }
    public static void nativeAddString(long ptr, String value) { of(ptr).add(value); }
    public static void nativeAddLong(long ptr, long value) { of(ptr).add(value); }
    public static void nativeAddBoolean(long ptr, boolean value) { of(ptr).add(value); }
    public static void nativeAddDouble(long ptr, double value) { of(ptr).add(value); }
    public static void nativeAddDate(long ptr, long millis) { of(ptr).add(new Date(millis)); }
}
