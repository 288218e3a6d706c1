// Stand-in for Realm's native engine, which can't run on the JVM: one stored object.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Only these accessors exist here, while the library's Row also reads and writes floats and other
 * types.
 */
public interface Row {
    long getObjectKey();
    Table getTable();
    boolean isValid();
    long getColumnKey(String name);
    String getString(long column);
    void setString(long column, String value);
    long getLong(long column);
    void setLong(long column, long value);
    boolean getBoolean(long column);
    void setBoolean(long column, boolean value);
    double getDouble(long column);
    void setDouble(long column, double value);
    Date getDate(long column);
    void setDate(long column, Date value);
    byte[] getBinaryByteArray(long column);
    void setBinaryByteArray(long column, byte[] value);
    boolean isNull(long column);
    void setNull(long column);
    long getLink(long column);
    boolean isNullLink(long column);
    void setLink(long column, long key);
    void nullifyLink(long column);
    OsList getModelList(long column);
    OsList getValueList(long column, RealmFieldType type);
}
