/*
 * Binds a RealmNearbyUser to a row of its Realm table, so id, realmPublicUser and distance are
 * read from and written to that row. ColumnInfo holds the three column keys, and the static block
 * builds the table's schema description. Each proxy takes its realm, row and column keys from the
 * thread-local BaseRealm.objectContext, which must be filled before the proxy is constructed.
 * copyOrUpdate makes an object managed: it reuses managed objects of the same file, consults a
 * cache keyed by source object, writes columns through a native OsObjectBuilder, and passes the
 * linked RealmPublicUser to RealmPublicUserProxy.copyOrUpdate with the same cache.
 */
package unnamed;

import io.realm.internal.NativeContext;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmNearbyUser;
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
import java.util.Map;
import java.util.Set;

public class RealmNearbyUserProxy extends RealmNearbyUser
        implements RealmObjectProxy, NearbyUserInterface {

    /**
     * Column keys of the three RealmNearbyUser properties, looked up by name in the open Realm's
     * schema; the getters and setters reach every column through these keys.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long realmPublicUserIndex;
        public long distanceIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmNearbyUser");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.realmPublicUserIndex = this.addColumnDetails("realmPublicUser", "realmPublicUser", objectSchemaInfo);
            this.distanceIndex = this.addColumnDetails("distance", "distance", objectSchemaInfo);
        }

        @Override
        public final void copy(final io.realm.internal.ColumnInfo rawSrc, final io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.realmPublicUserIndex = src.realmPublicUserIndex;
            dst.distanceIndex = src.distanceIndex;
        }
    }

    public static final OsObjectSchemaInfo objectSchemaInfo;

    // Builds the expected schema of the RealmNearbyUser table
    static {
        // The array order is id, realmPublicUser, distance; there are no computed properties,
        // hence the empty second array.
        final long[] persistedProperties = new long[3];
        final long[] computedProperties = new long[0];
        // id is a string column not marked required, and it is the primary key (third argument
        // true); copyOrUpdate looks rows up by it and handles a null id separately.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        // A single-object link to the RealmPublicUser table; it may be null, which the getter
        // returns as null.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("realmPublicUser", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "RealmPublicUser");
        // distance is an integer column marked required, matching the primitive int that
        // getDistance returns.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("distance", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false,
                false);
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmNearbyUser", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        objectSchemaInfo = info;
    }

    /**
     * Both fields are set only by realm$injectObjectContext, and every accessor dereferences them,
     * so injection must happen before any getter or setter runs.
     */
    public ColumnInfo columnInfo;
    public ProxyState<RealmNearbyUser> proxyState;

    public RealmNearbyUserProxy() {
        // Relies on proxyState already being set when this body runs; once construction is marked
        // finished, setRealmPublicUser takes its direct write branch instead of its default-value
        // branch.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind the proxy to another row or
        // realm.
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate fills this context just before constructing a proxy and clears it
        // afterwards, so at this moment it must hold this object's realm, row and columns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public RealmPublicUser getRealmPublicUser() {
        this.proxyState.realm.checkIfValid();
        // A null link yields null; otherwise the linked RealmPublicUser is fetched from the same
        // realm by the object key stored in the link, with no excluded fields.
        if (this.proxyState.row.isNullLink(this.columnInfo.realmPublicUserIndex)) {
            return null;
        }
        return this.proxyState.realm.get(
                RealmPublicUser.class, this.proxyState.row.getLink(this.columnInfo.realmPublicUserIndex),
                false, Collections.emptyList());
    }

    @Override
    public int getDistance() {
        this.proxyState.realm.checkIfValid();
        // The column is read as a long and the cast keeps only the low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) this.proxyState.row.getLong(this.columnInfo.distanceIndex);
    }

    /**
     * The mode depends on proxyState.underConstruction. After construction the realm is validated,
     * and a null value clears the link while any other value must pass checkValidObject and is
     * linked by its row key. During construction a write happens only when default values are
     * accepted and realmPublicUser is not in excludeFields; otherwise the call does nothing.
     */
    public void setRealmPublicUser(RealmPublicUser value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.realmPublicUserIndex);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.row.setLink(this.columnInfo.realmPublicUserIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        } else if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("realmPublicUser")) {
            // An unmanaged value is copied in with copyToRealm first, which needs this realm to be
            // a Realm, so the link has a row key to point at.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) this.proxyState.realm).copyToRealm(value);
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.realmPublicUserIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().u(this.columnInfo.realmPublicUserIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm's canonical path, the string from the row's table and the 64-bit
        // object key, with seed 17 and multiplier 31; the key is folded as key ^ (key >>> 32), so
        // key 0x100000002 contributes 3.
        final String realmName = this.proxyState.realm.configuration.canonicalPath;
        final String tableName = this.proxyState.row.getTable().k();
        final long rowIndex = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // The classes must match exactly, so an instance of any subclass is never equal to this
        // proxy.
        if (RealmNearbyUserProxy.class != o.getClass()) {
            return false;
        }

        final RealmNearbyUserProxy other = (RealmNearbyUserProxy) o;
        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = other.proxyState.realm;
        final String path = realm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        if ((path != null) ? !path.equals(otherPath) : (otherPath != null)) {
            return false;
        }
        // The realm version and the shared realm's version ID must also match, so two proxies of
        // one row seen at different versions are not equal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        final String tableName = this.proxyState.row.getTable().k();
        final String otherTableName = other.proxyState.row.getTable().k();
        if ((tableName != null) ? !tableName.equals(otherTableName) : (otherTableName != null)) {
            return false;
        }
        return (this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey());
    }

    @Override
    public String toString() {
        // A proxy that is no longer valid prints a fixed marker and does not read its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("RealmNearbyUser = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmPublicUser:");
        // The link shows only its type name, so printing never reads the linked object's fields.
        stringBuilder.append(getRealmPublicUser() != null ? "RealmPublicUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(getDistance());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns a managed RealmNearbyUser for object in realm. When update is true and a row with
     * the same id exists, that row is rewritten and a proxy bound to it is returned; otherwise a
     * new row is inserted. cache maps source objects to their managed copies for the whole
     * operation and is filled here, and flags can ask the native write to skip unchanged values.
     */
    public static RealmNearbyUser copyOrUpdate(final Realm realm, final ColumnInfo columnInfo, final RealmNearbyUser object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        // A managed proxy bound to the same Realm file is returned as is; one from another
        // thread is rejected.
        if (object instanceof RealmObjectProxy && RealmObject.isManaged(object)) {
            final RealmObjectProxy localObject = (RealmObjectProxy) object;

            // A managed object with no realm, or one from this thread but another file, falls
            // through and is copied like an unmanaged one.
            if (localObject.realmGet$proxyState().realm != null) {
                final BaseRealm realm2 = localObject.realmGet$proxyState().realm;
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in the same operation gets back its existing copy, so an
        // object met twice in one graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmNearbyUser) cachedRealmObject;
        }
        RealmNearbyUser realmObject = null;
        boolean canUpdate = update;
        // Update mode searches the table by primary key, with one branch for a null id and one for
        // a string id; a result of -1 sends the object to the insert path.
        if (canUpdate) {
            final Table table = realm.schema.getTable(RealmNearbyUser.class);
            final long pkColumnIndex = columnInfo.idIndex;
            final String value = object.getId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex != -1) {
                // The proxy is bound to the existing row and cached before any column is written.
                try {
                    final UncheckedRow existingRow = table.m(rowIndex);
                    objectContext.realm = realm;
                    objectContext.row = existingRow;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.emptyList();
                    realmObject = new RealmNearbyUserProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps this row out of the thread-local context for the
                    // next proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the object is inserted instead.
                canUpdate = false;
            }
        }
        // Rewrites all three columns of the matched row through one native builder, calling
        // nativeCreateOrUpdateTopLevelObject with update true and the CHECK_SAME_VALUES_BEFORE_SET
        // choice from flags.
        if (canUpdate) {
            final Table table = realm.schema.getTable(RealmNearbyUser.class);
            final long nativePtr = table.g.getNativePtr();
            table.nativeGetColumnNames(table.e);
            final long nativeTablePointer = table.e;
            final long nativeObjectBuilderPointer = OsObjectBuilder.nativeCreateBuilder();
            final boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            final long pkColumnIndex = columnInfo.idIndex;
            final String value = object.getId();
            if (value == null) {
                OsObjectBuilder.nativeAddNull(nativeObjectBuilderPointer, pkColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(nativeObjectBuilderPointer, pkColumnIndex, value);
            }
            final RealmPublicUser realmObjectSource = object.getRealmPublicUser();
            RealmPublicUser linkedObject = null;
            if (realmObjectSource == null) {
                OsObjectBuilder.nativeAddNull(nativeObjectBuilderPointer, columnInfo.realmPublicUserIndex);
            } else {
                // A RealmPublicUser already in the cache is linked directly; otherwise it is
                // copied or updated first, always in update mode here, and a null result stores a
                // null link.
                linkedObject = (RealmPublicUser) cache.get(realmObjectSource);
                if (linkedObject != null) {
                    OsObjectBuilder.nativeAddObject(nativeObjectBuilderPointer, columnInfo.realmPublicUserIndex, ((UncheckedRow) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).nativePtr);
                } else {
                    final long colKey = columnInfo.realmPublicUserIndex;
                    realm.schema.checkIndices();
                    RealmPublicUserProxy.RealmPublicUserColumnInfo columnInfo3 = (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class);
                    linkedObject = RealmPublicUserProxy.copyOrUpdate(realm, columnInfo3, realmObjectSource, true, cache, flags);
                    if (linkedObject == null) {
                        OsObjectBuilder.nativeAddNull(nativeObjectBuilderPointer, colKey);
                    } else {
                        OsObjectBuilder.nativeAddObject(nativeObjectBuilderPointer, colKey, ((UncheckedRow) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row).nativePtr);
                    }
                }
            }
            final long distanceColumnIndex = columnInfo.distanceIndex;
            Integer value2 = object.getDistance();
            if (value2 == null) {
                OsObjectBuilder.nativeAddNull(nativeObjectBuilderPointer, distanceColumnIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(nativeObjectBuilderPointer, distanceColumnIndex, value2);
            }
            try {
                // The builder is native memory, so it is destroyed in finally whether the write
                // succeeds or throws.
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, nativeTablePointer, nativeObjectBuilderPointer, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(nativeObjectBuilderPointer);
            }
            // Returns the proxy made for the existing row; its getters read from that row, so they
            // show the values just written.
            return realmObject;
        }
        RealmObjectProxy cachedRealmObject2 = cache.get(object);
        if (cachedRealmObject2 != null) {
            return (RealmNearbyUser) cachedRealmObject2;
        }
        // Insert path: id and distance go through a native builder, a new row is created with
        // update and same-value checks both off, and the returned key is wrapped in an
        // UncheckedRow tied to the shared realm's NativeContext.
        final Table table = realm.schema.getTable(RealmNearbyUser.class);
        final OsSharedRealm sharedRealm = table.g;
        final long nativePtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.e);
        final long nativeTablePointer = table.e;
        final long nativeObjectBuilderPointer = OsObjectBuilder.nativeCreateBuilder();
        final NativeContext finalizerRegistry = sharedRealm.context;
        final boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        final long pkColumnIndex2 = columnInfo.idIndex;
        final String value2 = object.getId();
        if (value2 == null) {
            OsObjectBuilder.nativeAddNull(nativeObjectBuilderPointer, pkColumnIndex2);
        } else {
            OsObjectBuilder.nativeAddString(nativeObjectBuilderPointer, pkColumnIndex2, value2);
        }
        final long distanceColumnIndex = columnInfo.distanceIndex;
        final Integer value3 = object.getDistance();
        if (value3 == null) {
            OsObjectBuilder.nativeAddNull(nativeObjectBuilderPointer, distanceColumnIndex);
        } else {
            OsObjectBuilder.nativeAddInteger(nativeObjectBuilderPointer, distanceColumnIndex, value3);
        }
        UncheckedRow row;
        try {
            final long rowIndex2 = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, nativeTablePointer, nativeObjectBuilderPointer, false, false);
            row = new UncheckedRow(finalizerRegistry, table, rowIndex2);
        } finally {
            OsObjectBuilder.nativeDestroyBuilder(nativeObjectBuilderPointer);
        }
        // The new proxy's column keys come from the realm's schema rather than from the columnInfo
        // argument.
        realm.schema.checkIndices();
        final io.realm.internal.ColumnInfo rowColumnInfo = realm.schema.columnIndices.getColumnInfo(RealmNearbyUser.class);
        objectContext.realm = realm;
        objectContext.row = row;
        objectContext.columnInfo = rowColumnInfo;
        objectContext.acceptDefaultValue = false;
        objectContext.excludeFields = Collections.emptyList();
        final RealmNearbyUserProxy realmObjectCopy = new RealmNearbyUserProxy();
        realmObject = realmObjectCopy;
        objectContext.clear();
        // Cached before the link is copied; the nested RealmPublicUserProxy.copyOrUpdate call gets
        // this same cache.
        cache.put(object, (RealmObjectProxy) realmObject);
        final RealmNearbyUser realmObjectSource = object;
        final RealmPublicUser obj2 = realmObjectSource.getRealmPublicUser();
        if (obj2 == null) {
            // The new proxy has finished construction, so setRealmPublicUser takes its direct
            // branch: null clears the link, and any other target must already be managed in this
            // realm, which is why an uncached user is copied in first.
            realmObjectCopy.setRealmPublicUser(null);
        } else {
            final RealmPublicUser otherRealmObject = (RealmPublicUser) cache.get(obj2);
            if (otherRealmObject != null) {
                realmObjectCopy.setRealmPublicUser(otherRealmObject);
            } else {
                realm.schema.checkIndices();
                // The nested copy gets the caller's update flag, cache and flags.
                realmObjectCopy.setRealmPublicUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class), obj2, update, cache, flags));
            }
        }
        return realmObject;
    }

}
