/*
 * Binds a RealmFriendInteraction to one native Realm row and reads and writes its fields through
 * the column indices held in RealmFriendInteractionColumnInfo. copyOrUpdate is the entry point for
 * storing an object. An object already managed in the same Realm file is returned as is, and a
 * cached proxy is reused. When update is set, a row with a matching id is overwritten by update;
 * otherwise copy inserts a new row. Before any proxy is constructed, the per-thread object context
 * is filled with realm, row and column info, and it is cleared afterwards, because
 * injectObjectContext reads from it. The static schemaInfo declares seven persisted properties,
 * two of them links to RealmPublicUser.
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

import com.ralviza.houseparty.core.sync.realm.RealmFriendInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor depends on proxyState and columnInfo, so an instance is only usable when it was
 * constructed while the thread context was filled.
 */
public class RealmFriendInteractionProxy extends RealmFriendInteraction
        implements RealmObjectProxy, PublicUserView {
    /**
     * Built once in the static block at the end of the class and shared by all instances.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Taken from the thread context in injectObjectContext; gives the column index used by each
     * getter and setter.
     */
    public RealmFriendInteractionColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. A non-null value is also how injectObjectContext knows
     * it already ran.
     */
    public ProxyState<RealmFriendInteraction> proxyState;

    /**
     * Fields are filled by injectObjectContext from the thread context before this body runs, so
     * proxyState must already be set or this throws.
     */
    public RealmFriendInteractionProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the managed copy of the given object. With update set, an existing row with the same id
     * is overwritten; otherwise a new row is created.
     */
    public static RealmFriendInteraction copyOrUpdate(Realm realm,
                                                      RealmFriendInteractionColumnInfo columnInfo,
                                                      RealmFriendInteraction object,
                                                      boolean update,
                                                      Map<RealmModel, RealmObjectProxy> cache,
                                                      Set<ImportFlag> flags) {
        Realm _realm = realm;
        // A proxy that is frozen or has no realm skips these checks and falls through to being
        // copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.getProxyState().realm != null) {
                BaseRealm realm1 = proxy.getProxyState().realm;
                // An object managed on another thread is rejected before anything is written.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // An equal path means the same Realm file, so the managed object is returned
                // unchanged. A different file on the same thread falls through and gets copied.
                if (realm1.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
        // The cache maps unmanaged inputs to proxies already created during this operation, so an
        // input reached a second time resolves to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmFriendInteraction) cachedRealmObject;
        }
        RealmFriendInteraction realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Only with update requested is an existing row searched for by id. A null id and a
            // string id go through separate lookups.
            Table table = _realm.schema.getTable(RealmFriendInteraction.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            Object primaryKeyValue = object.getId();
            if (primaryKeyValue == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, (String) primaryKeyValue);
            }
            // A result of -1 clears canUpdate, so the object is inserted by copy instead of
            // overwriting a row.
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludedFields = Collections.emptyList();
                    // The context must be filled before the constructor runs, because construction
                    // reads it. The finally clears it even if construction throws, so no later
                    // construction on this thread picks up this row.
                    threadContext.realm = _realm;
                    threadContext.row = row;
                    threadContext.columnInfo = columnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludedFields;
                    realmObject = new RealmFriendInteractionProxy();
                    // The new proxy is cached under the unmanaged input, so later lookups of the
                    // same input in this operation return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // update writes the values of object onto the found row and returns the proxy built
            // above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            RealmObjectProxy proxy = cache.get(object);
            if (proxy != null) {
                return (RealmFriendInteraction) proxy;
            } else {
                // copy inserts a new row. The update flag is passed on so that linked users are
                // themselves copied or updated as the caller asked.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    @Override
    public void injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
        columnInfo = (RealmFriendInteractionColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getId() {
        // Each getter first checks that the realm is still valid, then reads the bound row at the
        // column index from columnInfo.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public String getToUserId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.toUserIdIndex);
    }

    @Override
    public String getFromUserId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.fromUserIdIndex);
    }

    @Override
    public Date getHappenedAt() {
        proxyState.realm.checkIfValid();
        // A null date column yields null rather than a Date.
        if (proxyState.row.isNull(columnInfo.happenedAtIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.happenedAtIndex);
    }

    @Override
    public int getInteractionType() {
        proxyState.realm.checkIfValid();
        // The column is read as a long and cast to int.
        return (int) proxyState.row.getLong(columnInfo.interactionTypeIndex);
    }

    @Override
    public RealmPublicUser getToUser() {
        proxyState.realm.checkIfValid();
        // A null link yields null. Otherwise the linked object key is turned into a
        // RealmPublicUser from the same Realm.
        if (proxyState.row.isNullLink(columnInfo.toUserIndex)) {
            return null;
        }
        return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(columnInfo.toUserIndex), false, Collections.emptyList());
    }

    @Override
    public RealmPublicUser getFromUser() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.fromUserIndex)) {
            return null;
        }
        return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(columnInfo.fromUserIndex), false, Collections.emptyList());
    }

    /**
     * Three cases. After construction, the link is written directly. During construction, it is
     * written only when acceptDefaultValue is set. In any other case the call does nothing.
     */
    public void setFromUser(RealmPublicUser arg) {
        Realm realmRef = (Realm) proxyState.realm;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (arg == null) {
                proxyState.row.nullifyLink(columnInfo.fromUserIndex);
            } else {
                // Rejects arg unless it is a valid managed object of this Realm, before its object
                // key is used as the link target.
                proxyState.checkValidObject(arg);
                proxyState.row.setLink(columnInfo.fromUserIndex, ((RealmObjectProxy) arg).getProxyState().row.getObjectKey());
            }
        } else if (proxyState.acceptDefaultValue) {
            // During construction, a field listed in excludeFields keeps its current value.
            if (proxyState.excludeFields.contains("fromUser")) {
                return;
            }
            // An unmanaged user is copied into this Realm first, so that it has an object key to
            // link to.
            if (arg != null && !(arg instanceof RealmObjectProxy)) {
                arg = realmRef.copyToRealm(arg);
            }
            Row row = proxyState.row;
            if (arg == null) {
                row.nullifyLink(columnInfo.fromUserIndex);
            } else {
                proxyState.checkValidObject(arg);
                row.getTable().u(columnInfo.fromUserIndex, row.getObjectKey(), ((RealmObjectProxy) arg).getProxyState().row.getObjectKey(), true);
            }
        }
    }

    /**
     * Follows the same three-way logic as setFromUser, applied to the toUser column.
     */
    public void setToUser(RealmPublicUser arg) {
        Realm realmRef = (Realm) proxyState.realm;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (arg == null) {
                proxyState.row.nullifyLink(columnInfo.toUserIndex);
            } else {
                proxyState.checkValidObject(arg);
                proxyState.row.setLink(columnInfo.toUserIndex, ((RealmObjectProxy) arg).getProxyState().row.getObjectKey());
            }
        } else if (proxyState.acceptDefaultValue) {
            if (proxyState.excludeFields.contains("toUser")) {
                return;
            }
            if (arg != null && !(arg instanceof RealmObjectProxy)) {
                arg = realmRef.copyToRealm(arg);
            }
            Row row = proxyState.row;
            if (arg == null) {
                row.nullifyLink(columnInfo.toUserIndex);
            } else {
                proxyState.checkValidObject(arg);
                row.getTable().u(columnInfo.toUserIndex, row.getObjectKey(), ((RealmObjectProxy) arg).getProxyState().row.getObjectKey(), true);
            }
        }
    }

    /**
     * Gathers every column value of newObject, links included, into a builder, then overwrites the
     * existing row. realmObject is returned unchanged because it is already bound to that row.
     */
    private static RealmFriendInteraction update(Realm realm,
                                                 RealmFriendInteractionColumnInfo columnInfo,
                                                 RealmFriendInteraction realmObject,
                                                 RealmFriendInteraction newObject,
                                                 Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(RealmFriendInteraction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Column values come from newObject, the unmanaged input, not from the managed
        // realmObject.
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.toUserIdIndex, newObject.getToUserId());
        builder.addString(columnInfo.fromUserIdIndex, newObject.getFromUserId());
        builder.d(columnInfo.interactionTypeIndex, newObject.getInteractionType());
        builder.addDate(columnInfo.happenedAtIndex, newObject.getHappenedAt());
        RealmPublicUser toUserObj = newObject.getToUser();
        // A null link is stored as null. A user already handled in this operation is reused from
        // the cache. Otherwise the user is copied or updated with update forced to true.
        if (toUserObj == null) {
            OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.toUserIndex);
        } else {
            RealmPublicUser cachetoUser = (RealmPublicUser) cache.get(toUserObj);
            if (cachetoUser != null) {
                builder.addObject(columnInfo.toUserIndex, cachetoUser);
            } else {
                long currentOtherForeignPtr = columnInfo.toUserIndex;
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                builder.addObject(currentOtherForeignPtr, RealmPublicUserProxy.copyOrUpdate(realm,
                        (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class),
                        toUserObj, true, cache, flags));
            }
        }
        RealmPublicUser fromUserObj = newObject.getFromUser();
        if (fromUserObj == null) {
            OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.fromUserIndex);
        } else {
            RealmPublicUser cachefromUser = (RealmPublicUser) cache.get(fromUserObj);
            if (cachefromUser != null) {
                builder.addObject(columnInfo.fromUserIndex, cachefromUser);
            } else {
                long currentOtherForeignPtr = columnInfo.fromUserIndex;
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                builder.addObject(currentOtherForeignPtr, RealmPublicUserProxy.copyOrUpdate(realm,
                        (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class),
                        fromUserObj, true, cache, flags));
            }
        }
        // Writes all collected values onto the existing row in a single call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    private static RealmFriendInteraction copy(Realm realm, RealmFriendInteractionColumnInfo columnInfo, RealmFriendInteraction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The row is written through the native builder, then a new proxy is bound to it.
        Table table = realm.schema.getTable(RealmFriendInteraction.class);
        OsSharedRealm sharedRealm = table.g;
        long nativePtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.e);
        long tableRefPtr = table.e;
        // The native builder is released in the finally once the row has been created.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long idColumn = columnInfo.idIndex;
        String id = newObject.getId();
        // Each scalar column receives either an explicit null or its value, so no column is left
        // unset in the new row.
        if (id == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
        }
        long toUserIdColumn = columnInfo.toUserIdIndex;
        String toUserId = newObject.getToUserId();
        if (toUserId == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, toUserIdColumn);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, toUserIdColumn, toUserId);
        }
        long fromUserIdColumn = columnInfo.fromUserIdIndex;
        String fromUserId = newObject.getFromUserId();
        if (fromUserId == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, fromUserIdColumn);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, fromUserIdColumn, fromUserId);
        }
        long interactionTypeColumn = columnInfo.interactionTypeIndex;
        // The int result of getInteractionType is boxed here before being written.
        Integer interactionType = newObject.getInteractionType();
        if (interactionType == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, interactionTypeColumn);
        } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, interactionTypeColumn, interactionType.intValue());
        }
        long happenedAtColumn = columnInfo.happenedAtIndex;
        Date happenedAt = newObject.getHappenedAt();
        if (happenedAt == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, happenedAtColumn);
        } else {
            // Dates are passed as epoch milliseconds from getTime.
            OsObjectBuilder.nativeAddDate(builderPtr, happenedAtColumn, happenedAt.getTime());
        }
        UncheckedRow row;
        try {
            // Creates the row from the collected values and wraps the returned pointer in an
            // UncheckedRow bound to this table.
            long objectPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr,
                    tableRefPtr, builderPtr, false, false);
            row = new UncheckedRow(context, table, objectPtr);
        } finally {
            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // The thread context is filled just before the proxy is constructed and cleared right
        // after, as in copyOrUpdate.
        BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(RealmFriendInteraction.class);
        List<String> excludedFields = Collections.emptyList();
        threadContext.realm = realm;
        threadContext.row = row;
        threadContext.columnInfo = proxyColumnInfo;
        threadContext.acceptDefaultValue = false;
        threadContext.excludeFields = excludedFields;
        RealmFriendInteractionProxy realmObjectCopy = new RealmFriendInteractionProxy();
        threadContext.clear();
        // Cached before the links are resolved, so any later lookup of newObject during this
        // operation returns this proxy instead of inserting again.
        cache.put(newObject, realmObjectCopy);
        // Links are set only after the row exists, because the setters need a constructed proxy.
        // Construction has finished, so the setters write the link directly.
        RealmPublicUser toUserObj = newObject.getToUser();
        if (toUserObj == null) {
            realmObjectCopy.setToUser(null);
        } else {
            RealmPublicUser cachetoUser = (RealmPublicUser) cache.get(toUserObj);
            if (cachetoUser != null) {
                realmObjectCopy.setToUser(cachetoUser);
            } else {
                RealmSchema otherSchema = realm.schema;
                otherSchema.checkColumnIndices();
                // The update flag is passed through, so a linked user is inserted or updated as
                // the caller asked.
                realmObjectCopy.setToUser(RealmPublicUserProxy.copyOrUpdate(realm,
                        (RealmPublicUserProxy.RealmPublicUserColumnInfo) otherSchema.columnIndices.getColumnInfo(RealmPublicUser.class),
                        toUserObj, update, cache, flags));
            }
        }
        RealmPublicUser fromUserObj = newObject.getFromUser();
        if (fromUserObj == null) {
            realmObjectCopy.setFromUser(null);
        } else {
            RealmPublicUser cachefromUser = (RealmPublicUser) cache.get(fromUserObj);
            if (cachefromUser != null) {
                realmObjectCopy.setFromUser(cachefromUser);
            } else {
                RealmSchema otherSchema = realm.schema;
                otherSchema.checkColumnIndices();
                realmObjectCopy.setFromUser(RealmPublicUserProxy.copyOrUpdate(realm,
                        (RealmPublicUserProxy.RealmPublicUserColumnInfo) otherSchema.columnIndices.getColumnInfo(RealmPublicUser.class),
                        fromUserObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmFriendInteractionProxy.class != o.getClass()) return false;

        RealmFriendInteractionProxy aRealmFriendInteraction = (RealmFriendInteractionProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmFriendInteraction.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies for the same row seen at different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aRealmFriendInteraction.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.row.getObjectKey() != aRealmFriendInteraction.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().k();
        long objKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, a key of 1 contributes 1, and a key of
        // 2^32 also contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker without touching any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = LogUtils.buildStrStr("RealmFriendInteraction = proxy[", "{id:");
        LogUtils.appendFourStrings(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{toUserId:");
        LogUtils.appendFourStrings(stringBuilder, getToUserId() != null ? getToUserId() : "null", "}", ",", "{fromUserId:");
        LogUtils.appendFourStrings(stringBuilder, getFromUserId() != null ? getFromUserId() : "null", "}", ",", "{interactionType:");
        stringBuilder.append(getInteractionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{happenedAt:");
        LogUtils.appendFourObjects(stringBuilder, getHappenedAt() != null ? getHappenedAt() : "null", "}", ",", "{toUser:");
        // Links print only the class name or null, so linked users are not expanded.
        LogUtils.appendFourStrings(stringBuilder, getToUser() != null ? "RealmPublicUser" : "null", "}", ",", "{fromUser:");
        return LogUtils.appendThreeStringsAndBuild(stringBuilder, getFromUser() != null ? "RealmPublicUser" : "null", "}", "]");
    }

    /**
     * Holds the column index for each field of the RealmFriendInteraction table. Indices are
     * resolved by name from the schema, so they follow the table's actual column layout.
     */
    public static final class RealmFriendInteractionColumnInfo extends ColumnInfo {
        public long idIndex;
        public long toUserIdIndex;
        public long fromUserIdIndex;
        public long interactionTypeIndex;
        public long happenedAtIndex;
        public long toUserIndex;
        public long fromUserIndex;

        public RealmFriendInteractionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven columns registered below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFriendInteraction");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.toUserIdIndex = this.addColumnDetails("toUserId", "toUserId", objectSchemaInfo);
            this.fromUserIdIndex = this.addColumnDetails("fromUserId", "fromUserId", objectSchemaInfo);
            this.interactionTypeIndex = this.addColumnDetails("interactionType", "interactionType", objectSchemaInfo);
            this.happenedAtIndex = this.addColumnDetails("happenedAt", "happenedAt", objectSchemaInfo);
            this.toUserIndex = this.addColumnDetails("toUser", "toUser", objectSchemaInfo);
            this.fromUserIndex = this.addColumnDetails("fromUser", "fromUser", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            RealmFriendInteractionColumnInfo src_ = (RealmFriendInteractionColumnInfo) src;
            RealmFriendInteractionColumnInfo dst_ = (RealmFriendInteractionColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.toUserIdIndex = src_.toUserIdIndex;
            dst_.fromUserIdIndex = src_.fromUserIdIndex;
            dst_.interactionTypeIndex = src_.interactionTypeIndex;
            dst_.happenedAtIndex = src_.happenedAtIndex;
            dst_.toUserIndex = src_.toUserIndex;
            dst_.fromUserIndex = src_.fromUserIndex;
        }
    }

    static {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmFriendInteraction", false, 7, 0);
        // The seven properties declared here match the seven indices in
        // RealmFriendInteractionColumnInfo. id is the column copyOrUpdate uses for its
        // existing-row lookup.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("toUserId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("fromUserId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("interactionType", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("happenedAt", RealmFieldType.DATE, false, true, false);
        // Both link properties point at the RealmPublicUser table, which the link getters and
        // setters read and write through object keys.
        builder.addPersistedLinkProperty("toUser", RealmFieldType.OBJECT, "RealmPublicUser");
        builder.addPersistedLinkProperty("fromUser", RealmFieldType.OBJECT, "RealmPublicUser");
        schemaInfo = builder.build();
    }
}
