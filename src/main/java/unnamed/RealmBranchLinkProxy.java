/*
 * Binds the RealmBranchLink model to a row in a Realm table. The static block declares the
 * expected schema of three string properties, and RealmBranchLinkColumnInfo resolves their column
 * keys. A proxy takes its realm, row and column info from the thread-local object context through
 * injectObjectContext. Getters and setters then read and write that row directly. copyOrUpdate
 * creates a managed row from an unmanaged object and wraps it in a new proxy, and equals and
 * hashCode identify a proxy by realm path, table and object key.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmBranchLink;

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

public class RealmBranchLinkProxy extends RealmBranchLink implements RealmObjectProxy, BranchLinkInterface {
    /**
     * Built once when the class loads, it lists the three persisted string properties by name and
     * no computed properties, passed to native code as handle arrays.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;
    public RealmBranchLinkColumnInfo columnInfo;
    public ProxyState<RealmBranchLink> proxyState;

    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // Each property is created natively and its handle stored; the array length of 3 must
        // match the number of entries filled here.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("branchUrl", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("branchId", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("houseId", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RealmBranchLink", false, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        EXPECTED_OBJECT_SCHEMA_INFO = schemaInfo;
    }

    /**
     * Maps each of the three property names to its column key in the open realm's schema; the
     * getters, setters and copyOrUpdate index rows with these values.
     */
    public static final class RealmBranchLinkColumnInfo extends ColumnInfo {
        public long branchIdIndex;
        public long branchUrlIndex;
        public long houseIdIndex;

        public RealmBranchLinkColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmBranchLink");
            this.branchUrlIndex = addColumnDetails("branchUrl", "branchUrl", objectSchemaInfo);
            this.branchIdIndex = addColumnDetails("branchId", "branchId", objectSchemaInfo);
            this.houseIdIndex = addColumnDetails("houseId", "houseId", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            RealmBranchLinkColumnInfo source = (RealmBranchLinkColumnInfo) src;
            RealmBranchLinkColumnInfo target = (RealmBranchLinkColumnInfo) dst;
            target.branchUrlIndex = source.branchUrlIndex;
            target.branchIdIndex = source.branchIdIndex;
            target.houseIdIndex = source.houseIdIndex;
        }
    }

    /**
     * Relies on proxyState already being set when this body runs. The only assignment shown is in
     * injectObjectContext, which reads the thread-local context that copyOrUpdate fills just
     * before it constructs a proxy.
     */
    public RealmBranchLinkProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        if (this.proxyState == null) {
            // The context must have been filled on this thread before the call. Its realm, row,
            // column info, default-value flag and excluded fields are copied into the new state.
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.threadLocalContext.get();
            this.columnInfo = (RealmBranchLinkColumnInfo) realmObjectContext.columnInfo;
            ProxyState<RealmBranchLink> state = new ProxyState<>(this);
            this.proxyState = state;
            state.realm = realmObjectContext.realm;
            state.row = realmObjectContext.row;
            state.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            state.excludeFields = realmObjectContext.excludeFields;
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public String getBranchUrl() {
        // Every getter validates the realm before touching the row; if checkIfValid throws, the
        // row is not read.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.branchUrlIndex);
    }

    @Override
    public void setBranchUrl(String str) {
        // Outside construction, the value is written straight to the row, and a null becomes
        // setNull. During construction, the write happens only when acceptDefaultValue is set;
        // otherwise the value is dropped without error.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.branchUrlIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.branchUrlIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().w(this.columnInfo.branchUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.branchUrlIndex, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public String getBranchId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.branchIdIndex);
    }

    @Override
    public void setBranchId(String str) {
        // Same two paths as setBranchUrl, applied to the branchId column.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.branchIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.branchIdIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().w(this.columnInfo.branchIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.branchIdIndex, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public String getHouseId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.houseIdIndex);
    }

    @Override
    public void setHouseId(String str) {
        // Same two paths as setBranchUrl, applied to the houseId column.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.houseIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.houseIdIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().w(this.columnInfo.houseIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.houseIdIndex, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Returns a managed RealmBranchLink for the given object. map records the source objects
     * already copied in this operation, so an object reached twice yields the same proxy.
     */
    public static RealmBranchLink copyOrUpdate(Realm realm, RealmBranchLinkColumnInfo realmBranchLinkColumnInfo, RealmBranchLink realmBranchLink, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A live proxy that already belongs to a realm is checked first. One from another thread
        // is rejected, and one from a realm with the same path is returned as is, without copying.
        // Frozen proxies skip this check and go on to the cache lookup and copy.
        if (realmBranchLink instanceof RealmObjectProxy && !RealmObject.isFrozen(realmBranchLink)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmBranchLink;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a Realm with the same path.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return realmBranchLink;
                }
            }
        }
        ThreadLocal threadLocalContext = BaseRealm.threadLocalContext;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) threadLocalContext.get();
        // A proxy already cached for this source object is returned before any native work is
        // done.
        RealmObjectProxy realmObjectProxy = map.get(realmBranchLink);
        if (realmObjectProxy != null) {
            return (RealmBranchLink) realmObjectProxy;
        }
        RealmObjectProxy realmObjectProxy2 = map.get(realmBranchLink);
        RealmBranchLink realmBranchLink2;
        if (realmObjectProxy2 != null) {
            realmBranchLink2 = (RealmBranchLink) realmObjectProxy2;
        } else {
            Table table = realm.schema.getTable(RealmBranchLink.class);
            OsSharedRealm osSharedRealm = table.g;
            long nativePtr = osSharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.e);
            long tablePtr = table.e;
            // The native builder collects one value per column, keyed by the column keys in the
            // column info. A null getter result is recorded with nativeAddNull rather than
            // skipped.
            long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder();
            io.realm.internal.NativeContext context = osSharedRealm.context;
            set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long j = realmBranchLinkColumnInfo.branchUrlIndex;
            String realmGet$branchUrl = realmBranchLink.getBranchUrl();
            if (realmGet$branchUrl == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, j);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder, j, realmGet$branchUrl);
            }
            long j2 = realmBranchLinkColumnInfo.branchIdIndex;
            String realmGet$branchId = realmBranchLink.getBranchId();
            if (realmGet$branchId == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, j2);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder, j2, realmGet$branchId);
            }
            long j3 = realmBranchLinkColumnInfo.houseIdIndex;
            String realmGet$houseId = realmBranchLink.getHouseId();
            if (realmGet$houseId == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, j3);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder, j3, realmGet$houseId);
            }
            long builderPtr = nativeCreateBuilder;
            UncheckedRow row;
            try {
                // The builder is destroyed in the finally block whether or not object creation
                // throws, so its native memory is released on both paths.
                long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr,
                        tablePtr, nativeCreateBuilder, false, false);
                row = new UncheckedRow(context, table, objectKey);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            // The thread-local context is filled with the new row and column info right before
            // construction, so the proxy's injectObjectContext picks them up. It is then cleared,
            // so a later construction on this thread does not reuse them.
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocalContext.get();
            RealmSchema schema = realm.schema;
            schema.checkColumnIndices();
            ColumnInfo columnInfo = schema.columnIndices.getColumnInfo(RealmBranchLink.class);
            List<String> excludeFields = Collections.emptyList();
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = columnInfo;
            // Because acceptDefaultValue is false, setters called while the proxy is under
            // construction leave the freshly written row untouched.
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            realmBranchLink2 = new RealmBranchLinkProxy();
            objectContext.clear();
            ((Map) map).put(realmBranchLink, realmBranchLink2);
        }
        return realmBranchLink2;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid returns fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder buildStrStr = GeneralUtils.buildStrStr("RealmBranchLink = proxy[", "{branchUrl:");
        String realmGet$branchUrl = getBranchUrl();
        // str serves as the placeholder for any null field and is finally overwritten with houseId
        // when that is set; each non-null field is read again through its getter.
        String str = "null";
        GeneralUtils.appendFourStrings(buildStrStr, realmGet$branchUrl != null ? getBranchUrl() : str, "}", ",", "{branchId:");
        String realmGet$branchId = getBranchId();
        GeneralUtils.appendFourStrings(buildStrStr, realmGet$branchId != null ? getBranchId() : str, "}", ",", "{houseId:");
        String realmGet$houseId = getHouseId();
        if (realmGet$houseId != null) {
            str = getHouseId();
        }
        return GeneralUtils.appendThreeStringsAndBuild(buildStrStr, str, "}", "]");
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table's k() string and the object key in the 31-multiplier
        // style, starting from 527, which is 17 times 31; a null path or string contributes 0.
        String path = this.proxyState.realm.configuration.path;
        String name = this.proxyState.row.getTable().k();
        long objectKey = this.proxyState.row.getObjectKey();
        int i = 0;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (name != null) {
            i = name.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        // The 64-bit key is folded to 32 bits by XORing its high half into its low half; for key
        // 0x100000002, 1 ^ 0x100000002 truncates to 3.
        return i2 + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RealmBranchLinkProxy.class != obj.getClass()) {
            return false;
        }
        RealmBranchLinkProxy realmBranchLinkProxy = (RealmBranchLinkProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = realmBranchLinkProxy.proxyState.realm;
        String path = realm.configuration.path;
        String path2 = otherRealm.configuration.path;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Version IDs are compared so that objects from different snapshots of the same file are
        // not equal, even when their keys match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.row.getTable().k();
        String name2 = realmBranchLinkProxy.proxyState.row.getTable().k();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == realmBranchLinkProxy.proxyState.row.getObjectKey();
    }
}
