/*
 * Backs RealmInteraction with a row in a Realm database. The static block declares a schema of
 * five properties, RealmInteractionColumnInfo resolves their column keys, and copyOrUpdate turns a
 * plain object into a managed proxy. It inserts a row or, when update is true and a row with the
 * same toUserId exists, overwrites that row. Around each proxy construction, copyOrUpdate fills
 * the thread-local BaseRealm.objectContext, and injectObjectContext copies it into proxyState.
 * Accessor names differ from columns: getId reads toUserId, getDisplayName fromUserId, getAge
 * interactionType, getCreatedAt happenedAt.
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

import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements UserProfile over the interaction columns, so its profile-style accessors return
 * interaction data. proxyState and columnInfo stay null until injectObjectContext fills them, and
 * every accessor dereferences both.
 */
public class RealmInteractionProxy extends RealmInteraction implements RealmObjectProxy, UserProfile {

    public static final OsObjectSchemaInfo schemaInfo;

    public RealmInteractionColumnInfo columnInfo;
    public ProxyState<RealmInteraction> proxyState;

    public RealmInteractionProxy() {
        this.proxyState.setConstructionFinished();
    }

    static {
        // Five slots, one per persisted property, passed with an empty computed-property array to
        // nativeAddProperties below.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // toUserId passes true for the primary-key and indexed flags, which copyOrUpdate relies on
        // when it looks rows up through toUserIdColKey.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("toUserId", Property.convertFromRealmFieldType(stringType, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("fromUserId", Property.convertFromRealmFieldType(stringType, false), false, false);
        // interactionType is the only property whose type is converted with the required flag set
        // to true, which fits getAge returning a primitive int; happenedAt below is indexed but is
        // not a key.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("interactionType",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("happenedAt",
                Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, true);
        // A link property names its target class, here RealmPublicUser, instead of taking
        // primary-key or index flags.
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("realmPublicUser",
                Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmPublicUser");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmInteraction", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Returns the managed counterpart of object in realm. cache maps source objects already
     * handled in this copy to their managed results and is filled here; flags are handed to the
     * object builder. With update true, an existing row found by toUserId is overwritten;
     * otherwise a new row is created.
     */
    public static RealmInteraction copyOrUpdate(Realm realm, RealmInteractionColumnInfo columnInfo, RealmInteraction object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that already belongs to this Realm is returned unchanged
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no Realm is treated as a plain object. A live proxy from another thread
            // throws. One from a Realm file with a different canonical path falls through and is
            // copied. Frozen objects skip this block entirely.
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // Returning the cached result keeps an object that is reached twice in one graph, for
        // example through links, from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmInteraction) cachedRealmObject;
        }

        boolean canUpdate;
        RealmInteraction realmObject;
        // Update mode first looks for a row whose primary key equals object.getId(). The lookup
        // differs for a null key, and a result of -1 is taken to mean that no such row exists.
        if (update) {
            Table table = realm.schema.getTable(RealmInteraction.class);
            long pkColumnKey = columnInfo.toUserIdColKey;
            String primaryKey = object.getId();
            long objKey;
            if (primaryKey == null) {
                objKey = table.d(pkColumnKey);
            } else {
                objKey = table.e(pkColumnKey, primaryKey);
            }

            if (objKey != -1L) {
                // The thread-local context is filled only around building the proxy and is cleared
                // in finally. This way a failed construction cannot leave this row or column info
                // behind for the next proxy built on this thread.
                try {
                    UncheckedRow row = table.m(objKey);
                    List<String> excludedColumns = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludedColumns;
                    realmObject = new RealmInteractionProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            } else {
                // With no matching row, the call becomes an insert even though update was
                // requested; that insert later passes update on to the linked user's copy.
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        // Overwrites every column of the found row with object's values. realmObject is already
        // the proxy built for that row above, and it is what gets returned.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmInteraction.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.toUserIdColKey, object.getId());
            builder.addString(columnInfo.fromUserIdColKey, object.getDisplayName());
            builder.d(columnInfo.interactionTypeColKey, object.getAge());
            builder.addDate(columnInfo.happenedAtColKey, object.getCreatedAt());
            // The link becomes null, a user already copied in this call, or a user copied now with
            // update true.
            RealmPublicUser user = object.getUser();
            if (user == null) {
                long userColKey = columnInfo.realmPublicUserColKey;
                OsObjectBuilder.nativeAddNull(builder.builderPtr, userColKey);
            } else {
                RealmPublicUser cachedUser = (RealmPublicUser) cache.get(user);
                if (cachedUser != null) {
                    builder.addObject(columnInfo.realmPublicUserColKey, cachedUser);
                } else {
                    long userColKey = columnInfo.realmPublicUserColKey;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    builder.addObject(userColKey, RealmPublicUserProxy.copyOrUpdate(realm,
                            (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class),
                            user, true, cache, flags));
                }
            }

            // This applies the builder's values to the row that was located by primary key.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (RealmInteraction) cachedObject;
            } else {
                // Insert path: a native builder collects the four scalar columns. The link is set
                // only after the row exists, through setUser on the new proxy.
                Table table = realm.schema.getTable(RealmInteraction.class);
                OsSharedRealm sharedRealm = table.g;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                // Each scalar column follows one pattern: a null value is added as null, and any
                // other value is added with its typed call.
                long toUserIdColKey = columnInfo.toUserIdColKey;
                String toUserId = object.getId();
                if (toUserId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, toUserIdColKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, toUserIdColKey, toUserId);
                }

                long fromUserIdColKey = columnInfo.fromUserIdColKey;
                String fromUserId = object.getDisplayName();
                if (fromUserId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, fromUserIdColKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, fromUserIdColKey, fromUserId);
                }

                long interactionTypeColKey = columnInfo.interactionTypeColKey;
                Integer interactionType = object.getAge();
                if (interactionType == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, interactionTypeColKey);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, interactionTypeColKey, interactionType.intValue());
                }

