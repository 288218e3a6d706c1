/*
 * Realm proxy for RealmDismissedHouseSuggestion, whose only stored field is a string "id" that
 * also serves as its key. A static block builds the expected native schema. copyOrUpdate turns a
 * source object into a managed one: it either returns an object already managed by the same Realm
 * file, reuses a cached copy, updates the row that has the same id, or inserts a new row. A proxy
 * is never filled by its constructor. The caller first loads realm, row and column info into the
 * thread-local BaseRealm.objectContext, then injectObjectContext copies them into proxyState.
 * Reads, equality and hashing all work through that proxyState row.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;

import com.ralviza.houseparty.core.sync.realm.RealmDismissedHouseSuggestion;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DismissedHouseSuggestionProxy extends RealmDismissedHouseSuggestion implements RealmObjectProxy, DismissedHouseSuggestionProxyInterface {

    /**
     * Schema this proxy expects to find in the Realm: one persisted STRING property named "id",
     * created with the primary-key flag set, which matches copyOrUpdate finding rows by id.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    /**
     * Column keys for this class, taken from the thread-local context in injectObjectContext and
     * used by getId to address the row.
     */
    public DismissedHouseSuggestionColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; it stays null until injectObjectContext runs.
     */
    public ProxyState<RealmDismissedHouseSuggestion> proxyState;

    static {
        // Native schema with a single persisted "id" property.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // The false passed to convertFromRealmFieldType leaves the column not required, so a null
        // id can be stored; copyOrUpdate writes that case with nativeAddNull.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmDismissedHouseSuggestion", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        EXPECTED_OBJECT_SCHEMA_INFO = info;
    }

    public DismissedHouseSuggestionProxy() {
        // proxyState is not set in this constructor; injectObjectContext must have filled it from the
        // thread's object context beforehand.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns the managed counterpart of object. When update is true, a row with the same id is
     * overwritten rather than duplicated. cache maps each source object to its result, so a source
     * met twice in one copy yields one managed object.
     */
    public static RealmDismissedHouseSuggestion copyOrUpdate(Realm realm, DismissedHouseSuggestionColumnInfo columnInfo, RealmDismissedHouseSuggestion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that are already managed can be returned unchanged. Unmanaged ones always
        // go through the copy below.
        if (object instanceof RealmObjectProxy && RealmObject.isManaged(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.getProxyState().realm;
                // Objects managed on another thread are rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same canonical file path means the object already lives in this
                // Realm, so it is returned as is. A managed object from a different file falls
                // through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // The proxy constructor takes its state from this thread-local context, so every new
        // DismissedHouseSuggestionProxy below must be preceded by filling it.
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext local_objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmObjectProxy realmobjectproxy = cache.get(object);
        if (realmobjectproxy != null) {
            return (RealmDismissedHouseSuggestion) realmobjectproxy;
        }

        RealmDismissedHouseSuggestion realmdismissedhousesuggestion = null;
        // Update mode first searches for an existing row by id. A null id is searched with a
        // separate call from a non-null one.
        if (update) {
            Table table = realm.schema.getTable(RealmDismissedHouseSuggestion.class);
            long columnIndex = columnInfo.idIndex;
            String pkValue = object.getId();
            long distkey;
            if (pkValue == null) {
                distkey = table.d(columnIndex);
            } else {
                distkey = table.e(columnIndex, pkValue);
            }
            // A key of -1 is treated as "no existing row": update is switched off so the insert
            // branch below creates the row instead.
            if (distkey == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.m(distkey);
                    List<String> excludeFields = Collections.emptyList();
                    // These five assignments must happen before the constructor, because
                    // injectObjectContext reads exactly these fields.
                    local_objectContext.realm = realm;
                    local_objectContext.row = row;
                    local_objectContext.columnInfo = columnInfo;
                    local_objectContext.acceptDefaultValue = false;
                    local_objectContext.excludeFields = excludeFields;
                    realmdismissedhousesuggestion = new DismissedHouseSuggestionProxy();
                    ((Map) cache).put(object, realmdismissedhousesuggestion);
                } finally {
                    // Cleared in finally so a failed construction does not leave a stale row in
                    // the context for the next proxy built on this thread.
                    local_objectContext.clear();
                }
            }
        }

        // Second stage of an update: the id is written through a native builder with the update
        // flag set. The object returned is the proxy already created and cached for the found row.
        if (update) {
            Table pv = realm.schema.getTable(RealmDismissedHouseSuggestion.class);
            long sharedRealmPtr = pv.g.getNativePtr();
            pv.nativeGetColumnNames(pv.e);
            long nativetableptr = pv.e;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            boolean checkSameValuesBeforeSet = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long columnIndex = columnInfo.idIndex;
            String local_object_pkValue = object.getId();
            // A null id is written as an explicit null rather than skipped.
            if (local_object_pkValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnIndex, local_object_pkValue);
            }

            try {
                // The builder is destroyed in finally, so its native memory is released even when
                // the write throws.
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, nativetableptr, builderPtr, true, checkSameValuesBeforeSet);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // Insert path: the cache is checked again before a new row is created.
            RealmObjectProxy realmobjectproxy1 = cache.get(object);
            if (realmobjectproxy1 != null) {
                realmdismissedhousesuggestion = (RealmDismissedHouseSuggestion) realmobjectproxy1;
            } else {
                Table pv1 = realm.schema.getTable(RealmDismissedHouseSuggestion.class);
                OsSharedRealm sharedRealm = pv1.g;
                long sharedRealmPtr1 = sharedRealm.getNativePtr();
                pv1.nativeGetColumnNames(pv1.e);
                long nativetableptr1 = pv1.e;
                long builderPtr1 = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long columnIndex = columnInfo.idIndex;
                String local_object_pkValue1 = object.getId();
                if (local_object_pkValue1 == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr1, columnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr1, columnIndex, local_object_pkValue1);
                }

                UncheckedRow row1;
                try {
                    // Both flags are false here, so a new object is created. The returned row
                    // index is wrapped in an UncheckedRow for the new proxy.
                    long rowIndex = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr1, nativetableptr1, builderPtr1, false, false);
                    row1 = new UncheckedRow(context, pv1, rowIndex);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr1);
                }

                BaseRealm.RealmObjectContext local_objectContext1 = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.schema;
                // Column info is fetched from the schema only after checkIndices, and is then
                // passed to the proxy through the context.
                schema.checkIndices();
                ColumnInfo columnInfo1 = schema.columnIndices.getColumnInfo(RealmDismissedHouseSuggestion.class);
                List<String> excludeFields2 = Collections.emptyList();
                local_objectContext1.realm = realm;
                local_objectContext1.row = row1;
                local_objectContext1.columnInfo = columnInfo1;
                local_objectContext1.acceptDefaultValue = false;
                local_objectContext1.excludeFields = excludeFields2;
                realmdismissedhousesuggestion = new DismissedHouseSuggestionProxy();
                // The context is emptied right after construction, so later proxies on this thread
                // start from a clean state.
                local_objectContext1.clear();
                ((Map) cache).put(object, realmdismissedhousesuggestion);
            }
        }

        return realmdismissedhousesuggestion;
    }

    /**
     * Runs only once per proxy: later calls return early once proxyState exists. It expects
     * BaseRealm.objectContext to have been filled by the code that is creating the proxy.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DismissedHouseSuggestionColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    /**
     * The Realm is validated before the row is read. The row is addressed by the id column key
     * held in columnInfo.
     */
    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    /**
     * Two proxies are equal only when they share the same canonical Realm path, the same Realm
     * version and version ID, the same table name and the same object key. The same row seen at
     * two different versions is therefore not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && DismissedHouseSuggestionProxy.class == obj.getClass()) {
            DismissedHouseSuggestionProxy other = (DismissedHouseSuggestionProxy) obj;
            BaseRealm realm1 = this.proxyState.realm;
            BaseRealm realm2 = other.proxyState.realm;
            String path1 = realm1.configuration.canonicalPath;
            String path2 = realm2.configuration.canonicalPath;
            if (path1 == null ? path2 != null : !path1.equals(path2)) {
                return false;
            } else if (realm1.getVersion() != realm2.getVersion()) {
                return false;
            } else if (!realm1.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                return false;
            } else {
                String name1 = this.proxyState.row.getTable().k();
                String name2 = other.proxyState.row.getTable().k();
                if (name1 == null ? name2 != null : !name1.equals(name2)) {
                    return false;
                } else {
                    return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Combines path, table name and object key but not the version, so proxies that are equal
     * always hash alike. For example, with both names null and key 5: 31*527 = 16337, 31*16337 =
     * 506447, plus 5 gives 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().k();
        long rowIndex = this.proxyState.row.getObjectKey();
        return 31 * (31 * (527 + (realmName != null ? realmName.hashCode() : 0)) + (tableName != null ? tableName.hashCode() : 0)) + (int)(rowIndex ^ rowIndex >>> 32);
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * A valid object with id "a" prints as RealmDismissedHouseSuggestion = proxy[{id:a}]. A null
     * id prints as "null", and an invalid object prints only "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("RealmDismissedHouseSuggestion = proxy[");
            stringBuilder.append("{");
            stringBuilder.append("id");
            stringBuilder.append(":");

            stringBuilder.append(this.getId() != null ? this.getId() : "null");

            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Holds the single column key for "id". copy transfers it from one instance to another.
     */
    public static final class DismissedHouseSuggestionColumnInfo extends ColumnInfo {
        public long idIndex;

        public DismissedHouseSuggestionColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("RealmDismissedHouseSuggestion");
            // Looks up the "id" column in the supplied schema and keeps its key for row access.
            this.idIndex = this.addColumnDetails("id", "id", info);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            DismissedHouseSuggestionColumnInfo src_info = (DismissedHouseSuggestionColumnInfo)src;
            DismissedHouseSuggestionColumnInfo dst_info = (DismissedHouseSuggestionColumnInfo)dst;
            dst_info.idIndex = src_info.idIndex;
        }
    }
}
