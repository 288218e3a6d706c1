/*
 * A Realm session built on BaseRealm that exposes a schema and can empty a table by name. The
 * first constructor runs under the registry's instance lock. It writes schema version -1 into a
 * writable Realm if the version reads -1 and no other registry for the same path holds references.
 * The second constructor wraps an existing OsSharedRealm and only builds the schema.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmSchema;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

public class RealmSharedSession extends BaseRealm {

    public final RealmSchema schema;

    public RealmSharedSession(RealmInstanceRegistry dataStore, OsSharedRealm.a version) {
        super(dataStore, null, version);

        // An unversioned writable Realm gets schema version -1 unless another open instance already uses it.
        RealmConfiguration configuration = dataStore.config;
        // Holding the global instance lock, and then the lock of any other registry for the path,
        // keeps the ref-count check and the version write together.
        synchronized (RealmInstanceRegistry.instances) {
            RealmInstanceRegistry otherDataStore = RealmInstanceRegistry.findByPath(configuration.path, false);
            // No other registry is open for this path, so only the read-only flag and the current
            // version decide the write.
            if (otherDataStore == null) {
                if (!dataStore.config.readOnly && OsObjectStore.getSchemaVersion(sharedRealm) == -1L) {
                    sharedRealm.beginTransaction();
                    // The version is read again inside the transaction, and the write happens only
                    // if it is still -1 there.
                    if (OsObjectStore.getSchemaVersion(sharedRealm) == -1L) {
                        OsObjectStore.nativeSetSchemaVersion(sharedRealm.getNativePtr(), -1L);
                    }
                    sharedRealm.commitTransaction();
                }
            } else {
                synchronized (otherDataStore) {
                    // Another registry for the path with no references is handled like having
                    // none.
                    if (otherDataStore.getRefCount() <= 0) {
                        if (!dataStore.config.readOnly && OsObjectStore.getSchemaVersion(sharedRealm) == -1L) {
                            sharedRealm.beginTransaction();
                            if (OsObjectStore.getSchemaVersion(sharedRealm) == -1L) {
                                OsObjectStore.nativeSetSchemaVersion(sharedRealm.getNativePtr(), -1L);
                            }
                            sharedRealm.commitTransaction();
                        }
                    }
                }
            }
        }

        this.schema = new RealmSchemaImpl(this);
    }

    @Override
    public RealmSchema getSchema() {
        return this.schema;
    }

    public void clearTable(String tableName) {
        // Validity is checked before the transaction state. Calling this outside a write
        // transaction throws IllegalStateException and changes nothing.
        this.checkIfValid();
        if (this.sharedRealm.isInTransaction()) {
            Table table = this.schema.getTable(tableName);
            table.b();
            table.nativeClear(table.e);
        } else {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public RealmSharedSession(OsSharedRealm realm) {
        super(realm);
        this.schema = new RealmSchemaImpl(this);
    }
}
