/*
 * Maps the RealmQuickDrawPrompt model onto a Realm table row with three string columns, id, prompt
 * and category, with id as the primary key. The static block declares the schema the table is
 * expected to have, and QuickDrawPromptColumnInfo resolves the column keys that every accessor
 * uses. copyOrUpdate turns a source object into a managed proxy by writing its fields through a
 * native object builder. It either updates the row whose id matches or inserts a new one. Each
 * proxy is built by filling the thread's shared BaseRealm object context, constructing the proxy
 * so that initProxyState copies that context into proxyState, and then clearing the context; the
 * accessors then read and write the bound row live.
 */
package unnamed;

import io.realm.internal.NativeContext;

import io.realm.RealmSchema;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class RealmQuickDrawPromptProxy extends RealmQuickDrawPrompt implements RealmObjectProxy, RealmQuickDrawPromptProxyInterface {

    /**
     * Schema this class expects its table to have, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this model, taken from the thread's object context by initProxyState; null
     * until then.
     */
    public QuickDrawPromptColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It is set by initProxyState and dereferenced by every
     * accessor, so using the proxy before that point throws NullPointerException.
     */
    public ProxyState<RealmQuickDrawPrompt> proxyState;

    static {
        // Three persisted columns and no computed ones. Array order matters only for this call,
        // because QuickDrawPromptColumnInfo later looks the column keys up by name.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // convertFromRealmFieldType with false marks each string column as not required, so it can
        // hold null. The boolean after it is true only for id, which makes id the primary key that
        // copyOrUpdate searches on and setId refuses to change.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(type, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("prompt", Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("category", Property.convertFromRealmFieldType(type, false), false, false);
        // The schema is named after the model class, the same name QuickDrawPromptColumnInfo looks
        // up.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmQuickDrawPrompt", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public RealmQuickDrawPromptProxy() {
        // initProxyState must already have run by this point, because proxyState is dereferenced
        // here. After this call, setters write straight to the row instead of following the
        // under-construction rules.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RealmQuickDrawPrompt for object in realm. cache maps each source object to
     * the proxy already made during the same copy, so one source object yields one proxy. update
     * asks for an existing row with the same id to be reused, and updatePolicies matters only on
     * that path.
     */
    public static RealmQuickDrawPrompt copyOrUpdate(Realm realm, QuickDrawPromptColumnInfo columnInfo, RealmQuickDrawPrompt object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> updatePolicies) {
        boolean canUpdate = update;
        // Frozen objects skip this check and are copied. A live proxy from another thread is
        // rejected, while one already in a realm at the same canonical path is returned as it is,
        // with no write.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // Thread-local context shared with initProxyState; it carries the realm, row and column
        // info into the next proxy constructed on this thread.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmQuickDrawPrompt) cachedRealmObject;
        }

        RealmQuickDrawPrompt realmObject = null;
        // Update path, which looks the row up by primary key. A null id is matched with
        // findFirstNull, so a source whose getId() returns null finds the row whose id is null. If
        // nothing matches, the call falls through to the insert path.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmQuickDrawPrompt.class);
            long pkColumnIndex = columnInfo.idColKey;
            String value = object.getId();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context must be filled before the constructor runs, because initProxyState
                // reads it then. Clearing it in finally keeps a failed construction from leaving
                // stale fields for the next proxy on this thread.
                try {
                    objectContext.realm = realm;
                    objectContext.row = table.getUncheckedRow(rowIndex);
                    objectContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, setter calls made while the proxy is under
                    // construction leave the existing row untouched.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.emptyList();
                    realmObject = new RealmQuickDrawPromptProxy();
                    // Cached before the row is written, so a later lookup of the same source
                    // object during this copy returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Writes all three fields in one native call with update set to true, which targets the
        // row with the same primary key. The returned value is unused, because the proxy built
        // above already reads that row live.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmQuickDrawPrompt.class);
            long tableNativePtr = table.sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tableNativeObjectPointer = table.nativeTableRefPtr;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // Passed as the last argument of the create-or-update call, so the
            // CHECK_SAME_VALUES_BEFORE_SET policy reaches the native write.
            boolean checkSameValues = updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

            long idColumnIndex = columnInfo.idColKey;
            String idValue = object.getId();
            // Null and non-null values need different builder calls; each of the three columns
            // follows this pattern, so an unset field is stored as null rather than skipped.
            if (idValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idColumnIndex, idValue);
            }

            long promptColumnIndex = columnInfo.promptColKey;
            String promptValue = object.getPrompt();
            if (promptValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, promptColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, promptColumnIndex, promptValue);
            }

            long categoryColumnIndex = columnInfo.categoryColKey;
            String categoryValue = object.getCategory();
            if (categoryValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, categoryColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, categoryColumnIndex, categoryValue);
            }

            // The builder lives in native memory, so it is destroyed in finally even when the
            // create-or-update call throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(tableNativePtr, tableNativeObjectPointer, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // Insert path: a proxy already cached for this source object is reused instead of
            // adding a second row.
            RealmObjectProxy managedCopy = cache.get(object);
            if (managedCopy != null) {
                realmObject = (RealmQuickDrawPrompt) managedCopy;
            } else {
                Table table = realm.schema.getTable(RealmQuickDrawPrompt.class);
                OsSharedRealm osRealm = table.sharedRealm;
                long tableNativePtr = osRealm.getNativePtr();
                table.nativeGetColumnNames(table.nativeTableRefPtr);
                long tableNativeObjectPointer = table.nativeTableRefPtr;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = osRealm.context;
                updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                long idColumnIndex = columnInfo.idColKey;
                String idValue = object.getId();
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumnIndex, idValue);
                }

                long promptColumnIndex = columnInfo.promptColKey;
                String promptValue = object.getPrompt();
                if (promptValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, promptColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, promptColumnIndex, promptValue);
                }

                long categoryColumnIndex = columnInfo.categoryColKey;
                String categoryValue = object.getCategory();
                if (categoryValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, categoryColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, categoryColumnIndex, categoryValue);
                }

                UncheckedRow rowView;
                try {
                    // update=false always adds a new row. The returned key is wrapped in an
                    // UncheckedRow that becomes the proxy's row.
                    long rowIndex = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(tableNativePtr, tableNativeObjectPointer, builderPtr, false, false);
                    rowView = new UncheckedRow(context, table, rowIndex);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                BaseRealm.RealmObjectContext objectContext5 = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // Column info on this path comes from the realm's schema, after checkColumnKeys
                // runs, rather than from the columnInfo argument.
                schema.checkColumnKeys();
                ColumnInfo schemaColumnInfo = schema.columnIndices.getColumnInfo(RealmQuickDrawPrompt.class);
                objectContext5.realm = realm;
                objectContext5.row = rowView;
                objectContext5.columnInfo = schemaColumnInfo;
                objectContext5.acceptDefaultValue = false;
                objectContext5.excludeFields = Collections.emptyList();
                // The constructor reads objectContext5 through initProxyState. The context is then
                // cleared so the next proxy built on this thread does not inherit this row.
                realmObject = new RealmQuickDrawPromptProxy();
                objectContext5.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Set on every path that reaches here: by the update lookup, by the cache, or by the newly
        // inserted row's proxy.
        return realmObject;
    }

    @Override
    public void initProxyState() {
        // Runs only once per proxy; later calls keep the existing state, so the context is read
        // only while copyOrUpdate has it filled.
        if (this.proxyState != null) {
            return;
        }
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast requires the context to hold this model's column info. copyOrUpdate sets it
        // from either the columnInfo argument or the schema entry for RealmQuickDrawPrompt.
        this.columnInfo = (QuickDrawPromptColumnInfo)objectContext.columnInfo;
        this.proxyState = new ProxyState<RealmQuickDrawPrompt>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public String getPrompt() {
        // Fails before the row is touched when the realm can't be used from this call; every
        // getter and post-construction write here starts this way.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.promptColKey);
    }

    @Override
    public String getCategory() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.categoryColKey);
    }

    @Override
    public void setCategory(String category) {
        // Once construction has finished, the value goes straight to the row after the realm
        // check. While under construction, it is written only when acceptDefaultValue is set,
        // through the table with the default flag; otherwise the call does nothing.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setString(columnInfo.categoryColKey, category);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            //noinspection ConstantConditions
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), category, true);
        }
    }

    @Override
    public void setId(String id) {
        // Ignored while the proxy is under construction. Afterwards any call fails, because id is
        // the primary key that copyOrUpdate matches rows by.
        if (proxyState.underConstruction) {
            return;
        }
        throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void setPrompt(String prompt) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            proxyState.row.setString(columnInfo.promptColKey, prompt);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            //noinspection ConstantConditions
            row.getTable().setString(columnInfo.promptColKey, row.getObjectKey(), prompt, true);
        }
    }

    @Override
    public String getId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idColKey);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Only proxies of exactly this class can be equal; a plain RealmQuickDrawPrompt or a
        // subclass never equals a proxy.
        if (obj == null || RealmQuickDrawPromptProxy.class != obj.getClass()) return false;

        RealmQuickDrawPromptProxy thisProxy = this;
        RealmQuickDrawPromptProxy realmQuickDrawPrompt = (RealmQuickDrawPromptProxy) obj;
        BaseRealm realm = thisProxy.proxyState.realm;
        BaseRealm realm2 = realmQuickDrawPrompt.proxyState.realm;
        String path1 = realm.configuration.canonicalPath;
        String path2 = realm2.configuration.canonicalPath;
        // Equality requires the same realm file by canonical path (two nulls count as a match),
        // the same frozen state, the same version, the same table and the same object key. For
        // example, two proxies on object key 7 in one file but read at different versions are not
        // equal.
        if (path1 == null ? path2 == null : path1.equals(path2)) {
            if (realm.isFrozen() != realm2.isFrozen()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName1 = thisProxy.proxyState.row.getTable().getName();
            String tableName2 = realmQuickDrawPrompt.proxyState.row.getTable().getName();
            if (tableName1 == null ? tableName2 == null : tableName1.equals(tableName2)) {
                return thisProxy.proxyState.row.getObjectKey() == realmQuickDrawPrompt.proxyState.row.getObjectKey();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes only the path, table name and object key, which equal proxies always share, so
        // equal proxies hash alike. For example, a null path and null table with objKey 5 give
        // 17*31*31 + 5 = 16342.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An object that is no longer valid can't be read, so fixed text is returned instead of
        // calling the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        RealmQuickDrawPromptProxy thisProxy = this;
        StringBuilder stringBuilder = new StringBuilder("RealmQuickDrawPrompt = proxy[");
        stringBuilder.append("{id:");
        // Nulls print as the text null. Each getter is called twice, so each read repeats the
        // realm check.
        stringBuilder.append(thisProxy.getId() != null ? thisProxy.getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prompt:");
        stringBuilder.append(thisProxy.getPrompt() != null ? thisProxy.getPrompt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(thisProxy.getCategory() != null ? thisProxy.getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the native keys of the three columns, resolved by name from the realm's schema info.
     */
    public static final class QuickDrawPromptColumnInfo extends ColumnInfo {
        public long idColKey;
        public long promptColKey;
        public long categoryColKey;

        public QuickDrawPromptColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmQuickDrawPrompt");
            // addColumnDetails returns the key of the named column in this model's schema; the
            // accessors and copyOrUpdate use these keys.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.promptColKey = addColumnDetails("prompt", "prompt", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination) {
            final QuickDrawPromptColumnInfo quickDrawPromptColumnInfo = (QuickDrawPromptColumnInfo) source;
            final QuickDrawPromptColumnInfo quickDrawPromptColumnInfo2 = (QuickDrawPromptColumnInfo) destination;
            quickDrawPromptColumnInfo2.idColKey = quickDrawPromptColumnInfo.idColKey;
            quickDrawPromptColumnInfo2.promptColKey = quickDrawPromptColumnInfo.promptColKey;
            quickDrawPromptColumnInfo2.categoryColKey = quickDrawPromptColumnInfo.categoryColKey;
        }
    }


}