                long happenedAtColKey = columnInfo.happenedAtColKey;
                Date happenedAt = object.getCreatedAt();
                if (happenedAt == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, happenedAtColKey);
                } else {
                    // Dates are stored as milliseconds from getTime, so new Date(1500) is stored
                    // as 1500.
                    OsObjectBuilder.nativeAddDate(builderPtr, happenedAtColKey, happenedAt.getTime());
                }

                UncheckedRow row;
                try {
                    // The builder is destroyed in finally so that its native handle is released
                    // whether or not row creation throws.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                // The new proxy gets its context the same way as in update mode, except that the
                // column info is fetched from the schema rather than taken from the columnInfo
                // argument.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                ColumnInfo interactionColumnInfo = schema.columnIndices.getColumnInfo(RealmInteraction.class);
                List<String> excludedColumns = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = interactionColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludedColumns;
                RealmInteractionProxy proxy = new RealmInteractionProxy();
                realmObject = proxy;
                newObjectContext.clear();
                ((Map) cache).put(object, realmObject);
                // The cache entry is made before the user is copied, so a graph that leads back to
                // this object resolves to this proxy instead of copying it again. The user copy
                // passes on the caller's update flag.
                RealmPublicUser user = object.getUser();
                if (user == null) {
                    proxy.setUser(null);
                } else {
                    RealmPublicUser cachedUser = (RealmPublicUser) cache.get(user);
                    if (cachedUser != null) {
                        proxy.setUser(cachedUser);
                    } else {
                        RealmSchema userSchema = realm.schema;
                        userSchema.checkIndices();
                        proxy.setUser(RealmPublicUserProxy.copyOrUpdate(realm,
                                (RealmPublicUserProxy.RealmPublicUserColumnInfo) userSchema.columnIndices.getColumnInfo(RealmPublicUser.class),
                                user, update, cache, flags));
                    }
                }
            }
        }

        return realmObject;
    }

    @Override
    public void injectObjectContext() {
        // A proxy that already has state keeps it, so a second call does not rebind it to whatever
        // context is current on this thread.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that copyOrUpdate fills before constructing a proxy; its columnInfo
        // must be a RealmInteractionColumnInfo, or the cast throws.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmInteractionColumnInfo) context.columnInfo;
        ProxyState state;
        this.proxyState = state = new ProxyState<>(this);
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @Override
    public void setToUserId(String value) {
        // During construction a value is written only when acceptDefaultValue is true, and both
        // context setups in copyOrUpdate set it to false. After construction, checkIfValid runs
        // before the row is changed.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().w(this.columnInfo.fromUserIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.fromUserIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.fromUserIdColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.fromUserIdColKey, value);
            }
        }
    }

    @Override
    public void setLastInteractionAt(Date value) {
        // The same construction rule applies. During construction a null Date goes to the table
        // call unchanged, while after construction null clears the column with setNull.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().s(this.columnInfo.happenedAtColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.happenedAtColKey);
            } else {
                this.proxyState.row.setDate(this.columnInfo.happenedAtColKey, value);
            }
        }
    }

    @Override
    public void setCount(int value) {
        // An int has no null case, so only the construction rule applies. After construction the
        // value is stored as a long, e.g. 7 becomes 7L in interactionType.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            row.getTable().v(this.columnInfo.interactionTypeColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.interactionTypeColKey, value);
        }
    }

    @Override
    public void setUser(RealmPublicUser value) {
        BaseRealm realm = this.proxyState.realm;
        Realm typedRealm = (Realm) realm;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            // During construction a field listed in excludeFields is left untouched; copyOrUpdate
            // supplies an empty list in both places where it builds a proxy.
            if (this.proxyState.excludeFields.contains("realmPublicUser")) {
                return;
            }

            // An unmanaged user is copied into the Realm before it is linked
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = typedRealm.copyToRealm(value);
            }

            ProxyState<RealmInteraction> state = this.proxyState;
            Row row = state.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.realmPublicUserColKey);
            } else {
                // By this point the user is a proxy, so its row's object key becomes the link
                // target.
                state.checkValidObject(value);
                row.getTable().u(this.columnInfo.realmPublicUserColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
            }
        } else {
            // Outside construction there is no copy step. value is passed to checkValidObject as
            // given and linked by its row's object key, or the link is cleared when value is null.
            realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.realmPublicUserColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.row.setLink(this.columnInfo.realmPublicUserColKey,
                        ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public String getDisplayName() {
        // Each getter checks that the Realm is still valid before it reads the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.fromUserIdColKey);
    }

    @Override
    public Date getCreatedAt() {
        this.proxyState.realm.checkIfValid();
        // A null date column is returned as null rather than read as a date.
        return this.proxyState.row.isNull(this.columnInfo.happenedAtColKey) ? null : this.proxyState.row.getDate(this.columnInfo.happenedAtColKey);
    }

    @Override
    public int getAge() {
        this.proxyState.realm.checkIfValid();
        // The stored long is narrowed to int, so a value outside the int range wraps; e.g.
        // 4294967301 (2^32 + 5) reads as 5.
        return (int) this.proxyState.row.getLong(this.columnInfo.interactionTypeColKey);
    }

    @Override
    public boolean equals(Object other) {
        // Two proxies are equal only when they share the canonical path, frozen state, Realm
        // version, k() result of the row's table and object key; identity is checked first.
        if (this == other) {
            return true;
        } else if (other != null && RealmInteractionProxy.class == other.getClass()) {
            RealmInteractionProxy that = (RealmInteractionProxy) other;
            BaseRealm realm = this.proxyState.realm;
            BaseRealm otherRealm = that.proxyState.realm;
            // Paths are compared null-safely, so two null paths count as a match.
            String path = realm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }

            // Because versions must match, two frozen snapshots of one row taken at different
            // versions are unequal.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }

            // The k() results are compared with the same null-safe rule as the paths; last, the
            // object keys must match.
            String tableName = this.proxyState.row.getTable().k();
            String otherTableName = that.proxyState.row.getTable().k();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            return this.proxyState.row.getObjectKey() == that.proxyState.row.getObjectKey();
        } else {
            return false;
        }
    }

    @Override
    public RealmPublicUser getUser() {
        this.proxyState.realm.checkIfValid();
        // A null link yields null. Otherwise the linked RealmPublicUser is fetched from the same
        // Realm by the link's object key.
        if (this.proxyState.row.isNullLink(this.columnInfo.realmPublicUserColKey)) {
            return null;
        } else {
            ProxyState<RealmInteraction> state = this.proxyState;
            return state.realm.get(RealmPublicUser.class, state.row.getLink(this.columnInfo.realmPublicUserColKey), false, Collections.emptyList());
        }
    }

    @Override
    public int hashCode() {
        // Hashes only the path, the k() result and the object key, all of which equals requires to
        // match, so equal proxies get equal hashes. Frozen state and version are left out. With a
        // null path, a null k() result and key 1, the hash is 31 * (31 * 527) + 1 = 506448.
        ProxyState<RealmInteraction> state = this.proxyState;
        String path = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().k();
        long objectKey = this.proxyState.row.getObjectKey();
        int pathHash = 0;
        if (path != null) {
            pathHash = path.hashCode();
        }

        int tableHash = 0;
        if (tableName != null) {
            tableHash = tableName.hashCode();
        }

        // The key's high and low 32 bits are XORed into an int; e.g. key 4294967297 (2^32 + 1)
        // folds to 1 ^ 1 = 0.
        return 31 * (31 * (527 + pathHash) + tableHash) + (int) (objectKey ^ objectKey >>> 32);
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String getId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.toUserIdColKey);
    }

    @Override
    public String toString() {
        // Validity is checked first because each getter below calls checkIfValid. The linked user
        // appears only as the word RealmPublicUser or null, never as its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = GeneralUtils.buildStrStr("RealmInteraction = proxy[", "{toUserId:");
        GeneralUtils.appendFourStrings(builder, getId() != null ? getId() : "null", "}", ",", "{fromUserId:");
        GeneralUtils.appendFourStrings(builder, getDisplayName() != null ? getDisplayName() : "null", "}", ",", "{interactionType:");
        builder.append(getAge());
        builder.append("}");
        builder.append(",");
        builder.append("{happenedAt:");
        GeneralUtils.appendFourObjects(builder, getCreatedAt() != null ? getCreatedAt() : "null", "}", ",", "{realmPublicUser:");
        return GeneralUtils.appendThreeStringsAndBuild(builder, getUser() != null ? "RealmPublicUser" : "null", "}", "]");
    }

    /**
     * Holds the column keys of the five RealmInteraction properties in the current schema; all row
     * access in the proxy goes through these keys.
     */
    public static final class RealmInteractionColumnInfo extends ColumnInfo {

        public long toUserIdColKey;
        public long fromUserIdColKey;
        public long interactionTypeColKey;
        public long happenedAtColKey;
        public long realmPublicUserColKey;

        public RealmInteractionColumnInfo(OsSchemaInfo osSchemaInfo) {
            // 5 matches the number of columns registered below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmInteraction");
            // Each key is looked up by property name in the RealmInteraction object schema.
            this.toUserIdColKey = this.addColumnDetails("toUserId", "toUserId", objectSchemaInfo);
            this.fromUserIdColKey = this.addColumnDetails("fromUserId", "fromUserId", objectSchemaInfo);
            this.interactionTypeColKey = this.addColumnDetails("interactionType", "interactionType", objectSchemaInfo);
            this.happenedAtColKey = this.addColumnDetails("happenedAt", "happenedAt", objectSchemaInfo);
            this.realmPublicUserColKey = this.addColumnDetails("realmPublicUser", "realmPublicUser", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo source, ColumnInfo target) {
            // Both arguments must be RealmInteractionColumnInfo, or the casts throw
            // ClassCastException; all five keys are copied from source into target.
            RealmInteractionColumnInfo sourceInfo = (RealmInteractionColumnInfo) source;
            RealmInteractionColumnInfo targetInfo = (RealmInteractionColumnInfo) target;
            targetInfo.toUserIdColKey = sourceInfo.toUserIdColKey;
            targetInfo.fromUserIdColKey = sourceInfo.fromUserIdColKey;
            targetInfo.interactionTypeColKey = sourceInfo.interactionTypeColKey;
            targetInfo.happenedAtColKey = sourceInfo.happenedAtColKey;
            targetInfo.realmPublicUserColKey = sourceInfo.realmPublicUserColKey;
        }
    }
}
