/*
 * Maps the RealmWithSomeoneData model onto a Realm table row with three columns: userId, a
 * nullable string used as the primary key; activeWithSomeoneMinutes, an integer; and
 * lastWithSomeoneAt, a nullable date. The static block declares the expected schema, and
 * RealmWithSomeoneDataColumnInfo resolves the column keys that every accessor uses. copyOrUpdate
 * writes a source object's fields through a native object builder, either onto the row whose
 * userId matches or into a new row, and returns a proxy bound to that row. Each proxy gets its
 * realm, row and column info through the thread's shared BaseRealm object context, which
 * initProxyState copies while copyOrUpdate has it filled.
 */
package unnamed;

import io.realm.internal.NativeContext;

import io.realm.RealmSchema;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmWithSomeoneData;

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
import java.util.Map;
import java.util.Set;

public class RealmWithSomeoneDataProxy extends RealmWithSomeoneData implements RealmObjectProxy, WithSomeoneDataInterface {

    /**
     * Schema this class expects its table to have, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this model, taken from the thread's object context by initProxyState; null
     * until then.
     */
    public RealmWithSomeoneDataColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. Every accessor dereferences it, so the proxy can't be
     * used before initProxyState has set it.
     */
    public ProxyState<RealmWithSomeoneData> proxyState;

    static {
        // Three persisted columns and no computed ones; column keys are later looked up by name,
        // not by position in this array.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // userId is the only column with the primary-key flag set, which is why copyOrUpdate
        // searches on it and there is no setter that changes it.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        // The minutes column is created with the required flag true, while userId and the date
        // pass false and so can hold null.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("activeWithSomeoneMinutes",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        // Dates are stored in a DATE column; copyOrUpdate fills it with millisecond values from
        // Date.getTime.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("lastWithSomeoneAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false),
                false, false);
        // The schema is named after the model class, the same name RealmWithSomeoneDataColumnInfo
        // looks up.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmWithSomeoneData", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public RealmWithSomeoneDataProxy() {
        // initProxyState must already have run, because proxyState is dereferenced here. After
        // this call, setters write straight to the row instead of following the under-construction
        // rules.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RealmWithSomeoneData for object in realm. cache maps each source object to
     * the proxy already made in the same copy, so one source object yields one proxy. update asks
     * for the row with the same userId to be reused, and updatePolicies matters only on that path.
     */
    public static RealmWithSomeoneData copyOrUpdate(Realm realm, RealmWithSomeoneDataColumnInfo columnInfo, RealmWithSomeoneData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> updatePolicies) {
        boolean canUpdate = update;
        RealmWithSomeoneData realmObject;
        // Frozen objects skip this check and are copied. A live proxy from another thread is
        // rejected, while one already in a realm at the same canonical path is returned unchanged,
        // with nothing written.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // Thread-local context that carries the realm, row and column info into the next proxy
        // constructed on this thread.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmWithSomeoneData) cachedRealmObject;
        }

        realmObject = null;
        // Update path, which looks the row up by userId. A null userId is matched with
        // findFirstNull. With no match, canUpdate turns false and the insert path below runs
        // instead.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmWithSomeoneData.class);
            long pkColumnIndex = columnInfo.userIdColKey;
            String value = object.getUserId();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context must be filled before the constructor runs, because initProxyState
                // reads it then. Clearing it in finally keeps a failed construction from leaving
                // the row set for the next proxy on this thread.
                try {
                    objectContext.realm = realm;
                    objectContext.row = table.getUncheckedRow(rowIndex);
                    objectContext.columnInfo = columnInfo;
                    // false here means setter calls made while the proxy is under construction
                    // leave the existing row untouched.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.emptyList();
                    realmObject = new RealmWithSomeoneDataProxy();
                    // Cached before the row is written, so a repeat of the same source object
                    // during this copy returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Writes all three fields in one native call with update set to true, onto the row with
        // the same primary key. The returned value is unused, because the proxy built above reads
        // that row live.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmWithSomeoneData.class);
            long tableNativePtr = table.sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tableNativeObjectPointer = table.nativeTableRefPtr;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // Passed as the last argument of the create-or-update call, so the
            // CHECK_SAME_VALUES_BEFORE_SET policy reaches the native write.
            boolean checkSameValues = updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

            long userIdColumnIndex = columnInfo.userIdColKey;
            String idValue = object.getUserId();
            if (idValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, userIdColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, userIdColumnIndex, idValue);
            }

