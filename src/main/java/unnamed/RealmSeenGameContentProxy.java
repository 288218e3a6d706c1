/*
 * Binds RealmSeenGameContent to a Realm table row with five columns: id, contentId, lastSeenAt,
 * usageCount and gameType. The static block declares the expected schema, and
 * RealmSeenGameContentColumnInfo resolves each column's key from the live schema. The getters and
 * setters read and write the bound row through proxyState. copyOrUpdate turns a plain object into
 * a managed proxy, either reusing a row found by primary key or inserting a new one. A proxy is
 * built by filling the thread's BaseRealm.objectContext, calling the constructor and then clearing
 * the context, because injectObjectContext copies realm, row and column info from it.
 */
package unnamed;

import io.realm.internal.NativeContext;

import io.realm.RealmSchema;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmSeenGameContent;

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

public class RealmSeenGameContentProxy extends RealmSeenGameContent
        implements RealmObjectProxy, TimedRecord {
    /**
     * Schema declared in the static block, listing five persisted properties and no linked ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Holds the realm, row and construction flags; null until injectObjectContext fills it.
     */
    public ProxyState<RealmSeenGameContent> proxyState;
    /**
     * Column keys used to index the row; set together with proxyState from the object context.
     */
    public RealmSeenGameContentColumnInfo columnInfo;

    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RealmSeenGameContentColumnInfo) realmObjectContext.columnInfo;

        this.proxyState = new ProxyState<RealmSeenGameContent>(this);
        this.proxyState.realm = realmObjectContext.realm;
        this.proxyState.row = realmObjectContext.row;
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    public RealmSeenGameContentProxy() {
        // Relies on proxyState being set already; once construction is marked finished, setters
        // write straight to the row instead of taking the construction path.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RealmSeenGameContent for object. The cache maps each source object to the
     * proxy made for it, so a source seen again resolves to the same proxy. With update true and a
     * row whose id matches getName(), that row is overwritten and a proxy for it returned;
     * otherwise a new row is inserted and a proxy for it returned.
     */
    public static RealmSeenGameContent copyOrUpdate(Realm realm, RealmSeenGameContentColumnInfo columnInfo,
                                                    RealmSeenGameContent object, boolean update,
                                                    Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from a realm at the same path is returned unchanged, and one from
        // another thread is rejected; frozen objects and objects from a different path fall
        // through and are copied.
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.getProxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (RealmSeenGameContent)realmObjectProxy;
        }

        RealmSeenGameContent realmObject = null;

        if (update) {
            Table table = realm.schema.getTable(RealmSeenGameContent.class);
            long pkColumnIndex = columnInfo.recordIndex;
            String recordId = object.getName();
            // The id column is matched against getName(), with a separate lookup when the id is
            // null; -1 means no such row, which turns the call into an insert.
            long rowIndex = recordId == null ? table.d(pkColumnIndex)
                    : table.e(pkColumnIndex, recordId);

            if (rowIndex == -1) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.m(rowIndex);

                    realmObjectContext.realm = realm;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = columnInfo;
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = Collections.<String>emptyList();
                    // The proxy is cached before the row is written, and the finally block clears
                    // the context even if construction throws.
                    realmObject = new RealmSeenGameContentProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        if (update) {
            Table table = realm.schema.getTable(RealmSeenGameContent.class);
            long tableNativePtr = table.g.getNativePtr();
            table.nativeGetColumnNames(table.e);
            long key = table.e;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // With CHECK_SAME_VALUES_BEFORE_SET, this flag goes to the native update so that
            // writes whose values already match can be skipped.
            boolean flushChanges = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

            long recordColumnIndex = columnInfo.recordIndex;
            // Source values map to columns as getName() to id, getDescription() to contentId,
            // getTimestamp() to lastSeenAt, getLimit() to usageCount and getCount() to gameType;
            // the insert branch uses the same mapping.
            String recordId = object.getName();
            if (recordId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, recordColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, recordColumnIndex, recordId);
            }

            long contentIdColumnIndex = columnInfo.contentIdIndex;
            String contentId = object.getDescription();
            if (contentId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, contentIdColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, contentIdColumnIndex, contentId);
            }

            long lastSeenAtColumnIndex = columnInfo.lastSeenAtIndex;
            Date lastSeenAt = object.getTimestamp();
            if (lastSeenAt == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, lastSeenAtColumnIndex);
            } else {
                // Dates are stored as epoch milliseconds from getTime().
                OsObjectBuilder.nativeAddDate(builderPtr, lastSeenAtColumnIndex, lastSeenAt.getTime());
            }

            long usageCountColumnIndex = columnInfo.usageCountIndex;
            Integer usageCount = object.getLimit();
            if (usageCount == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, usageCountColumnIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, usageCountColumnIndex, usageCount.intValue());
            }

            long gameTypeColumnIndex = columnInfo.gameTypeIndex;
            Integer gameType = object.getCount();
            if (gameType == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, gameTypeColumnIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, gameTypeColumnIndex, gameType.intValue());
            }

            try {
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(
                        tableNativePtr, key, builderPtr, true, flushChanges);
            } finally {
                // The native builder is destroyed in finally so it is freed even when the native
                // write throws.
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (RealmSeenGameContent)cachedRealmObject;
            }

            Table table = realm.schema.getTable(RealmSeenGameContent.class);
            long tableNativePtr = table.g.getNativePtr();
            table.nativeGetColumnNames(table.e);
            long key = table.e;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            OsSharedRealm sharedRealm = table.g;
            NativeContext realmFinalizerRegistry = sharedRealm.context;
            flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

            long recordColumnIndex = columnInfo.recordIndex;
            String recordId = object.getName();
            if (recordId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, recordColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, recordColumnIndex, recordId);
            }

            long contentIdColumnIndex = columnInfo.contentIdIndex;
            String contentId = object.getDescription();
            if (contentId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, contentIdColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, contentIdColumnIndex, contentId);
            }

            long lastSeenAtColumnIndex = columnInfo.lastSeenAtIndex;
            Date lastSeenAt = object.getTimestamp();
            if (lastSeenAt == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, lastSeenAtColumnIndex);
            } else {
                OsObjectBuilder.nativeAddDate(builderPtr, lastSeenAtColumnIndex, lastSeenAt.getTime());
            }

            long usageCountColumnIndex = columnInfo.usageCountIndex;
            Integer usageCount = object.getLimit();
            if (usageCount == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, usageCountColumnIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, usageCountColumnIndex, usageCount.intValue());
            }

            long gameTypeColumnIndex = columnInfo.gameTypeIndex;
            Integer gameType = object.getCount();
            if (gameType == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, gameTypeColumnIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, gameTypeColumnIndex, gameType.intValue());
            }

            UncheckedRow objectKey;
            try {
                // Passing false for update inserts a new row; the returned pointer is wrapped as
                // the UncheckedRow that the new proxy binds to.
                long rowPointer = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(
                        tableNativePtr, key, builderPtr, false, false);
                objectKey = new UncheckedRow(realmFinalizerRegistry, table, rowPointer);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }

            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmSchema realmConfig = realm.schema;
            realmConfig.ensureColumnInfo();
            // Column info for the new proxy comes from the realm's schema rather than from the
            // columnInfo argument.
            final ColumnInfo columnInfo2 = realmConfig.columnIndices.getColumnInfo(RealmSeenGameContent.class);
            List<String> excludeFields = Collections.<String>emptyList();

            objectContext.realm = realm;
            objectContext.row = objectKey;
            objectContext.columnInfo = columnInfo2;
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            RealmSeenGameContentProxy rsc = new RealmSeenGameContentProxy();

            // Cleared right after construction so a later proxy built on this thread does not
            // inherit this row.
            objectContext.clear();

            ((Map) cache).put(object, rsc);
            return rsc;
        }
        // Reached only on the update path, returning the proxy created for the existing row.
        return realmObject;
    }

    @Override
    public int getCount() {
        this.proxyState.realm.checkIfValid();
        // Reads gameType; the long is cast to int, keeping the low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) this.proxyState.row.getLong(this.columnInfo.gameTypeIndex);
    }

    @Override
    public void setContentId(String value) {
        // Under construction, the value is written only when acceptDefaultValue is set and is
        // otherwise dropped; after construction the realm is validated before the row is written.
        // The other setters follow the same pattern.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().x(this.columnInfo.contentIdIndex, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setString(this.columnInfo.contentIdIndex, value);
    }

    @Override
    public Date getTimestamp() {
        this.proxyState.realm.checkIfValid();
        // A null column yields null instead of calling getDate.
        if (this.proxyState.row.isNull(this.columnInfo.lastSeenAtIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.lastSeenAtIndex);
    }

    @Override
    public void setGameType(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().v(this.columnInfo.gameTypeIndex, row.getObjectKey(), (long)value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.gameTypeIndex, (long)value);
    }

    @Override
    public void setRecordId(String value) {
        // The primary key can only be set during construction, where the call has no effect;
        // afterwards it throws.
        if (!this.proxyState.underConstruction) {
            throw GeneralUtils.newRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void setLastSeenAt(Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            // A null date clears the column rather than storing a value.
            if (value == null) {
                row.getTable().w(this.columnInfo.lastSeenAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().s(this.columnInfo.lastSeenAtIndex, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.lastSeenAtIndex);
            return;
        }
        this.proxyState.row.setDate(this.columnInfo.lastSeenAtIndex, value);
    }

    @Override
    public void setUsageCount(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().v(this.columnInfo.usageCountIndex, row.getObjectKey(), (long)value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.usageCountIndex, (long)value);
    }

    @Override
    public int getLimit() {
        this.proxyState.realm.checkIfValid();
        // Reads usageCount with the same int narrowing as getCount.
        return (int) this.proxyState.row.getLong(this.columnInfo.usageCountIndex);
    }

    @Override
    public String getName() {
        this.proxyState.realm.checkIfValid();
        // getName returns the id primary key column, and getDescription returns the contentId
        // column.
        return this.proxyState.row.getString(this.columnInfo.recordIndex);
    }

    @Override
    public String getDescription() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.contentIdIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> clazz = obj.getClass();
        if (RealmSeenGameContentProxy.class != clazz) {
            return false;
        }
        RealmSeenGameContentProxy realmSeenGameContentProxy = (RealmSeenGameContentProxy)obj;
        BaseRealm baseRealm1 = this.proxyState.realm;
        BaseRealm baseRealm2 = realmSeenGameContentProxy.proxyState.realm;
        String rPath = baseRealm1.configuration.path;
        String sPath = baseRealm2.configuration.path;

        if (rPath != null) {
            if (!rPath.equals(sPath)) {
                return false;
            }
        } else if (sPath != null) {
            return false;
        }

        if (baseRealm1.isFrozen() != baseRealm2.isFrozen()) {
            return false;
        }

        if (!baseRealm1.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }

        String rTableName = this.proxyState.row.getTable().k();
        String sTableName = realmSeenGameContentProxy.proxyState.row.getTable().k();
        if (rTableName != null ? !rTableName.equals(sTableName) : sTableName != null) {
            return false;
        }

        if (this.proxyState.row.getObjectKey() != realmSeenGameContentProxy.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key with the 17 and 31 multipliers; frozen
        // state and version are left out, which stays consistent with equals because equal proxies
        // share all three inputs.
        String org = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().k();
        long objKey = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((org != null) ? org.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XORing its halves: key 0x100000002 gives 0x100000003, which
        // casts to 3.
        return 31 * result + (int) (objKey ^ objKey >>> 32L);
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    static {
        long[] persistedPropertyKeys = new long[5];
        long[] linkedPropertyKeys = new long[0];
        // id is the only property created with true as its third argument, and setRecordId treats
        // it as the primary key.
        persistedPropertyKeys[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        persistedPropertyKeys[1] = Property.nativeCreatePersistedProperty("contentId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedPropertyKeys[2] = Property.nativeCreatePersistedProperty("lastSeenAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
        persistedPropertyKeys[3] = Property.nativeCreatePersistedProperty("usageCount", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedPropertyKeys[4] = Property.nativeCreatePersistedProperty("gameType", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);

        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("RealmSeenGameContent", false, null);
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.nativePtr, persistedPropertyKeys, linkedPropertyKeys);
        expectedObjectSchemaInfo = objectSchemaInfo;
    }

    /**
     * Holds the column key of each of the five properties, resolved by name; the proxy's getters
     * and setters index the row with these.
     */
    public static final class RealmSeenGameContentColumnInfo extends ColumnInfo {
        public long recordIndex;
        public long contentIdIndex;
        public long lastSeenAtIndex;
        public long usageCountIndex;
        public long gameTypeIndex;

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dest) {
            RealmSeenGameContentColumnInfo srcInfo = (RealmSeenGameContentColumnInfo)src;
            RealmSeenGameContentColumnInfo dstInfo = (RealmSeenGameContentColumnInfo)dest;
            dstInfo.recordIndex = srcInfo.recordIndex;
            dstInfo.contentIdIndex = srcInfo.contentIdIndex;
            dstInfo.lastSeenAtIndex = srcInfo.lastSeenAtIndex;
            dstInfo.usageCountIndex = srcInfo.usageCountIndex;
            dstInfo.gameTypeIndex = srcInfo.gameTypeIndex;
        }

        public RealmSeenGameContentColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the column count, matching the five addColumnDetails calls below.
            super(5, true);

            OsObjectSchemaInfo objectInfo = schemaInfo.getObjectSchemaInfo("RealmSeenGameContent");

            this.recordIndex = this.addColumnDetails("id", "id", objectInfo);
            this.contentIdIndex = this.addColumnDetails("contentId", "contentId", objectInfo);
            this.lastSeenAtIndex = this.addColumnDetails("lastSeenAt", "lastSeenAt", objectInfo);
            this.usageCountIndex = this.addColumnDetails("usageCount", "usageCount", objectInfo);
            this.gameTypeIndex = this.addColumnDetails("gameType", "gameType", objectInfo);
        }
    }
}
