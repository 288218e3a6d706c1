/*
 * Binds a RealmHouseFacemailWatched to one row of a Realm table and copies instances into a Realm.
 * The static block describes the table's three persisted properties, ColumnInfo turns them into
 * column keys, and each proxy reads and writes its row through those keys and its ProxyState. A
 * proxy takes its realm, row and column info from the thread-local BaseRealm context, so
 * copyOrUpdate fills that context, constructs the proxy and then clears it. copyOrUpdate either
 * rewrites the row that already holds the same id or creates a new row. It then links the sending
 * and watching users, copying each through RealmPublicUserProxy.copyOrUpdate when the cache holds
 * no managed copy of it.
 */
package unnamed;

import io.realm.internal.NativeContext;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmHouseFacemailWatched;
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

public class HouseFacemailWatchedProxy extends RealmHouseFacemailWatched implements RealmObjectProxy, UserRelationship {

    /**
     * Object schema for the class "RealmHouseFacemailWatched", built once by the static
     * initializer below.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    /**
     * Column keys for id, sendingUser and watchingUser; set by injectObjectContext and read by
     * every getter and setter.
     */
    public ColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy; stays null until injectObjectContext runs.
     */
    public ProxyState<RealmHouseFacemailWatched> proxyState;

    static {
        // Three persisted properties and no computed ones; the array length must match the number
        // of entries filled below.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // id is a string column created with the primary-key flag set, and it is the column
        // copyOrUpdate searches when updating.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        RealmFieldType linkType = RealmFieldType.OBJECT;
        // Both links are OBJECT links to the RealmPublicUser class, so each holds at most one user
        // or null.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("sendingUser", Property.convertFromRealmFieldType(linkType, false), "RealmPublicUser");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("watchingUser", Property.convertFromRealmFieldType(linkType, false), "RealmPublicUser");
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RealmHouseFacemailWatched", false, null);
        // Registers the property handles on the native schema object before it is published
        // through SCHEMA_INFO.
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        SCHEMA_INFO = schemaInfo;
    }

