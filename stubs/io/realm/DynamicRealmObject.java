// Stand-in for Realm's native engine, which can't run on the JVM: one object read and written by field name.
package io.realm;

import io.realm.internal.Row;

import java.util.Date;

public class DynamicRealmObject implements RealmModel {
    final DynamicRealm realm;
    public final Row row;

    public DynamicRealmObject(DynamicRealm realm, Row row) {
        this.realm = realm;
        this.row = row;
    }

    private long key(String fieldName) {
        long key = row.getColumnKey(fieldName);
        if (key < 0) throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        return key;
    }

    public String getType() {
        return row.getTable().name;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) row.getTable().get(row.getObjectKey(), key(fieldName));
    }

    public boolean isNull(String fieldName) { return row.isNull(key(fieldName)); }
    public String getString(String fieldName) { return row.getString(key(fieldName)); }
    public long getLong(String fieldName) { return row.getLong(key(fieldName)); }
    public int getInt(String fieldName) { return (int) row.getLong(key(fieldName)); }
    public boolean getBoolean(String fieldName) { return row.getBoolean(key(fieldName)); }
    public double getDouble(String fieldName) { return row.getDouble(key(fieldName)); }
    public Date getDate(String fieldName) { return row.getDate(key(fieldName)); }

    public DynamicRealmObject getObject(String fieldName) {
        long column = key(fieldName);
        if (row.isNullLink(column)) return null;
        String target = row.getTable().column(column).linkTarget;
        return new DynamicRealmObject(realm, realm.sharedRealm.getTable(target).getUncheckedRow(row.getLink(column)));
    }

    /**
     * Where the column has no link target, each element is added as null here; Realm throws
     * IllegalArgumentException when the field is not a list of objects.
     */
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        long column = key(fieldName);
        RealmList<DynamicRealmObject> list = new RealmList<>();
        String target = row.getTable().column(column).linkTarget;
        for (Object item : row.getModelList(column).values()) {
            list.add(target == null ? null : new DynamicRealmObject(realm, realm.sharedRealm.getTable(target).getUncheckedRow((Long) item)));
        }
        return list;
    }

    /** The live list of values in a value-list field. */
    public <E> RealmList<E> getList(String fieldName, Class<E> type) {
        return new RealmList<>(type, row.getModelList(key(fieldName)), realm);
    }

    public void setNull(String fieldName) { row.setNull(key(fieldName)); }
    public void setString(String fieldName, String value) { row.setString(key(fieldName), value); }
    public void setLong(String fieldName, long value) { row.setLong(key(fieldName), value); }
    public void setInt(String fieldName, int value) { row.setLong(key(fieldName), value); }
    public void setBoolean(String fieldName, boolean value) { row.setBoolean(key(fieldName), value); }
    public void setDouble(String fieldName, double value) { row.setDouble(key(fieldName), value); }
    public void setDate(String fieldName, Date value) { row.setDate(key(fieldName), value); }

    /**
     * Realm rejects a value of another class, or one from another Realm, with
     * IllegalArgumentException; this stub links any row key without checking.
     */
    public void setObject(String fieldName, DynamicRealmObject value) {
        if (value == null) row.nullifyLink(key(fieldName));
        else row.setLink(key(fieldName), value.row.getObjectKey());
    }

    public void deleteFromRealm() {
        row.getTable().deleteRow(row.getObjectKey());
    }
}
