/*
 * Binds a RealmHouseMemberships object to a native Realm row that holds a string id primary key
 * and a list of links to RealmHouseMembership rows. Each proxy takes its realm, row and column
 * keys from the thread-local BaseRealm.objectContext, which copyOrUpdate fills just before
 * constructing a proxy and clears right after. Accessors check that the Realm is valid, then read
 * or write cells through the keys in RealmHouseMembershipsColumnInfo. copyOrUpdate either rewrites
 * the row whose id matches or creates a new row, and it copies list items through
 * RealmHouseMembershipProxy.copyOrUpdate with one shared cache map.
 */
package unnamed;

import io.realm.ProxyState;

import io.realm.BaseRealm;

import io.realm.RealmModel;

import io.realm.RealmObject;

import io.realm.internal.ColumnInfo;

import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmSchema;

import io.realm.Realm;
import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMemberships;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

public class RealmHouseMembershipsProxy extends RealmHouseMemberships implements RealmObjectProxy, RealmHouseMembershipsAccessor {

    /**
     * Built once at class load, this describes the schema this proxy expects the Realm file to
     * have.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    public RealmHouseMembershipsColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row, and stays null until realm$injectObjectContext runs.
     */
    public ProxyState<RealmHouseMemberships> proxyState;
    /**
     * Created on first use by getHouseMemberships, so every later call returns the same RealmList
     * instance.
     */
    public RealmList<RealmHouseMembership> houseMembershipsList;

    /**
     * Resolves the two property names to column keys in the current schema, so accessors can
     * address row cells directly.
     */
    public static final class RealmHouseMembershipsColumnInfo extends ColumnInfo {
        public long idIndex;
        public long houseMembershipsIndex;

        public RealmHouseMembershipsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            // The lookup uses the class name, which must match the name declared in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseMemberships");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.houseMembershipsIndex = this.addColumnDetails("houseMemberships", "houseMemberships", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmHouseMembershipsColumnInfo src = (RealmHouseMembershipsColumnInfo) rawSrc;
            final RealmHouseMembershipsColumnInfo dst = (RealmHouseMembershipsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.houseMembershipsIndex = src.houseMembershipsIndex;
        }
    }

