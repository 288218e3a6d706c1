// Stand-in for Realm's native engine, which can't run on the JVM: the column info of each model class.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class ColumnIndices {
    public final Map<Class<?>, ColumnInfo> infos = new HashMap<>();

    public ColumnInfo getColumnInfo(Class<?> clazz) {
        ColumnInfo info = infos.get(clazz);
        if (info == null) throw new IllegalStateException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        return info;
    }
}
