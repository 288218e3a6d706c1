/*
 * Binds RealmStreamInfo to a Realm row whose only property is a string primary key id, and copies
 * plain objects into a Realm. The static block declares that property and the column info class
 * keeps its column key. Each proxy takes its realm, row and column info from the per-thread object
 * context in injectObjectContext, so copyOrUpdate fills that context right before constructing a
 * proxy and clears it afterwards. Once created, a proxy reads its id live from the row and refuses
 * any change to it.
 */
package unnamed;

import io.realm.RealmSchema;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;

import com.ralviza.houseparty.core.sync.realm.RealmStreamInfo;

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

public class RealmStreamInfoCopier extends RealmStreamInfo
        implements RealmObjectProxy, Identifiable {

    /**
     * Built once when the class loads, with one persisted property and no computed link
     * properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        long[] persistedProperties = new long[1];
        long[] persistedLinkProperties = {};
        // true as the third argument marks id as the primary key that copyOrUpdate looks rows up
        // by.
        persistedProperties[0] =
                Property.nativeCreatePersistedProperty("id",
                        Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);

        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmStreamInfo", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, persistedLinkProperties);

        schemaInfo = info;
    }


    /**
     * Holds the column key of id, resolved by name from the schema.
     */
    public static final class RealmStreamInfoColumnInfo extends ColumnInfo {
        public long idColumnKey;


        public RealmStreamInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmStreamInfo");
            this.idColumnKey = this.addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Both arguments must be RealmStreamInfoColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo source, ColumnInfo target) {
            RealmStreamInfoColumnInfo oldSchemaInfo = (RealmStreamInfoColumnInfo) source;
            RealmStreamInfoColumnInfo newSchemaInfo = (RealmStreamInfoColumnInfo) target;
            newSchemaInfo.idColumnKey = oldSchemaInfo.idColumnKey;
        }
    }

    public RealmStreamInfoColumnInfo columnInfo;
    public ProxyState<RealmStreamInfo> proxyState;

    /**
     * proxyState has no initializer, so injectObjectContext must already have set it during
     * superclass construction before this body dereferences it.
     */
    public RealmStreamInfoCopier() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per object, copying the realm, row, column info, default-value flag and
     * excluded fields from this thread's context. That context must be filled before the proxy is
     * constructed.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmThreadContext threadContext =
                (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
        this.columnInfo = (RealmStreamInfoColumnInfo) threadContext.columnInfo;
        this.proxyState = new ProxyState<RealmStreamInfo>(this);

        this.proxyState.realm = threadContext.realm;
        this.proxyState.row = threadContext.row;
        this.proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        this.proxyState.excludeFields = threadContext.excludeFields;
    }

    /**
     * During construction the value is ignored. Afterwards any call, even one with the current id,
     * throws the exception returned by GeneralUtils.newRealmException.
     */
    @Override
    public void setStreamInfoId(String value) {
        if (this.proxyState.underConstruction) {
            // Can only be set on creation.
        } else {
            throw GeneralUtils.newRealmException(this.proxyState.realm,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Checks that the realm is valid, then reads id straight from the row, so the value is the
     * stored one rather than a copy.
     */
    @Override
    public String getIdentifier() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idColumnKey);
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Equal only for two proxies of exactly this class on the same object key and table, in a
     * realm at the same path with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmStreamInfoCopier.class != o.getClass()) return false;

        RealmStreamInfoCopier aRealmStreamInfo = (RealmStreamInfoCopier) o;

        String path = this.proxyState.realm.location.path;
        String otherPath = aRealmStreamInfo.proxyState.realm.location.path;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        if (this.proxyState.realm.isFrozen() != aRealmStreamInfo.proxyState.realm.isFrozen()) return false;

        if (!this.proxyState.realm.sharedRealm.getVersionID().equals(aRealmStreamInfo.proxyState.realm.sharedRealm.getVersionID()))
            return false;

        String tableName = this.proxyState.row.getTable().k();
        String otherTableName = aRealmStreamInfo.proxyState.row.getTable().k();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
            return false;

        if (this.proxyState.row.getObjectKey() != aRealmStreamInfo.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * The hash uses path, table name and object key only, so equal proxies hash alike. For key
     * 4294967297 the high half is 1; XOR with the key gives 4294967296, which casts to the int 0.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.location.path;
        String tableName = this.proxyState.row.getTable().k();
        long objectKey = this.proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) ((objectKey >>> 32) ^ objectKey);
        return result;
    }

    /**
     * A missing id prints as the text null; an object that is no longer valid yields Invalid
     * object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return GeneralUtils.appendThreeStringsAndBuild(GeneralUtils.buildStrStr("RealmStreamInfo = proxy[", "{id:"),
                getIdentifier() != null ? getIdentifier() : "null", "}", "]");
    }

    /**
     * Returns a managed RealmStreamInfo for object, reusing the object, a cached copy or an
     * existing row with the same id, and otherwise inserting a new row. cache maps each source
     * object to its managed copy for this operation.
     */
    public static RealmStreamInfo copyOrUpdate(Realm realm,
                                        RealmStreamInfoColumnInfo columnInfo, RealmStreamInfo object, boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy existingRealmObject;
        RealmObjectProxy proxy;
        // A managed proxy on the same thread and realm path is returned unchanged. One from
        // another realm on the same thread is copied, and one from another thread is rejected.
        if(object instanceof RealmObjectProxy && RealmObject.isManaged(object)) {
            proxy = (RealmObjectProxy)object;
            if(proxy.getProxyState().realm != null) {
                sameRealmCheck: {
                    BaseRealm existingRealm = proxy.getProxyState().realm;
                    if(existingRealm.threadId == realm.threadId) {
                        if(existingRealm.location.path.equals(realm.location.path)) {
                            return object;
                        }
                        break sameRealmCheck;
                    }

                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
        // A source already copied in this operation returns that copy, with no new row.
        existingRealmObject = cache.get(object);
        if (existingRealmObject != null) {
            return (RealmStreamInfo) existingRealmObject;
        }else {
            RealmStreamInfoCopier realmObject = null;
            // withinTransaction stays true only when update is requested and a row with the same
            // id exists.
            boolean withinTransaction = update;
            if(update) {
                Table table = realm.getTable(RealmStreamInfo.class);
                long pkColumnKey = columnInfo.idColumnKey;
                String value = object.getIdentifier();
                long rowNativePtr;
                if(value == null) {
                    rowNativePtr = table.d(pkColumnKey);
                } else {
                    rowNativePtr = table.e(pkColumnKey, value);
                }

                existingRowLookup: {
                    // Any result other than -1 is wrapped as a proxy for that row; -1 clears
                    // withinTransaction, so a new row is inserted.
                    if(rowNativePtr != -1L) {
                        try {
                            UncheckedRow row = table.m(rowNativePtr);
                            List<String> emptyFields = Collections.emptyList();
                            threadContext.realm = realm;
                            threadContext.row = row;
                            threadContext.columnInfo = columnInfo;
                            // With acceptDefaultValue false, setters that run while the proxy is
                            // under construction leave the found row untouched.
                            threadContext.acceptDefaultValue = false;
                            threadContext.excludeFields = emptyFields;
                            realmObject = new RealmStreamInfoCopier();
                            cache.put(object, realmObject);
                        } finally {
                            // Cleared in finally so the context never leaks this row to a later
                            // proxy, even if construction throws.
                            threadContext.clear();
                        }
                        break existingRowLookup;
                    }

                    withinTransaction = false;
                }
            }

            RealmStreamInfo result;
            // Update branch: the id is written to the found row through a native builder. The
            // first flag is true, and checkSameValues comes from the CHECK_SAME_VALUES_BEFORE_SET
            // import flag.
            if(withinTransaction) {
                Table table = realm.getTable(RealmStreamInfo.class);
                long modelNativePtr = table.g.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tableNativePtr = table.e;
                long objKey = OsObjectBuilder.nativeCreateBuilder();
                boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long columnKey = columnInfo.idColumnKey;
                String propertyValue = object.getIdentifier();
                if(propertyValue == null) {
                    OsObjectBuilder.nativeAddNull(objKey, columnKey);
                } else {
                    OsObjectBuilder.nativeAddString(objKey, columnKey, propertyValue);
                }

                // The builder handle is released in finally whether or not the write succeeds.
                try {
                    OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(modelNativePtr, tableNativePtr, objKey, true, checkSameValues);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(objKey);
                }
                // The result is the proxy that wraps the row found by the lookup.
                result = realmObject;
            } else {
                // Insert branch: a cached copy is preferred over creating a second row.
                existingRealmObject = cache.get(object);
                if(existingRealmObject != null) {
                    result = (RealmStreamInfo) existingRealmObject;
                } else {
                    Table table = realm.getTable(RealmStreamInfo.class);
                    OsSharedRealm sharedRealm = table.g;
                    long modelNativePtr = sharedRealm.getNativePtr();
                    table.nativeGetColumnNames(table.e);
                    long tableNativePtr = table.e;
                    long objKey = OsObjectBuilder.nativeCreateBuilder();
                    NativeContext realmContext = sharedRealm.context;
                    flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                    long columnKey = columnInfo.idColumnKey;
                    String propertyValue = object.getIdentifier();
                    if(propertyValue == null) {
                        OsObjectBuilder.nativeAddNull(objKey, columnKey);
                    } else {
                        OsObjectBuilder.nativeAddString(objKey, columnKey, propertyValue);
                    }

                    UncheckedRow row;
                    try {
                        // Both flags are false here, unlike the update branch. The builder is
                        // released in finally whether or not creation succeeds.
                        long newObjectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(modelNativePtr, tableNativePtr, objKey, false, false);
                        row = new UncheckedRow(realmContext, table, newObjectKey);
                    } finally {
                        OsObjectBuilder.nativeDestroyBuilder(objKey);
                    }

                    threadContext = (BaseRealm.RealmThreadContext)BaseRealm.objectContext.get();
                    RealmSchema configuration = realm.schema;
                    configuration.checkIndices();
                    // The new proxy takes its column keys from the realm's schema rather than from
                    // the columnInfo argument.
                    ColumnInfo columnInfo2 = configuration.columnIndices.getColumnInfo(RealmStreamInfo.class);
                    List<String> excludedFields = Collections.emptyList();
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = columnInfo2;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludedFields;
                    RealmStreamInfoCopier liveRealmObject = new RealmStreamInfoCopier();
                    threadContext.clear();
                    // Caching the new proxy lets later references to the same source object in
                    // this operation reuse it.
                    cache.put(object, liveRealmObject);
                    result = liveRealmObject;
                }
            }

            return result;
        }
    }
}