    public RealmHouseMembershipsProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs only once, so a proxy that is already bound keeps its first realm and
        // row.
        if (proxyState != null) {
            return;
        }
        // The context is per thread and must already hold the realm, row and column info, as
        // copyOrUpdate arranges. Its values are copied here because the caller clears the context
        // right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmHouseMembershipsColumnInfo) context.columnInfo;
        proxyState = new ProxyState<RealmHouseMemberships>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getId() {
        // Fails if the Realm is closed or is used from another thread, before any native read
        // takes place.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public RealmList<RealmHouseMembership> getHouseMemberships() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (houseMembershipsList != null) {
            return houseMembershipsList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.houseMembershipsIndex);
            // A managed RealmList is a live view over the native list, so the cached instance
            // reflects later changes to the row.
            houseMembershipsList = new RealmList<RealmHouseMembership>(RealmHouseMembership.class, osList, proxyState.realm);
            return houseMembershipsList;
        }
    }

    @Override
    public void setHouseMemberships(RealmList<RealmHouseMembership> value) {
        // During construction, a write goes through only when default values are accepted.
        // Otherwise the write is dropped and the row keeps its list.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                if (proxyState.excludeFields.contains("houseMemberships")) {
                    return;
                }
                // An unmanaged list is rebuilt before it is written. Null entries and items that
                // are already proxies are kept, and every other item is first copied into this
                // Realm, so the loops below can read a row from each element.
                if (value != null && !value.isManaged()) {
                    Realm realm = (Realm) this.proxyState.realm;
                    RealmList<RealmHouseMembership> original = value;
                    value = new RealmList<RealmHouseMembership>();
                    for (RealmHouseMembership item : original) {
                        if (item == null || item instanceof RealmObjectProxy) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.houseMembershipsIndex);
        int objects;
        int i;
        // Example: with 3 existing links, a value of 3 items is overwritten in place. A value of 2
        // items takes the else branch, which removes all 3 links and then appends 2.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal size are overwritten element by element.
            objects = value.size();
            for (i = 0; i < objects; ) {
                RealmHouseMembership linkedObject = value.get(i);
                // Throws when the element is not a valid managed object of this Realm, before its
                // row is read.
                proxyState.checkValidObject(linkedObject);
                // The for header has no increment, so i advances only through the value this
                // helper returns.
                i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // Because the list is emptied first, a null value leaves the list empty rather than
            // unchanged.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            objects = value.size();
            for (i = 0; i < objects; i++) {
                RealmHouseMembership linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    // Copies the object into the realm, or updates the row with the same id when update is set.
    public static RealmHouseMemberships copyOrUpdate(Realm realm, RealmHouseMembershipsColumnInfo columnInfo, RealmHouseMemberships object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object from another thread is rejected. One that already lives in a
        // Realm with the same file path is returned as is. Frozen objects and objects from other
        // files fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made earlier in the same copy. An object
        // reached twice, for example through two lists, therefore yields a single row.
        RealmObjectProxy realmModel = cache.get(object);
        if (realmModel != null) {
            return (RealmHouseMemberships) realmModel;
        }

        RealmHouseMembershipsProxy realmObject = null;
        // canUpdate turns false when no row holds this id, so that case creates a new row instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmHouseMemberships.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            long rowIndex;
            // A null id and a non-null id use separate lookups. Either lookup returns -1 when no
            // row matches.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    threadContext.realm = realm;
                    threadContext.row = uncheckedRow;
                    threadContext.columnInfo = columnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludeFields;
                    // The proxy is bound to the found row and is cached before the list is copied,
                    // so items that lead back to this object resolve to the same proxy.
                    realmObject = new RealmHouseMembershipsProxy();
                    cache.put(object, realmObject);
                } finally {
                    // The context is cleared even if construction throws, so no later constructor
                    // on this thread picks up this row.
                    threadContext.clear();
                }
            }
        }

        RealmHouseMemberships result = realmObject;
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmHouseMemberships.class);
            // Update path: the builder collects the id and the list, then writes both in one
            // updateExistingTopLevelObject call.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.getId());
            RealmList<RealmHouseMembership> houseMembershipsList = object.getHouseMemberships();
            if (houseMembershipsList != null) {
                RealmList<RealmHouseMembership> managedList = new RealmList<>();
                for (int i = 0; i < houseMembershipsList.size(); i++) {
                    RealmHouseMembership item = houseMembershipsList.get(i);
                    // Items already seen in this copy are reused, and the others are copied or
                    // updated recursively with update set.
                    RealmHouseMembership cacheItem = (RealmHouseMembership) cache.get(item);
                    if (cacheItem != null) {
                        managedList.add(cacheItem);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkIndices();
                        managedList.add(RealmHouseMembershipProxy.copyOrUpdate(realm,
                                (RealmHouseMembershipProxy.RealmHouseMembershipColumnInfo) schema.columnIndices.getColumnInfo(RealmHouseMembership.class),
                                item, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.houseMembershipsIndex, managedList);
            } else {
                GeneralUtils.objectBuilderPut(builder, columnInfo.houseMembershipsIndex);
            }
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                result = (RealmHouseMemberships) cachedRealmObject;
            } else {
                Table table = realm.schema.getTable(RealmHouseMemberships.class);
                OsSharedRealm sharedRealm = table.g;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                // The native builder is destroyed in the finally block, so its memory is freed
                // even when creating the object throws.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idColumnIndex = columnInfo.idIndex;
                String id = object.getId();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumnIndex, id);
                }
                UncheckedRow row;
                try {
                    // Only the id is written when the row is created. The list is filled after a
                    // proxy for the new row exists.
                    long objectPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                            tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, objectPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(RealmHouseMemberships.class);
                List<String> excludeFields = Collections.emptyList();
                objectContext.realm = realm;
                objectContext.row = row;
                objectContext.columnInfo = proxyColumnInfo;
                objectContext.acceptDefaultValue = false;
                objectContext.excludeFields = excludeFields;
                RealmHouseMembershipsProxy proxy = new RealmHouseMembershipsProxy();
                result = proxy;
                // The context is cleared straight after construction, and the proxy is then cached
                // before items are copied, so cycles back to this object find it.
                objectContext.clear();
                cache.put(object, proxy);
                RealmList<RealmHouseMembership> houseMembershipsList = object.getHouseMemberships();
                if (houseMembershipsList != null) {
                    RealmList<RealmHouseMembership> proxyList = proxy.getHouseMemberships();
                    // The new row's list is filled item by item in source order. A null source
                    // list leaves it empty.
                    proxyList.clear();
                    for (int i = 0; i < houseMembershipsList.size(); i++) {
                        RealmHouseMembership item = houseMembershipsList.get(i);
                        RealmHouseMembership cacheItem = (RealmHouseMembership) cache.get(item);
                        if (cacheItem != null) {
                            proxyList.add(cacheItem);
                        } else {
                            RealmSchema itemSchema = realm.schema;
                            itemSchema.checkIndices();
                            // Items not yet in the cache are passed on with the caller's update
                            // flag, unlike the update path, which always passes true.
                            proxyList.add(RealmHouseMembershipProxy.copyOrUpdate(realm,
                                    (RealmHouseMembershipProxy.RealmHouseMembershipColumnInfo) itemSchema.columnIndices.getColumnInfo(RealmHouseMembership.class),
                                    item, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another RealmHouseMembershipsProxy can be equal, so unmanaged model objects never
        // are.
        if (obj == null || RealmHouseMembershipsProxy.class != obj.getClass()) {
            return false;
        }
        RealmHouseMembershipsProxy other = (RealmHouseMembershipsProxy) obj;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        // Equal proxies must share the file path, frozen state, Realm version, table name and
        // object key. Two Realm instances of one file at the same version therefore give equal
        // proxies for the same row.
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.row.getTable().k();
        String otherTableName = other.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmPath = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().k();
        long objectKey = proxyState.row.getObjectKey();
        // Uses the path, table name and key, which equal proxies share, so the hash agrees with
        // equals. Example: with both strings null and key 5, the result is (527*31)*31 + 5 =
        // 506452. The key's high and low 32 bits are XORed before the cast.
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields fixed text instead of a read from the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("RealmHouseMemberships = proxy[");
        sb.append("{id:");
        sb.append(getId() != null ? getId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{houseMemberships:");
        // Only the list size is printed, not the list's elements.
        sb.append("RealmList<RealmHouseMembership>[").append(getHouseMemberships().size()).append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two stored properties and no computed ones. The array size must match the entries filled
        // in below.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // id is a string that is not required and is flagged as the primary key, which matches the
        // lookups copyOrUpdate runs on idIndex.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("houseMemberships", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
                "RealmHouseMembership");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmHouseMemberships", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }
}
