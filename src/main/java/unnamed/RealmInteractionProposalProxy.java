/*
 * Backs a RealmInteractionProposal with one row of the Realm table of the same name. Accessors
 * read and write the id, users link list, lastTogetherAt date and algorithm integer columns
 * through proxyState.row, using column keys resolved once into RealmInteractionProposalColumnInfo.
 * A proxy's realm, row and flags come from the per-thread BaseRealm.objectContext, which
 * copyOrUpdate and copy fill just before building a proxy and then clear, and which initProxy
 * reads. copyOrUpdate returns an object already in this Realm unchanged, reuses a cached copy,
 * rewrites the row found for the id through update, or inserts a new row through copy. Both paths
 * hand linked users to RealmPublicUserProxy and share one cache map, so an object seen twice maps
 * to one managed copy.
 */
package unnamed;

import io.realm.internal.NativeContext;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmInteractionProposal;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmInteractionProposalProxy extends RealmInteractionProposal
    implements RealmObjectProxy, RealmInteractionProposalInterface {

    /**
     * Holds the column keys of the four persisted properties, looked up by name in the schema;
     * every accessor passes these keys to the row, so the names must match those in
     * expectedObjectSchemaInfo.
     */
    public static final class RealmInteractionProposalColumnInfo extends ColumnInfo {
        public long idIndex;
        public long usersIndex;
        public long lastTogetherAtIndex;
        public long algorithmIndex;

        public RealmInteractionProposalColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of four matches the four addColumnDetails calls below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmInteractionProposal");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.usersIndex = this.addColumnDetails("users", "users", objectSchemaInfo);
            this.lastTogetherAtIndex = this.addColumnDetails("lastTogetherAt", "lastTogetherAt", objectSchemaInfo);
            this.algorithmIndex = this.addColumnDetails("algorithm", "algorithm", objectSchemaInfo);
        }

        /**
         * Copies all four keys across; both arguments are cast to this class, so a ColumnInfo of
         * another model makes the cast throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RealmInteractionProposalColumnInfo src = (RealmInteractionProposalColumnInfo) rawSrc;
            RealmInteractionProposalColumnInfo dst = (RealmInteractionProposalColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.usersIndex = src.usersIndex;
            dst.lastTogetherAtIndex = src.lastTogetherAtIndex;
            dst.algorithmIndex = src.algorithmIndex;
        }
    }

    /**
     * The schema this class expects for its table, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Slots 0 to 3 hold native handles for id, users, lastTogetherAt and algorithm in that
        // order; the model has no computed properties.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // The third argument marks id as the primary key, which is the column copyOrUpdate
        // searches when an update is requested.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        // users is a list of links whose target class must be named RealmPublicUser.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("users", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
            "RealmPublicUser");
        persistedProperties[2] = Property.nativeCreatePersistedProperty("lastTogetherAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false,
            false);
        // algorithm is the only property created with required set to true, so its column holds no
        // null; getAlgorithm reads it as a long cast down to int.
        persistedProperties[3] = Property.nativeCreatePersistedProperty("algorithm", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false,
            false);
        // The class name here must equal the one the ColumnInfo constructor looks up.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmInteractionProposal", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public RealmInteractionProposalColumnInfo columnInfo;
    public ProxyState<RealmInteractionProposal> proxyState;
    /**
     * Wrapper over the native users list, built on the first getUsers call and returned unchanged
     * by later calls.
     */
    public RealmList<RealmPublicUser> users2;

    /**
     * Marks construction finished, so from here on setters take the checkIfValid path instead of
     * the under-construction path.
     */
    public RealmInteractionProposalProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public String getId() {
        // Each getter first calls checkIfValid on the owning Realm, so a read on a closed instance
        // or from the wrong thread fails before the row is touched.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public RealmList<RealmPublicUser> getUsers() {
        this.proxyState.realm.checkIfValid();
        // use the cached value if available
        if (this.users2 != null) {
            return this.users2;
        } else {
            // The wrapper is built over the row's live native list, so later changes to the stored
            // links show through the cached RealmList.
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.usersIndex);
            this.users2 = new RealmList<RealmPublicUser>(RealmPublicUser.class, osList, this.proxyState.realm);
            return this.users2;
        }
    }

    @Override
    public Date getLastTogetherAt() {
        this.proxyState.realm.checkIfValid();
        // A null date column is returned as null instead of being passed to getDate.
        if (this.proxyState.row.isNull(this.columnInfo.lastTogetherAtIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.lastTogetherAtIndex);
    }

    @Override
    public int getAlgorithm() {
        this.proxyState.realm.checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits; for example, a stored
        // 4294967297 (2^32 + 1) reads back as 1.
        return (int) this.proxyState.row.getLong(this.columnInfo.algorithmIndex);
    }

    @Override
    public void setAlgorithm(int value) {
        // While the object is still being built, the value is written straight to the table row,
        // and only when proxyState.acceptDefaultValue allows it.
        if (this.proxyState.underConstruction) {
            // With acceptDefaultValue false, which copy and copyOrUpdate set, a value assigned
            // during construction is dropped and the row keeps what it already stores.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().v(this.columnInfo.algorithmIndex,
                row.getObjectKey(), value, true);
            return;
        }

        // After construction the int is widened to long and written through the row.
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.algorithmIndex, (long) value);
    }

    @Override
    public ProxyState<?> getRealmProxyState() {
        return this.proxyState;
    }

    @Override
    public void initProxy() {
        // Only the first call has any effect; later calls keep the state already set.
        if (this.proxyState != null) {
            return;
        }

        // The thread's object context must already hold realm, row and column info when this runs,
        // as copy and copyOrUpdate arrange before they construct a proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmInteractionProposalColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmInteractionProposal>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public void setUsers(RealmList<RealmPublicUser> unmanagedList) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is left untouched while the object is being built.
            if (this.proxyState.excludeFields.contains("users")) {
                return;
            }
            // An unmanaged list is rebuilt: nulls and proxies are kept as they are, and every
            // other item is first copied into the Realm with copyToRealm, so only managed objects
            // reach the link list.
            if (unmanagedList != null && !unmanagedList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<RealmPublicUser> original = unmanagedList;
                unmanagedList = new RealmList<>();
                for (RealmPublicUser item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        unmanagedList.add(item);
                    } else {
                        unmanagedList.add(realm.copyToRealm(item));
                    }
                }
            }
        }


        // The construction path does not return early, so both it and an ordinary call end here
        // and write the list into the row.
        this.proxyState.realm.checkIfValid();
        OsList modelList = this.proxyState.row.getModelList(this.columnInfo.usersIndex);
        int objects;

        // When the new list is null or its size differs, all links are removed and the list is
        // added back in order, and a null argument leaves the list empty; for example, replacing 3
        // links with 2 removes all 3 and then adds 2.
        if (unmanagedList == null || unmanagedList.size() != modelList.size()) {
            OsList.nativeRemoveAll(modelList.nativePtr);
            if (unmanagedList == null) {
                return;
            }
            objects = unmanagedList.size();
            for (int i = 0; i < objects; i++) {
                RealmPublicUser linkedObject = unmanagedList.get(i);
                // checkValidObject must accept the element before its proxy state is read for the
                // object key.
                this.proxyState.checkValidObject(linkedObject);
                long objectKey = ((RealmObjectProxy) linkedObject).getRealmProxyState().row.getObjectKey();
                OsList.nativeAddRow(modelList.nativePtr, objectKey);
            }
        } else {
            // With equal sizes each position is overwritten in place, so the list is never emptied
            // first.
            objects = unmanagedList.size();
            for (int i = 0; i < objects; ) {
                RealmPublicUser linkedObject = unmanagedList.get(i);
                this.proxyState.checkValidObject(linkedObject);
                // stores the row at position i and returns the next position
                i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedObject).getRealmProxyState().row, modelList, i, i, 1);
            }
        }
    }

    @Override
    public void setLastTogetherAt(Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().s(this.columnInfo.lastTogetherAtIndex,
                row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        // A null Date clears the column with setNull rather than going through setDate.
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.lastTogetherAtIndex);
            return;
        }
        this.proxyState.row.setDate(this.columnInfo.lastTogetherAtIndex, value);
    }

    public static RealmInteractionProposal copyOrUpdate(Realm realm,
        RealmInteractionProposalColumnInfo columnInfo,
        RealmInteractionProposal object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> policies) {
        // An unfrozen proxy whose Realm is on this thread and has the same canonical path is
        // already stored here and is returned unchanged; a proxy from another thread throws
        // instead.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)) {
                if (proxy.getRealmProxyState().realm != null) {
                    BaseRealm realm1 = proxy.getRealmProxyState().realm;
                    if (realm1.threadId != realm.threadId) {
                        throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (realm1.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return object;
                    }
                }
            }
        }

        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A hit returns the copy made earlier in the same pass, so an object reached twice maps to
        // a single managed row.
        RealmInteractionProposal target = (RealmInteractionProposal) cache.get(object);
        if (target != null) {
            return target;
        }

        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmInteractionProposal.class);
            long columnIndex = columnInfo.idIndex;
            String value = object.getId();

            long index;
            if (value == null) {
                index = table.d(columnIndex);
            } else {
                index = table.e(columnIndex, value);
            }

            // An index of -1 turns the call into an insert even though an update was requested.
            if (index == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.m(index);
                    List<String> excludes = Collections.emptyList();
                    // The context is filled just before the proxy is constructed and cleared in
                    // finally, so a failure during construction leaves no realm or row behind in
                    // it; acceptDefaultValue false keeps construction-time values out of the
                    // existing row.
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = columnInfo;
                    context.acceptDefaultValue = false;
                    context.excludeFields = excludes;
                    target = new RealmInteractionProposalProxy();
                    // The proxy for the existing row is cached before update runs, so any later
                    // reach of the same source object during this pass gets this proxy.
                    cache.put(object, (RealmObjectProxy) target);
                } finally {
                    context.clear();
                }
            }
        }

        if (canUpdate) {
            target = update(realm, columnInfo, target, object, cache, policies);
        } else {
            target = copy(realm, columnInfo, object, update, cache, policies);
        }
        return target;
    }

    /**
     * Inserts a new row from the source object's values, wraps it in a proxy, caches that proxy
     * and then copies the users list into the new row.
     */
    private static RealmInteractionProposal copy(Realm realm,
        RealmInteractionProposalColumnInfo columnInfo,
        RealmInteractionProposal target, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> policies) {
        // A source object already copied in this pass returns its earlier copy and no second row
        // is made.
        RealmObjectProxy existing = cache.get(target);
        if (existing != null) {
            return (RealmInteractionProposal) existing;
        }

        Table table = realm.schema.getTable(RealmInteractionProposal.class);
        long nativePtr = table.g.getNativePtr();
        table.nativeGetColumnNames(table.e);
        long nativePtr1 = table.e;

        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext registry = table.g.context;
        boolean primitiveSet = policies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long idIndex = columnInfo.idIndex;
        String id = target.getId();
        // Each scalar is staged in the native builder under its column key, with null staged
        // explicitly instead of skipped.
        if (id == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
        }

        long lastTogetherAtIndex = columnInfo.lastTogetherAtIndex;
        Date date = target.getLastTogetherAt();
        if (date == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, lastTogetherAtIndex);
        } else {
            OsObjectBuilder.nativeAddDate(builderPtr, lastTogetherAtIndex, date.getTime());
        }

        long algorithmIndex = columnInfo.algorithmIndex;
        Integer number = target.getAlgorithm();
        if (number == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, algorithmIndex);
        } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, algorithmIndex, number.intValue());
        }

        UncheckedRow row;
        try {
            // The builder is destroyed in finally whether or not row creation succeeds, which
            // frees its native memory on every path.
            long index = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, nativePtr1,
                builderPtr, false, false);
            row = new UncheckedRow(registry, table, index);
        } finally {
            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }

        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        realm.schema.checkIndices();
        // The proxy gets the column info held by the schema, looked up after checkIndices, rather
        // than the columnInfo argument.
        ColumnInfo column = realm.schema.columnIndices.getColumnInfo(RealmInteractionProposal.class);
        List<String> excludes = Collections.emptyList();
        context.realm = realm;
        context.row = row;
        context.columnInfo = column;
        context.acceptDefaultValue = false;
        context.excludeFields = excludes;
        RealmInteractionProposalProxy proxy = new RealmInteractionProposalProxy();
        RealmInteractionProposal realm1 = proxy;
        context.clear();
        // The new proxy is cached before the users are copied, so a later reach of this same
        // source object during that copy gets this proxy instead of a second row.
        cache.put(target, (RealmObjectProxy) realm1);
        RealmList<RealmPublicUser> userRealm = target.getUsers();
        RealmList<RealmPublicUser> userTarget;

        // The new row's list is cleared and filled in source order; a user already copied in this
        // pass is reused, and any other goes through RealmPublicUserProxy.copyOrUpdate with the
        // caller's update flag.
        if (userRealm != null) {
            userTarget = realm1.getUsers();
            userTarget.clear();
            for (int i = 0; i < userRealm.size(); i++) {
                RealmPublicUser userCurrent = userRealm.get(i);
                RealmPublicUser userCache = (RealmPublicUser) cache.get(userCurrent);
                if (userCache != null) {
                    userTarget.add(userCache);
                } else {
                    realm.schema.checkIndices();
                    RealmPublicUser copyItem =
                        RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class), userCurrent, update, cache, policies);
                    userTarget.add(copyItem);
                }
            }
        }
        return realm1;
    }

    /**
     * Rewrites every column of the existing row from target, the source object, through an
     * OsObjectBuilder; real is the cached proxy for that row and is returned as is.
     */
    private static RealmInteractionProposal update(Realm realm,
        RealmInteractionProposalColumnInfo columnInfo,
        RealmInteractionProposal real, RealmInteractionProposal target,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> policies) {
        Table table = realm.schema.getTable(RealmInteractionProposal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, policies);
        builder.addString(columnInfo.idIndex, target.getId());
        RealmList<RealmPublicUser> userTarget = target.getUsers();
        RealmList<RealmPublicUser> userReal;
        int i = 0;
        RealmPublicUser userCurrent;
        // Users are resolved as in copy but always with update set to true, and the whole resolved
        // list is staged at once; a null source list goes to GeneralUtils.objectBuilderPut
        // instead.
        if (userTarget != null) {
            userReal = new RealmList<>();
            for (i = 0; i < userTarget.size(); i++) {
                userCurrent = userTarget.get(i);
                RealmPublicUser userCache = (RealmPublicUser) cache.get(userCurrent);
                if (userCache != null) {
                    userReal.add(userCache);
                } else {
                    realm.schema.checkIndices();
                    RealmPublicUser copyItem =
                        RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class), userCurrent, true, cache, policies);
                    userReal.add(copyItem);
                }
            }
            builder.addObjectList(columnInfo.usersIndex, userReal);
        } else {
            GeneralUtils.objectBuilderPut(builder, columnInfo.usersIndex);
        }

        builder.addDate(columnInfo.lastTogetherAtIndex, target.getLastTogetherAt());
        builder.d(columnInfo.algorithmIndex, target.getAlgorithm());
        // The row is written by this call; the add calls before it only stage values in the
        // builder.
        builder.updateExistingTopLevelObject();
        return real;
    }

    @Override
    public String toString() {
        // An object whose row or Realm is no longer valid returns this fixed text before any
        // getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = GeneralUtils.buildStrStr("RealmInteractionProposal = proxy[", "{id:");
        GeneralUtils.appendFourStrings(builder, getId() != null ? getId() : "null", "}", ",", "{users:");
        builder.append("RealmList<RealmPublicUser>[");
        // Users appear only as a count, for example RealmList<RealmPublicUser>[2], so no linked
        // object is printed.
        builder.append(getUsers().size());
        builder.append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{lastTogetherAt:");
        GeneralUtils.appendFourObjects(builder, getLastTogetherAt() != null ? getLastTogetherAt() : "null", "}", ",", "{algorithm:");
        builder.append(getAlgorithm());
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A different class, the plain model class included, is never equal to a proxy.
        if (object == null || RealmInteractionProposalProxy.class != object.getClass()) {
            return false;
        }

        RealmInteractionProposalProxy otherProxy = (RealmInteractionProposalProxy) object;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = otherProxy.proxyState.realm;
        String thisPath = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (thisPath != null ? !thisPath.equals(otherPath) : otherPath != null) {
            return false;
        }
        // Two proxies are equal only when canonical path, frozen state, Realm version, the table's
        // k() value and the object key all match.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two frozen snapshots of the same row taken at different versions compare unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String thisName = this.proxyState.row.getTable().k();
        String otherName = otherProxy.proxyState.row.getTable().k();
        if (thisName != null ? !thisName.equals(otherName) : otherName != null) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == otherProxy.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        // Mixes the path, the table's k() value and the object key but not frozen state or
        // version, so proxies equal by equals always share a hash.
        ProxyState proxy = this.proxyState;
        String realm = proxy.realm.configuration.canonicalPath;
        String name = proxy.row.getTable().k();
        long objectKeyLong = this.proxyState.row.getObjectKey();
        int i2 = realm != null ? realm.hashCode() : 0;
        // With a null path and null k() value, result is (0 + 527) * 31 = 16337 here and 16337 *
        // 31 = 506447 after the next step, so an object key of 5 gives 506452.
        int result = (i2 + 527) * 31;
        i2 = name != null ? name.hashCode() : 0;
        result = (result + i2) * 31;

        // Folds the 64-bit key into 32 bits by XOR of its high and low halves, the same fold
        // Long.hashCode uses.
        i2 = (int) (objectKeyLong ^ (objectKeyLong >>> 32));
        result = result + i2;
        return result;
    }
}
