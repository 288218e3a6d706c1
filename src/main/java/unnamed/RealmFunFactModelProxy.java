/*
 * Backs RealmFunFactModel with a row of the "RealmFunFactModel" Realm table, whose layout is fixed
 * once in SCHEMA_INFO. copyOrUpdate turns a model into a managed proxy: it reuses the row that
 * already holds the same id or creates a new row, and it records the pairing in the caller's
 * cache. Each proxy is constructed just after the thread's BaseRealm.objectContext is filled with
 * realm, row and column info. realm$injectObjectContext copies that context into proxyState, which
 * every getter and setter then reads and writes through.
 */
package unnamed;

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
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmFunFactModel;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Proxy class for {@link com.ralviza.houseparty.core.sync.realm.RealmFunFactModel} used by the Realm
 */
public class RealmFunFactModelProxy extends RealmFunFactModel
        implements RealmObjectProxy, StringSource {
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // Schema of the "RealmFunFactModel" table: id (primary key), languageCode and factList.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // The third argument marks id as the primary key, and the false given to
        // convertFromRealmFieldType leaves all three properties not required, so a null id is a
        // legal key; copyOrUpdate finds such a row with findFirstNull.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id",
                Property.convertFromRealmFieldType(stringType, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("languageCode",
                Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("factList",
                Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmFunFactModel", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        SCHEMA_INFO = info;
    }

    /**
     * Column keys for this table, taken from the thread context in realm$injectObjectContext.
     */
    public RealmFunFactModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so all of them
     * depend on that call having happened.
     */
    public ProxyState<RealmFunFactModel> proxyState;
    /**
     * The wrapper around the native string list is built on first access and reused by every later
     * realmGet$factList call.
     */
    public RealmList<String> factListValues;

    /**
     * The body dereferences proxyState, so it must already be set when this runs; copyOrUpdate
     * fills BaseRealm.objectContext before each construction so that realm$injectObjectContext can
     * supply it.
     */
    public RealmFunFactModelProxy() {
        proxyState.setConstructionFinished();
    }

    public static RealmFunFactModel copyOrUpdate(Realm realm, RealmFunFactModelColumnInfo columnInfo, RealmFunFactModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen proxy from another thread is rejected, and one already stored in a
        // Realm with the same canonical path is returned unchanged; frozen and plain objects fall
        // through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext cachedRealmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache holds one result per source object, so a model that is reached twice during
        // one copy maps to the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmFunFactModel) cachedRealmObject;
        }
        RealmFunFactModel realmObject = null;
        boolean canUpdate = update;
        // With update set, the primary key picks the row: a null id is looked up with
        // findFirstNull, and any other id by string match. A result of -1 means there is no such
        // row, and the code then inserts a new one.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmFunFactModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }

            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled just before construction so the new proxy binds to the
                    // found row, and the finally clears it even if construction throws, so no
                    // later construction on this thread picks up this row.
                    cachedRealmObjectContext.realm = realm;
                    cachedRealmObjectContext.row = row;
                    cachedRealmObjectContext.columnInfo = columnInfo;
                    cachedRealmObjectContext.acceptDefaultValue = false;
                    cachedRealmObjectContext.excludeFields = excludeFields;
                    realmObject = new RealmFunFactModelProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    cachedRealmObjectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.schema.getTable(RealmFunFactModel.class);
            long sharedRealmPtr = table.sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tablePtr = table.nativeTableRefPtr;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // The CHECK_SAME_VALUES_BEFORE_SET import flag is passed to the native call as its
            // ignoreSameValues argument.
            boolean ignoreSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

            long idColumn = columnInfo.idIndex;
            String id = object.realmGet$id();
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
            }

            long languageCodeColumn = columnInfo.languageCodeIndex;
            String languageCode = object.realmGet$languageCode();
            if (languageCode == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, languageCodeColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, languageCodeColumn, languageCode);
            }

            long factListColumn = columnInfo.factListIndex;
            RealmList<String> factListItem = object.realmGet$factList();
            if (factListItem != null) {
                long factListField = OsObjectBuilder.nativeStartList(factListItem.size());

                for (int item = 0; item < factListItem.size(); ++item) {
                    String value = factListItem.get(item);
                    if (value == null) {
                        OsObjectBuilder.nativeAddNullListItem(factListField);
                    } else {
                        OsObjectBuilder.nativeAddStringListItem(factListField, value);
                    }
                }

                OsObjectBuilder.nativeStopList(builderPtr, factListColumn, factListField);
            } else {
                // A null factList is written as an empty list, so an update from a model whose
                // list is null empties the stored list; null items inside a list are kept as null
                // entries.
                OsObjectBuilder.nativeStopList(builderPtr, factListColumn, OsObjectBuilder.nativeStartList(0L));
            }

            try {
                // Creates or overwrites the row keyed by id with all three values, and the finally
                // always destroys the native builder. The proxy returned at the end is the one
                // bound to that row before this write.
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (RealmFunFactModel) cachedObject;
            } else {
                Table table = realm.schema.getTable(RealmFunFactModel.class);
                // On the insert path the builder writes the three fields, and createNewObject
                // returns the new row; a fresh proxy is then bound to it through the thread
                // context, as on the update path.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idIndex, object.realmGet$id());
                builder.addString(columnInfo.languageCodeIndex, object.realmGet$languageCode());
                builder.addStringList(columnInfo.factListIndex, object.realmGet$factList());
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmFunFactModel.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                realmObject = new RealmFunFactModelProxy();
                newObjectContext.clear();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect, and later calls keep the existing state.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and default-value settings that copyOrUpdate places in
        // the thread's object context just before construction.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmFunFactModelColumnInfo) context.columnInfo;
        ProxyState<RealmFunFactModel> state = new ProxyState<>(this);
        proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @Override
    public RealmList<String> realmGet$factList() {
        // A list already built here is returned only after the Realm passes checkIfValid.
        proxyState.realm.checkIfValid();
        RealmList<String> factListValues = this.factListValues;
        if (factListValues != null) {
            return factListValues;
        }
        Class<String> elementClass = String.class;
        OsList osList = proxyState.row.getValueList(columnInfo.factListIndex, RealmFieldType.STRING_LIST);
        return this.factListValues = new RealmList<>(elementClass, osList, proxyState.realm);
    }

    @Override
    public void realmSet$factList(RealmList<String> value) {
        ProxyState<RealmFunFactModel> proxyState = this.proxyState;
        // While the object is under construction, the list is written only when acceptDefaultValue
        // is set and factList is not in excludeFields; in every other case the value is dropped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("factList")) {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getValueList(columnInfo.factListIndex, RealmFieldType.STRING_LIST);
        // The setter replaces the whole list by clearing it and then appending each item. A null
        // value leaves the list empty.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        // Null items become null entries, so a list holding "a" and null is stored as two entries.
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
                continue;
            }
            OsList.nativeAddString(osList.nativePtr, item);
        }
    }

    @Override
    public void realmSet$id(String value) {
        ProxyState<RealmFunFactModel> proxyState = this.proxyState;
        // The id can be set only during construction, and even then this setter writes nothing,
        // because the key is already fixed by the row the proxy is bound to.
        if (!proxyState.underConstruction) {
            throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$languageCode(String value) {
        ProxyState<RealmFunFactModel> proxyState = this.proxyState;
        // During construction the value is written through the table's setString with the default
        // flag set, and only when acceptDefaultValue is true; otherwise it is ignored. After
        // construction the Realm is checked and the row is set directly.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.languageCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setString(columnInfo.languageCodeIndex, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (RealmFunFactModelProxy.class == otherClass) {
                RealmFunFactModelProxy other = (RealmFunFactModelProxy) o;
                BaseRealm realm = proxyState.realm;
                BaseRealm otherRealm = other.proxyState.realm;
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
                String tableName = proxyState.row.getTable().getName();
                String otherTableName = other.proxyState.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        ProxyState<RealmFunFactModel> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // The 64-bit object key is folded by XOR of its two halves. With a null path, a null table
        // name and key 5, the result is 527 × 31 × 31 + 5 = 506452. The Realm version is left out,
        // so any two proxies that equals accepts still hash alike.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public String realmGet$languageCode() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.languageCodeIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed string without reading any columns, and factList is
        // shown only by its size.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = GeneralUtils.startBuilder("RealmFunFactModel = proxy[", "{id:");
        GeneralUtils.appendAll(builder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{languageCode:");
        GeneralUtils.appendAll(builder, realmGet$languageCode() != null ? realmGet$languageCode() : "null", "}", ",", "{factList:");
        return builder.append("RealmList<String>[").append(realmGet$factList().size()).append("]").append("}").append("]").toString();
    }

    /**
     * Holds the column keys of the three fields, looked up by name in the schema, so the proxy's
     * accessors need no name lookups.
     */
    public static final class RealmFunFactModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long languageCodeIndex;
        public long factListIndex;

        public RealmFunFactModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFunFactModel");
            idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            languageCodeIndex = addColumnDetails("languageCode", "languageCode", objectSchemaInfo);
            factListIndex = addColumnDetails("factList", "factList", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Overwrites all three keys of dst with those of src; both arguments must be of this
            // class, or the casts throw.
            RealmFunFactModelColumnInfo src = (RealmFunFactModelColumnInfo) rawSrc;
            RealmFunFactModelColumnInfo dst = (RealmFunFactModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.languageCodeIndex = src.languageCodeIndex;
            dst.factListIndex = src.factListIndex;
        }
    }
}
