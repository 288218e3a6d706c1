// Stand-in for Realm's native engine, which can't run on the JVM: the stored schema version.
package io.realm.internal;

public class OsObjectStore {
    public static long getSchemaVersion(OsSharedRealm realm) {
        return realm.file.schemaVersion;
    }

    public static void nativeSetSchemaVersion(long sharedRealmPtr, long version) {
        OsSharedRealm realm = Handles.get(sharedRealmPtr);
        realm.file.schemaVersion = version;
    }
}