    /**
     * Holds the column keys of the three properties so field access does not look them up by name
     * on each call.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long sendingUserIndex;
        public long watchingUserIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseFacemailWatched");
            // Each property uses the same name in Realm and in Java and is resolved against the
            // object schema of RealmHouseFacemailWatched.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.sendingUserIndex = addColumnDetails("sendingUser", "sendingUser", objectSchemaInfo);
            this.watchingUserIndex = addColumnDetails("watchingUser", "watchingUser", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo destination) {
            // Both arguments must be this ColumnInfo type; any other ColumnInfo subclass makes
            // these casts throw ClassCastException.
            final ColumnInfo src = (ColumnInfo) source;
            final ColumnInfo dst = (ColumnInfo) destination;
            dst.idIndex = src.idIndex;
            dst.sendingUserIndex = src.sendingUserIndex;
            dst.watchingUserIndex = src.watchingUserIndex;
        }
    }

    /**
     * Expects proxyState to be set by injectObjectContext before this line runs; if proxyState is
     * still null, this line throws NullPointerException.
     */
    public HouseFacemailWatchedProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // Repeat calls are ignored: once a proxyState exists, the current binding is kept.
        if (this.proxyState != null) {
            return;
        }
        // Takes whatever the caller placed in the thread-local context; copyOrUpdate sets realm,
        // row, columnInfo, acceptDefaultValue and excludeFields just before it constructs a proxy.
        final BaseRealm.RealmThreadContext context = BaseRealm.localContext.get();
        this.columnInfo = (ColumnInfo)context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    // Returns a managed copy of the object: either the existing row with the same id (when updating) or a newly created one.
    public static RealmHouseFacemailWatched copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmHouseFacemailWatched realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Becomes true only when update is set and a row with the same id was found, and it then
        // selects the branch that rewrites that row in place.
        boolean alreadyInCache = false;
        RealmHouseFacemailWatched realmObjectCopy = null;
        // A managed, unfrozen source is checked first: one from another thread is rejected, and
        // one already stored in a Realm with the same file path is returned unchanged. Frozen
        // objects skip these checks.
        if (realmObject instanceof RealmObjectProxy) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) realmObject;
            if (!RealmObject.isFrozen(realmObject)) {
                if (objProxy.getProxyState().realm != null) {
                    final BaseRealm otherRealm = ((RealmObjectProxy) realmObject).getProxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                        return realmObject;
                    }
                }
            }
        }
        ThreadLocal<? extends BaseRealm.RealmThreadContext> localContext = BaseRealm.localContext;
        BaseRealm.RealmThreadContext threadContext = localContext.get();
        // The cache maps source objects to the managed proxies made during this copy, so reaching
        // the same source object twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (RealmHouseFacemailWatched) cachedRealmObject;
        }
        if (update) {
            Table table = realm.schema.getTable(RealmHouseFacemailWatched.class);
            long index = columnInfo.idIndex;
            final String idValue = realmObject.getUserId();
            final long rowIndex;
            // A null id uses the single-argument lookup, and a non-null id is passed along with
            // its column; a result of -1 is treated as no matching row.
            if (idValue == null) {
                rowIndex = table.d(index);
            } else {
                rowIndex = table.e(index, idValue);
            }
            if (rowIndex != -1) {
                HouseFacemailWatchedProxy existingProxy;
                try {
                    UncheckedRow existingRow = table.m(rowIndex);
                    List<String> emptyList = Collections.emptyList();
                    // The context must be filled before the proxy is constructed, because the
                    // proxy reads it through injectObjectContext. The finally clears it even if
                    // construction throws, so the next proxy built on this thread cannot pick up a
                    // stale row.
                    threadContext.realm = realm;
                    threadContext.row = existingRow;
                    threadContext.columnInfo = columnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = emptyList;
                    existingProxy = new HouseFacemailWatchedProxy();
                    // Cached before the fields are rewritten, so nested copies that reach this
                    // source object reuse this proxy.
                    cache.put(realmObject, existingProxy);
                } finally {
                    threadContext.clear();
                }
                // update is true here, so this selects the branch below that rewrites the existing
                // row.
                alreadyInCache = update;
                realmObjectCopy = existingProxy;
            } else {
                alreadyInCache = false;
            }
        } else {
            // Without update, a new row is always created.
            alreadyInCache = update;
        }


        if (alreadyInCache) {
            Table table = realm.schema.getTable(RealmHouseFacemailWatched.class);
            // Collects all three values and writes them onto the matched row in one call to
            // updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, realmObject.getUserId());

            RealmPublicUser sendingUserObject = realmObject.getSourceUser();
            // A null link is written as null in the builder, so the row's old link does not
            // survive the update.
            if (sendingUserObject == null) {
                long j = columnInfo.sendingUserIndex;
                OsObjectBuilder.nativeAddNull(builder.builderPtr, j);
            } else {
                // A user already copied in this operation is reused; otherwise the user is copied
                // or updated itself, always with update set to true on this branch.
                RealmPublicUser sendingUserCached = (RealmPublicUser) cache.get(sendingUserObject);
                if (sendingUserCached != null) {
                    builder.addObject(columnInfo.sendingUserIndex, sendingUserCached);
                } else {
                    long j = columnInfo.sendingUserIndex;
                    RealmSchema realmSchema = realm.schema;
                    realmSchema.checkColumnInfo();
                    RealmPublicUserProxy.RealmPublicUserColumnInfo columnInfo2 = (RealmPublicUserProxy.RealmPublicUserColumnInfo) realmSchema.columnIndices.getColumnInfo(RealmPublicUser.class);
                    builder.addObject(j, RealmPublicUserProxy.copyOrUpdate(realm, columnInfo2, sendingUserObject, true, cache, flags));
                }
            }

            RealmPublicUser watchingUserObject = realmObject.getTargetUser();
            // Same handling as sendingUser, applied to the watchingUser column.
            if (watchingUserObject == null) {
                long j2 = columnInfo.watchingUserIndex;
                OsObjectBuilder.nativeAddNull(builder.builderPtr, j2);
            } else {
                RealmPublicUser watchingUserCached = (RealmPublicUser) cache.get(watchingUserObject);
                if (watchingUserCached != null) {
                    builder.addObject(columnInfo.watchingUserIndex, watchingUserCached);
                } else {
                    long j2 = columnInfo.watchingUserIndex;
                    RealmSchema realmSchema2 = realm.schema;
                    realmSchema2.checkColumnInfo();
                    builder.addObject(j2, RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realmSchema2.columnIndices.getColumnInfo(RealmPublicUser.class), watchingUserObject, true, cache, flags));
                }
            }
            // Overwrites the matched row's columns with the builder's values; realmObjectCopy
            // already points at the proxy for that row.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedRealmObject2 = cache.get(realmObject);
            if (cachedRealmObject2 != null) {
                realmObjectCopy = (RealmHouseFacemailWatched) cachedRealmObject2;
            } else {
                // Creates the row with only the id set; the links are set afterwards through the
                // new proxy's setters.
                Table table2 = realm.schema.getTable(RealmHouseFacemailWatched.class);
                OsSharedRealm sharedRealm = table2.g;
                long nativePtr = sharedRealm.getNativePtr();
                table2.nativeGetColumnNames(table2.e);
                long nativePtr2 = table2.e;
                long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder();
                NativeContext realmFinalizerRegistry = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long j3 = columnInfo.idIndex;
                String idNew = realmObject.getUserId();
                // A null id is stored as null rather than skipped.
                if (idNew == null) {
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder, j3);
                } else {
                    OsObjectBuilder.nativeAddString(nativeCreateBuilder, j3, idNew);
                }
                UncheckedRow uncheckedRow;
                try {
                    // Both boolean flags are passed as false. The finally destroys the native
                    // builder whether or not creation succeeds, so its memory is released on
                    // failure too.
                    long objKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, nativePtr2, nativeCreateBuilder, false, false);
                    // Wraps the returned object key as a row of this table.
                    uncheckedRow = new UncheckedRow(realmFinalizerRegistry, table2, objKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
                }
                BaseRealm.RealmThreadContext realmThreadContext = localContext.get();
                RealmSchema realmSchema3 = realm.schema;
                realmSchema3.checkColumnInfo();
                io.realm.internal.ColumnInfo houseColumnInfo = realmSchema3.columnIndices.getColumnInfo(RealmHouseFacemailWatched.class);
                List<String> emptyList = Collections.emptyList();
                // Same context hand-off as in the update branch, this time with column info read
                // from the schema; the context is cleared right after construction.
                realmThreadContext.realm = realm;
                realmThreadContext.row = uncheckedRow;
                realmThreadContext.columnInfo = houseColumnInfo;
                realmThreadContext.acceptDefaultValue = false;
                realmThreadContext.excludeFields = emptyList;
                HouseFacemailWatchedProxy realmObjectProxy = new HouseFacemailWatchedProxy();
                realmObjectCopy = realmObjectProxy;
                realmThreadContext.clear();
                // Cached before the links are copied, so a nested copy that leads back to this
                // source object gets this proxy instead of creating another row.
                cache.put(realmObject, realmObjectProxy);
                // Links go through the proxy setters, which write straight to the row once
                // construction has finished. Users not yet copied are passed to
                // RealmPublicUserProxy.copyOrUpdate with the caller's update flag.
                RealmPublicUser sendingUserObj = realmObject.getSourceUser();
                if (sendingUserObj == null) {
                    realmObjectProxy.setSendingUser(null);
                } else {
                    RealmPublicUser realmPublicUser = (RealmPublicUser) cache.get(sendingUserObj);
                    if (realmPublicUser != null) {
                        realmObjectProxy.setSendingUser(realmPublicUser);
                    } else {
                        RealmSchema realmSchema4 = realm.schema;
                        realmSchema4.checkColumnInfo();
                        realmObjectProxy.setSendingUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realmSchema4.columnIndices.getColumnInfo(RealmPublicUser.class), sendingUserObj, update, cache, flags));
                    }
                }
                // watchingUser follows the same rules as sendingUser.
                RealmPublicUser watchingUserObj = realmObject.getTargetUser();
                if (watchingUserObj == null) {
                    realmObjectProxy.setWatchingUser(null);
                } else {
                    RealmPublicUser realmPublicUser2 = (RealmPublicUser) cache.get(watchingUserObj);
                    if (realmPublicUser2 != null) {
                        realmObjectProxy.setWatchingUser(realmPublicUser2);
                    } else {
                        RealmSchema realmSchema5 = realm.schema;
                        realmSchema5.checkColumnInfo();
                        realmObjectProxy.setWatchingUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realmSchema5.columnIndices.getColumnInfo(RealmPublicUser.class), watchingUserObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObjectCopy;
    }

    @Override
    public String toString() {
        // An object whose row was deleted or whose Realm was closed prints as "Invalid object"
        // instead of reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = GeneralUtils.buildStrStr("RealmHouseFacemailWatched = proxy[", "{id:");
        GeneralUtils.appendAll(sb, getUserId() != null ? getUserId() : "null", "}", ",", "{sendingUser:");
        // Linked users appear only as their type name or "null", never with their fields, so
        // printing does not walk into related objects.
        GeneralUtils.appendAll(sb, getSourceUser() != null ? "RealmPublicUser" : "null", "}", ",", "{watchingUser:");
        return GeneralUtils.appendAllAndBuild(sb, getTargetUser() != null ? "RealmPublicUser" : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Identity is made of file path, table name and object key, all of which equals also
        // compares, so equal proxies always hash alike.
        String realmName = proxyState.realm.configuration.path;
        String rowTableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((rowTableName != null) ? rowTableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XORing its high half into its low half: a key of
        // 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal.
        if (o == null || HouseFacemailWatchedProxy.class != o.getClass()) return false;

        HouseFacemailWatchedProxy aHouseFacemailWatched = (HouseFacemailWatchedProxy)o;

        BaseRealm realm = proxyState.realm;
        String path = realm.configuration.path;
        String realmName = aHouseFacemailWatched.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(realmName) : realmName != null) return false;

        // A frozen and a live view of the same row, or two views at different versions, compare
        // unequal.
        if (realm.isFrozen() != aHouseFacemailWatched.proxyState.realm.isFrozen()) return false;

        if (!realm.sharedRealm.getVersionID().equals(aHouseFacemailWatched.proxyState.realm.sharedRealm.getVersionID())) return false;

        String rowTableName = proxyState.row.getTable().k();
        String otherRowTableName = aHouseFacemailWatched.proxyState.row.getTable().k();
        if (rowTableName != null ? !rowTableName.equals(otherRowTableName) : otherRowTableName != null) return false;

        // With file, frozen state, version and table already matching, the object key alone
        // decides.
        if (proxyState.row.getObjectKey() == aHouseFacemailWatched.proxyState.row.getObjectKey()) {
            return true;
        } else return false;
    }

    @Override
    public String getUserId() {
        // Validates the Realm before touching the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void setSendingUser(RealmPublicUser sendingUserReference) {
        Row link;
        Realm realm = (Realm) proxyState.realm;
        // While the proxy is still under construction, a value is applied only when default values
        // are accepted and sendingUser is not excluded; otherwise the call does nothing.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("sendingUser")) return;
            // An unmanaged user is first copied into this Realm, so the link can point at a row.
            if (sendingUserReference != null && !(sendingUserReference instanceof RealmObjectProxy)) {
                sendingUserReference = realm.copyToRealm(sendingUserReference);
            }
            link = proxyState.row;
            if (null == sendingUserReference) {
                link.nullifyLink(columnInfo.sendingUserIndex);
                return;
            } else {
                // The target is checked with checkValidObject before its object key is read.
                proxyState.checkValidObject(sendingUserReference);
                long l = columnInfo.sendingUserIndex;
                long key = link.getObjectKey();
                long value = ((RealmObjectProxy)sendingUserReference).getProxyState().row.getObjectKey();
                link.getTable().u(l, key, value, true);
                return;
            }
        }
        // After construction the Realm is validated, and then the link is either cleared for null
        // or set to the target row's object key.
        proxyState.realm.checkIfValid();
        if (null == sendingUserReference) {
            proxyState.row.nullifyLink(columnInfo.sendingUserIndex);
            return;
        }
        proxyState.checkValidObject(sendingUserReference);
        proxyState.row.setLink(columnInfo.sendingUserIndex, ((RealmObjectProxy)sendingUserReference).getProxyState().row.getObjectKey());
    }

    @Override
    public RealmPublicUser getSourceUser() {
        // Reads the sendingUser column.
        proxyState.realm.checkIfValid();
        // A null link returns null without building a proxy.
        if (proxyState.row.isNullLink(columnInfo.sendingUserIndex)) return null;
        BaseRealm realm = proxyState.realm;
        Row link = proxyState.row;
        long objIndex = columnInfo.sendingUserIndex;
        Class<RealmPublicUser> realmPublicUser = RealmPublicUser.class;
        // Builds a RealmPublicUser proxy for the linked key, with no excluded fields.
        return realm.get(realmPublicUser, link.getLink(objIndex), false, Collections.emptyList());
    }

    @Override
    public void setWatchingUser(RealmPublicUser watchingUserReference) {
        Row link;
        Realm realm = (Realm) proxyState.realm;
        // Same rules as setSendingUser, applied to the watchingUser column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("watchingUser")) return;
            if (watchingUserReference != null && !(watchingUserReference instanceof RealmObjectProxy)) {
                watchingUserReference = realm.copyToRealm(watchingUserReference);
            }
            link = proxyState.row;
            if (null == watchingUserReference) {
                link.nullifyLink(columnInfo.watchingUserIndex);
                return;
            } else {
                proxyState.checkValidObject(watchingUserReference);
                long l = columnInfo.watchingUserIndex;
                long key = link.getObjectKey();
                long value = ((RealmObjectProxy)watchingUserReference).getProxyState().row.getObjectKey();
                link.getTable().u(l, key, value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (null == watchingUserReference) {
            proxyState.row.nullifyLink(columnInfo.watchingUserIndex);
            return;
        }
        proxyState.checkValidObject(watchingUserReference);
        proxyState.row.setLink(columnInfo.watchingUserIndex, ((RealmObjectProxy)watchingUserReference).getProxyState().row.getObjectKey());
    }

    @Override
    public RealmPublicUser getTargetUser() {
        // Reads the watchingUser column, with the same null handling as getSourceUser.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.watchingUserIndex)) return null;
        BaseRealm realm = proxyState.realm;
        Row link = proxyState.row;
        long objIndex = columnInfo.watchingUserIndex;
        Class<RealmPublicUser> realmPublicUser = RealmPublicUser.class;
        return realm.get(realmPublicUser, link.getLink(objIndex), false, Collections.emptyList());
    }

}
