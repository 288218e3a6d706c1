/*
 * Managed Realm proxy for RealmHouseGreet: reads and writes its four columns (id, houseId,
 * greetingUserId and the greetingUser link) directly on the row in proxyState, using column keys
 * resolved by HouseGreetColumnInfo. copyOrUpdate turns an unmanaged or foreign object into a
 * managed one, either by overwriting the row found by its id or by inserting a new row, and copies
 * the linked RealmPublicUser through RealmPublicUserProxy. Each proxy built here is constructed
 * right after the thread-local BaseRealm.objectContext is loaded with realm, row and column info,
 * which realm$injectObjectContext reads. Equality and hashing identify a row by realm path, table
 * name and object key.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmHouseGreet;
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

public class RealmHouseGreetProxy extends RealmHouseGreet implements RealmObjectProxy, HouseGreetModel2 {
    /**
     * Built once at class load; describes the four persisted properties this proxy expects in the
     * schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields are set together by realm$injectObjectContext and are null until then.
     */
    public HouseGreetColumnInfo columnInfo;
    public ProxyState<RealmHouseGreet> proxyState;

    /**
     * Maps each of the four field names to the column key it has in the opened schema; the getters
     * and setters index rows with these keys.
     */
    public static final class HouseGreetColumnInfo extends ColumnInfo {
        public long idIndex;
        public long houseIdIndex;
        public long greetingUserIdIndex;
        public long greetingUserIndex;

        public HouseGreetColumnInfo(OsSchemaInfo schemaInfo) {
            // The first argument matches the four addColumnDetails calls below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseGreet");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.houseIdIndex = addColumnDetails("houseId", "houseId", objectSchemaInfo);
            this.greetingUserIdIndex = addColumnDetails("greetingUserId", "greetingUserId", objectSchemaInfo);
            this.greetingUserIndex = addColumnDetails("greetingUser", "greetingUser", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            HouseGreetColumnInfo srcInfo = (HouseGreetColumnInfo) src;
            HouseGreetColumnInfo dstInfo = (HouseGreetColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.houseIdIndex = srcInfo.houseIdIndex;
            dstInfo.greetingUserIdIndex = srcInfo.greetingUserIdIndex;
            dstInfo.greetingUserIndex = srcInfo.greetingUserIndex;
        }
    }

    public RealmHouseGreetProxy() {
        // proxyState must already be set here or this throws NullPointerException; copyOrUpdate
        // loads BaseRealm.objectContext just before every construction it performs.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check keeps a later call from replacing the state already taken from the
        // thread-local context.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (HouseGreetColumnInfo) context.columnInfo;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns a managed RealmHouseGreet for object. cache maps source objects to the managed
     * results already produced in this copy, so an object reached twice is copied once. With
     * update true an existing row with the same id is overwritten; otherwise, or when no row
     * matches, a new row is inserted.
     */
    public static RealmHouseGreet copyOrUpdate(Realm realm, HouseGreetColumnInfo columnInfo, RealmHouseGreet object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        // A managed, unfrozen proxy from another thread is rejected; one already in this realm's
        // file is returned unchanged. Frozen or unmanaged objects, and managed ones from a
        // different path, go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = objProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source already copied in this operation returns its earlier result without touching
        // the database.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmHouseGreet) cachedRealmObject;
        }
        boolean canUpdate;
        RealmHouseGreet realmObjectProxy;
        // Lookup by primary key: a null id and a non-null id use different table calls, and a
        // result of -1 sends the object down the insert path.
        if (update) {
            Table table = realm.schema.getTable(RealmHouseGreet.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            long objectKey;
            if (value == null) {
                objectKey = table.d(pkColumnIndex);
            } else {
                objectKey = table.e(pkColumnIndex, value);
            }
            if (objectKey != -1L) {
                try {
                    UncheckedRow row = table.m(objectKey);
                    List<String> emptyList = Collections.emptyList();
                    // The context is loaded only for the construction on the next line, and the
                    // finally clears it even if construction throws, so no stale row reaches a
                    // later proxy.
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = columnInfo;
                    context.acceptDefaultValue = false;
                    context.excludeFields = emptyList;
                    realmObjectProxy = new RealmHouseGreetProxy();
                    ((Map) cache).put(object, realmObjectProxy);
                } finally {
                    context.clear();
                }
                canUpdate = update;
            } else {
                canUpdate = false;
                realmObjectProxy = null;
            }
        } else {
            canUpdate = update;
            realmObjectProxy = null;
        }
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.schema.getTable(RealmHouseGreet.class);
            long nativePtr = table.g.getNativePtr();
            table.nativeGetColumnNames(table.e);
            long tableRef = table.e;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // Forwards the caller's CHECK_SAME_VALUES_BEFORE_SET flag to the native
            // create-or-update call below.
            boolean checkSameValues = set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long idIndex = columnInfo.idIndex;
            String id = object.getId();
            // Every string column is written, null included, so the stored row ends up mirroring
            // object.
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
            }
            long houseIdIndex = columnInfo.houseIdIndex;
            String houseId = object.getHouseId();
            if (houseId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, houseIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, houseIdIndex, houseId);
            }
            long greetingUserIdIndex = columnInfo.greetingUserIdIndex;
            String greetingUserId = object.getGreetingUserId();
            if (greetingUserId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, greetingUserIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, greetingUserIdIndex, greetingUserId);
            }
            RealmPublicUser realmpublicuser = object.getGreetingUser();
            if (realmpublicuser == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.greetingUserIndex);
            } else {
                // The linked user is reused from cache when already copied; otherwise it goes
                // through RealmPublicUserProxy.copyOrUpdate with update true, and its row is
                // linked by native pointer.
                RealmPublicUser cachePublicUser = (RealmPublicUser) cache.get(realmpublicuser);
                if (cachePublicUser != null) {
                    OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.greetingUserIndex, ((UncheckedRow) ((RealmObjectProxy) cachePublicUser).realmGet$proxyState().row).nativePtr);
                } else {
                    long greetingUserIndex = columnInfo.greetingUserIndex;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    RealmPublicUser copiedUser = RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), realmpublicuser, true, cache, set);
                    // A null result from the nested copy leaves the link empty.
                    if (copiedUser == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, greetingUserIndex);
                    } else {
                        OsObjectBuilder.nativeAddObject(builderPtr, greetingUserIndex, ((UncheckedRow) ((RealmObjectProxy) copiedUser).realmGet$proxyState().row).nativePtr);
                    }
                }
            }
            try {
                // The true argument asks for an update of the row matching the primary key; the
                // builder is freed in finally because it is a native pointer that garbage
                // collection does not release.
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tableRef, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObjectProxy = (RealmHouseGreet) cachedObject;
            } else {
                // Insert a new row and wrap it in a fresh proxy.
                Table table = realm.schema.getTable(RealmHouseGreet.class);
                OsSharedRealm sharedRealm = table.g;
                long nativePtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tableRef = table.e;
                // Only the three string columns go into the builder; the link is set afterwards
                // through the new proxy's setter.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext nativeContext = sharedRealm.context;
                set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idIndex = columnInfo.idIndex;
                String id = object.getId();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
                }
                long houseIdIndex = columnInfo.houseIdIndex;
                String houseId = object.getHouseId();
                if (houseId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, houseIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, houseIdIndex, houseId);
                }
                long greetingUserIdIndex = columnInfo.greetingUserIdIndex;
                String greetingUserId = object.getGreetingUserId();
                if (greetingUserId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, greetingUserIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, greetingUserIdIndex, greetingUserId);
                }
                UncheckedRow row2;
                try {
                    // false, false: a plain insert with no same-value checking; the returned
                    // object key addresses the new row.
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tableRef, builderPtr, false, false);
                    row2 = new UncheckedRow(nativeContext, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // Loads the context with the new row and the schema's column info for
                // RealmHouseGreet, then clears it once the proxy exists.
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                ColumnInfo columnInfo2 = schema.columnIndices.getColumnInfo(RealmHouseGreet.class);
                List<String> emptyList = Collections.emptyList();
                newContext.realm = realm;
                newContext.row = row2;
                newContext.columnInfo = columnInfo2;
                newContext.acceptDefaultValue = false;
                newContext.excludeFields = emptyList;
                RealmHouseGreetProxy newProxy = new RealmHouseGreetProxy();
                realmObjectProxy = newProxy;
                newContext.clear();
                ((Map) cache).put(object, realmObjectProxy);
                // The new proxy is cached before the greeting user is copied, so any lookup of
                // object in the same cache during that nested copy returns it.
                RealmPublicUser realmpublicuser = object.getGreetingUser();
                if (realmpublicuser == null) {
                    // Construction has finished by now, so setGreetingUser takes its regular path
                    // rather than the under-construction one.
                    newProxy.setGreetingUser(null);
                } else {
                    RealmPublicUser cachePublicUser = (RealmPublicUser) cache.get(realmpublicuser);
                    if (cachePublicUser != null) {
                        newProxy.setGreetingUser(cachePublicUser);
                    } else {
                        RealmSchema userSchema = realm.schema;
                        userSchema.checkIndices();
                        // The nested copy uses the caller's update flag, which can be true here
                        // when no row matched the id.
                        newProxy.setGreetingUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) userSchema.columnIndices.getColumnInfo(RealmPublicUser.class), realmpublicuser, update, cache, set));
                    }
                }
            }
        }
        return realmObjectProxy;
    }

    @Override
    public String getId() {
        // Each getter first calls checkIfValid on the realm, then reads the column by its key from
        // the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public String getHouseId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.houseIdIndex);
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = GeneralUtils.buildStrStr("RealmHouseGreet = proxy[", "{id:");
        GeneralUtils.appendAll(builder, getId() != null ? getId() : "null", "}", ",", "{houseId:");
        GeneralUtils.appendAll(builder, getHouseId() != null ? getHouseId() : "null", "}", ",", "{greetingUserId:");
        GeneralUtils.appendAll(builder, getGreetingUserId() != null ? getGreetingUserId() : "null", "}", ",", "{greetingUser:");
        // The link is shown only as the literal RealmPublicUser or null; the user's own fields are
        // not printed.
        return GeneralUtils.appendAllAndBuild(builder, getGreetingUser() != null ? "RealmPublicUser" : "null", "}", "]");
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share realm file path, frozen state, version, table
        // name and object key; null or any other class is never equal.
        boolean z = false;
        if (this == o) {
            return true;
        }
        if (!(o == null || RealmHouseGreetProxy.class != o.getClass())) {
            RealmHouseGreetProxy aRealmHouseGreet = (RealmHouseGreetProxy) o;
            BaseRealm baseRealm = this.proxyState.realm;
            BaseRealm otherRealm = aRealmHouseGreet.proxyState.realm;
            String path = baseRealm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            if (path == null) {
                if (otherPath != null) {
                    return false;
                }
            } else if (!path.equals(otherPath)) {
                return false;
            }
            if (baseRealm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Comparing version IDs keeps proxies of the same row from different snapshots
            // unequal.
            if (!baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.row.getTable().k();
            String otherTableName = aRealmHouseGreet.proxyState.row.getTable().k();
            if (tableName == null) {
                if (otherTableName != null) {
                    return false;
                }
            } else if (!tableName.equals(otherTableName)) {
                return false;
            }
            if (this.proxyState.row.getObjectKey() == aRealmHouseGreet.proxyState.row.getObjectKey()) {
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and object key, which equal proxies share. Example: null path
        // and table with key 5 gives result 527, then 31 * (31 * 527) + (0 ^ 5) = 506452.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().k();
        long objKey = this.proxyState.row.getObjectKey();
        int result = (realmName != null ? realmName.hashCode() : 0) + 527;
        return (31 * ((31 * result) + (tableName != null ? tableName.hashCode() : 0))) + ((int) ((objKey >>> 32) ^ objKey));
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Four persisted slots and no computed properties; only id gets true as the third
        // argument, matching its use as the lookup column in copyOrUpdate.
        long[] persistedProperty = new long[4];
        long[] computedProperty = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperty[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
        persistedProperty[1] = Property.nativeCreatePersistedProperty("houseId", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperty[2] = Property.nativeCreatePersistedProperty("greetingUserId", Property.convertFromRealmFieldType(stringType, false), false, false);
        // A link property whose target class is RealmPublicUser.
        persistedProperty[3] = Property.nativeCreatePersistedLinkProperty("greetingUser", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmPublicUser");
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("RealmHouseGreet", false, null);
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.nativePtr, persistedProperty, computedProperty);
        return osObjectSchemaInfo;
    }

    @Override
    public String getGreetingUserId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.greetingUserIdIndex);
    }

    @Override
    public RealmPublicUser getGreetingUser() {
        this.proxyState.realm.checkIfValid();
        // A null link returns null; otherwise realm.get builds a RealmPublicUser for the linked
        // object key.
        if (this.proxyState.row.isNullLink(this.columnInfo.greetingUserIndex)) {
            return null;
        }
        return this.proxyState.realm.get(RealmPublicUser.class, this.proxyState.row.getLink(this.columnInfo.greetingUserIndex), false, Collections.emptyList());
    }

    @Override
    public void setHouseId(String value) {
        ProxyState<RealmHouseGreet> proxyState = this.proxyState;
        // When proxyState.underConstruction is set, the write goes through the table by object key and happens
        // only if proxyState.acceptDefaultValue is set; otherwise it is silently dropped. A null value clears the
        // column.
        if (!proxyState.underConstruction) {
            // Outside construction the realm must be valid, and null clears the column instead of
            // storing a string.
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.houseIdIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.houseIdIndex, value);
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().w(this.columnInfo.houseIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.houseIdIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void setGreetingUserId(String value) {
        ProxyState<RealmHouseGreet> proxyState = this.proxyState;
        // Same rules as setHouseId, applied to the greetingUserId column.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.greetingUserIdIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.greetingUserIdIndex, value);
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().w(this.columnInfo.greetingUserIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.greetingUserIdIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void setGreetingUser(RealmPublicUser user) {
        // 1 means the user must first be copied into the realm; cleared for null or an object that
        // is already a proxy.
        int useBackground = 1;
        ProxyState<RealmHouseGreet> object = this.proxyState;
        BaseRealm realm = object.realm;
        // Throws ClassCastException if proxyState.realm is not a Realm.
        Realm realmInstance = (Realm) realm;
        // During construction the link is written only when acceptDefaultValue is set, and an
        // unmanaged user is copied in with copyToRealm first.
        if (object.underConstruction) {
            if (!object.acceptDefaultValue) return;
            // Nothing is written when proxyState.excludeFields lists greetingUser.
            if (!object.excludeFields.contains("greetingUser")) {
                if (user == null || (user instanceof RealmObjectProxy)) {
                    useBackground = 0;
                }
                if (useBackground != 0) {
                    user = realmInstance.copyToRealm(user);
                }
                object = this.proxyState;
                Row row = object.row;
                if (user == null) {
                    row.nullifyLink(this.columnInfo.greetingUserIndex);
                    return;
                }
                // checkValidObject runs before the user's object key is read and written into the
                // link column.
                object.checkValidObject(user);

                row.getTable().u(this.columnInfo.greetingUserIndex, row.getObjectKey(), ((RealmObjectProxy) user).realmGet$proxyState().row.getObjectKey(), true);
                return;
            } else {
                return;
            }
        }

        // Outside construction no copy is made: a non-null user is checked by checkValidObject and
        // linked by its object key, and null clears the link.
        realm.checkIfValid();
        if (user == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.greetingUserIndex);
            return;
        } else {
            this.proxyState.checkValidObject(user);
            this.proxyState.row.setLink(this.columnInfo.greetingUserIndex, ((RealmObjectProxy) user).realmGet$proxyState().row.getObjectKey());
            return;
        }
    }
}
