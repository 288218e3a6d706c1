// Stand-in for Realm's native engine, which can't run on the JVM: one property of a class schema.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final boolean PRIMARY_KEY = true, PRIMARY = true, INDEXED = true, REQUIRED = true;

    public final String name;
    public final RealmFieldType type;
    public final boolean required, primaryKey, indexed;
    public final String linkedClassName;
    public long columnKey = -1;

    public Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required, String linkedClassName) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.required = required;
        this.linkedClassName = linkedClassName;
    }

    /** The type code that the proxies pass on: the type, plus 64 when the value may be null. */
    public static int convertFromRealmFieldType(RealmFieldType type, boolean required) {
        return type.ordinal() | (required ? 0 : 64);
    }

    public static long nativeCreatePersistedProperty(String name, int type, boolean primaryKey, boolean indexed) {
        return Handles.put(new Property(name, RealmFieldType.values()[type & 63], primaryKey, indexed, (type & 64) == 0, null));
    }

    public static long nativeCreatePersistedLinkProperty(String name, int type, String linkedClassName) {
        return Handles.put(new Property(name, RealmFieldType.values()[type & 63], false, false, false, linkedClassName));
    }

    public long getColumnKey() {
        return columnKey;
    }
}
