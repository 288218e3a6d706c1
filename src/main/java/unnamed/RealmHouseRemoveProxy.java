/*
 * Binds the RealmHouseRemove model to a native Realm table. A static block registers six persisted
 * properties: four nullable strings and two links to RealmPublicUser. The nested column info
 * resolves the column keys for those properties, and the accessors read or write the row held in
 * proxyState. copyOrUpdate turns any RealmHouseRemove into a managed one in one of four ways: it
 * returns an object already managed by the same Realm file, reuses a copy made earlier in the same
 * operation, overwrites the row with the same id, or inserts a new row and then copies the two
 * user links. Each setter takes either a construction-time path or a direct row write, chosen by
 * proxyState.underConstruction.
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

import com.ralviza.houseparty.core.sync.realm.RealmHouseRemove;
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

/**
 * Proxy that reads and writes RealmHouseRemove fields straight from a native row; every getter
 * calls proxyState.realm.checkIfValid() before touching the row.
 */
public class RealmHouseRemoveProxy extends RealmHouseRemove implements RealmObjectProxy, RealmHouseRemoveModel {
    /**
     * Built once by the static block. It describes the RealmHouseRemove table with its properties
     * in the order id, houseId, leavingId, kickingUserId, leavingUser, kickingUser.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter addresses the row through these keys.
     */
    public RealmHouseRemoveColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row and the construction flags (underConstruction,
     * acceptDefaultValue, excludeFields) that the setters consult. It stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<RealmHouseRemove> proxyState;

    /**
     * Caches the column key of each property, looked up once by name from the schema, so the
     * accessors never resolve column names per call.
     */
    public static final class RealmHouseRemoveColumnInfo extends ColumnInfo {
        public long houseIdIndex;
        public long idIndex;
        public long kickingUserIdIndex;
        public long kickingUserIndex;
        public long leavingIdIndex;
        public long leavingUserIndex;

        public RealmHouseRemoveColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the number of columns, matching the six addColumnDetails calls below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseRemove");
            // Each key is bound by property name, so the order of these lookups need not match the
            // order of the field declarations or the static block.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.houseIdIndex = addColumnDetails("houseId", "houseId", objectSchemaInfo);
            this.leavingIdIndex = addColumnDetails("leavingId", "leavingId", objectSchemaInfo);
            this.kickingUserIdIndex = addColumnDetails("kickingUserId", "kickingUserId", objectSchemaInfo);
            this.leavingUserIndex = addColumnDetails("leavingUser", "leavingUser", objectSchemaInfo);
            this.kickingUserIndex = addColumnDetails("kickingUser", "kickingUser", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo other) {
            RealmHouseRemoveColumnInfo src = (RealmHouseRemoveColumnInfo) columnInfo;
            RealmHouseRemoveColumnInfo dst = (RealmHouseRemoveColumnInfo) other;
            dst.idIndex = src.idIndex;
            dst.houseIdIndex = src.houseIdIndex;
            dst.leavingIdIndex = src.leavingIdIndex;
            dst.kickingUserIdIndex = src.kickingUserIdIndex;
            dst.leavingUserIndex = src.leavingUserIndex;
            dst.kickingUserIndex = src.kickingUserIndex;
        }
    }

