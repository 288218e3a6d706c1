/*
 * Maps RealmGeneralActivityTutorial objects onto a Realm table with three columns: id, actionAt
 * and closeAt. The static block declares the schema that table must have, and
 * RealmGeneralActivityTutorialColumnInfo resolves each column name to the key the accessors use.
 * copyOrUpdate fills the shared BaseRealm.objectContext, constructs a proxy that copies that
 * context in realm$injectObjectContext, and then clears it. From then on the getters and setters
 * read and write the proxy's row. equals and hashCode identify a proxy by realm path, table and
 * object key.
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
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmGeneralActivityTutorial;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmGeneralActivityTutorialProxy extends RealmGeneralActivityTutorial implements RealmObjectProxy, TimestampedItem2 {

    /**
     * Expected shape of the RealmGeneralActivityTutorial table, built once in the static block;
     * its class name must equal the one RealmGeneralActivityTutorialColumnInfo looks up.
     */
    public final static OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    /**
     * Column keys used by every accessor; assigned only in realm$injectObjectContext from the
     * object context.
     */
    public RealmGeneralActivityTutorialColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the realm, the row and the construction
     * flags that every accessor reads.
     */
    public ProxyState<RealmGeneralActivityTutorial> proxyState;

    static {
        // Three persisted columns and no computed ones; all three pass false to
        // convertFromRealmFieldType, and only id gets true in the next argument, matching its use
        // as the lookup key in copyOrUpdate.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        RealmFieldType dateType = RealmFieldType.DATE;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("actionAt", Property.convertFromRealmFieldType(dateType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("closeAt", Property.convertFromRealmFieldType(dateType, false), false, false);
        // This name must match the one passed to getObjectSchemaInfo in the column info
        // constructor.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RealmGeneralActivityTutorial", false, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        EXPECTED_OBJECT_SCHEMA_INFO = schemaInfo;
    }

   /**
    * Expects proxyState to be populated already; once construction is marked finished, the setters
    * take the checked path that writes straight to the row.
    */
   public RealmGeneralActivityTutorialProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first injected state, so a second call cannot rebind this
        // proxy to another row.
        if (proxyState != null) {
            return;
        }

        // Reads the context copyOrUpdate filled just before constructing this proxy; each field is
        // copied out because that context is cleared right after construction.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmGeneralActivityTutorialColumnInfo) context.columnInfo;
        proxyState = new ProxyState<RealmGeneralActivityTutorial>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // checkIfValid runs before every row access in these accessors, so an invalid realm is
        // reported before the row is touched.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getActionAt() {
        proxyState.realm.checkIfValid();
        // A null cell maps to a null Date instead of being passed to getDate.
        if (proxyState.row.isNull(columnInfo.actionAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.actionAtIndex);
    }

    @Override
    public void setActionAt(java.util.Date value) {
        // During construction the realm check is skipped and the value goes through the table with
        // the trailing true flag; after construction it goes straight to the row.
        if (proxyState.underConstruction) {
            // copyOrUpdate always sets acceptDefaultValue to false, so values assigned while its
            // proxies are being constructed are dropped and cannot overwrite stored data.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.actionAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.actionAtIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.actionAtIndex);
            } else {
                proxyState.row.setDate(columnInfo.actionAtIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getCloseAt() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.closeAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.closeAtIndex);
    }

    @Override
    public void setCloseAt(java.util.Date value) {
        // Same construction and null rules as setActionAt, applied to the closeAt column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.closeAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.closeAtIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.closeAtIndex);
            } else {
                proxyState.row.setDate(columnInfo.closeAtIndex, value);
            }
        }
    }

    public static RealmGeneralActivityTutorial copyOrUpdate(Realm realm, RealmGeneralActivityTutorialColumnInfo columnInfo, RealmGeneralActivityTutorial object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed, non-frozen proxies may be returned as they are; frozen or unmanaged
        // objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A proxy owned by a realm on another thread is refused outright, even when both
                // paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same canonical path means the object already lives in this
                // realm, so no copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it, so an object met twice
        // during one copy yields a single proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmGeneralActivityTutorial) cachedRealmObject;
        }

        RealmGeneralActivityTutorial realmObject = null;
        boolean canUpdate = update;
        // With update requested, the id value picks the row; a null id is searched with
        // findFirstNull, so it matches the first row whose id is null.
        if (canUpdate) {
            // Look for an existing row with the same primary key
            Table table = realm.schema.getTable(RealmGeneralActivityTutorial.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            String value = object.getId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row has this id, so the method falls back to creating a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is cleared in finally, so a failed construction cannot leave a stale
                // row behind for the next proxy built from it.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    // The proxy binds to the found row through realm$injectObjectContext and is
                    // cached before the values are written.
                    realmObject = new RealmGeneralActivityTutorialProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Rewrites every column of the found row, id included, by passing true for update to the
        // native builder; the CHECK_SAME_VALUES_BEFORE_SET flag is forwarded as the last argument.
        if (canUpdate) {
            // Write the values over the existing row
            Table table = realm.schema.getTable(RealmGeneralActivityTutorial.class);
            long sharedRealmPtr = table.sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.e);
            long tablePtr = table.e;
            // The builder is native memory; the finally below frees it whether or not the write
            // succeeds.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            boolean updateChanged = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long idColumn = columnInfo.idIndex;
            String id = object.getId();
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
            }
            long actionAtColumn = columnInfo.actionAtIndex;
            Date actionAt = object.getActionAt();
            if (actionAt == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, actionAtColumn);
            } else {
                // Dates are stored as their getTime() value in milliseconds since the epoch; new
                // Date(1500) is added as 1500.
                OsObjectBuilder.nativeAddDate(builderPtr, actionAtColumn, actionAt.getTime());
            }
            long closeAtColumn = columnInfo.closeAtIndex;
            Date closeAt = object.getCloseAt();
            if (closeAt == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, closeAtColumn);
            } else {
                OsObjectBuilder.nativeAddDate(builderPtr, closeAtColumn, closeAt.getTime());
            }
            try {
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, true, updateChanged);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (RealmGeneralActivityTutorial) cachedObject;
            } else {
                // Create a new row and a managed proxy for it
                Table table = realm.schema.getTable(RealmGeneralActivityTutorial.class);
                OsSharedRealm sharedRealm = table.sharedRealm;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext nativeContext = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idColumn = columnInfo.idIndex;
                String id = object.getId();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
                }
                long actionAtColumn = columnInfo.actionAtIndex;
                Date actionAt = object.getActionAt();
                if (actionAt == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, actionAtColumn);
                } else {
                    OsObjectBuilder.nativeAddDate(builderPtr, actionAtColumn, actionAt.getTime());
                }
                long closeAtColumn = columnInfo.closeAtIndex;
                Date closeAt = object.getCloseAt();
                if (closeAt == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, closeAtColumn);
                } else {
                    OsObjectBuilder.nativeAddDate(builderPtr, closeAtColumn, closeAt.getTime());
                }
                UncheckedRow row;
                try {
                    // Passing false for update makes the builder create a new object; the returned
                    // key addresses its row.
                    long rowObjectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(nativeContext, table, rowObjectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // The proxy's column info comes from the realm's schema after checkColumnInfo, not
                // from the columnInfo argument used for the key lookup above.
                schema.checkColumnInfo();
                ColumnInfo tutorialColumnInfo = schema.columnIndices.getColumnInfo(RealmGeneralActivityTutorial.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = tutorialColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                // Built from the context filled just above, so it binds to the new row; clearing
                // the context afterwards keeps that row out of later constructions.
                realmObject = new RealmGeneralActivityTutorialProxy();
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Either the proxy over the found row or the proxy over the newly created row.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when realm path, frozen state, version ID, table name and object
     * key all match, so the same row seen at two versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (RealmGeneralActivityTutorialProxy.class != o.getClass()) return false;
        RealmGeneralActivityTutorialProxy aRealmGeneralActivityTutorial = (RealmGeneralActivityTutorialProxy)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aRealmGeneralActivityTutorial.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aRealmGeneralActivityTutorial.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.row.getObjectKey() != aRealmGeneralActivityTutorial.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        ProxyState<RealmGeneralActivityTutorial> aProxyState = this.proxyState;
        String path = aProxyState.realm.configuration.canonicalPath;
        String tableName = aProxyState.row.getTable().getName();
        long rowIndex = aProxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XORing its halves: key 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, which casts to 3. Only path, table and key feed the
        // hash, and equal proxies share all three, so equal objects hash alike.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }


    /**
     * Keys of the three columns, resolved by name from the live schema rather than fixed
     * positions.
     */
    public static final class RealmGeneralActivityTutorialColumnInfo extends ColumnInfo {
        public long idIndex;
        public long actionAtIndex;
        public long closeAtIndex;

        public RealmGeneralActivityTutorialColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of addColumnDetails calls below.
            super(3, true);
            OsObjectSchemaInfo tutorialSchema = schemaInfo.getObjectSchemaInfo("RealmGeneralActivityTutorial");
            // Each call maps a field name to a column name, identical here, and returns the key
            // the accessors pass to the row.
            this.idIndex = addColumnDetails("id", "id", tutorialSchema);
            this.actionAtIndex = addColumnDetails("actionAt", "actionAt", tutorialSchema);
            this.closeAtIndex = addColumnDetails("closeAt", "closeAt", tutorialSchema);
        }

        /**
         * Overwrites all three keys in dst with those of src; both arguments must be this type or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmGeneralActivityTutorialColumnInfo src = (RealmGeneralActivityTutorialColumnInfo) rawSrc;
            final RealmGeneralActivityTutorialColumnInfo dst = (RealmGeneralActivityTutorialColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.actionAtIndex = src.actionAtIndex;
            dst.closeAtIndex = src.closeAtIndex;
        }
    }
}
