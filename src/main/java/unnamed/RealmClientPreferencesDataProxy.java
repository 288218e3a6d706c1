/*
 * Maps RealmClientPreferencesData onto a Realm table with four columns: id, data, versionID and
 * hasUnsyncedChanges. The static block builds the expected schema, and PreferencesColumnInfo
 * resolves the live column keys from that schema. copyOrUpdate writes a source object into a Realm
 * through a native object builder and returns a proxy bound to the resulting row. Each proxy gets
 * its realm, row and column info from the thread-local BaseRealm.objectContext, which copyOrUpdate
 * fills just before constructing a proxy and clears afterwards; realm$injectObjectContext copies
 * those fields into proxyState. The accessors check the realm, then read the row by column key.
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

import com.ralviza.houseparty.core.sync.realm.RealmClientPreferencesData;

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

/**
 * Realm proxy for {@link RealmClientPreferencesData}.
 */
public class RealmClientPreferencesDataProxy extends RealmClientPreferencesData
        implements RealmObjectProxy {

    /**
     * Schema that the Realm file is expected to hold for this class, built once when the class
     * loads.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;
    /**
     * Column keys used by the accessors; set from the thread-local context, not passed in.
     */
    public PreferencesColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy reads from; realmGet$proxyState exposes it to
     * copyOrUpdate and equals.
     */
    public ProxyState<RealmClientPreferencesData> proxyState;

    static {
        long[] propertyArray = new long[4];
        long[] extraProperties = new long[0];
        // The third argument is true only for id, marking it as the primary key that copyOrUpdate
        // searches by through idColumnKey.
        propertyArray[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        propertyArray[1] = Property.nativeCreatePersistedProperty("data", Property.convertFromRealmFieldType(RealmFieldType.BINARY, false), false, false);
        propertyArray[2] = Property.nativeCreatePersistedProperty("versionID", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false,
                false);
        propertyArray[3] = Property.nativeCreatePersistedProperty("hasUnsyncedChanges", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true),
                false, false);
        // The class name must match the name PreferencesColumnInfo looks up in the schema, or its
        // column keys cannot be resolved.
        OsObjectSchemaInfo okSchema = new OsObjectSchemaInfo("RealmClientPreferencesData", false, null);
        OsObjectSchemaInfo.nativeAddProperties(okSchema.nativePtr, propertyArray, extraProperties);
        EXPECTED_OBJECT_SCHEMA_INFO = okSchema;
    }

    public RealmClientPreferencesDataProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies f into Realm r and returns the managed object for it, where checkValid acts as the
     * update-existing switch and sm memoizes source-to-proxy results within one operation. If
     * checkValid is set and a row with f's id exists, a proxy is bound to that row and all four
     * columns are overwritten from f. Otherwise a new row is inserted. Both paths register the
     * proxy in sm, so the result is non-null unless an early return hands back f or a cached
     * entry.
     */
    public static RealmClientPreferencesData copyOrUpdate(Realm r, PreferencesColumnInfo columnInfo, RealmClientPreferencesData f, boolean checkValid, Map<RealmModel, RealmObjectProxy> sm, Set<ImportFlag> updatePolicies) {
        // An object that already belongs to this Realm is returned as it is.
        if (f instanceof RealmObjectProxy && !RealmObject.isFrozen(f)) {
            RealmObjectProxy proxy = (RealmObjectProxy) f;
            // Only proxies already attached to a Realm go through the thread and path checks;
            // frozen objects skip them and are copied.
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != r.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Comparison is by canonical path, so two Realm instances opened on the same file
                // count as the same Realm.
                if (otherRealm.configuration.canonicalPath.equals(r.configuration.canonicalPath)) {
                    return f;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Returning the memoized copy stops a source object that is reached twice in one operation
        // from being written twice.
        RealmObjectProxy cached = sm.get(f);
        if (cached != null) {
            return (RealmClientPreferencesData) cached;
        }
        RealmClientPreferencesData realmObjectProxy = null;
        if (checkValid) {
            Table table = r.schema.getTable(RealmClientPreferencesData.class);
            long pk = columnInfo.idColumnKey;
            String primaryKeyValue = f.getId();
            // A null id is looked up through table.d and a non-null one through table.e; both give
            // -1 when no row holds that key.
            long objKey = primaryKeyValue == null ? table.d(pk) : table.e(pk, primaryKeyValue);
            if (objKey == -1L) {
                // With no matching row, control falls through to the insert branch below, so an
                // update for an unknown id creates a new row.
                checkValid = false;
            } else {
                // The context is thread-local and shared by every construction on this thread, so
                // the finally block clears it even if construction throws; otherwise a later proxy
                // could pick up this row.
                try {
                    UncheckedRow row = table.m(objKey);
                    List<String> excludedFields = Collections.emptyList();
                    realmObjectContext.realm = r;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = columnInfo;
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = excludedFields;
                    realmObjectProxy = new RealmClientPreferencesDataProxy();
                    ((Map) sm).put(f, realmObjectProxy);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // Update path: the proxy already points at the existing row, and this block rewrites that
        // row's four columns with f's values.
        if (checkValid) {
            Table table = r.schema.getTable(RealmClientPreferencesData.class);
            long nativePtr = table.g.getNativePtr();
            table.nativeGetColumnNames(table.e);
            long nativeTablePointer = table.e;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // Taken from CHECK_SAME_VALUES_BEFORE_SET and passed as the last flag of the native
            // create-or-update call.
            boolean isUpdate = updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long idColumn = columnInfo.idColumnKey;
            String key = f.getId();
            // Each column receives either an explicit null or a typed value, so a null id writes a
            // null primary key rather than skipping the column.
            if (key == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idColumn, key);
            }
            long dataColumn = columnInfo.dataColumnKey;
            byte[] payload = f.getData();
            if (payload == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, dataColumn);
            } else {
                OsObjectBuilder.nativeAddByteArray(builderPtr, dataColumn, payload);
            }
            long versionIdColumn = columnInfo.versionIdColumnKey;
            Long versionId = f.getVersionId();
            if (versionId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, versionIdColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, versionIdColumn, versionId);
            }
            long unsyncedColumn = columnInfo.hasUnsyncedChangesColumnKey;
            Boolean hasUnsyncedChanges = f.hasUnsyncedChanges();
            if (hasUnsyncedChanges == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, unsyncedColumn);
            } else {
                OsObjectBuilder.nativeAddBoolean(builderPtr, unsyncedColumn, hasUnsyncedChanges);
            }
            // The builder is native memory and is destroyed in finally, so a failing native call
            // does not leak it.
            try {
                // The returned object pointer is discarded because the proxy built above already
                // references this row.
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, nativeTablePointer, builderPtr, true, isUpdate);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // Insert path: sm is checked again because this branch is also reached when the
            // primary-key lookup found nothing.
            RealmObjectProxy existing = sm.get(f);
            if (existing != null) {
                realmObjectProxy = (RealmClientPreferencesData) existing;
            } else {
                Table table = r.schema.getTable(RealmClientPreferencesData.class);
                OsSharedRealm osRealm = table.g;
                long nativePtr = osRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long nativeTablePointer = table.e;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext realmContext = osRealm.context;
                updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idColumn = columnInfo.idColumnKey;
                String key = f.getId();
                if (key == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumn, key);
                }
                long dataColumn = columnInfo.dataColumnKey;
                byte[] payload = f.getData();
                if (payload == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, dataColumn);
                } else {
                    OsObjectBuilder.nativeAddByteArray(builderPtr, dataColumn, payload);
                }
                long versionIdColumn = columnInfo.versionIdColumnKey;
                Long versionId = f.getVersionId();
                if (versionId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, versionIdColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, versionIdColumn, versionId);
                }
                long unsyncedColumn = columnInfo.hasUnsyncedChangesColumnKey;
                Boolean hasUnsyncedChanges = f.hasUnsyncedChanges();
                if (hasUnsyncedChanges == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, unsyncedColumn);
                } else {
                    OsObjectBuilder.nativeAddBoolean(builderPtr, unsyncedColumn, hasUnsyncedChanges);
                }
                UncheckedRow row;
                try {
                    // Both flags are false here, so this creates a new object rather than updating
                    // one; the returned pointer becomes the row for the new proxy.
                    long objectPointer = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, nativeTablePointer, builderPtr, false, false);
                    row = new UncheckedRow(realmContext, table, objectPointer);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = r.schema;
                // The new proxy takes its column info from the Realm schema's cache after
                // checkIndices, not from the columnInfo parameter.
                schema.checkIndices();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmClientPreferencesData.class);
                List<String> excludedFields = Collections.emptyList();
                newObjectContext.realm = r;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludedFields;
                realmObjectProxy = new RealmClientPreferencesDataProxy();
                newObjectContext.clear();
                ((Map) sm).put(f, realmObjectProxy);
            }
        }
        // The proxy is bound to the existing row on the update path or the newly created row on
        // the insert path.
        return realmObjectProxy;
    }

    /**
     * Runs at most once per proxy: a non-null proxyState means the context was already injected.
     * The cast requires the context to hold this class's PreferencesColumnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (PreferencesColumnInfo) realmObjectContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = realmObjectContext.realm;
        this.proxyState.row = realmObjectContext.row;
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Like the other getters, this throws through checkIfValid when the realm is closed or
     * invalid, instead of reading a stale row.
     */
    @Override
    public byte[] getData() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBinaryByteArray(this.columnInfo.dataColumnKey);
    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idColumnKey);
    }

    /**
     * Two proxies are equal only when they share the Realm path, frozen state, snapshot version,
     * table name and object key. For example, the same row read from a frozen snapshot and from a
     * live Realm compares unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RealmClientPreferencesDataProxy.class != obj.getClass()) {
            return false;
        }
        RealmClientPreferencesDataProxy that = (RealmClientPreferencesDataProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = that.proxyState.realm;
        String path = baseRealm.configuration.canonicalPath;
        String otherPath = baseRealm2.configuration.canonicalPath;
        if (path != null) {
            if (!path.equals(otherPath)) return false;
        } else if (otherPath != null) return false;
        if (baseRealm.isFrozen() != baseRealm2.isFrozen()) return false;
        // Proxies on the same file but at different transaction versions are treated as different
        // objects.
        if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().k();
        String otherTableName = that.proxyState.row.getTable().k();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) return false;
        } else if (otherTableName != null) return false;
        return this.proxyState.row.getObjectKey() == that.proxyState.row.getObjectKey();
    }

    /**
     * Hashes only the path, table name and object key, a subset of what equals compares, so equal
     * proxies always hash alike. The long key is folded into an int by xor-ing its halves; for
     * example, key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().k();
        long objKey = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        return 31 * result + (int) (objKey ^ objKey >>> 32);
    }

    /**
     * Reads the column with getLong and returns a primitive, so a null cell cannot come back as
     * null here.
     */
    @Override
    public long getVersionId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.versionIdColumnKey);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * An invalid object prints a fixed marker without touching its row. Binary data is shown only
     * by length; for example, a 3-byte array prints as binary(3).
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmClientPreferencesData");
        stringBuilder.append(" = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(this.getId() != null ? this.getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(this.getData() != null ? "binary(" + this.getData().length + ")" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{versionID:");
        stringBuilder.append(this.getVersionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasUnsyncedChanges:");
        stringBuilder.append(this.hasUnsyncedChanges());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean hasUnsyncedChanges() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.hasUnsyncedChangesColumnKey);
    }

    /**
     * Holds the native column keys for the four properties, resolved against the schema actually
     * present in the opened Realm.
     */
    public static final class PreferencesColumnInfo
    extends ColumnInfo {
        public long idColumnKey;
        public long dataColumnKey;
        public long versionIdColumnKey;
        public long hasUnsyncedChangesColumnKey;

        public PreferencesColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 4 matches the number of columns registered just below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmClientPreferencesData");
            // The Java-side name and the stored column name are the same for every property here.
            this.idColumnKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.dataColumnKey = this.addColumnDetails("data", "data", objectSchemaInfo);
            this.versionIdColumnKey = this.addColumnDetails("versionID", "versionID", objectSchemaInfo);
            this.hasUnsyncedChangesColumnKey = this.addColumnDetails("hasUnsyncedChanges", "hasUnsyncedChanges", objectSchemaInfo);
        }

        /**
         * Copies all four keys so an existing column-info instance can be refreshed in place; both
         * arguments must be PreferencesColumnInfo.
         */
        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination) {
            PreferencesColumnInfo src = (PreferencesColumnInfo) source;
            PreferencesColumnInfo dst = (PreferencesColumnInfo) destination;
            dst.idColumnKey = src.idColumnKey;
            dst.dataColumnKey = src.dataColumnKey;
            dst.versionIdColumnKey = src.versionIdColumnKey;
            dst.hasUnsyncedChangesColumnKey = src.hasUnsyncedChangesColumnKey;
        }
    }

}