    // Registers the persisted properties of RealmHouseRemove with the native schema.
    static {
        // One entry per persisted property. The position in this array fixes the order in which
        // the properties reach the native schema.
        long[] properties = new long[6];
        // The class declares no computed properties, so this array stays empty.
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // id is the only property created with true as the third argument. copyOrUpdate treats it
        // as the lookup key when update is requested.
        properties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
        properties[1] = Property.nativeCreatePersistedProperty("houseId", Property.convertFromRealmFieldType(stringType, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("leavingId", Property.convertFromRealmFieldType(stringType, false), false, false);
        properties[3] = Property.nativeCreatePersistedProperty("kickingUserId", Property.convertFromRealmFieldType(stringType, false), false, false);
        RealmFieldType realmFieldType = RealmFieldType.OBJECT;
        // A link column stores a reference to a row of the RealmPublicUser table, not a copy of
        // the user's fields.
        properties[4] = Property.nativeCreatePersistedLinkProperty("leavingUser", Property.convertFromRealmFieldType(realmFieldType, false), "RealmPublicUser");
        properties[5] = Property.nativeCreatePersistedLinkProperty("kickingUser", Property.convertFromRealmFieldType(realmFieldType, false), "RealmPublicUser");
        // The table name here must equal the name that RealmHouseRemoveColumnInfo looks up, or the
        // column keys cannot be resolved.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmHouseRemove", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, properties, computedProperties);
        schemaInfo = info;
    }

    /**
     * The body dereferences proxyState, so the field must already be set when it runs.
     * realm$injectObjectContext sets it from BaseRealm.objectContext, and copyOrUpdate fills that
     * context before each new RealmHouseRemoveProxy().
     */
    public RealmHouseRemoveProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RealmHouseRemove for object in realm. cache maps source objects to their
     * managed copies and is shared with the nested RealmPublicUser copies, so a source reached
     * twice in one operation yields one row. When update is true and a row with the same id
     * exists, that row is rewritten through OsObjectBuilder. Otherwise, including when update is
     * true but no row matches, a new row is inserted.
     */
    public static RealmHouseRemove copyOrUpdate(Realm realm, RealmHouseRemoveColumnInfo columnInfo, RealmHouseRemove object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        // Frozen objects skip this shortcut and are copied, even when they already belong to this
        // Realm.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
                // A managed object from another thread is rejected before anything is written.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // This thread-local context hands realm, row, column info and flags to the proxy
        // constructor. It has to be cleared after each construction.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied in this operation returns its earlier copy, so no second
        // row is made.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (RealmHouseRemove) cached;
        }
        boolean updateExisting;
        RealmHouseRemove result;
        if (update) {
            Table table = realm.schema.getTable(RealmHouseRemove.class);
            long primaryKey = columnInfo.idIndex;
            String id = object.getId();
            // A null id and a non-null id use separate primary-key lookups. A rowKey of -1 means
            // no row has this id, as the check below relies on.
            long rowKey = id == null ? table.d(primaryKey) : table.e(primaryKey, id);
            if (rowKey != -1) {
                RealmHouseRemoveProxy obj;
                try {
                    // Builds a proxy on the existing row and caches it before the fields are
                    // rewritten, so nested copies that reach object again get this proxy.
                    UncheckedRow row = table.m(rowKey);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    obj = new RealmHouseRemoveProxy();
                    cache.put(object, obj);
                } finally {
                    // Cleared in finally so that a failed construction does not leave this row in
                    // the thread's context for the next proxy.
                    objectContext.clear();
                }
                updateExisting = update;
                result = obj;
            } else {
                // No row has this id, so control falls through to the insert path, exactly as when
                // update is false.
                updateExisting = false;
                result = null;
            }
        } else {
            updateExisting = update;
            result = null;
        }
        if (updateExisting) {
            Table table = realm.schema.getTable(RealmHouseRemove.class);
            // Collects all six column values and applies them in one step to the matched row. set
            // carries the caller's import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.addString(columnInfo.idIndex, object.getId());
            builder.addString(columnInfo.houseIdIndex, object.getHouseId());
            builder.addString(columnInfo.leavingIdIndex, object.getLeavingId());
            builder.addString(columnInfo.kickingUserIdIndex, object.getKickingUserId());
            RealmPublicUser leavingUser = object.getLeavingUser();
            // The null is written explicitly so any link already stored in the existing row is
            // cleared.
            if (leavingUser == null) {
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.leavingUserIndex);
            } else {
                // A user already copied in this operation is reused. Otherwise it goes through
                // RealmPublicUserProxy.copyOrUpdate with update passed as true, sharing the same
                // cache and flags.
                RealmPublicUser cachedLeavingUser = (RealmPublicUser) cache.get(leavingUser);
                if (cachedLeavingUser != null) {
                    builder.addObject(columnInfo.leavingUserIndex, cachedLeavingUser);
                } else {
                    long leavingUserIndex = columnInfo.leavingUserIndex;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    builder.addObject(leavingUserIndex, RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), leavingUser, true, cache, set));
                }
            }
            RealmPublicUser kickingUser = object.getKickingUser();
            if (kickingUser == null) {
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.kickingUserIndex);
            } else {
                // This handles the kicking user the same way the leaving user was handled above:
                // explicit null, cached copy, or a nested copyOrUpdate with update true.
                RealmPublicUser cachedKickingUser = (RealmPublicUser) cache.get(kickingUser);
                if (cachedKickingUser != null) {
                    builder.addObject(columnInfo.kickingUserIndex, cachedKickingUser);
                } else {
                    long kickingUserIndex = columnInfo.kickingUserIndex;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    builder.addObject(kickingUserIndex, RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), kickingUser, true, cache, set));
                }
            }
            // Writes the collected values into the row matched by id. result already refers to the
            // proxy built for that row.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                result = (RealmHouseRemove) cachedCopy;
            } else {
                // Insert path. A raw native builder fills only the four string columns. The two
                // links are set afterwards through the new proxy's setters, which need the linked
                // users as managed rows with object keys.
                Table table = realm.schema.getTable(RealmHouseRemove.class);
                OsSharedRealm sharedRealm = table.g;
                long nativePtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idIndex = columnInfo.idIndex;
                String id = object.getId();
                // Each nullable string column gets an explicit null or its value. The same pattern
                // repeats for houseId, leavingId and kickingUserId.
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
                long leavingIdIndex = columnInfo.leavingIdIndex;
                String leavingId = object.getLeavingId();
                if (leavingId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, leavingIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, leavingIdIndex, leavingId);
                }
                long kickingUserIdIndex = columnInfo.kickingUserIdIndex;
                String kickingUserId = object.getKickingUserId();
                if (kickingUserId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, kickingUserIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, kickingUserIdIndex, kickingUserId);
                }
                UncheckedRow row;
                try {
                    // Creates the row and wraps its object key in an UncheckedRow for the proxy.
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, objectKey);
                } finally {
                    // Destroyed in finally so the native builder is released even if row creation
                    // throws.
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                // The new proxy takes its column info from the realm's schema rather than the
                // columnInfo argument.
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmHouseRemove.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                RealmHouseRemoveProxy obj = new RealmHouseRemoveProxy();
                result = obj;
                newObjectContext.clear();
                // Cached before the users are copied, so any nested path that leads back to object
                // resolves to obj instead of inserting again.
                cache.put(object, obj);
                RealmPublicUser leavingUser = object.getLeavingUser();
                if (leavingUser == null) {
                    // The proxy is already constructed here, so the setter takes its direct-write
                    // path and a null clears the link.
                    obj.setLeavingUser(null);
                } else {
                    RealmPublicUser cachedLeavingUser = (RealmPublicUser) cache.get(leavingUser);
                    if (cachedLeavingUser != null) {
                        obj.setLeavingUser(cachedLeavingUser);
                    } else {
                        RealmSchema userSchema = realm.schema;
                        userSchema.checkIndices();
                        // Unlike the update path, nested user copies here receive the caller's own
                        // update flag.
                        obj.setLeavingUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) userSchema.columnIndices.getColumnInfo(RealmPublicUser.class), leavingUser, update, cache, set));
                    }
                }
                RealmPublicUser kickingUser = object.getKickingUser();
                if (kickingUser == null) {
                    obj.setKickingUser(null);
                } else {
                    RealmPublicUser cachedKickingUser = (RealmPublicUser) cache.get(kickingUser);
                    if (cachedKickingUser != null) {
                        obj.setKickingUser(cachedKickingUser);
                    } else {
                        RealmSchema userSchema = realm.schema;
                        userSchema.checkIndices();
                        obj.setKickingUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) userSchema.columnIndices.getColumnInfo(RealmPublicUser.class), kickingUser, update, cache, set));
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        // Acts only while proxyState is null, so later calls keep the first realm and row binding.
        if (this.proxyState == null) {
            // Reads the context that copyOrUpdate filled just before this proxy was constructed.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.columnInfo = (RealmHouseRemoveColumnInfo) objectContext.columnInfo;
            ProxyState<RealmHouseRemove> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.realm = objectContext.realm;
            proxyState.row = objectContext.row;
            proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
            proxyState.excludeFields = objectContext.excludeFields;
        }
    }

    @Override
    public String getLeavingId() {
        // checkIfValid runs before the row is read. The value may be null, because leavingId is
        // nullable.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.leavingIdIndex);
    }

    @Override
    public RealmPublicUser getKickingUser() {
        this.proxyState.realm.checkIfValid();
        // An empty link yields null without touching the RealmPublicUser table.
        if (this.proxyState.row.isNullLink(this.columnInfo.kickingUserIndex)) {
            return null;
        }
        ProxyState<RealmHouseRemove> proxyState = this.proxyState;
        // Returns a proxy for the linked RealmPublicUser row found by its object key. false is
        // passed for acceptDefaultValue and an empty list for excludeFields.
        return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(this.columnInfo.kickingUserIndex), false, Collections.emptyList());
    }

    @Override
    public void setHouseId(String str) {
        ProxyState<RealmHouseRemove> proxyState = this.proxyState;
        // proxyState.underConstruction marks a proxy under construction: writes are applied only if f is set, and
        // go to the table with the default flag true; otherwise the realm is checked first and the
        // row is written directly.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().w(this.columnInfo.houseIdIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().x(this.columnInfo.houseIdIndex, row.getObjectKey(), str, true);
                }
            }
        } else {
            // Outside construction the realm is checked before a direct row write, and a null
            // stores a null string.
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.houseIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.houseIdIndex, str);
            }
        }
    }

    @Override
    public void setKickingUser(RealmPublicUser realmPublicUser) {
        ProxyState<RealmHouseRemove> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            // During construction the link is written only when defaults are accepted and
            // "kickingUser" is not among the excluded fields. Otherwise the call has no effect.
            if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("kickingUser")) {
                // An unmanaged user is first copied into this realm so the link can point at a
                // real row. A user that is already a proxy is used as it is.
                if (realmPublicUser != null && !(realmPublicUser instanceof RealmObjectProxy)) {
                    realmPublicUser = realm.copyToRealm(realmPublicUser);
                }
                ProxyState<RealmHouseRemove> currentState = this.proxyState;
                Row row = currentState.row;
                if (realmPublicUser == null) {
                    row.nullifyLink(this.columnInfo.kickingUserIndex);
                    return;
                }
                currentState.checkValidObject(realmPublicUser);
                // The link stores the user's object key, which is why the user must be managed at
                // this point.
                row.getTable().u(this.columnInfo.kickingUserIndex, row.getObjectKey(), ((RealmObjectProxy) realmPublicUser).realmGet$proxyState().row.getObjectKey(), true);
            }
        } else {
            // In this path no copyToRealm happens. The user passes checkValidObject and is then
            // cast to RealmObjectProxy to read its row key.
            baseRealm.checkIfValid();
            if (realmPublicUser == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.kickingUserIndex);
                return;
            }
            this.proxyState.checkValidObject(realmPublicUser);
            this.proxyState.row.setLink(this.columnInfo.kickingUserIndex, ((RealmObjectProxy) realmPublicUser).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    public void setKickingUserId(String str) {
        // This uses the same two-path write as setHouseId, applied to the kickingUserId column.
        ProxyState<RealmHouseRemove> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().w(this.columnInfo.kickingUserIdIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().x(this.columnInfo.kickingUserIdIndex, row.getObjectKey(), str, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.kickingUserIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.kickingUserIdIndex, str);
            }
        }
    }

    @Override
    public void setLeavingId(String str) {
        // This uses the same two-path write as setHouseId, applied to the leavingId column.
        ProxyState<RealmHouseRemove> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().w(this.columnInfo.leavingIdIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().x(this.columnInfo.leavingIdIndex, row.getObjectKey(), str, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.leavingIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.leavingIdIndex, str);
            }
        }
    }

    @Override
    public RealmPublicUser getLeavingUser() {
        // The same steps as getKickingUser, applied to the leavingUser column.
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.leavingUserIndex)) {
            return null;
        }
        ProxyState<RealmHouseRemove> proxyState = this.proxyState;
        return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(this.columnInfo.leavingUserIndex), false, Collections.emptyList());
    }

    @Override
    public void setLeavingUser(RealmPublicUser realmPublicUser) {
        // Mirrors setKickingUser for the leavingUser column. The exclusion check uses the name
        // "leavingUser".
        ProxyState<RealmHouseRemove> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("leavingUser")) {
                if (realmPublicUser != null && !(realmPublicUser instanceof RealmObjectProxy)) {
                    realmPublicUser = realm.copyToRealm(realmPublicUser);
                }
                ProxyState<RealmHouseRemove> currentState = this.proxyState;
                Row row = currentState.row;
                if (realmPublicUser == null) {
                    row.nullifyLink(this.columnInfo.leavingUserIndex);
                    return;
                }
                currentState.checkValidObject(realmPublicUser);
                row.getTable().u(this.columnInfo.leavingUserIndex, row.getObjectKey(), ((RealmObjectProxy) realmPublicUser).realmGet$proxyState().row.getObjectKey(), true);
            }
        } else {
            baseRealm.checkIfValid();
            if (realmPublicUser == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.leavingUserIndex);
                return;
            }
            this.proxyState.checkValidObject(realmPublicUser);
            this.proxyState.row.setLink(this.columnInfo.leavingUserIndex, ((RealmObjectProxy) realmPublicUser).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    public String getId() {
        // Returns the key that copyOrUpdate uses to match rows. It can be null, because the column
        // is nullable.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public String getHouseId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.houseIdIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RealmHouseRemoveProxy.class != obj.getClass()) {
            return false;
        }
        RealmHouseRemoveProxy realmHouseRemoveProxy = (RealmHouseRemoveProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm otherBaseRealm = realmHouseRemoveProxy.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = otherBaseRealm.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // A frozen view and a live view of the same row count as different, as do views taken at
        // different versions.
        if (baseRealm.isFrozen() != otherBaseRealm.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(otherBaseRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().k();
        String otherTableName = realmHouseRemoveProxy.proxyState.row.getTable().k();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == realmHouseRemoveProxy.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        String str = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().k();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String getKickingUserId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.kickingUserIdIndex);
    }

    @Override
    public String toString() {
        // Returns "Invalid object" for an object that is no longer valid, instead of letting the
        // getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = GeneralUtils.buildStrStr("RealmHouseRemove = proxy[", "{id:");
        GeneralUtils.appendStrs(builder, getId() != null ? getId() : "null", "}", ",", "{houseId:");
        GeneralUtils.appendStrs(builder, getHouseId() != null ? getHouseId() : "null", "}", ",", "{leavingId:");
        GeneralUtils.appendStrs(builder, getLeavingId() != null ? getLeavingId() : "null", "}", ",", "{kickingUserId:");
        GeneralUtils.appendStrs(builder, getKickingUserId() != null ? getKickingUserId() : "null", "}", ",", "{leavingUser:");
        // Linked users are shown only by their type name, never by their content.
        GeneralUtils.appendStrs(builder, getLeavingUser() != null ? "RealmPublicUser" : "null", "}", ",", "{kickingUser:");
        return GeneralUtils.appendStrsToString(builder, getKickingUser() != null ? "RealmPublicUser" : "null", "}", "]");
    }
}
