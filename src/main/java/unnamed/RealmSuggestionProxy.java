/*
 * Realm-managed proxy for a stored suggestion row: a string id, which copyOrUpdate uses to find
 * existing rows, plus a link to a RealmPublicUser row. copyOrUpdate fills the per-thread object
 * context before each proxy it builds, and injectObjectContext copies that context into
 * ProxyState. It either overwrites an existing row found by id through a native object builder, or
 * inserts a new row holding only the id and then sets the user link on the new proxy. Linked users
 * go through RealmPublicUserProxy.copyOrUpdate with the same cache, so one copy operation maps
 * each source object to one row.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestion;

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

public class RealmSuggestionProxy extends RealmSuggestion implements RealmObjectProxy, SuggestionModel {

    /**
     * Table schema for RealmSuggestion, built once by the static block below.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for the bound table, set by injectObjectContext.
     */
    public RealmSuggestionColumnInfo columnInfo;
    /**
     * Binding to the Realm and row. It is null until injectObjectContext runs, and every accessor
     * dereferences it.
     */
    public ProxyState<RealmSuggestion> proxyState;

    static {
        // Two persisted properties. id is the only one passed true in the third argument and is
        // the key copyOrUpdate looks rows up by; realmPublicUser is a link to the RealmPublicUser
        // class.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("realmPublicUser", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "RealmPublicUser");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmSuggestion", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    @SuppressWarnings("all")
    public RealmSuggestionProxy() {
        // Marks construction finished, so later setPublicUser calls take the direct path instead
        // of the under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // This guard keeps the first binding, so a second call changes nothing.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills just before construction and clears
        // right after.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RealmSuggestionColumnInfo) objectContext.columnInfo;

        this.proxyState = new ProxyState<>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    /**
     * Sets the realmPublicUser link. Null clears the link; any other value must pass
     * checkValidObject before its row's object key is stored as the link.
     */
    @Override
    public void setPublicUser(RealmPublicUser value) {
        if (proxyState.underConstruction) {
            // During construction, the value is dropped unless defaults are accepted, and also
            // when realmPublicUser is listed in excludeFields.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("realmPublicUser")) {
                return;
            }
            Realm realm = (Realm) proxyState.realm;

            // An unmanaged user is first copied into this Realm so that there is a row key to link
            // to; a managed proxy is used as given.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.realmPublicUserIndex);
                return;
            }

            proxyState.checkValidObject(value);

            // Links by the target row's object key; the user's fields are not copied here.
            row.getTable().u(columnInfo.realmPublicUserIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
            return;
        }

        // After construction, the Realm must be valid. Null clears the link; otherwise the target
        // is checked and its object key is set as the link.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.realmPublicUserIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.realmPublicUserIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
    }

    @Override
    public RealmPublicUser getPublicUser() {
        proxyState.realm.checkIfValid();
        // A null link returns null. Otherwise the user is loaded from the same Realm by the stored
        // link key, with no excluded fields.
        if (proxyState.row.isNullLink(columnInfo.realmPublicUserIndex)) {
            return null;
        }
        return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(columnInfo.realmPublicUserIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // Reads the id column that copyOrUpdate uses as its lookup key.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * Returns a managed suggestion for object. When update is true and a row with the same id
     * exists, that row is overwritten; otherwise a new row is inserted, unless the object is
     * already managed by this Realm file or already in cache.
     */
    public static RealmSuggestion copyOrUpdate(Realm realm, RealmSuggestionColumnInfo columnInfo,
                                               RealmSuggestion object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                               Set<ImportFlag> flags) {
        // Same shortcut as in RealmMediaServerEndpointProxy: same-thread objects of this Realm
        // file return unchanged, other threads throw, and frozen objects are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final ThreadLocal threadObjectContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadObjectContext.get();
        // A source already copied during this operation returns its earlier copy, so it is never
        // written twice.
        RealmSuggestion realmObject = (RealmSuggestion) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            // canUpdate starts as update and drops to false when no row has the id. For example,
            // update true with id s1 absent takes the insert branch below.
            boolean canUpdate = update;
            if (update) {
                Table table = realm.schema.getTable(RealmSuggestion.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = object.getId();
                long rowIndex;
                // A null id is looked up with a different table call than a non-null id.
                if (value == null) {
                    rowIndex = table.d(pkColumnIndex);
                } else {
                    rowIndex = table.e(pkColumnIndex, value);
                }
                // When a row is found, the proxy wraps that existing row and is cached before its
                // columns are overwritten below.
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.realm = realm;
                        objectContext.row = table.m(rowIndex);
                        objectContext.columnInfo = columnInfo;
                        objectContext.acceptDefaultValue = false;
                        objectContext.excludeFields = Collections.emptyList();
                        realmObject = new RealmSuggestionProxy();
                        ((Map) cache).put(object, realmObject);
                    } finally {
                        // Cleared in finally, so the context is reset even if proxy construction
                        // throws.
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // Overwrite path: rebuilds the id and link columns of the row found above from the
            // source object.
            if (canUpdate) {
                Table table = realm.schema.getTable(RealmSuggestion.class);
                long sharedRealmPtr = table.g.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                // Carries the CHECK_SAME_VALUES_BEFORE_SET import flag into the native row write.
                boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idIndex = columnInfo.idIndex;
                String id = object.getId();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
                }
                RealmPublicUser publicUser = object.getPublicUser();
                if (publicUser == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.realmPublicUserIndex);
                } else {
                    // A user already copied in this operation is linked by its row pointer.
                    // Otherwise the user is copied or updated with update fixed to true, and a
                    // null result stores a null link.
                    RealmPublicUser cachedPublicUser = (RealmPublicUser) cache.get(publicUser);
                    if (cachedPublicUser != null) {
                        OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.realmPublicUserIndex,
                                ((UncheckedRow) ((RealmObjectProxy) cachedPublicUser).getProxyState().row).nativePtr);
                    } else {
                        long realmPublicUserIndex = columnInfo.realmPublicUserIndex;
                        realm.schema.checkColumnInfoPresent();
                        RealmPublicUser copiedPublicUser = RealmPublicUserProxy.copyOrUpdate(realm,
                                (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class),
                                publicUser, true, cache, flags);
                        if (copiedPublicUser == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, realmPublicUserIndex);
                        } else {
                            OsObjectBuilder.nativeAddObject(builderPtr, realmPublicUserIndex,
                                    ((UncheckedRow) ((RealmObjectProxy) copiedPublicUser).getProxyState().row).nativePtr);
                        }
                    }
                }
                try {
                    // Passes true and the same-values flag, where the insert path below passes
                    // false for both. The builder is freed in finally either way.
                    OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
            } else {
                // Insert path: a cache hit reuses the earlier copy.
                RealmObjectProxy cachedCopy = cache.get(object);
                if (cachedCopy != null) {
                    realmObject = (RealmSuggestion) cachedCopy;
                } else {
                    Table table = realm.schema.getTable(RealmSuggestion.class);
                    OsSharedRealm sharedRealm = table.g;
                    long sharedRealmPtr = sharedRealm.getNativePtr();
                    table.nativeGetColumnNames(table.e);
                    long tablePtr = table.e;
                    // Only the id goes into the builder. The link is set after the proxy exists,
                    // through setPublicUser.
                    long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                    NativeContext context = sharedRealm.context;
                    flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                    long idIndex = columnInfo.idIndex;
                    String id = object.getId();
                    if (id == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                    } else {
                        OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
                    }
                    UncheckedRow row;
                    try {
                        long objectPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                                tablePtr, builderPtr, false, false);
                        row = new UncheckedRow(context, table, objectPtr);
                    } finally {
                        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                    }
                    // The context is filled before construction because injectObjectContext reads
                    // it. acceptDefaultValue false makes setter calls during construction do
                    // nothing.
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadObjectContext.get();
                    realm.schema.checkColumnInfoPresent();
                    ColumnInfo rowColumnInfo = realm.schema.columnIndices.getColumnInfo(RealmSuggestion.class);
                    List<String> excludeFields = Collections.emptyList();
                    newObjectContext.realm = realm;
                    newObjectContext.row = row;
                    newObjectContext.columnInfo = rowColumnInfo;
                    newObjectContext.acceptDefaultValue = false;
                    newObjectContext.excludeFields = excludeFields;
                    RealmSuggestionProxy proxyObject = new RealmSuggestionProxy();
                    realmObject = proxyObject;
                    // The copy is cached before the user is copied. A user that leads back to this
                    // suggestion then finds it in cache instead of copying it again.
                    newObjectContext.clear();
                    ((Map) cache).put(object, realmObject);
                    // Construction is finished here, so setPublicUser takes its direct path: null
                    // clears the link, otherwise a cached user, or a freshly copied one with
                    // update passed through, is linked.
                    RealmPublicUser publicUser = object.getPublicUser();
                    if (publicUser == null) {
                        proxyObject.setPublicUser(null);
                    } else {
                        RealmPublicUser cachedPublicUser = (RealmPublicUser) cache.get(publicUser);
                        if (cachedPublicUser != null) {
                            proxyObject.setPublicUser(cachedPublicUser);
                        } else {
                            realm.schema.checkColumnInfoPresent();
                            proxyObject.setPublicUser(RealmPublicUserProxy.copyOrUpdate(realm,
                                    (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class),
                                    publicUser, update, cache, flags));
                        }
                    }
                }
            }
            // The overwrite path returns the proxy of the existing row; the insert path returns
            // the new proxy.
            return realmObject;
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The user is printed only as its class name, e.g. RealmSuggestion =
        // proxy[{id:s1},{realmPublicUser:RealmPublicUser}].
        StringBuilder stringBuilder = new StringBuilder("RealmSuggestion = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmPublicUser:");
        stringBuilder.append(getPublicUser() != null ? "RealmPublicUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity hash over the Realm path, tableName and object key, matching what equals
        // compares. The key's halves are folded with XOR, so key 5 gives 5.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getObjectKey();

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
        // Requires an exact class match, then the same Realm path, frozen state, version,
        // tableName and object key; field values are not compared.
        if (o == null || RealmSuggestionProxy.class != o.getClass()) {
            return false;
        }

        RealmSuggestionProxy aRealmSuggestion = (RealmSuggestionProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmSuggestion.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aRealmSuggestion.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.row.getObjectKey() != aRealmSuggestion.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Column indices for id and realmPublicUser, looked up by name. The 2 passed to super matches
     * those two lookups.
     */
    public static final class RealmSuggestionColumnInfo extends ColumnInfo {
        public long idIndex;
        public long realmPublicUserIndex;

        public RealmSuggestionColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSuggestion");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.realmPublicUserIndex = addColumnDetails("realmPublicUser", "realmPublicUser", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmSuggestionColumnInfo src2 = (RealmSuggestionColumnInfo) src;
            final RealmSuggestionColumnInfo dst2 = (RealmSuggestionColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.realmPublicUserIndex = src2.realmPublicUserIndex;
        }
    }
}
