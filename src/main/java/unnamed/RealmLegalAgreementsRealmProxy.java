/*
 * Maps RealmLegalAgreements onto a Realm table row: the static block builds an object schema with
 * a string primary key "id" and a list of links to RealmLegalAgreement, and the nested column info
 * resolves both column keys by name. copyOrUpdate turns a standalone object, or one from another
 * Realm file, into a managed one: it updates the row matching the primary key or creates a new
 * row, and copies each list element through RealmLegalAgreementProxy. A shared identity cache
 * makes sure each object is copied only once. New proxies get their realm, row and column info
 * from the thread-local object context, which is filled before each proxy is constructed and
 * cleared afterwards. Accessors read the row and check first that the realm can still be used, and
 * equality and hashing are based on the Realm path, table name and object key.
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
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreement;
import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreements;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmLegalAgreementsRealmProxy extends RealmLegalAgreements implements RealmObjectProxy, LegalAgreementSource {

    /**
     * Built once in the static initializer and holds the two persisted properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column keys used by every accessor, taken from the object context in injectObjectContext.
     */
    public RealmLegalAgreementsColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; the constructor calls setConstructionFinished on it, so
     * it must already be set when the constructor body runs.
     */
    public ProxyState<RealmLegalAgreements> proxyState;
    /**
     * Wrapper around the row's native link list, created on the first getLegalAgreements call and
     * reused afterwards.
     */
    public RealmList<RealmLegalAgreement> legalAgreementsList;

    /**
     * Holds the column keys of the two properties, looked up by name in the "RealmLegalAgreements"
     * object schema.
     */
    public static final class RealmLegalAgreementsColumnInfo extends ColumnInfo {
        public long idIndex;
        public long legalAgreementsListIndex;

        public RealmLegalAgreementsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLegalAgreements");
            // The Java field name and the stored column name are the same for both properties.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.legalAgreementsListIndex = addColumnDetails("legalAgreementsList", "legalAgreementsList", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final RealmLegalAgreementsColumnInfo src = (RealmLegalAgreementsColumnInfo) rawSrc;
            final RealmLegalAgreementsColumnInfo dst = (RealmLegalAgreementsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.legalAgreementsListIndex = src.legalAgreementsListIndex;
        }
    }

    static {
        // Schema: "id" string primary key and "legalAgreementsList" linking to RealmLegalAgreement
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // The third argument marks "id" as the primary key; the id may be null, which is why
        // copyOrUpdate has separate paths for a null id.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        // The target name must match the schema name of RealmLegalAgreement so that the link list
        // resolves.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("legalAgreementsList",
                Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RealmLegalAgreement");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmLegalAgreements", false, null);
        // Only persisted properties are registered; the computed array is empty.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public RealmLegalAgreementsRealmProxy() {
        // Until this runs, setId and setAgreements take their under-construction branch instead of
        // writing to the row.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RealmLegalAgreements for object. When update is true and a row with the
     * same id exists, that row is overwritten; otherwise a new row is created. cache maps source
     * objects to their managed copies and is filled while the copy is being made.
     */
    public static RealmLegalAgreements copyOrUpdate(Realm realm, RealmLegalAgreementsColumnInfo columnInfo, RealmLegalAgreements object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> updatePolicies) {
        RealmLegalAgreements realmLegalAgreements = null;
        // Only managed, non-frozen proxies can end here: one from another thread is rejected, and
        // one from the same Realm file is returned unchanged. Unmanaged, frozen or other-file
        // objects go on to be copied.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.getProxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.getProxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.threadContextLocal.get();
        // An object that was already copied in this operation is returned from the cache, so
        // shared or cyclic references are not copied twice.
        RealmObjectProxy realmObjectProxy2 = cache.get(object);
        if (realmObjectProxy2 != null) {
            return (RealmLegalAgreements) realmObjectProxy2;
        }
        // An existing row is only updated when an update is requested and the primary key is found
        boolean updateExisting = update;
        if (update) {
            Table table = realm.schema.getTable(RealmLegalAgreements.class);
            long idColumn = columnInfo.idIndex;
            String source = object.getId();
            // A null id needs its own lookup; -1 means no row has that key, so the code falls
            // through to creating one.
            long rowKey = source == null ? table.d(idColumn) : table.e(idColumn, source);
            if (rowKey == -1) {
                updateExisting = false;
            } else {
                // The context must be filled before the proxy is constructed and is cleared in
                // finally, so a failure cannot leave a stale row in the thread's context for the
                // next proxy.
                try {
                    UncheckedRow row = table.m(rowKey);
                    List<String> emptyList = Collections.emptyList();
                    realmObjectContext.realm = realm;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = columnInfo;
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = emptyList;
                    realmLegalAgreements = new RealmLegalAgreementsRealmProxy();
                    // Registered before the list is copied so that list elements pointing back to
                    // this object resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmLegalAgreements);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (updateExisting) {
            Table table = realm.schema.getTable(RealmLegalAgreements.class);
            // The builder writes the id (the same value) and the whole list into the found row.
            OsObjectBuilder builder = new OsObjectBuilder(table, updatePolicies);
            builder.addString(columnInfo.idIndex, object.getId());
            RealmList<RealmLegalAgreement> legalAgreements = object.getLegalAgreements();
            if (legalAgreements != null) {
                RealmList<RealmModel> realmList = new RealmList<>();
                // Each element is either reused from the cache or copied recursively with update
                // forced to true.
                for (int i = 0; i < legalAgreements.size(); i++) {
                    RealmLegalAgreement realmLegalAgreement = legalAgreements.get(i);
                    RealmLegalAgreement realmLegalAgreement2 = (RealmLegalAgreement) cache.get(realmLegalAgreement);
                    if (realmLegalAgreement2 != null) {
                        realmList.add(realmLegalAgreement2);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.ensureSchemaLoaded();
                        RealmLegalAgreement realmLegalAgreement3 = RealmLegalAgreementProxy.copyOrUpdate(realm, (RealmLegalAgreementProxy.RealmLegalAgreementColumnInfo) schema.schemaMediator.getColumnInfo(RealmLegalAgreement.class), realmLegalAgreement, true, cache, updatePolicies);
                        realmList.add(realmLegalAgreement3);
                    }
                }
                builder.addObjectList(columnInfo.legalAgreementsListIndex, realmList);
            } else {
                GeneralUtils.objectBuilderPut(builder, columnInfo.legalAgreementsListIndex);
            }
            // Applies the builder to the existing row; the returned proxy is the one built at the
            // row lookup and is already bound to that row.
            builder.updateExistingTopLevelObject();
            return realmLegalAgreements;
        }
        RealmObjectProxy realmObjectProxy3 = cache.get(object);
        if (realmObjectProxy3 != null) {
            return (RealmLegalAgreements) realmObjectProxy3;
        }
        // Creation path: the native builder receives only the primary key, and the list is filled
        // later through the new proxy.
        Table table = realm.schema.getTable(RealmLegalAgreements.class);
        OsSharedRealm osSharedRealm = table.g;
        long nativePtr = osSharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.e);
        long tableNativePtr = table.e;
        long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder();
        NativeContext finalizerRegistry = osSharedRealm.context;
        updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long idColumn = columnInfo.idIndex;
        String source2 = object.getId();
        // A null id is stored as null and is not skipped.
        if (source2 == null) {
            OsObjectBuilder.nativeAddNull(nativeCreateBuilder, idColumn);
        } else {
            OsObjectBuilder.nativeAddString(nativeCreateBuilder, idColumn, source2);
        }
        UncheckedRow uncheckedRow;
        try {
            // The builder is destroyed in finally, so its native memory is freed even if creating
            // the row throws.
            uncheckedRow = new UncheckedRow(finalizerRegistry, table, OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tableNativePtr, nativeCreateBuilder, false, false));
        } finally {
            OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
        }
        BaseRealm.RealmObjectContext realmObjectContext2 = BaseRealm.threadContextLocal.get();
        RealmSchema schema = realm.schema;
        schema.ensureSchemaLoaded();
        // Column info for the new proxy comes from the schema mediator, and the mediator's schema
        // is loaded first.
        ColumnInfo columnInfo2 = schema.schemaMediator.getColumnInfo(RealmLegalAgreements.class);
        List<String> emptyList2 = Collections.emptyList();
        realmObjectContext2.realm = realm;
        realmObjectContext2.row = uncheckedRow;
        realmObjectContext2.columnInfo = columnInfo2;
        realmObjectContext2.acceptDefaultValue = false;
        realmObjectContext2.excludeFields = emptyList2;
        RealmLegalAgreementsRealmProxy realmLegalAgreementsRealmProxy = new RealmLegalAgreementsRealmProxy();
        realmObjectContext2.clear();
        // Cached before the list is copied, for the same back-reference reason as on the update
        // path.
        cache.put(object, realmLegalAgreementsRealmProxy);
        RealmList<RealmLegalAgreement> legalAgreements2 = object.getLegalAgreements();
        if (legalAgreements2 != null) {
            // The new proxy's list is the live list of the row and is cleared before it is filled,
            // so only the source elements end up in it.
            RealmList<RealmLegalAgreement> legalAgreements3 = realmLegalAgreementsRealmProxy.getLegalAgreements();
            legalAgreements3.clear();
            for (int i2 = 0; i2 < legalAgreements2.size(); i2++) {
                RealmLegalAgreement realmLegalAgreement4 = legalAgreements2.get(i2);
                RealmLegalAgreement realmLegalAgreement5 = (RealmLegalAgreement) cache.get(realmLegalAgreement4);
                if (realmLegalAgreement5 != null) {
                    legalAgreements3.add(realmLegalAgreement5);
                } else {
                    RealmSchema schema2 = realm.schema;
                    schema2.ensureSchemaLoaded();
                    // Nested copies here take the caller's update flag, while the update path
                    // always passes true.
                    RealmLegalAgreement realmLegalAgreement6 = RealmLegalAgreementProxy.copyOrUpdate(realm, (RealmLegalAgreementProxy.RealmLegalAgreementColumnInfo) schema2.schemaMediator.getColumnInfo(RealmLegalAgreement.class), realmLegalAgreement4, update, cache, updatePolicies);
                    legalAgreements3.add(realmLegalAgreement6);
                }
            }
        }
        return realmLegalAgreementsRealmProxy;
    }

    @Override
    public void injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.threadContextLocal.get();
            this.columnInfo = (RealmLegalAgreementsColumnInfo) realmObjectContext.columnInfo;
            ProxyState<RealmLegalAgreements> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.realm = realmObjectContext.realm;
            proxyState2.row = realmObjectContext.row;
            proxyState2.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            proxyState2.excludeFields = realmObjectContext.excludeFields;
        }
    }

    @Override
    public RealmList<RealmLegalAgreement> getLegalAgreements() {
        // Fails if the realm can no longer be used, before any row access.
        this.proxyState.realm.checkIfValid();
        RealmList<RealmLegalAgreement> realmList = this.legalAgreementsList;
        if (realmList != null) {
            return realmList;
        }
        // Wraps the row's native list once; later calls return the same instance, so changes made
        // through it go to the row.
        RealmList<RealmLegalAgreement> realmList2 = new RealmList<>(RealmLegalAgreement.class, this.proxyState.row.getModelList(this.columnInfo.legalAgreementsListIndex), this.proxyState.realm);
        this.legalAgreementsList = realmList2;
        return realmList2;
    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        // Reads the primary key column, which can be null.
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public void setAgreements(RealmList<RealmLegalAgreement> realmList) {
        int i = 0;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("legalAgreementsList")) {
                return;
            }
            // For example, an unmanaged list [proxy A, plain B] becomes [A, managed copy of B];
            // null elements and proxies are kept as they are.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList realmList2 = new RealmList();
                Iterator<RealmLegalAgreement> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    RealmLegalAgreement realmLegalAgreement = iterator.next();
                    if (realmLegalAgreement != null && !(realmLegalAgreement instanceof RealmObjectProxy)) {
                        realmList2.add(realm.copyToRealm(realmLegalAgreement));
                    } else {
                        realmList2.add(realmLegalAgreement);
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList modelList = this.proxyState.row.getModelList(this.columnInfo.legalAgreementsListIndex);
        // For example, three elements replacing three existing links are written in place without
        // removing anything.
        if (realmList != null && realmList.size() == modelList.size()) {
            int size = realmList.size();
            while (i < size) {
                RealmLegalAgreement realmLegalAgreement2 = realmList.get(i);
                // Rejects any element that is not a valid managed object of this realm.
                this.proxyState.checkValidObject(realmLegalAgreement2);
                // The helper's return value becomes the next index, so the loop relies on it to
                // move forward.
                i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) realmLegalAgreement2).getProxyState().row, modelList, i, i, 1);
            }
            return;
        }
        // Every other case first removes all links; a null argument leaves the list empty.
        OsList.nativeRemoveAll(modelList.nativePtr);
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            RealmLegalAgreement realmLegalAgreement3 = realmList.get(i);
            this.proxyState.checkValidObject(realmLegalAgreement3);
            // Links are appended by object key, in the order of the given list.
            long objectKey = ((RealmObjectProxy) realmLegalAgreement3).getProxyState().row.getObjectKey();
            OsList.nativeAddRow(modelList.nativePtr, objectKey);
            i++;
        }
    }

    @Override
    public void setId(String str) {
        if (this.proxyState.underConstruction) {
            return;
        }
        throw GeneralUtils.newRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RealmLegalAgreementsRealmProxy.class != obj.getClass()) {
            return false;
        }
        RealmLegalAgreementsRealmProxy realmLegalAgreementsRealmProxy = (RealmLegalAgreementsRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = realmLegalAgreementsRealmProxy.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (baseRealm.getVersion() != baseRealm2.getVersion() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().k();
        String otherTableName = realmLegalAgreementsRealmProxy.proxyState.row.getTable().k();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.row.getObjectKey() == realmLegalAgreementsRealmProxy.proxyState.row.getObjectKey();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and object key with the multiplier 31; the 64-bit key is
        // folded by XORing its high and low halves. For example, key 5 adds 5, since its high half
        // is 0. Objects that equals treats as equal share all three inputs, so their hashes match.
        String str = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().k();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = GeneralUtils.buildStrStr("RealmLegalAgreements = proxy[", "{id:");
        GeneralUtils.appendFourStrings(builder, getId() != null ? getId() : "null", "}", ",", "{legalAgreementsList:");
        return builder.append("RealmList<RealmLegalAgreement>[").append(getLegalAgreements().size()).append("]").append("}").append("]")
                .toString();
    }
}
