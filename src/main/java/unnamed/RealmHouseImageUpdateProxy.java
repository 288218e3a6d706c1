/*
 * Binds the RealmHouseImageUpdate model to one row of a Realm table. Each getter and setter reads
 * or writes one column of the row held in proxyState, found through the column keys in
 * RealmHouseImageUpdateColumnInfo. The static block describes the expected table, with id as the
 * column copyOrUpdate searches by. copyOrUpdate turns any RealmHouseImageUpdate into a managed
 * proxy, either overwriting the row with the same id or inserting a new one, and recursively
 * copies the linked RealmPublicUser. A proxy takes its realm, row and column info from the
 * per-thread context, which copyOrUpdate fills just before constructing one and clears afterwards.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.DynamicRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmHouseImageUpdate;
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

@SuppressWarnings("all")
public class RealmHouseImageUpdateProxy extends RealmHouseImageUpdate implements RealmObjectProxy, ManagedObject {

    /**
     * Holds the keys of the five RealmHouseImageUpdate columns, resolved from the schema. Every
     * accessor and copyOrUpdate reaches its column through these fields rather than through a
     * fixed position.
     */
    public static final class RealmHouseImageUpdateColumnInfo extends ColumnInfo{
        public long idIndex;
        public long houseIdIndex;
        public long updatingUserIdIndex;
        public long imageIdIndex;
        public long updatingUserIndex;

        public RealmHouseImageUpdateColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 matches the five addColumnDetails calls below.
            super(5, true);
            // Each key is looked up by its column name in the live schema, so the accessors do not
            // depend on the order of the columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseImageUpdate");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.houseIdIndex = this.addColumnDetails("houseId", "houseId", objectSchemaInfo);
            this.updatingUserIdIndex = this.addColumnDetails("updatingUserId", "updatingUserId", objectSchemaInfo);
            this.imageIdIndex = this.addColumnDetails("imageId", "imageId", objectSchemaInfo);
            this.updatingUserIndex = this.addColumnDetails("updatingUser", "updatingUser", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src. Both arguments must be
         * RealmHouseImageUpdateColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmHouseImageUpdateColumnInfo src = (RealmHouseImageUpdateColumnInfo) rawSrc;
            final RealmHouseImageUpdateColumnInfo dst = (RealmHouseImageUpdateColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.houseIdIndex = src.houseIdIndex;
            dst.updatingUserIdIndex = src.updatingUserIdIndex;
            dst.imageIdIndex = src.imageIdIndex;
            dst.updatingUserIndex = src.updatingUserIndex;
        }
    }

    /**
     * The schema this proxy expects, built once in the static initializer and never reassigned.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every accessor, set from the thread context in injectObjectContext.
     */
    public RealmHouseImageUpdateColumnInfo columnInfo;
    /**
     * The realm, row and construction flags of this managed object. It stays null until
     * injectObjectContext has run.
     */
    public ProxyState<RealmHouseImageUpdate> proxyState;

    // Schema of the RealmHouseImageUpdate table: four string columns and a link to RealmPublicUser.
    static {
        // Five persisted properties in column order: four strings, then the link.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // Only id is created with the third argument true, and copyOrUpdate treats its column as
        // the key when it looks for an existing row.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("houseId", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("updatingUserId", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("imageId", Property.convertFromRealmFieldType(stringType, false), false, false);
        // The link column points at the RealmPublicUser table, which getUpdatingUser reads through
        // RealmPublicUser.class.
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("updatingUser", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "RealmPublicUser");
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RealmHouseImageUpdate", false, null);
        // No computed properties are added, so the schema holds only the five persisted ones.
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Row and column info come from the thread context, which copyOrUpdate fills immediately
     * before each new RealmHouseImageUpdateProxy(). Once construction is finished, the setters
     * take their normal path instead of the underConstruction branch.
     */
    public RealmHouseImageUpdateProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // Runs at most once per proxy: if proxyState is already set, the context was injected
        // before and is kept.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills. The fields copied below must be
        // set before this runs.
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.threadContextHolder.get();
        this.columnInfo = (RealmHouseImageUpdateColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmHouseImageUpdate>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // Every read first checks that the realm is still valid before it touches the row.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getHouseId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.houseIdIndex);
    }

    @Override
    public void setHouseId(String value) {
        // copyOrUpdate builds proxies with acceptDefaultValue false, so values assigned while the
        // proxy is under construction are dropped and the values already in the row stay.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction the value goes through the row's table, addressed by the row's
            // object key, instead of through the row setters used below.
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().w(columnInfo.houseIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.houseIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // A null value clears the column, and any other value is stored as given.
        if (value == null) {
            proxyState.row.setNull(columnInfo.houseIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.houseIdIndex, value);
    }

    @Override
    public String getUpdatingUserId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.updatingUserIdIndex);
    }

    @Override
    public void setUpdatingUserId(String value) {
        // Follows the same construction rules as setHouseId: the value is ignored unless
        // acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().w(columnInfo.updatingUserIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.updatingUserIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.updatingUserIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.updatingUserIdIndex, value);
    }

    @Override
    public String getImageId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.imageIdIndex);
    }

    @Override
    public void setImageId(String value) {
        // Follows the same construction rules as setHouseId: the value is ignored unless
        // acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().w(columnInfo.imageIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.imageIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.imageIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.imageIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmPublicUser getUpdatingUser() {
        proxyState.realm.checkIfValid();
        // A null link reads as null rather than as a proxy.
        if (proxyState.row.isNullLink(columnInfo.updatingUserIndex)) {
            return null;
        }
        // The linked row is wrapped as a managed RealmPublicUser through its object key, with no
        // excluded fields.
        return (RealmPublicUser) proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(columnInfo.updatingUserIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setUpdatingUser(RealmPublicUser value) {
        // The cast to Realm is needed for copyToRealm in the construction branch. A proxyState
        // realm of another BaseRealm type fails here with ClassCastException.
        Realm realm = (Realm) this.proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Fields listed in excludeFields are skipped during construction. copyOrUpdate always
            // passes an empty list.
            if (proxyState.excludeFields.contains("updatingUser")) {
                return;
            }

            // Unmanaged users are copied into the Realm before they are linked
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.updatingUserIndex);
            } else {
                // checkValidObject guards the value before its object key is taken from its proxy
                // state.
                proxyState.checkValidObject(value);
                row.getTable().u(columnInfo.updatingUserIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            }

            return;
        }

        // Outside construction, null removes the link. Any other value must already be a managed
        // proxy, because its row key is read from realmGet$proxyState().
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.updatingUserIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.updatingUserIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    /**
     * Returns a managed RealmHouseImageUpdate for object and records each copied source in cache,
     * so a model that is reached twice maps to one row. When update is true and a row with the
     * same id exists, that row is overwritten from object; otherwise a new row is inserted. flags
     * matter only on the overwrite path, where CHECK_SAME_VALUES_BEFORE_SET is passed on to the
     * native write.
     */
    public static RealmHouseImageUpdate copyOrUpdate(Realm realm, RealmHouseImageUpdateColumnInfo columnInfo, RealmHouseImageUpdate object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A managed object from a Realm on another thread is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as it is. One
                // from a different file falls through and is copied.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.threadContextHolder.get();
        // A source already copied earlier in this chain of calls returns that earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmHouseImageUpdate) cachedRealmObject;
        }

        RealmHouseImageUpdate realmObject = null;
        // canUpdate starts as update and drops to false when no row has the id, which turns the
        // call into an insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmHouseImageUpdate.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            String value = object.getId();
            // A null id is searched with its own table call. Either call yields -1 when no row
            // matches.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // The thread context is filled only while the constructor runs and is cleared in
                // finally, so a failure cannot leave it holding this row.
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.<String> emptyList();
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = columnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludeFields;
                    RealmHouseImageUpdateProxy existingObject = new RealmHouseImageUpdateProxy();
                    realmObject = existingObject;
                    // The proxy wrapping the existing row is what this call returns. The row
                    // itself is rewritten below.
                    cache.put(object, existingObject);
                } finally {
                    threadContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // Every column of object, id included, is collected into a native builder and written in
        // one call.
        if (canUpdate) {
            // Overwrite the existing row through the native object builder
            Table table = realm.schema.getTable(RealmHouseImageUpdate.class);
            long sharedRealmPtr = table.g.getNativePtr();
            table.nativeGetColumnNames(table.e);
            long tablePtr = table.e;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // Read here and passed to the write as its last argument.
            boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long idIndex = columnInfo.idIndex;
            String idValue = object.getId();
            if (idValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idIndex, idValue);
            }
            long houseIdIndex = columnInfo.houseIdIndex;
            String houseIdValue = object.getHouseId();
            if (houseIdValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, houseIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, houseIdIndex, houseIdValue);
            }
            long updatingUserIdIndex = columnInfo.updatingUserIdIndex;
            String updatingUserIdValue = object.getUpdatingUserId();
            if (updatingUserIdValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, updatingUserIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, updatingUserIdIndex, updatingUserIdValue);
            }
            long imageIdIndex = columnInfo.imageIdIndex;
            String imageIdValue = object.getImageId();
            if (imageIdValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, imageIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, imageIdIndex, imageIdValue);
            }

            RealmPublicUser updatingUserObj = object.getUpdatingUser();
            // The link is added as a row pointer: a null user adds null, a user already in cache
            // reuses its copy, and any other user is copied first.
            if (updatingUserObj == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.updatingUserIndex);
            } else {
                RealmPublicUser cachedupdatingUser = (RealmPublicUser) cache.get(updatingUserObj);
                if (cachedupdatingUser != null) {
                    OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.updatingUserIndex, ((UncheckedRow) ((RealmObjectProxy) cachedupdatingUser).realmGet$proxyState().row).nativePtr);
                } else {
                    long updatingUserIndex = columnInfo.updatingUserIndex;
                    realm.schema.checkColumnInfo();
                    // This nested copy always passes update true and shares cache and flags with
                    // this call.
                    RealmPublicUser updatingUserCopy = RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class), updatingUserObj, true, cache, flags);
                    if (updatingUserCopy == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, updatingUserIndex);
                    } else {
                        OsObjectBuilder.nativeAddObject(builderPtr, updatingUserIndex, ((UncheckedRow) ((RealmObjectProxy) updatingUserCopy).realmGet$proxyState().row).nativePtr);
                    }
                }
            }

            try {
                // The true argument marks an update of the row with this id. The builder is
                // destroyed in finally even if the write throws.
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        }
        else {
            RealmObjectProxy realmObjectProxy = cache.get(object);
            if (realmObjectProxy != null) {
                realmObject = (RealmHouseImageUpdate) realmObjectProxy;
            } else {
                // Create a new row and wrap it in a fresh proxy
                Table table = realm.schema.getTable(RealmHouseImageUpdate.class);
                OsSharedRealm sharedRealm = table.g;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idIndex = columnInfo.idIndex;
                String idValue = object.getId();
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, idValue);
                }
                long houseIdIndex = columnInfo.houseIdIndex;
                String houseIdValue = object.getHouseId();
                if (houseIdValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, houseIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, houseIdIndex, houseIdValue);
                }
                long updatingUserIdIndex = columnInfo.updatingUserIdIndex;
                String updatingUserIdValue = object.getUpdatingUserId();
                if (updatingUserIdValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, updatingUserIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, updatingUserIdIndex, updatingUserIdValue);
                }
                long imageIdIndex = columnInfo.imageIdIndex;
                String imageIdValue = object.getImageId();
                if (imageIdValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, imageIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, imageIdIndex, imageIdValue);
                }
                UncheckedRow row;
                try {
                    // The two false arguments make this a plain insert with no value comparison.
                    // The returned object key addresses the new row.
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                            tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(sharedRealm.context, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                // Unlike the overwrite path, the column info here is fetched from the realm's
                // schema rather than taken from the columnInfo argument.
                final BaseRealm.RealmThreadContext objectContext = (BaseRealm.RealmThreadContext) BaseRealm.threadContextHolder.get();
                realm.schema.checkColumnInfo();
                ColumnInfo rowColumnInfo = realm.schema.columnIndices.getColumnInfo(RealmHouseImageUpdate.class);
                List<String> excludeFields = Collections.<String> emptyList();
                objectContext.realm = realm;
                objectContext.row = row;
                objectContext.columnInfo = rowColumnInfo;
                objectContext.acceptDefaultValue = false;
                objectContext.excludeFields = excludeFields;
                RealmHouseImageUpdateProxy realmObjectCopy = new RealmHouseImageUpdateProxy();
                realmObject = realmObjectCopy;
                // Cleared right after construction, so later proxies do not pick up this row.
                objectContext.clear();
                // The copy is registered before the link is resolved, so a user that links back to
                // this object finds this copy in cache instead of recursing.
                cache.put(object, realmObjectCopy);

                // The link is set after the row exists, through the finished proxy's setter, so it
                // is written with setLink rather than through the builder.
                RealmPublicUser updatingUserObj = object.getUpdatingUser();
                if (updatingUserObj == null) {
                    realmObjectCopy.setUpdatingUser(null);
                } else {
                    RealmPublicUser cachedupdatingUser = (RealmPublicUser) cache.get(updatingUserObj);
                    if (cachedupdatingUser != null) {
                        realmObjectCopy.setUpdatingUser(cachedupdatingUser);
                    } else {
                        realm.schema.checkColumnInfo();
                        // Here the caller's update value is passed on, unlike the overwrite path,
                        // which always passes true.
                        realmObjectCopy.setUpdatingUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class), updatingUserObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmHouseImageUpdate = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{houseId:");
        stringBuilder.append(getHouseId() != null ? getHouseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatingUserId:");
        stringBuilder.append(getUpdatingUserId() != null ? getUpdatingUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageId:");
        stringBuilder.append(getImageId() != null ? getImageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatingUser:");
        // Only the linked type name is printed, so printing never walks into the user's fields.
        stringBuilder.append(getUpdatingUser() != null ? "RealmPublicUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm path, the table name and the object key, the same parts that equals
     * compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5 ^ 0 = 5, and key 2^32 gives (2^32 ^ 1)
        // cast to int = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact RealmHouseImageUpdateProxy instances can be equal. A subclass or an unmanaged
        // RealmHouseImageUpdate never is.
        if (o == null || RealmHouseImageUpdateProxy.class != o.getClass()) return false;

        RealmHouseImageUpdateProxy aRealmHouseImageUpdate = (RealmHouseImageUpdateProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aRealmHouseImageUpdate.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row read at different realm versions are not equal, so both
        // getVersion() and the shared realm's version ID are compared.
        if (proxyState.realm.getVersion() != aRealmHouseImageUpdate.proxyState.realm.getVersion()) {
            return false;
        }
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aRealmHouseImageUpdate.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aRealmHouseImageUpdate.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal proxies share file, versions, table and object key. Field values are never
        // compared.
        if (proxyState.row.getObjectKey() != aRealmHouseImageUpdate.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
