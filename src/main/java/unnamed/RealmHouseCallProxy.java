/*
 * Maps RealmHouseCall objects onto rows of a native Realm table with columns id, houseId,
 * callingUserId and a callingUser link. The static schema and RealmHouseCallColumnInfo supply the
 * column keys; copyOrUpdate writes an unmanaged or foreign object into a realm, overwriting the
 * row with the same id or inserting a new one, and wraps the row in a proxy. Each proxy gets its
 * realm, row and column info from the thread-local object context through
 * realm$injectObjectContext(), so that context must be filled before construction. Accessors then
 * read and write the row directly, and equals and hashCode identify a proxy by realm file, table
 * and row key.
 */
package unnamed;

import io.realm.internal.NativeContext;
import io.realm.internal.Row;

import io.realm.ProxyState;

import io.realm.BaseRealm;

import io.realm.RealmModel;

import io.realm.RealmObject;

import io.realm.internal.ColumnInfo;

import io.realm.internal.RealmObjectProxy;

import io.realm.RealmSchema;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmHouseCall;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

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
import io.realm.ImportFlag;

public class RealmHouseCallProxy extends RealmHouseCall implements RealmObjectProxy, HouseCallAccessors {
    /**
     * Built once in the static block and shared by every proxy of this class.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public RealmHouseCallColumnInfo columnInfo;
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext() fills them from the
     * thread-local context.
     */
    public ProxyState<RealmHouseCall> proxyState;

