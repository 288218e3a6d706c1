/*
 * Realm-managed proxy for a stored media server endpoint row with processId, host and port
 * columns. The static block builds the table schema once. copyOrUpdate writes an object into a
 * Realm by filling a native object builder, then fills the per-thread object context and
 * constructs a proxy. The new proxy's injectObjectContext copies that context into its ProxyState,
 * after which the getters and setters read and write the bound row through the indices in
 * RealmMediaServerEndpointColumnInfo. Identity for equals and hashCode is the Realm file path, the
 * table string and the row's object key, not the field values.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmMediaServerEndpoint;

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

public class RealmMediaServerEndpointProxy extends RealmMediaServerEndpoint implements RealmObjectProxy, MediaServerEndpointModel {

    /**
     * Table schema for RealmMediaServerEndpoint, built once by the static block below and shared
     * by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for the bound table, taken from the thread's object context by
     * injectObjectContext.
     */
    public RealmMediaServerEndpointColumnInfo columnInfo;
    /**
     * Binding to the Realm and row. It is null until injectObjectContext runs, and every accessor
     * dereferences it.
     */
    public ProxyState<RealmMediaServerEndpoint> proxyState;

    static {
        // Three persisted columns and no computed ones: processId and host as strings, and port as
        // an integer. Each property passes false for both trailing flags.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("processId", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("host", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("port", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmMediaServerEndpoint", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    @SuppressWarnings("all")
    public RealmMediaServerEndpointProxy() {
        // Marks construction finished, so later setter calls skip the under-construction branch
        // and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // This guard keeps the first binding, so a second call leaves the realm, row and column
        // info untouched.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills just before constructing the proxy
        // and clears right after, so this must run inside that window.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RealmMediaServerEndpointColumnInfo) objectContext.columnInfo;

        this.proxyState = new ProxyState<>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        // Checks that the owning Realm is valid before touching the row. This getter reads the
        // processId column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.processIdIndex);
    }

    /**
     * Writes the processId column. While under construction, the value is dropped unless defaults are
     * accepted, and null is stored as an explicit null.
     */
    @Override
    public void setName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().w(this.columnInfo.processIdIndex, row.getObjectKey(), true);
                return;
            }

            proxyState.row.getTable().x(columnInfo.processIdIndex, proxyState.row.getObjectKey(), value, true);
            return;
        }

        // After construction, writes require a valid Realm and go straight to the row; null clears
        // the column with setNull.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.processIdIndex);
        } else {
            proxyState.row.setString(columnInfo.processIdIndex, value);
        }
    }

    @Override
    public void setPort(Integer value) {
        // Follows the same construction-time rules as setName, applied to the port column: the
        // value is dropped unless defaults are accepted.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().w(this.columnInfo.portIndex, row.getObjectKey(), true);
                return;
            }

            // A non-null Integer is unboxed here for the table write. Outside construction, the
            // same value is widened to long for setLong.
            proxyState.row.getTable().v(columnInfo.portIndex, proxyState.row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.portIndex);
        } else {
            proxyState.row.setLong(columnInfo.portIndex, value);
        }
    }

    @Override
    public Integer getPort() {
        proxyState.realm.checkIfValid();
        // Port is stored as nullable, so the null check comes first. The stored long is then
        // narrowed to int, e.g. 8080 returns 8080.
        if (proxyState.row.isNull(columnInfo.portIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.portIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getHost() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.hostIndex);
    }

    /**
     * Writes the host column, with the same construction-time rules as setName.
     */
    @Override
    public void setHost(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                final Row row = proxyState.row;
                row.getTable().w(this.columnInfo.hostIndex, row.getObjectKey(), true);
                return;
            }

            proxyState.row.getTable().x(columnInfo.hostIndex, proxyState.row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, null clears host and any other value overwrites it.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.hostIndex);
        } else {
            proxyState.row.setString(columnInfo.hostIndex, value);
        }
    }

    /**
     * Returns a managed RealmMediaServerEndpoint for object. This is the object itself when this
     * Realm file already manages it, an earlier copy found in cache, or else a new row filled from
     * its processId, host and port.
     */
    public static RealmMediaServerEndpoint copyOrUpdate(Realm realm, RealmMediaServerEndpointColumnInfo columnInfo,
                                                        RealmMediaServerEndpoint object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                        Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied. An unfrozen managed object from
        // another thread throws, and one from a different Realm file falls through to a fresh
        // copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final ThreadLocal threadObjectContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadObjectContext.get();
        // cache maps source objects to their managed copies for one copy operation, so a source
        // reached twice yields the same row.
        RealmMediaServerEndpoint realmObject = (RealmMediaServerEndpoint) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (RealmMediaServerEndpoint) cachedCopy;
            } else {
                Table table = realm.schema.getTable(RealmMediaServerEndpoint.class);
                OsSharedRealm sharedRealm = table.g;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                // The native builder collects column values before the row exists. Each column
                // gets one value, with null added as an explicit null.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long processIdIndex = columnInfo.processIdIndex;
                String processId = object.getName();
                if (processId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, processIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, processIdIndex, processId);
                }
                long hostIndex = columnInfo.hostIndex;
                String host = object.getHost();
                if (host == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, hostIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, hostIndex, host);
                }
                long portIndex = columnInfo.portIndex;
                Integer port = object.getPort();
                if (port == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, portIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, portIndex, port.intValue());
                }
                UncheckedRow row;
                // The builder is destroyed in finally, so its native memory is released even if
                // row creation throws.
                try {
                    // Both trailing flags are false here. The update path in
                    // RealmSuggestionProxy.copyOrUpdate instead passes true and the
                    // CHECK_SAME_VALUES_BEFORE_SET result.
                    long objectPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                            tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, objectPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // The thread-local context is filled before the constructor runs, because the new
                // proxy's injectObjectContext reads it. acceptDefaultValue false makes setter
                // calls during construction do nothing.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadObjectContext.get();
                realm.schema.checkColumnInfoPresent();
                ColumnInfo rowColumnInfo = realm.schema.columnIndices.getColumnInfo(RealmMediaServerEndpoint.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = rowColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                realmObject = new RealmMediaServerEndpointProxy();
                // Clearing the context right after construction leaves no realm or row in it for a
                // later, unrelated proxy to pick up.
                newObjectContext.clear();
                ((Map) cache).put(object, realmObject);
            }
            return realmObject;
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or otherwise invalid object prints a fixed marker instead of reading its
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: processId p1, host null and port 443 give RealmMediaServerEndpoint =
        // proxy[{processId:p1},{host:null},{port:443}].
        StringBuilder stringBuilder = new StringBuilder("RealmMediaServerEndpoint = proxy[");
        stringBuilder.append("{processId:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{host:");
        stringBuilder.append(getHost() != null ? getHost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{port:");
        stringBuilder.append(getPort() != null ? getPort() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the same identity that equals compares (Realm path, tableName, object key)
        // and no field values, so it does not change when columns are written.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. Key 5 gives 5; key 4294967297
        // (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a proxy never equals a plain RealmMediaServerEndpoint
        // or a subclass instance.
        if (o == null || RealmMediaServerEndpointProxy.class != o.getClass()) {
            return false;
        }

        RealmMediaServerEndpointProxy aRealmMediaServerEndpoint = (RealmMediaServerEndpointProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmMediaServerEndpoint.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row compare unequal, as do two views at
        // different Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aRealmMediaServerEndpoint.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.row.getObjectKey() != aRealmMediaServerEndpoint.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Column indices for the three endpoint columns, looked up by name in the Realm schema.
     */
    public static final class RealmMediaServerEndpointColumnInfo extends ColumnInfo {
        public long processIdIndex;
        public long hostIndex;
        public long portIndex;

        public RealmMediaServerEndpointColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three addColumnDetails calls below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMediaServerEndpoint");
            this.processIdIndex = addColumnDetails("processId", "processId", objectSchemaInfo);
            this.hostIndex = addColumnDetails("host", "host", objectSchemaInfo);
            this.portIndex = addColumnDetails("port", "port", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmMediaServerEndpointColumnInfo src2 = (RealmMediaServerEndpointColumnInfo) src;
            final RealmMediaServerEndpointColumnInfo dst2 = (RealmMediaServerEndpointColumnInfo) dst;
            dst2.processIdIndex = src2.processIdIndex;
            dst2.hostIndex = src2.hostIndex;
            dst2.portIndex = src2.portIndex;
        }
    }
}
