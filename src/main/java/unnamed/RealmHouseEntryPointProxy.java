/*
 * Gives a RealmHouseEntryPoint object managed access to a Realm row holding two nullable strings,
 * callToAction and buttonText, and a list of links to RealmPublicUser objects. The static block
 * registers this three-property schema once. copyOrUpdate writes the strings through a native
 * builder, constructs the proxy from the thread-local context, records it in cache, and only then
 * copies each list item, reusing cached copies and passing others to
 * RealmPublicUserProxy.copyOrUpdate. initProxy moves realm, row and column info from that context
 * into proxyState and columnInfo for the accessors; equals and hashCode identify a proxy by file
 * path, table and object key.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseEntryPoint;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmSchema;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for an entity (without a primary key).
 */
@SuppressWarnings("all")
public class RealmHouseEntryPointProxy extends com.ralviza.houseparty.core.sync.realm.RealmHouseEntryPoint
        implements RealmObjectProxy, RealmHouseEntryPointInterface {

    /**
     * Built once in the static block and shared by every instance; it describes the
     * RealmHouseEntryPoint table layout.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this object's table, taken from the thread context in initProxy; each
     * accessor addresses the row through them.
     */
    public RealmHouseEntryPointColumnInfo columnInfo;
    /**
     * Null until initProxy runs; holds the realm, the row and the construction flags that each
     * accessor reads.
     */
    public ProxyState<com.ralviza.houseparty.core.sync.realm.RealmHouseEntryPoint> proxyState;
    /**
     * Filled on the first getCallToActionUsers call and reused afterwards, so every caller on one
     * proxy shares one RealmList.
     */
    public RealmList<RealmPublicUser> callToActionUsersList;

    static {
        // The third entry is made with nativeCreatePersistedLinkProperty and names RealmPublicUser
        // as its target, so it holds links rather than plain values.
        final long[] columnKeys = {
                /* callToAction (index = 0)      */ Property.nativeCreatePersistedProperty("callToAction", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false),
                /* buttonText (index = 1)        */ Property.nativeCreatePersistedProperty("buttonText", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false),
                /* callToActionUsers (index = 2) */ Property.nativeCreatePersistedLinkProperty("callToActionUsers", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RealmPublicUser"),
        };

        OsObjectSchemaInfo info = new OsObjectSchemaInfo(
                "RealmHouseEntryPoint", false, null
        );
        // The empty second array adds nothing beyond the three persisted properties.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, columnKeys, new long[0]);
        schemaInfo = info;
    }

    /**
     * proxyState must already be non-null when this body runs, as initProxy makes it; otherwise
     * this line throws NullPointerException.
     */
    public RealmHouseEntryPointProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxy() {
        // Returns early once initialised, so a second call keeps the first realm and row.
        if (proxyState != null) {
            return;
        }
        // Reads what copyOrUpdate put into the thread-local context; that context is cleared right
        // after construction, so its values are copied into this proxy's own fields here.
        BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.threadContext.get();
        columnInfo = (RealmHouseEntryPointColumnInfo) context.columnInfo;
        proxyState = new ProxyState<com.ralviza.houseparty.core.sync.realm.RealmHouseEntryPoint>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String getCallToAction() {
        proxyState.realm.checkIfValid();

        return (java.lang.String) proxyState.row.getString(columnInfo.callToActionColIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getButtonText() {
        proxyState.realm.checkIfValid();

        return (java.lang.String) proxyState.row.getString(columnInfo.buttonTextColIndex);
    }

    @Override
    public RealmList<RealmPublicUser> getCallToActionUsers() {
        // The realm is checked on every call, even when the cached list is returned.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (callToActionUsersList != null) {
            return callToActionUsersList;
        } else {
            // The list is built over the row's native list for the link column, so it reads that
            // column instead of holding its own copy.
            OsList osList = proxyState.row.getModelList(columnInfo.callToActionUsersColIndex);
            callToActionUsersList = new RealmList<RealmPublicUser>(RealmPublicUser.class, osList, proxyState.realm);
            return callToActionUsersList;
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all, so the getters' checks are never reached and the
        // fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a null callToAction, buttonText Join and two linked users the result is
        // RealmHouseEntryPoint =
        // proxy[{callToAction:null},{buttonText:Join},{callToActionUsers:RealmList<RealmPublicUser>[2]}].
        StringBuilder stringBuilder = new StringBuilder("RealmHouseEntryPoint = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("callToAction:");
        stringBuilder.append(getCallToAction() != null ? getCallToAction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("buttonText:");
        stringBuilder.append(getButtonText() != null ? getButtonText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("callToActionUsers:");
        // Only the size is shown; fetching it goes through the getter and so fills the cached list
        // field.
        stringBuilder.append("RealmList<RealmPublicUser>[").append(getCallToActionUsers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only exact RealmHouseEntryPointProxy instances can be equal, so subclasses and unmanaged
        // objects are rejected.
        if (o == null || RealmHouseEntryPointProxy.class != o.getClass()) {
            return false;
        }

        RealmHouseEntryPointProxy that = (RealmHouseEntryPointProxy) o;

        // Equality needs the same Realm file path, the same version and version ID, matching
        // values from k() on both tables and the same object key; at each null-safe check a null
        // matches only a null.
        String constraintRealmName = proxyState.realm.config.path;
        String otherRealmName = that.proxyState.realm.config.path;
        if (constraintRealmName != null
                ? !constraintRealmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }
        if (proxyState.realm.getVersion()
                != that.proxyState.realm.getVersion()) {
            return false;
        }
        if (!proxyState.realm.sharedRealm.getVersionID().equals(
                that.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String currentTableName = proxyState.row
                .getTable().k();
        String otherTableName = that.proxyState.row
                .getTable().k();
        if (currentTableName != null
                ? !currentTableName.equals(otherTableName)
                : otherTableName != null) {
            return false;
        }

        // The object key is compared last; the linked list is never compared, so two proxies over
        // one row are equal whatever their cached lists hold.
        if (proxyState.row.getObjectKey()
                != that.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only path, the k() value and the object key, all of which equals also compares, so
        // equal proxies always hash alike.
        String realmName = proxyState.realm.config.path;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 0x100000002 the high half 1 XOR the low half
        // 2 gives 3, and a small key such as 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static RealmHouseEntryPoint copyOrUpdate(Realm realm, RealmHouseEntryPointColumnInfo columnInfo, RealmHouseEntryPoint object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check tests that the object is a proxy that is not frozen; if it has a realm,
        // another thread is rejected and the same file path returns the object as it is, else it
        // is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.config.path.equals(realm.config.path)) {
                    return object;
                }
            }
        }
        RealmObjectProxy cachedRealmObject = null;
        ThreadLocal threadContext = BaseRealm.threadContext;
        BaseRealm.RealmThreadContext outerContext = (BaseRealm.RealmThreadContext) threadContext.get();
        // A source already copied with this cache is returned as that earlier copy.
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmHouseEntryPoint) cachedRealmObject;
        }
        else {
            RealmObjectProxy realmObject = null;
            RealmObjectProxy objectProxy = cache.get(object);
            if (objectProxy != null) {
                realmObject = objectProxy;
            }
            else {
                // Only the two strings go into the native builder; the link list is filled later
                // through the new proxy, once the row exists.
                Table table = realm.schema.getTable(RealmHouseEntryPoint.class);
                OsSharedRealm sharedRealm = table.g;
                long sharedRealmNativePtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext finalizerRegistry = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                long callToActionKey = columnInfo.callToActionColIndex;
                String callToAction = object.getCallToAction();
                if (callToAction == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, callToActionKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, callToActionKey, callToAction);
                }
                long buttonTextKey = columnInfo.buttonTextColIndex;
                String buttonText = object.getButtonText();
                if (buttonText == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, buttonTextKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, buttonTextKey, buttonText);
                }

                UncheckedRow row;

                // The builder is destroyed in finally so its native memory is released even when
                // object creation throws.
                try {
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmNativePtr, tablePtr, builderPtr, false /*update*/, false);
                    row = new UncheckedRow(finalizerRegistry, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                // The thread context is filled just for the constructor below, with
                // acceptDefaultValue false and no excluded fields, and cleared right after;
                // filling and clearing must bracket the new call.
                BaseRealm.RealmThreadContext threadContext1 = (BaseRealm.RealmThreadContext) threadContext.get();
                RealmSchema conf = realm.schema;
                conf.checkColumnKeyInfo();
                ColumnInfo defaultColumnInfo = conf.columnIndices.getColumnInfo(RealmHouseEntryPoint.class);
                List<String> excludeFieldNames = Collections.<String>emptyList();
                threadContext1.realm = realm;
                threadContext1.row = row;
                threadContext1.columnInfo = defaultColumnInfo;
                threadContext1.acceptDefaultValue = false;
                threadContext1.excludeFields = excludeFieldNames;

                RealmHouseEntryPointProxy realmObjectImpl = new RealmHouseEntryPointProxy();

                threadContext1.clear();

                // Cached before the list items are copied, so any lookup of this same source
                // during those copies finds this proxy instead of copying it again.
                cache.put(object, (RealmObjectProxy) realmObjectImpl);
                realmObject = (RealmObjectProxy) realmObjectImpl;

                final RealmList<com.ralviza.houseparty.core.sync.realm.RealmPublicUser> callToActionUsersList = object.getCallToActionUsers();
                // A null source list leaves the new row's list as created; otherwise the target is
                // cleared and refilled, so it holds exactly the source items in source order.
                if (callToActionUsersList != null) {
                    RealmList<com.ralviza.houseparty.core.sync.realm.RealmPublicUser> callToActionUsersRealmList = realmObjectImpl.getCallToActionUsers();
                    callToActionUsersRealmList.clear();
                    for (int i = 0; i < callToActionUsersList.size(); i++) {
                        com.ralviza.houseparty.core.sync.realm.RealmPublicUser callToActionUsersItem = callToActionUsersList.get(i);
                        // Each item is looked up in cache first: a hit is linked as it is, a miss
                        // is copied with the same cache, flags and update argument. For items A
                        // and B where A was already copied in this call, A's cached copy is added
                        // and only B is copied.
                        com.ralviza.houseparty.core.sync.realm.RealmPublicUser cachecallToActionUsers = (com.ralviza.houseparty.core.sync.realm.RealmPublicUser) cache.get(callToActionUsersItem);
                        if (cachecallToActionUsers != null) {
                            callToActionUsersRealmList.add(cachecallToActionUsers);
                        } else {
                            RealmSchema conf2 = realm.schema;
                            conf2.checkColumnKeyInfo();
                            callToActionUsersRealmList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) conf2.columnIndices.getColumnInfo(RealmPublicUser.class), callToActionUsersItem, update, cache, flags));
                        }
                    }
                }

                // The proxy is returned only after its list is filled, so the caller sees every
                // link.
                return realmObjectImpl;
            }
            return (RealmHouseEntryPoint) realmObject;
        }
    }

    /**
     * Maps the three field names to their column keys in the RealmHouseEntryPoint schema; the
     * count 3 given to super matches the three columns added.
     */
    public static final class RealmHouseEntryPointColumnInfo extends ColumnInfo {

        public long callToActionColIndex;
        public long buttonTextColIndex;
        public long callToActionUsersColIndex;

        public RealmHouseEntryPointColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseEntryPoint");
            this.callToActionColIndex = addColumnDetails("callToAction", "callToAction", objectSchemaInfo);
            this.buttonTextColIndex = addColumnDetails("buttonText", "buttonText", objectSchemaInfo);
            this.callToActionUsersColIndex = addColumnDetails("callToActionUsers", "callToActionUsers", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final RealmHouseEntryPointColumnInfo srcInfo = (RealmHouseEntryPointColumnInfo) src;
            final RealmHouseEntryPointColumnInfo dstInfo = (RealmHouseEntryPointColumnInfo) dst;
            dstInfo.callToActionColIndex = srcInfo.callToActionColIndex;
            dstInfo.buttonTextColIndex = srcInfo.buttonTextColIndex;
            dstInfo.callToActionUsersColIndex = srcInfo.callToActionUsersColIndex;
        }
    }
}