    // Native schema of the RealmHouseCall table: three string columns and a link to RealmPublicUser.
    static {
        long[] propertyKeys = new long[4];
        long[] computedPropertyKeys = new long[0];
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // All four properties are declared not-required, so each string and the link may hold
        // null; only id is passed true in the third argument, and copyOrUpdate looks existing rows
        // up by id.
        propertyKeys[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(realmFieldType, false), true, false);
        propertyKeys[1] = Property.nativeCreatePersistedProperty("houseId", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        propertyKeys[2] = Property.nativeCreatePersistedProperty("callingUserId", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        propertyKeys[3] = Property.nativeCreatePersistedLinkProperty("callingUser", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "RealmPublicUser");
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("RealmHouseCall", false, null);
        // The four keys are attached to the object schema in one native call; there are no
        // computed properties, hence the empty second array.
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.nativePtr, propertyKeys, computedPropertyKeys);
        schemaInfo = osObjectSchemaInfo;
    }

    /**
     * Holds the column key of each property, resolved by name from the given schema; 4 is the
     * column count handed to ColumnInfo.
     */
    public static final class RealmHouseCallColumnInfo extends ColumnInfo {
        public long callingUserColumn;
        public long callingUserIdColumn;
        public long houseIdColumn;
        public long idColumn;

        public RealmHouseCallColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmHouseCall");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.houseIdColumn = addColumnDetails("houseId", "houseId", objectSchemaInfo);
            this.callingUserIdColumn = addColumnDetails("callingUserId", "callingUserId", objectSchemaInfo);
            this.callingUserColumn = addColumnDetails("callingUser", "callingUser", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments must be RealmHouseCallColumnInfo or the casts throw
            // ClassCastException; keys flow from the first into the second.
            RealmHouseCallColumnInfo realmHouseCallColumnInfo = (RealmHouseCallColumnInfo) columnInfo;
            RealmHouseCallColumnInfo realmHouseCallColumnInfo2 = (RealmHouseCallColumnInfo) columnInfo2;
            realmHouseCallColumnInfo2.idColumn = realmHouseCallColumnInfo.idColumn;
            realmHouseCallColumnInfo2.houseIdColumn = realmHouseCallColumnInfo.houseIdColumn;
            realmHouseCallColumnInfo2.callingUserIdColumn = realmHouseCallColumnInfo.callingUserIdColumn;
            realmHouseCallColumnInfo2.callingUserColumn = realmHouseCallColumnInfo.callingUserColumn;
        }
    }

    /**
     * proxyState is only set by realm$injectObjectContext(), which reads the thread-local context; a proxy built outside
     * copyOrUpdate has no state.
     */
    public RealmHouseCallProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RealmHouseCall for the given object. The map records objects already
     * copied in this operation, so an object reached twice is copied once. With update true, an
     * existing row whose id matches is overwritten; otherwise, or when no row matches, a new row
     * is inserted. Example: update true and id "a" already stored gives a proxy on that row with
     * its fields replaced; id "a" absent gives a fresh row.
     */
    public static RealmHouseCall copyOrUpdate(Realm realm, RealmHouseCallColumnInfo realmHouseCallColumnInfo, RealmHouseCall realmHouseCall, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A live managed object from another thread is rejected; one already in this realm file is
        // returned unchanged. A frozen object, or one managed by a different file, falls through
        // and is copied.
        if ((realmHouseCall instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmHouseCall)) {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) realmHouseCall;
            if (realmObjectProxy2.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy2.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmHouseCall;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // An object already copied earlier in the same operation resolves to the proxy made then.
        RealmObjectProxy cachedProxy = map.get(realmHouseCall);
        if (cachedProxy != null) {
            return (RealmHouseCall) cachedProxy;
        }
        boolean updateExisting;
        RealmHouseCall realmHouseCall2;
        if (update) {
            Table table = realm.schema.getTable(RealmHouseCall.class);
            long idColumn = realmHouseCallColumnInfo.idColumn;
            String id = realmHouseCall.getId();
            // A null id is looked up with table.d and a non-null one with table.e; the result is
            // -1 when no row holds that id.
            long rowKey = id == null ? table.d(idColumn) : table.e(idColumn, id);
            if (rowKey != -1) {
                try {
                    UncheckedRow row = table.m(rowKey);
                    List<String> emptyList = Collections.emptyList();
                    // The thread-local context must be filled before the proxy is built, because
                    // realm$injectObjectContext() reads it; it is cleared in finally even if construction fails.
                    realmObjectContext.realm = realm;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = realmHouseCallColumnInfo;
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = emptyList;
                    realmHouseCall2 = new RealmHouseCallProxy();
                    ((Map) map).put(realmHouseCall, realmHouseCall2);
                } finally {
                    realmObjectContext.clear();
                }
                updateExisting = update;
            } else {
                // With no matching row the update becomes an insert, but update stays true and is
                // still passed on to the callingUser copy in the insert branch.
                updateExisting = false;
                realmHouseCall2 = null;
            }
        } else {
            updateExisting = update;
            realmHouseCall2 = null;
        }
        if (updateExisting) {
            Table table2 = realm.schema.getTable(RealmHouseCall.class);
            // All four columns go through one native builder; the proxy built above already points
            // at the matching row, so it is returned once the native call has overwritten that
            // row.
            long nativePtr = table2.g.getNativePtr();
            table2.nativeGetColumnNames(table2.e);
            long tablePtr = table2.e;
            long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder();
            // When CHECK_SAME_VALUES_BEFORE_SET is among the flags, the native write is told to
            // compare values before setting them.
            boolean contains = set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long idColumn2 = realmHouseCallColumnInfo.idColumn;
            String id2 = realmHouseCall.getId();
            if (id2 == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, idColumn2);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder, idColumn2, id2);
            }
            long houseIdColumn = realmHouseCallColumnInfo.houseIdColumn;
            String houseId = realmHouseCall.getHouseId();
            if (houseId == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, houseIdColumn);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder, houseIdColumn, houseId);
            }
            long callingUserIdColumn = realmHouseCallColumnInfo.callingUserIdColumn;
            String callingUserId = realmHouseCall.getCallingUserId();
            if (callingUserId == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, callingUserIdColumn);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder, callingUserIdColumn, callingUserId);
            }
            RealmPublicUser callingUser = realmHouseCall.getCallingUser();
            if (callingUser == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, realmHouseCallColumnInfo.callingUserColumn);
            } else {
                // A linked user already copied in this operation is linked by its row pointer;
                // otherwise it is copied first, always with update true, and its resulting row is
                // linked, or null if that copy returns null.
                RealmPublicUser realmPublicUser = (RealmPublicUser) map.get(callingUser);
                if (realmPublicUser != null) {
                    OsObjectBuilder.nativeAddObject(nativeCreateBuilder, realmHouseCallColumnInfo.callingUserColumn, ((UncheckedRow) ((RealmObjectProxy) realmPublicUser).realmGet$proxyState().row).nativePtr);
                } else {
                    long callingUserColumn = realmHouseCallColumnInfo.callingUserColumn;
                    RealmSchema realmConfiguration = realm.schema;
                    realmConfiguration.checkIndices();
                    RealmPublicUser copyOrUpdate = RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realmConfiguration.columnIndices.getColumnInfo(RealmPublicUser.class), callingUser, true, map, set);
                    if (copyOrUpdate == null) {
                        OsObjectBuilder.nativeAddNull(nativeCreateBuilder, callingUserColumn);
                    } else {
                        OsObjectBuilder.nativeAddObject(nativeCreateBuilder, callingUserColumn, ((UncheckedRow) ((RealmObjectProxy) copyOrUpdate).realmGet$proxyState().row).nativePtr);
                    }
                }
            }
            try {
                // The true argument selects overwriting the row whose id matches; the builder is
                // released in finally whether or not the native call throws.
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, nativeCreateBuilder, true, contains);
                return realmHouseCall2;
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
            }
        } else {
            RealmObjectProxy realmObjectProxy3 = map.get(realmHouseCall);
            if (realmObjectProxy3 != null) {
                return (RealmHouseCall) realmObjectProxy3;
            }
            Table table3 = realm.schema.getTable(RealmHouseCall.class);
            OsSharedRealm osSharedRealm = table3.g;
            long nativePtr2 = osSharedRealm.getNativePtr();
            table3.nativeGetColumnNames(table3.e);
            long tablePtr2 = table3.e;
            long nativeCreateBuilder2 = OsObjectBuilder.nativeCreateBuilder();
            NativeContext nativeContext = osSharedRealm.context;
            set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            // Only the three string columns go into the builder; the link is set afterwards
            // through the proxy, once this row exists and the proxy is in the map.
            long idColumn3 = realmHouseCallColumnInfo.idColumn;
            String id3 = realmHouseCall.getId();
            if (id3 == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder2, idColumn3);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder2, idColumn3, id3);
            }
            long houseIdColumn2 = realmHouseCallColumnInfo.houseIdColumn;
            String houseId2 = realmHouseCall.getHouseId();
            if (houseId2 == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder2, houseIdColumn2);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder2, houseIdColumn2, houseId2);
            }
            long callingUserIdColumn2 = realmHouseCallColumnInfo.callingUserIdColumn;
            String callingUserId2 = realmHouseCall.getCallingUserId();
            if (callingUserId2 == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder2, callingUserIdColumn2);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder2, callingUserIdColumn2, callingUserId2);
            }
            UncheckedRow newRow;
            try {
                // With update false a new row is inserted; its returned key is wrapped in an
                // UncheckedRow bound to this table.
                long nativeCreateOrUpdateTopLevelObject = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr2, tablePtr2, nativeCreateBuilder2, false, false);
                newRow = new UncheckedRow(nativeContext, table3, nativeCreateOrUpdateTopLevelObject);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder2);
            }
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
            RealmSchema realmConfiguration2 = realm.schema;
            realmConfiguration2.checkIndices();
            ColumnInfo realmHouseCallColumnInfo2 = realmConfiguration2.columnIndices.getColumnInfo(RealmHouseCall.class);
            List<String> emptyList = Collections.emptyList();
            newObjectContext.realm = realm;
            newObjectContext.row = newRow;
            newObjectContext.columnInfo = realmHouseCallColumnInfo2;
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludeFields = emptyList;
            // The proxy takes its state from the context filled just above, and the context is
            // cleared right after so no later construction picks up this row.
            RealmHouseCallProxy realmHouseCallProxy2 = new RealmHouseCallProxy();
            realmHouseCall2 = realmHouseCallProxy2;
            newObjectContext.clear();
            ((Map) map).put(realmHouseCall, realmHouseCall2);
            // callingUser is handled only after the proxy is in the map, so any later lookup of
            // this object within the same operation returns this proxy.
            RealmPublicUser callingUser2 = realmHouseCall.getCallingUser();
            if (callingUser2 == null) {
                // Construction has finished by now, so setCallingUser writes the link directly
                // rather than as a default value.
                realmHouseCallProxy2.setCallingUser(null);
            } else {
                // A user already copied in this operation is linked as is; otherwise it is copied
                // with the caller's update flag first.
                RealmPublicUser cachedUser = (RealmPublicUser) map.get(callingUser2);
                if (cachedUser != null) {
                    realmHouseCallProxy2.setCallingUser(cachedUser);
                } else {
                    RealmSchema realmConfiguration3 = realm.schema;
                    realmConfiguration3.checkIndices();
                    realmHouseCallProxy2.setCallingUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realmConfiguration3.columnIndices.getColumnInfo(RealmPublicUser.class), callingUser2, update, map, set));
                }
            }
            return realmHouseCall2;
        }
    }

    @Override
    public void realm$injectObjectContext() {
        // Initialises only once: later calls see a non-null proxyState and keep the first context.
        // Realm, row, column info and default-value settings are copied from the thread-local
        // context, so callers must fill it first, as copyOrUpdate does.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (RealmHouseCallColumnInfo) realmObjectContext.columnInfo;
            ProxyState<RealmHouseCall> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.realm = realmObjectContext.realm;
            proxyState2.row = realmObjectContext.row;
            proxyState2.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            proxyState2.excludeFields = realmObjectContext.excludeFields;
        }
    }

    @Override
    public String getCallingUserId() {
        // checkIfValid rejects use of a closed realm or access from the wrong thread; the value is
        // then read straight from the row's column.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.callingUserIdColumn);
    }

    @Override
    public RealmPublicUser getCallingUser() {
        this.proxyState.realm.checkIfValid();
        // A null link yields null; otherwise the linked row is wrapped as a RealmPublicUser from
        // the same realm, with no excluded fields.
        if (this.proxyState.row.isNullLink(this.columnInfo.callingUserColumn)) {
            return null;
        }
        ProxyState<RealmHouseCall> proxyState2 = this.proxyState;
        return proxyState2.realm.get(RealmPublicUser.class, proxyState2.row.getLink(this.columnInfo.callingUserColumn), false, Collections.emptyList());
    }

    @Override
    public void setCallingUser(RealmPublicUser realmPublicUser) {
        ProxyState<RealmHouseCall> proxyState2 = this.proxyState;
        BaseRealm baseRealm = proxyState2.realm;
        Realm realm = (Realm) baseRealm;
        // While the object is under construction the link is written only as a default value, and
        // only when defaults are accepted and callingUser is not excluded; otherwise the call does
        // nothing. An unmanaged user is first copied into the realm so it has a row key to link
        // to.
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue && !proxyState2.excludeFields.contains("callingUser")) {
                if (realmPublicUser != null && !(realmPublicUser instanceof RealmObjectProxy)) {
                    realmPublicUser = realm.copyToRealm(realmPublicUser);
                }
                ProxyState<RealmHouseCall> proxyState3 = this.proxyState;
                Row row = proxyState3.row;
                if (realmPublicUser == null) {
                    row.nullifyLink(this.columnInfo.callingUserColumn);
                    return;
                }
                proxyState3.checkValidObject(realmPublicUser);
                row.getTable().u(this.columnInfo.callingUserColumn, row.getObjectKey(), ((RealmObjectProxy) realmPublicUser).realmGet$proxyState().row.getObjectKey(), true);
            }
            return;
        }
        // After construction the realm must be valid; null clears the link, and any other user is
        // vetted by checkValidObject before its row key is linked.
        baseRealm.checkIfValid();
        if (realmPublicUser == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.callingUserColumn);
            return;
        }
        this.proxyState.checkValidObject(realmPublicUser);
        this.proxyState.row.setLink(this.columnInfo.callingUserColumn, ((RealmObjectProxy) realmPublicUser).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public void setCallingUserId(String str) {
        ProxyState<RealmHouseCall> proxyState2 = this.proxyState;
        // Same two modes as setCallingUser: during construction a value is written only when
        // defaults are accepted, with null stored as null; afterwards the column is set or nulled
        // directly.
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue) {
                Row row = proxyState2.row;
                if (str == null) {
                    row.getTable().w(this.columnInfo.callingUserIdColumn, row.getObjectKey(), true);
                    return;
                }
                row.getTable().x(this.columnInfo.callingUserIdColumn, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.callingUserIdColumn);
            } else {
                this.proxyState.row.setString(this.columnInfo.callingUserIdColumn, str);
            }
        }
    }

    @Override
    public void setHouseId(String str) {
        ProxyState<RealmHouseCall> proxyState2 = this.proxyState;
        // Follows the setCallingUserId pattern for the houseId column.
        if (proxyState2.underConstruction) {
            if (proxyState2.acceptDefaultValue) {
                Row row = proxyState2.row;
                if (str == null) {
                    row.getTable().w(this.columnInfo.houseIdColumn, row.getObjectKey(), true);
                    return;
                }
                row.getTable().x(this.columnInfo.houseIdColumn, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.houseIdColumn);
            } else {
                this.proxyState.row.setString(this.columnInfo.houseIdColumn, str);
            }
        }
    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idColumn);
    }

    @Override
    public String getHouseId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.houseIdColumn);
    }

    @Override
    public int hashCode() {
        // Combines realm file path, table name and row key, the same fields equals compares, so
        // equal proxies hash alike. 527 is 17*31; the key folds to an int as (key>>>32)^key, e.g.
        // key 5 gives 5. A null path or table name contributes 0.
        ProxyState<RealmHouseCall> proxyState2 = this.proxyState;
        String str = proxyState2.realm.configuration.canonicalPath;
        String k = proxyState2.row.getTable().k();
        long objectKey = this.proxyState.row.getObjectKey();
        int i = 0;
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        if (k != null) {
            i = k.hashCode();
        }
        return ((hashCode + i) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RealmHouseCallProxy.class != obj.getClass()) {
            return false;
        }
        RealmHouseCallProxy realmHouseCallProxy = (RealmHouseCallProxy) obj;
        // Two proxies are equal only when they share a realm file path, frozen state and version,
        // and point at the same row key in the same table; proxies on one row at different
        // versions are unequal.
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = realmHouseCallProxy.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String k = this.proxyState.row.getTable().k();
        String k2 = realmHouseCallProxy.proxyState.row.getTable().k();
        if (k == null ? k2 != null : !k.equals(k2)) {
            return false;
        }
        if (this.proxyState.row.getObjectKey() == realmHouseCallProxy.proxyState.row.getObjectKey()) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // A closed or deleted object prints as "Invalid object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder buildStrStr = GeneralUtils.buildStrStr("RealmHouseCall = proxy[", "{id:");
        buildStrStr.append(getId() != null ? getId() : "null");
        buildStrStr.append("}");
        buildStrStr.append(",");
        buildStrStr.append("{houseId:");
        buildStrStr.append(getHouseId() != null ? getHouseId() : "null");
        buildStrStr.append("}");
        buildStrStr.append(",");
        buildStrStr.append("{callingUserId:");
        buildStrStr.append(getCallingUserId() != null ? getCallingUserId() : "null");
        buildStrStr.append("}");
        buildStrStr.append(",");
        // The link is shown only by its type name, so printing does not walk into the linked user.
        buildStrStr.append("{callingUser:");
        buildStrStr.append(getCallingUser() != null ? "RealmPublicUser" : "null");
        buildStrStr.append("}");
        buildStrStr.append("]");
        return buildStrStr.toString();
    }
}