            long minutesColumnIndex = columnInfo.activeWithSomeoneMinutesColKey;
            // A null value is written as null; otherwise the boxed Long is unboxed for
            // nativeAddInteger.
            Long minutesValue = object.getActiveWithSomeoneMinutes();
            if (minutesValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, minutesColumnIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, minutesColumnIndex, minutesValue);
            }

            long dateColumnIndex = columnInfo.lastWithSomeoneAtColKey;
            Date dateValue = object.getLastWithSomeoneAt();
            if (dateValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, dateColumnIndex);
            } else {
                // getTime gives milliseconds since the epoch, so a Date one second after the epoch
                // reaches the builder as 1000.
                OsObjectBuilder.nativeAddDate(builderPtr, dateColumnIndex, dateValue.getTime());
            }

            // The builder lives in native memory, so it is destroyed in finally even when the
            // write throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(tableNativePtr, tableNativeObjectPointer, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // Insert path: a proxy already cached for this source object is reused instead of
            // adding a second row.
            RealmObjectProxy managedCopy = cache.get(object);
            if (managedCopy != null) {
                realmObject = (RealmWithSomeoneData) managedCopy;
            } else {
                Table table = realm.schema.getTable(RealmWithSomeoneData.class);
                OsSharedRealm osRealm = table.sharedRealm;
                long tableNativePtr = osRealm.getNativePtr();
                table.nativeGetColumnNames(table.nativeTableRefPtr);
                long tableNativeObjectPointer = table.nativeTableRefPtr;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = osRealm.context;
                updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                long userIdColumnIndex = columnInfo.userIdColKey;
                String idValue = object.getUserId();
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, userIdColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, userIdColumnIndex, idValue);
                }

                long minutesColumnIndex = columnInfo.activeWithSomeoneMinutesColKey;
                Long minutesValue = object.getActiveWithSomeoneMinutes();
                if (minutesValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, minutesColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, minutesColumnIndex, minutesValue);
                }

                long dateColumnIndex = columnInfo.lastWithSomeoneAtColKey;
                Date dateValue = object.getLastWithSomeoneAt();
                if (dateValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, dateColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddDate(builderPtr, dateColumnIndex, dateValue.getTime());
                }

                UncheckedRow rowView;
                try {
                    // update=false always adds a new row. The returned key is wrapped in an
                    // UncheckedRow that becomes the new proxy's row.
                    long rowIndex = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(tableNativePtr, tableNativeObjectPointer, builderPtr, false, false);
                    rowView = new UncheckedRow(context, table, rowIndex);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                BaseRealm.RealmObjectContext objectContext5 = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // Column info on this path comes from the realm's schema, after checkColumnKeys
                // runs, rather than from the columnInfo argument.
                schema.checkColumnKeys();
                ColumnInfo schemaColumnInfo = schema.columnIndices.getColumnInfo(RealmWithSomeoneData.class);
                objectContext5.realm = realm;
                objectContext5.row = rowView;
                objectContext5.columnInfo = schemaColumnInfo;
                objectContext5.acceptDefaultValue = false;
                objectContext5.excludeFields = Collections.emptyList();
                // The constructor reads objectContext5 through initProxyState. The context is then
                // cleared so the next proxy built on this thread does not inherit this row.
                realmObject = new RealmWithSomeoneDataProxy();
                objectContext5.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Non-null on every path that reaches here: it comes from the update lookup, the cache, or
        // the newly inserted row's proxy.
        return realmObject;
    }

    @Override
    public void initProxyState() {
        // Runs only once per proxy; later calls keep the state that was first copied from the
        // context.
        if (this.proxyState != null) {
            return;
        }
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast requires the context to hold this model's column info. copyOrUpdate sets it
        // from either the columnInfo argument or the schema entry for RealmWithSomeoneData.
        this.columnInfo = (RealmWithSomeoneDataColumnInfo)objectContext.columnInfo;
        this.proxyState = new ProxyState<RealmWithSomeoneData>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public long getActiveWithSomeoneMinutes() {
        // Fails before the row is touched when the realm can't be used from this call; each getter
        // and each post-construction write starts this way.
        proxyState.realm.checkIfValid();
        // Read as a primitive long with no null check, unlike the date getter.
        return proxyState.row.getLong(columnInfo.activeWithSomeoneMinutesColKey);
    }

    @Override
    public Date getLastWithSomeoneAt() {
        proxyState.realm.checkIfValid();
        // A null date column reads as null rather than being passed to getDate.
        if (proxyState.row.isNull(columnInfo.lastWithSomeoneAtColKey)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.lastWithSomeoneAtColKey);
    }

    @Override
    public void setActiveWithSomeoneMinutes(long minutes) {
        // Once construction has finished, the value goes straight to the row after the realm
        // check. While under construction, it is written only when acceptDefaultValue is set,
        // through the table with the default flag; otherwise the call does nothing.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.activeWithSomeoneMinutesColKey, minutes);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            //noinspection ConstantConditions
            row.getTable().setLong(columnInfo.activeWithSomeoneMinutesColKey, row.getObjectKey(), minutes, true);
        }
    }

    /**
     * Same construction rules as setActiveWithSomeoneMinutes. A null date clears the column.
     */
    @Override
    public void setLastWithSomeoneAt(Date date) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (date == null) {
                proxyState.row.setNull(columnInfo.lastWithSomeoneAtColKey);
            } else {
                proxyState.row.setDate(columnInfo.lastWithSomeoneAtColKey, date);
            }
        } else if (proxyState.acceptDefaultValue) {
            // Under construction, null and non-null dates both go through the table with the
            // default flag, keyed by this row's object key.
            Row row = proxyState.row;
            //noinspection ConstantConditions
            if (date == null) {
                row.getTable().setNull(columnInfo.lastWithSomeoneAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastWithSomeoneAtColKey, row.getObjectKey(), date, true);
            }
        }
    }

    @Override
    public String getUserId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIdColKey);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Only proxies of exactly this class can be equal; a plain RealmWithSomeoneData or a
        // subclass never equals a proxy.
        if (obj == null || RealmWithSomeoneDataProxy.class != obj.getClass()) return false;

        RealmWithSomeoneDataProxy thisProxy = this;
        RealmWithSomeoneDataProxy realmWithSomeoneData = (RealmWithSomeoneDataProxy) obj;
        BaseRealm realm = thisProxy.proxyState.realm;
        BaseRealm realm2 = realmWithSomeoneData.proxyState.realm;
        String path1 = realm.configuration.canonicalPath;
        String path2 = realm2.configuration.canonicalPath;
        // Equality requires the same realm file by canonical path (two nulls match), the same
        // frozen state, the same version, the same table and the same object key. For example, a
        // frozen and a live proxy on the same row are not equal.
        if (path1 == null ? path2 == null : path1.equals(path2)) {
            if (realm.isFrozen() != realm2.isFrozen()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName1 = thisProxy.proxyState.row.getTable().getName();
            String tableName2 = realmWithSomeoneData.proxyState.row.getTable().getName();
            if (tableName1 == null ? tableName2 == null : tableName1.equals(tableName2)) {
                return thisProxy.proxyState.row.getObjectKey() == realmWithSomeoneData.proxyState.row.getObjectKey();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses only the path, table name and object key, which equal proxies always share. For
        // example, a null path and null table with objKey 5 give 17*31*31 + 5 = 16342.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An object that is no longer valid can't be read, so fixed text replaces the field
        // values.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        RealmWithSomeoneDataProxy thisProxy = this;
        StringBuilder stringBuilder = new StringBuilder("RealmWithSomeoneData = proxy[");
        stringBuilder.append("{userId:");
        // A null userId prints as the text null. The getter runs twice, so the realm check runs
        // twice as well.
        stringBuilder.append(thisProxy.getUserId() != null ? thisProxy.getUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeWithSomeoneMinutes:");
        // The minutes value is appended as a number; it has no null case here, because the getter
        // returns a primitive long.
        stringBuilder.append(thisProxy.getActiveWithSomeoneMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWithSomeoneAt:");
        // The date is read once for the null test and again for appending; a non-null value prints
        // in Date.toString form.
        Date lastWithSomeoneAt = RealmWithSomeoneDataProxy.this.getLastWithSomeoneAt();
        stringBuilder.append(lastWithSomeoneAt != null ? (Object) RealmWithSomeoneDataProxy.this.getLastWithSomeoneAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the native keys of the three columns, resolved by name from the realm's schema info.
     */
    public static final class RealmWithSomeoneDataColumnInfo extends ColumnInfo {
        public long userIdColKey;
        public long activeWithSomeoneMinutesColKey;
        public long lastWithSomeoneAtColKey;

        public RealmWithSomeoneDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmWithSomeoneData");
            // addColumnDetails returns the key of the named column in this model's schema; the
            // accessors and copyOrUpdate use these keys.
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.activeWithSomeoneMinutesColKey = addColumnDetails("activeWithSomeoneMinutes", "activeWithSomeoneMinutes", objectSchemaInfo);
            this.lastWithSomeoneAtColKey = addColumnDetails("lastWithSomeoneAt", "lastWithSomeoneAt", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination) {
            final RealmWithSomeoneDataColumnInfo realmWithSomeoneDataColumnInfo = (RealmWithSomeoneDataColumnInfo) source;
            final RealmWithSomeoneDataColumnInfo realmWithSomeoneDataColumnInfo2 = (RealmWithSomeoneDataColumnInfo) destination;
            realmWithSomeoneDataColumnInfo2.userIdColKey = realmWithSomeoneDataColumnInfo.userIdColKey;
            realmWithSomeoneDataColumnInfo2.activeWithSomeoneMinutesColKey = realmWithSomeoneDataColumnInfo.activeWithSomeoneMinutesColKey;
            realmWithSomeoneDataColumnInfo2.lastWithSomeoneAtColKey = realmWithSomeoneDataColumnInfo.lastWithSomeoneAtColKey;
        }
    }


}
