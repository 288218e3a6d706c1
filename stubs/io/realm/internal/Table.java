// Stand-in for Realm's native engine, which can't run on the JVM: the rows of one class, kept in memory.
// A column key is the column's position; an object key is a number that the table never reuses.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Table {
    public static final long NO_MATCH = -1, NO = -1;

    public static class Column {
        public String name;
        public final RealmFieldType type;
        public final String linkTarget;
        public boolean required, indexed;

        Column(String name, RealmFieldType type, boolean required, String linkTarget) {
            this.name = name;
            this.type = type;
            this.required = required;
            this.linkTarget = linkTarget;
        }
    }

    public final OsSharedRealm sharedRealm, g;
    public final long nativeTableRefPtr, e;
    public String name;
    public String primaryKey;
    public List<Column> columns = new ArrayList<>();
    public LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    public long nextKey;
    private Table saved;

    public Table(OsSharedRealm sharedRealm, String name) {
        this.sharedRealm = this.g = sharedRealm;
        this.name = name;
        this.nativeTableRefPtr = this.e = Handles.put(this);
    }

    Table copy() {
        Table copy = new Table(sharedRealm, name);
        copy.primaryKey = primaryKey;
        copy.columns = new ArrayList<>(columns);
        copy.nextKey = nextKey;
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            Object[] values = row.getValue().clone();
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof List) values[i] = new ArrayList<>((List<?>) values[i]);
            }
            copy.rows.put(row.getKey(), values);
        }
        copy.saved = this;
        return copy;
    }

    /** Puts a copy made by copy() back in place of the table it was made from. */
    Table restore() {
        saved.name = name;
        saved.primaryKey = primaryKey;
        saved.columns = columns;
        saved.rows = rows;
        saved.nextKey = nextKey;
        return saved;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return name;
    }

    public String k() {
        return name;
    }

    public long size() {
        return rows.size();
    }

    public String[] nativeGetColumnNames(long ptr) {
        String[] names = new String[columns.size()];
        for (int i = 0; i < names.length; i++) names[i] = columns.get(i).name;
        return names;
    }

    public long getColumnKey(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) return i;
        }
        return NO_MATCH;
    }

    public Column column(long key) {
        return columns.get((int) key);
    }

    /** Every write checks that this thread holds the write transaction, and counts as a change. */
    public void checkImmutable() {
        if (!sharedRealm.file.inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        sharedRealm.file.changes++;
    }

    public void b() {
        checkImmutable();
    }

    public long addColumn(RealmFieldType type, String columnName, boolean required, String linkTarget) {
        checkImmutable();
        columns.add(new Column(columnName, type, required, linkTarget));
        Object initial = defaultValue(columns.get(columns.size() - 1));
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            Object[] values = java.util.Arrays.copyOf(row.getValue(), columns.size());
            values[values.length - 1] = initial instanceof List ? new ArrayList<>() : initial;
            row.setValue(values);
        }
        return columns.size() - 1;
    }

    public void removeColumn(long key) {
        checkImmutable();
        if (column(key).name.equals(primaryKey)) primaryKey = null;
        columns.remove((int) key);
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            List<Object> values = new ArrayList<>(java.util.Arrays.asList(row.getValue()));
            if (values.size() > key) values.remove((int) key);
            row.setValue(values.toArray());
        }
    }

    private static Object defaultValue(Column column) {
        if (column.type.isList()) return new ArrayList<>();
        if (!column.required) return null;
        switch (column.type) {
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case DOUBLE: return 0d;
            case FLOAT: return 0f;
            case STRING: return "";
            case DATE: return new Date(0);
            default: return null;
        }
    }

    public long createRow() {
        checkImmutable();
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < values.length; i++) values[i] = defaultValue(columns.get(i));
        long key = nextKey++;
        rows.put(key, values);
        return key;
    }

    public Object get(long key, long column) {
        Object[] values = rows.get(key);
        if (values == null) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        return column < values.length ? values[(int) column] : null;
    }

    public void set(long key, long column, Object value) {
        checkImmutable();
        Object[] values = rows.get(key);
        if (values == null) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        if (value instanceof Integer) value = ((Integer) value).longValue();
        values[(int) column] = value;
    }

    public boolean isValid(long key) {
        return rows.containsKey(key);
    }

    /** Deletes the row, and clears every link and list entry that pointed at it. */
    public void deleteRow(long key) {
        checkImmutable();
        rows.remove(key);
        for (Table table : sharedRealm.file.tableList()) {
            for (int c = 0; c < table.columns.size(); c++) {
                Column column = table.columns.get(c);
                if (!name.equals(column.linkTarget)) continue;
                for (Object[] values : table.rows.values()) {
                    if (c >= values.length) continue;
                    if (column.type == RealmFieldType.OBJECT && Objects.equals(values[c], key)) values[c] = null;
                    if (column.type == RealmFieldType.LIST) ((List<?>) values[c]).removeIf(k -> Objects.equals(k, key));
                }
            }
        }
    }

    public void clear() {
        // Each row goes through deleteRow, so an empty table is cleared without the
        // write-transaction check, whereas the library's clear checks first and throws outside a
        // transaction even when there are no rows.
        for (Long key : new ArrayList<>(rows.keySet())) deleteRow(key);
    }

    public void nativeClear(long ptr) {
        clear();
    }

    public long findFirst(long column, Object value) {
        if (value instanceof Integer) value = ((Integer) value).longValue();
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            Object[] values = row.getValue();
            if (column < values.length && Objects.equals(values[(int) column], value)) return row.getKey();
        }
        return NO_MATCH;
    }

    public long findFirstNull(long column) { return findFirst(column, null); }
    public long findFirstString(long column, String value) { return findFirst(column, value); }
    public long findFirstLong(long column, long value) { return findFirst(column, value); }
    public long d(long column) { return findFirstNull(column); }
    public long e(long column, String value) { return findFirstString(column, value); }

    public UncheckedRow getUncheckedRow(long key) {
        return new UncheckedRow(sharedRealm.context, this, key);
    }

    public UncheckedRow m(long key) {
        return getUncheckedRow(key);
    }

    /** The proxies' writes while an object is under construction; the last flag (default value) is ignored. */
    public void setNull(long column, long key, boolean isDefault) { set(key, column, null); }
    public void setString(long column, long key, String value, boolean isDefault) { set(key, column, value); }
    public void setLong(long column, long key, long value, boolean isDefault) { set(key, column, value); }
    public void setBoolean(long column, long key, boolean value, boolean isDefault) { set(key, column, value); }
    public void setDouble(long column, long key, double value, boolean isDefault) { set(key, column, value); }
    public void setDate(long column, long key, Date value, boolean isDefault) { set(key, column, value == null ? null : new Date(value.getTime())); }
    public void setLink(long column, long key, long target, boolean isDefault) { set(key, column, target); }
    public void w(long column, long key, boolean isDefault) { setNull(column, key, isDefault); }
    public void x(long column, long key, String value, boolean isDefault) { setString(column, key, value, isDefault); }
    public void s(long column, long key, Date value, boolean isDefault) { setDate(column, key, value, isDefault); }
    public void t(long column, long key, long value, boolean isDefault) { setLong(column, key, value, isDefault); }
    public void r(long column, long key, boolean value, boolean isDefault) { setBoolean(column, key, value, isDefault); }
    public void u(long column, long key, long target, boolean isDefault) { setLink(column, key, target, isDefault); }
    public void v(long column, long key, boolean value, boolean isDefault) { setBoolean(column, key, value, isDefault); }
    public void v(long column, long key, long value, boolean isDefault) { setLong(column, key, value, isDefault); }
    public void t(long column, long key, double value, boolean isDefault) { setDouble(column, key, value, isDefault); }

    public static void nativeSetByteArray(long tablePtr, long column, long key, byte[] value, boolean isDefault) {
        Table table = Handles.get(tablePtr);
        table.set(key, column, value);
    }

    /**
     * Writes values (column key to value) into the row whose primary key matches, when update is set,
     * or into a new row; returns the object key.
     */
    public long createOrUpdate(Map<Long, Object> values, boolean update) {
        checkImmutable();
        long key = NO_MATCH;
        long pk = primaryKey == null ? NO_MATCH : getColumnKey(primaryKey);
        if (pk != NO_MATCH && values.containsKey(pk)) {
            key = findFirst(pk, values.get(pk));
            if (key != NO_MATCH && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + values.get(pk) + " .(" + name + ")");
            }
        }
        if (key == NO_MATCH) key = createRow();
        for (Map.Entry<Long, Object> value : values.entrySet()) set(key, value.getKey(), value.getValue());
        return key;
    }
}
