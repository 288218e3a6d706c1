/*
 * Backs a RealmClientConfiguration with a Realm row holding a binary data column and a date
 * updatedAt column. The static block declares the native schema for those two properties.
 * ColumnInfo resolves their column keys by name. copyOrUpdate writes an unmanaged object's values
 * into a new row through a native object builder. It then creates the proxy while the thread-local
 * object context holds that row, which injectObjectContext copies into proxyState. Getters and
 * setters read and write the row through those column keys. equals and hashCode identify the
 * object by Realm path, table name and object key.
 */
package unnamed;

import io.realm.RealmSchema;

import io.realm.internal.NativeContext;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmClientConfiguration;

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

public class RealmClientConfigurationProxy extends RealmClientConfiguration implements RealmObjectProxy, Timestamped {
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    public ColumnInfo columnInfo;
    public ProxyState<RealmClientConfiguration> proxyState;

    /**
     * Holds the column keys of the two persisted fields, looked up by name in the schema;
     * copyColumnInfo transfers both keys from one instance to another.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long dataIndex;
        public long updatedAtIndex;

        public ColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmClientConfiguration");
            this.dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo columnInfo2) {
            ColumnInfo columnInfo3 = (ColumnInfo) columnInfo;
            ColumnInfo columnInfo4 = (ColumnInfo) columnInfo2;
            columnInfo4.dataIndex = columnInfo3.dataIndex;
            columnInfo4.updatedAtIndex = columnInfo3.updatedAtIndex;
        }
    }

    static {
        // Declares the two persisted properties, binary data and date updatedAt, with no computed
        // properties, in the schema info published as SCHEMA_INFO.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("data", Property.convertFromRealmFieldType(RealmFieldType.BINARY, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("updatedAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("RealmClientConfiguration", false, null);
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        SCHEMA_INFO = osObjectSchemaInfo;
    }

    public RealmClientConfigurationProxy() {
        // proxyState must already be set here, filled from the thread's object context by
        // injectObjectContext; otherwise this line throws NullPointerException.
        this.proxyState.setConstructionFinished();
    }

    public static RealmClientConfiguration copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmClientConfiguration realmClientConfiguration, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A live managed object is not copied. If its Realm runs on another thread it is rejected.
        // If its Realm has the same path it is returned unchanged. Otherwise, for example when it
        // comes from a different file, it falls through and is copied.
        if ((realmClientConfiguration instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmClientConfiguration)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmClientConfiguration;
            if (realmObjectProxy.getProxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.getProxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.path.equals(realm.configuration.path)) {
                    return realmClientConfiguration;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map records objects already copied in this operation, so an object reached twice
        // yields a single managed copy.
        RealmObjectProxy realmObjectProxy2 = map.get(realmClientConfiguration);
        if (realmObjectProxy2 != null) {
            return (RealmClientConfiguration) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = map.get(realmClientConfiguration);
        if (realmObjectProxy3 != null) {
            return (RealmClientConfiguration) realmObjectProxy3;
        }
        Table h = realm.schema.getTable(RealmClientConfiguration.class);
        OsSharedRealm sharedRealm = h.sharedRealm;
        long j = sharedRealm.getNativePtr();
        h.nativeGetColumnNames(h.nativeTableRefPtr);
        long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder();
        NativeContext realmFinalizerRegistry = sharedRealm.context;
        set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long j2 = columnInfo.dataIndex;
        byte[] payloadBytes = realmClientConfiguration.getPayloadBytes();
        // A null payload is stored as a null cell, not as an empty array.
        if (payloadBytes == null) {
            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, j2);
        } else {
            OsObjectBuilder.nativeAddByteArray(nativeCreateBuilder, j2, payloadBytes);
        }
        long j3 = columnInfo.updatedAtIndex;
        Date timestamp = realmClientConfiguration.getTimestamp();
        if (timestamp == null) {
            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, j3);
        } else {
            // Dates are stored as milliseconds since the epoch.
            OsObjectBuilder.nativeAddDate(nativeCreateBuilder, j3, timestamp.getTime());
        }
        UncheckedRow row;
        // The builder holds native memory and is destroyed in the finally block even when creating
        // the row throws.
        try {
            row = new UncheckedRow(realmFinalizerRegistry, h, OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(j, h.nativeTableRefPtr, nativeCreateBuilder, false, false));
        } finally {
            OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
        }
        BaseRealm.RealmObjectContext realmObjectContext2 = BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.ensureColumnInfo();
        io.realm.internal.ColumnInfo tableColumnInfo = schema.columnIndices.getColumnInfo(RealmClientConfiguration.class);
        List<String> excludeFields = Collections.emptyList();
        // The proxy constructor picks these values up through injectObjectContext. They must
        // therefore be set before it runs and are cleared right after, so they do not leak to the
        // next object built on this thread.
        realmObjectContext2.realm = realm;
        realmObjectContext2.row = row;
        realmObjectContext2.columnInfo = tableColumnInfo;
        realmObjectContext2.acceptDefaultValue = false;
        realmObjectContext2.excludeFields = excludeFields;
        RealmClientConfigurationProxy realmClientConfigurationProxy = new RealmClientConfigurationProxy();
        realmObjectContext2.clear();
        // Records the copy so later references to the same source object reuse this proxy.
        map.put(realmClientConfiguration, realmClientConfigurationProxy);
        return realmClientConfigurationProxy;
    }

    @Override
    public void injectObjectContext() {
        // Only the first call takes effect. It copies the realm, row, column info and flags that
        // copyOrUpdate placed in the thread-local context.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (ColumnInfo) realmObjectContext.columnInfo;
            ProxyState<RealmClientConfiguration> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.realm = realmObjectContext.realm;
            proxyState2.row = realmObjectContext.row;
            proxyState2.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            proxyState2.excludeFields = realmObjectContext.excludeFields;
        }
    }

    @Override
    public void setData(byte[] bArr) {
        ProxyState<RealmClientConfiguration> proxyState2 = this.proxyState;
        // During construction, a write reaches the table only when default values are accepted;
        // otherwise it is dropped. copyOrUpdate sets that flag to false, so in that path such
        // writes are ignored. After construction, the Realm is checked and the row is written
        // directly.
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue) {
                Row row = proxyState2.row;
                if (bArr == null) {
                    row.getTable().setNull(this.columnInfo.dataIndex, row.getObjectKey(), true);
                    return;
                }
                Table table = row.getTable();
                long j = this.columnInfo.dataIndex;
                long objectKey = row.getObjectKey();
                // The table is checked before the native write, which bypasses the Row API.
                table.checkImmutable();
                Table.nativeSetByteArray(table.nativeTableRefPtr, j, objectKey, bArr, true);
            }
        } else {
            proxyState2.realm.checkIfValid();
            if (bArr == null) {
                this.proxyState.row.setNull(this.columnInfo.dataIndex);
            } else {
                this.proxyState.row.setBinaryByteArray(this.columnInfo.dataIndex, bArr);
            }
        }
    }

    @Override
    public void setUpdatedAt(Date date) {
        ProxyState<RealmClientConfiguration> proxyState2 = this.proxyState;
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue) {
                Row row = proxyState2.row;
                if (date == null) {
                    row.getTable().setNull(this.columnInfo.updatedAtIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(this.columnInfo.updatedAtIndex, row.getObjectKey(), date, true);
                }
            }
        } else {
            proxyState2.realm.checkIfValid();
            if (date == null) {
                this.proxyState.row.setNull(this.columnInfo.updatedAtIndex);
            } else {
                this.proxyState.row.setDate(this.columnInfo.updatedAtIndex, date);
            }
        }
    }

    @Override
    public byte[] getPayloadBytes() {
        // The Realm is checked before the column is read.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBinaryByteArray(this.columnInfo.dataIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RealmClientConfigurationProxy.class != obj.getClass()) {
            return false;
        }
        // Equality needs the same Realm path, frozen state, Realm version, table name and object
        // key.
        RealmClientConfigurationProxy realmClientConfigurationProxy = (RealmClientConfigurationProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = realmClientConfigurationProxy.proxyState.realm;
        String str = baseRealm.configuration.path;
        String str2 = baseRealm2.configuration.path;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // A frozen and a live view of the same row, or views at different versions, are not equal.
        if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String k = this.proxyState.row.getTable().getName();
        String k2 = realmClientConfigurationProxy.proxyState.row.getTable().getName();
        if (k == null ? k2 == null : k.equals(k2)) {
            return this.proxyState.row.getObjectKey() == realmClientConfigurationProxy.proxyState.row.getObjectKey();
        }
        return false;
    }

    @Override
    public Date getTimestamp() {
        this.proxyState.realm.checkIfValid();
        // A null date cell is reported as null rather than read as a date.
        if (this.proxyState.row.isNull(this.columnInfo.updatedAtIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.updatedAtIndex);
    }

    @Override
    public int hashCode() {
        ProxyState<RealmClientConfiguration> proxyState2 = this.proxyState;
        String str = proxyState2.realm.configuration.path;
        String k = proxyState2.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // Combines the fields with factor 31 from the seed 527 (17 × 31). The 64-bit key is folded
        // by XOR-ing its high and low halves. Frozen state and version, used by equals, are left
        // out, so equal objects still hash alike.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (k != null ? k.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public String toString() {
        // A detached or deleted object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = GeneralUtils.startBuilder("RealmClientConfiguration = proxy[", "{data:");
        // The payload appears only as its byte count, never its contents.
        GeneralUtils.appendAll(builder, getPayloadBytes() == null ? "null" : GeneralUtils.appendAndBuild(GeneralUtils.newBuilder("binary("), getPayloadBytes().length, ")"), "}", ",", "{updatedAt:");
        return builder.append(getTimestamp() != null ? (Object) getTimestamp() : "null").append("}").append("]").toString();
    }
}
