/*
 * Gives a RealmActiveState object managed access to a Realm row with an isActive boolean and a
 * nullable activeToken string. The static block registers the two-column schema once. copyOrUpdate
 * turns a source object into a new row by filling a native builder, then places realm, row and
 * column info in BaseRealm's thread-local context, constructs the proxy and clears the context.
 * initProxy copies that context into proxyState and columnInfo, which every getter and setter then
 * reads. equals and hashCode identify a proxy by its Realm file path, its table and its object key
 * rather than by field values.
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

import com.ralviza.houseparty.core.sync.realm.RealmActiveState;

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
 * Proxy for an entity (without a primary key).
 */
@SuppressWarnings("all")
public class RealmActiveStateProxy extends com.ralviza.houseparty.core.sync.realm.RealmActiveState
        implements RealmObjectProxy, RealmActiveStateInterface {

    /**
     * Built once in the static block and shared by every instance; it describes the
     * RealmActiveState table layout.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this object's table, taken from the thread context in initProxy; each getter
     * and setter addresses the row through them.
     */
    public RealmActiveStateColumnInfo columnInfo;
    /**
     * Null until initProxy runs; holds the realm, the row and the construction flags that each
     * accessor reads.
     */
    public ProxyState<com.ralviza.houseparty.core.sync.realm.RealmActiveState> proxyState;

    static {
        // The array order matches the index written beside each entry, and each key is created
        // natively before the schema object exists.
        final long[] columnKeys = {
                /* isActive (index = 0)    */ Property.nativeCreatePersistedProperty("isActive", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false),
                /* activeToken (index = 1) */ Property.nativeCreatePersistedProperty("activeToken", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false),
        };

        OsObjectSchemaInfo info = new OsObjectSchemaInfo(
                "RealmActiveState", false, null
        );
        // The empty second array adds nothing beyond the two persisted properties.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, columnKeys, new long[0]);
        schemaInfo = info;
    }

    /**
     * proxyState must already be non-null when this body runs, as initProxy makes it; otherwise
     * this line throws NullPointerException.
     */
    public RealmActiveStateProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxy() {
        // Returns early once initialised, so a second call keeps the first realm and row.
        if (proxyState != null) {
            return;
        }
        // Reads what copyOrUpdate put into the thread-local context; that context is cleared right
        // after construction, so its values are copied into this proxy's own fields here.
        BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.threadContext.get();
        columnInfo = (RealmActiveStateColumnInfo) context.columnInfo;
        proxyState = new ProxyState<com.ralviza.houseparty.core.sync.realm.RealmActiveState>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isActive() {
        // The realm is checked before each read and each write after construction.
        proxyState.realm.checkIfValid();

        return (boolean) proxyState.row.getBoolean(columnInfo.isActiveColIndex);
    }

    @Override
    public void setActive(boolean value) {
        // While the proxy is under construction, a write goes to the table directly and only when
        // acceptDefaultValue is set; copyOrUpdate sets it to false, so during that construction
        // the value is dropped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().r(columnInfo.isActiveColIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();

        // After construction the value is written straight to the managed row.
        proxyState.row.setBoolean(columnInfo.isActiveColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getActiveToken() {
        proxyState.realm.checkIfValid();

        return (java.lang.String) proxyState.row.getString(columnInfo.activeTokenColIndex);
    }

    @Override
    public void setActiveToken(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // A null token becomes a null cell rather than a string; the same split is made after
            // construction.
            if (value == null) {
                row.getTable().w(columnInfo.activeTokenColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.activeTokenColIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();

        if (value == null) {
            proxyState.row.setNull(columnInfo.activeTokenColIndex);
        } else {
            proxyState.row.setString(columnInfo.activeTokenColIndex, value);
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all, so the getters' checks are never reached and the
        // fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For isActive true and a null token the result is RealmActiveState =
        // proxy[{isActive:true},{activeToken:null}].
        StringBuilder stringBuilder = new StringBuilder("RealmActiveState = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("isActive:");
        stringBuilder.append(isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("activeToken:");
        stringBuilder.append(getActiveToken() != null ? getActiveToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only exact RealmActiveStateProxy instances can be equal, so subclasses and unmanaged
        // objects are rejected.
        if (o == null || RealmActiveStateProxy.class != o.getClass()) {
            return false;
        }

        RealmActiveStateProxy that = (RealmActiveStateProxy) o;

        // Equality needs the same Realm file path, the same version and version ID, matching
        // values from k() on both tables and the same object key; at each null-safe check a null
        // matches only a null.
        String constraintRealmName = proxyState.realm.config.path;
        String otherRealmName = that.proxyState.realm.config.path;
        if (constraintRealmName != null
                ? !constraintRealmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }
        if (proxyState.realm.getVersion()
                != that.proxyState.realm.getVersion()) {
            return false;
        }
        if (!proxyState.realm.sharedRealm.getVersionID().equals(
                that.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String currentTableName = proxyState.row
                .getTable().k();
        String otherTableName = that.proxyState.row
                .getTable().k();
        if (currentTableName != null
                ? !currentTableName.equals(otherTableName)
                : otherTableName != null) {
            return false;
        }

        // The object key is compared last, once the file, version and table checks have all
        // passed.
        if (proxyState.row.getObjectKey()
                != that.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only path, the k() value and the object key, all of which equals also compares, so
        // equal proxies always hash alike; versions are left out.
        String realmName = proxyState.realm.config.path;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 0x100000002 the high half 1 XOR the low half
        // 2 gives 3, and a small key such as 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Copies a RealmActiveState into realm as a new row and returns its managed proxy; an object
     * this Realm already holds is returned as it is. cache maps each source object to its copy so
     * a source is copied at most once.
     */
    public static RealmActiveState copyOrUpdate(Realm realm, RealmActiveStateColumnInfo columnInfo, RealmActiveState object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose realm is on another thread is rejected; one from a Realm with the same
        // file path is returned without copying, while one from a different file is copied.
        if (object instanceof RealmObjectProxy && RealmObject.isManaged(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.config.path.equals(realm.config.path)) {
                    return object;
                }
            }
        }
        RealmObjectProxy cachedRealmObject = null;
        ThreadLocal threadContext = BaseRealm.threadContext;
        BaseRealm.RealmThreadContext outerContext = (BaseRealm.RealmThreadContext) threadContext.get();
        // A source already copied with this cache is returned as that earlier copy.
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmActiveState) cachedRealmObject;
        }
        else {
            RealmObjectProxy realmObject = null;
            RealmObjectProxy objectProxy = cache.get(object);
            if (objectProxy != null) {
                realmObject = objectProxy;
            }
            else {
                // Every column gets either its value or an explicit null in the native builder,
                // and one native call then creates the object from it.
                Table table = realm.schema.getTable(RealmActiveState.class);
                OsSharedRealm sharedRealm = table.g;
                long sharedRealmNativePtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext finalizerRegistry = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                long isActiveKey = columnInfo.isActiveColIndex;
                Boolean isActive = object.isActive();
                if (isActive == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, isActiveKey);
                } else {
                    OsObjectBuilder.nativeAddBoolean(builderPtr, isActiveKey, isActive);
                }
                long activeTokenKey = columnInfo.activeTokenColIndex;
                String activeToken = object.getActiveToken();
                if (activeToken == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, activeTokenKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, activeTokenKey, activeToken);
                }

                UncheckedRow row;

                // The builder is destroyed in finally so its native memory is released even when
                // object creation throws.
                try {
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(
                            sharedRealmNativePtr, tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(finalizerRegistry, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                // The thread context is filled just for the constructor below, with
                // acceptDefaultValue false and no excluded fields, and cleared right after;
                // filling and clearing must bracket the new call so no stale row is left for later
                // code on this thread.
                BaseRealm.RealmThreadContext threadContext1 = (BaseRealm.RealmThreadContext) threadContext.get();
                RealmSchema conf = realm.schema;
                conf.checkIndices();
                ColumnInfo defaultColumnInfo = conf.columnIndices.getColumnInfo(RealmActiveState.class);
                List<String> excludeFieldNames = Collections.<String>emptyList();
                threadContext1.realm = realm;
                threadContext1.row = row;
                threadContext1.columnInfo = defaultColumnInfo;
                threadContext1.acceptDefaultValue = false;
                threadContext1.excludeFields = excludeFieldNames;

                RealmActiveStateProxy realmObjectImpl = new RealmActiveStateProxy();

                threadContext1.clear();

                // Recorded so a later lookup of the same source in this cache returns this copy.
                cache.put(object, (RealmObjectProxy) realmObjectImpl);
                realmObject = (RealmObjectProxy) realmObjectImpl;
                return realmObjectImpl;
            }
            return (RealmActiveState) realmObject;
        }
    }

    /**
     * Maps the two field names to their column keys in the RealmActiveState schema; the count 2
     * given to super matches the two columns added.
     */
    public static final class RealmActiveStateColumnInfo extends ColumnInfo {

        public long isActiveColIndex;
        public long activeTokenColIndex;

        public RealmActiveStateColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmActiveState");
            // The public name and the internal name passed are the same for both fields.
            this.isActiveColIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.activeTokenColIndex = addColumnDetails("activeToken", "activeToken", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final RealmActiveStateColumnInfo srcInfo = (RealmActiveStateColumnInfo) src;
            final RealmActiveStateColumnInfo dstInfo = (RealmActiveStateColumnInfo) dst;
            dstInfo.isActiveColIndex = srcInfo.isActiveColIndex;
            dstInfo.activeTokenColIndex = srcInfo.activeTokenColIndex;
        }
    }
}
