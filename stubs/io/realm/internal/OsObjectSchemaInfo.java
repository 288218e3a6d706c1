// Stand-in for Realm's native engine, which can't run on the JVM: the properties of one class.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.LinkedHashMap;
import java.util.Map;

public class OsObjectSchemaInfo {
    public final String className;
    public final Map<String, Property> properties = new LinkedHashMap<>();
    public final long nativePtr;

    /**
     * The embedded flag is dropped, unlike Realm, which keeps it in the class schema.
     */
    public OsObjectSchemaInfo(String className, boolean embedded, Object unused) {
        this.className = className;
        this.nativePtr = Handles.put(this);
    }

    public OsObjectSchemaInfo(String className) {
        this(className, false, null);
    }

    /**
     * Only the persisted properties are added; Realm adds the computed ones, such as backlinks, as
     * well.
     */
    public static void nativeAddProperties(long ptr, long[] persisted, long[] computed) {
        OsObjectSchemaInfo info = Handles.get(ptr);
        for (long handle : persisted) {
            Property property = Handles.get(handle);
            info.properties.put(property.name, property);
            Handles.free(handle);
        }
    }

    public String getClassName() {
        return className;
    }

    public Property getProperty(String name) {
        return properties.get(name);
    }

    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className, boolean embedded, int persisted, int computed) {
            info = new OsObjectSchemaInfo(className);
        }

        public Builder(String className, int persisted, int computed) {
            this(className, false, persisted, computed);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
            info.properties.put(name, new Property(name, type, primaryKey, indexed, required, null));
            return this;
        }

        public Builder addPersistedProperty(String name, String internalName, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
            return addPersistedProperty(internalName, type, primaryKey, indexed, required);
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            info.properties.put(name, new Property(name, type, false, false, false, linkedClassName));
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean required) {
            info.properties.put(name, new Property(name, type, false, false, required, null));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }

    public static class b extends Builder {
        public b(String className, boolean embedded, int persisted, int computed) {
            super(className, embedded, persisted, computed);
        }
    }
}
