// Stand-in for Realm's native engine, which can't run on the JVM: a row read and written by object key.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public class UncheckedRow implements Row {
    public final Table table;
    public final long key, nativePtr;

    public UncheckedRow(NativeContext context, Table table, long key) {
        this.table = table;
        this.key = this.nativePtr = key;
    }

    /**
     * Each read takes the file's write lock, so a read on another thread waits until any open
     * write transaction commits or cancels, unlike Realm, whose readers never block on a writer;
     * the writing thread can still read because the lock is reentrant.
     */
    private Object get(long column) {
        table.sharedRealm.file.checkRead();
        return table.sharedRealm.file.read(() -> table.get(key, column));
    }

    private void set(long column, Object value) {
        table.set(key, column, value);
    }

    @Override public long getObjectKey() { return key; }
    @Override public Table getTable() { return table; }
    @Override public boolean isValid() { return table.rows.containsKey(key); }
    @Override public long getColumnKey(String name) { return table.getColumnKey(name); }
    @Override public String getString(long column) { return (String) get(column); }
    @Override public void setString(long column, String value) { set(column, value); }
    @Override public long getLong(long column) { Object v = get(column); return v == null ? 0 : ((Number) v).longValue(); }
    @Override public void setLong(long column, long value) { set(column, value); }
    @Override public boolean getBoolean(long column) { return Boolean.TRUE.equals(get(column)); }
    @Override public void setBoolean(long column, boolean value) { set(column, value); }
    @Override public double getDouble(long column) { Object v = get(column); return v == null ? 0 : ((Number) v).doubleValue(); }
    @Override public void setDouble(long column, double value) { set(column, value); }
    @Override public Date getDate(long column) { Date v = (Date) get(column); return v == null ? null : new Date(v.getTime()); }
    @Override public void setDate(long column, Date value) { set(column, value == null ? null : new Date(value.getTime())); }
    @Override public byte[] getBinaryByteArray(long column) { return (byte[]) get(column); }
    @Override public void setBinaryByteArray(long column, byte[] value) { set(column, value); }
    @Override public boolean isNull(long column) { return get(column) == null; }
    @Override public void setNull(long column) { set(column, null); }
    @Override public long getLink(long column) { Object v = get(column); return v == null ? -1 : (Long) v; }
    @Override public boolean isNullLink(long column) { return get(column) == null; }
    @Override public void setLink(long column, long key) { set(column, key); }
    @Override public void nullifyLink(long column) { set(column, null); }
    @Override public OsList getModelList(long column) { return new OsList(this, column); }
    @Override public OsList getValueList(long column, RealmFieldType type) { return new OsList(this, column); }
}
