// Stand-in for Realm's native engine, which can't run on the JVM: the schema of an open database, each
// property carrying its column key.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OsSchemaInfo {
    public final Map<String, OsObjectSchemaInfo> classes = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> infos) {
        for (OsObjectSchemaInfo info : infos) classes.put(info.className, info);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = classes.get(className);
        if (info == null) throw new IllegalStateException("Class '" + className + "' is not in the schema.");
        return info;
    }
}
