/*
 * Backs the karaoke category model with a Realm table row: getters, and setters once construction
 * ends, check the realm is valid and then read or write proxyState.row at a column index held in
 * columnInfo. The static block registers a five-property table schema, and the nested column-info
 * class resolves those property names to column indexes. copyOrUpdate turns an unmanaged model
 * into a managed one, updating the row matching its id or inserting a new row, and binds a proxy
 * to that row by filling the thread-local BaseRealm.objectContext before construction, where
 * injectObjectContext reads it. The accessors map title to name, subtitle to description, label to
 * backgroundImageUrl and score to ordinal.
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

import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeCategoryModel;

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

public class RealmKaraokeCategoryModelProxy extends RealmKaraokeCategoryModel implements RealmObjectProxy, TitledItem {

    /**
     * Native schema for the table, built once when the class loads; its object name must match the
     * one the column-info constructor looks up.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Slot order is id, name, description, backgroundImageUrl, ordinal; only id has the flag
        // after its type set, marking it the primary key that copyOrUpdate matches on. All columns
        // are strings except ordinal, a double.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("description", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("backgroundImageUrl", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("ordinal", Property.convertFromRealmFieldType(RealmFieldType.DOUBLE, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmKaraokeCategoryModel", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Both fields are filled by injectObjectContext from the thread-local object context; every
     * accessor assumes they are set.
     */
    public RealmKaraokeCategoryModelColumnInfo columnInfo;
    public ProxyState<RealmKaraokeCategoryModel> proxyState;

    public RealmKaraokeCategoryModelProxy() {
        // Ends the under-construction state, so from here setters write straight to the row and
        // setId throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the managed copy of the given object. With {@code update} set, an existing row with the same
     * primary key is updated; otherwise a new row is created.
     */
    public static RealmKaraokeCategoryModel copyOrUpdate(Realm realm, RealmKaraokeCategoryModelColumnInfo columnInfo,
                                             RealmKaraokeCategoryModel object, boolean update,
                                             Map<RealmModel,RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        // A managed, non-frozen object from another thread is rejected, and one already in a realm
        // with the same file path is returned untouched; frozen or unmanaged objects fall through
        // and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        ThreadLocal contexts = BaseRealm.objectContext;
        // The context object is per thread, so values placed in it here are seen only by proxies
        // built on this thread.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contexts.get();
        // A source object already in the cache yields the proxy made for it earlier, so it maps to
        // one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmKaraokeCategoryModel) cachedRealmObject;
        }

        RealmKaraokeCategoryModel realmObject = null;
        if (update) {
            // Looks up the row whose primary key equals the object's id, with a separate lookup
            // for a null id; -1 means no such row, and the object is then inserted instead.
            Table table = realm.schema.getTable(RealmKaraokeCategoryModel.class);
            long primaryKeyColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = object.getId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.d(primaryKeyColumnIndex);
            } else {
                rowIndex = table.e(primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The proxy is bound to the existing row and cached before the new values are
                    // written below; since it reads the live row, it shows them once the write
                    // completes.
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // injectProxyState reads realm, row and column info from this thread-local
                    // context, so it must be filled before the proxy is built. objectContext.clear()
                    // runs in finally even if construction throws.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new RealmKaraokeCategoryModelProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (update) {
            // Update path: every column, including id, is packed into a native builder and written
            // in one call with update set; each null value becomes an explicit null entry.
            Table table = realm.schema.getTable(RealmKaraokeCategoryModel.class);
            long nativePtr = table.g.getNativePtr();
            table.nativeGetColumnNames(table.e);
            long tablePtr = table.e;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // With CHECK_SAME_VALUES_BEFORE_SET, fields whose stored value already equals the new
            // one are not written.
            boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long idColumn = columnInfo.idIndex;
            String id = object.getId();
            if (id == null) {
                // A null id is stored as an explicit null primary key.
                OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
            }
            long nameColumn = columnInfo.nameIndex;
            String name = object.getTitle();
            if (name == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, nameColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, nameColumn, name);
            }
            long descriptionColumn = columnInfo.descriptionIndex;
            String description = object.getSubtitle();
            if (description == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, descriptionColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, descriptionColumn, description);
            }
            long backgroundImageUrlColumn = columnInfo.backgroundImageUrlIndex;
            String backgroundImageUrl = object.getLabel();
            if (backgroundImageUrl == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, backgroundImageUrlColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, backgroundImageUrlColumn, backgroundImageUrl);
            }
            long ordinalColumn = columnInfo.ordinalIndex;
            Double ordinal = object.getScore();
            if (ordinal == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, ordinalColumn);
            } else {
                OsObjectBuilder.nativeAddDouble(builderPtr, ordinalColumn, ordinal);
            }
            // The builder is native memory, destroyed in finally whether or not the write throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // Insert path, taken when update was false from the start or the id lookup found no
            // row.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (RealmKaraokeCategoryModel) cachedCopy;
            } else {
                Table table = realm.schema.getTable(RealmKaraokeCategoryModel.class);
                OsSharedRealm sharedRealm = table.g;
                long nativePtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idColumn = columnInfo.idIndex;
                String id = object.getId();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
                }
                long nameColumn = columnInfo.nameIndex;
                String name = object.getTitle();
                if (name == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, nameColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, nameColumn, name);
                }
                long descriptionColumn = columnInfo.descriptionIndex;
                String description = object.getSubtitle();
                if (description == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, descriptionColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, descriptionColumn, description);
                }
                long backgroundImageUrlColumn = columnInfo.backgroundImageUrlIndex;
                String backgroundImageUrl = object.getLabel();
                if (backgroundImageUrl == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, backgroundImageUrlColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, backgroundImageUrlColumn, backgroundImageUrl);
                }
                long ordinalColumn = columnInfo.ordinalIndex;
                Double ordinal = object.getScore();
                if (ordinal == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, ordinalColumn);
                } else {
                    OsObjectBuilder.nativeAddDouble(builderPtr, ordinalColumn, ordinal);
                }
                UncheckedRow row;
                try {
                    // The create call with update off returns the new object's key, which the
                    // UncheckedRow wraps; the builder is freed in finally as above.
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr,
                            tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // Column info is refreshed from the schema after checkIndices and placed in the
                // thread-local context with the new row, so the proxy constructed next binds to
                // that row; the context is cleared right after.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contexts.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmKaraokeCategoryModel.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                realmObject = new RealmKaraokeCategoryModelProxy();
                newObjectContext.clear();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public String getLabel() {
        // Reads the backgroundImageUrl column; checkIfValid runs first so a closed or wrong-thread
        // realm fails before the row is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.backgroundImageUrlIndex);
    }

    @Override
    public void setBackgroundImageUrl(String value) {
        // When proxyState.underConstruction is true, the value goes through the table, and only if proxyState.acceptDefaultValue is
        // also true. Otherwise nothing is written. When b is false, e.b() runs before the row is
        // set.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                Table table = row.getTable();
                table.x(columnInfo.backgroundImageUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setString(columnInfo.backgroundImageUrlIndex, value);
        }
    }

    @Override
    public void setDescription(String value) {
        // Follows setBackgroundImageUrl's construction rule, for the description column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                Table table = row.getTable();
                table.x(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public void setId(String value) {
        // The primary key never changes here. This throws unless proxyState.underConstruction is true, and even
        // then the value is ignored.
        if (!proxyState.underConstruction) {
            throw GeneralUtils.newRealmException(proxyState.realm,"Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void setName(String value) {
        // Same construction rule for the name column, which getTitle reads back.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                Table table = row.getTable();
                table.x(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public void setOrdinal(double value) {
        // Same construction rule for the ordinal column, stored as a double that getScore reads
        // back.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                Table table = row.getTable();
                table.t(columnInfo.ordinalIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setDouble(columnInfo.ordinalIndex, value);
        }
    }

    @Override
    public String getId() {
        // Reads the primary-key column, which setId never changes.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public String getTitle() {
        // Title comes from the name column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public String getSubtitle() {
        // Subtitle comes from the description column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void injectObjectContext() {
        // Already initialized once the proxy state has been set.
        if (proxyState != null) {
            return;
        }
        // Reads what copyOrUpdate placed in BaseRealm.objectContext on this thread just before
        // construction; the cast needs that context to hold this class's column info.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (RealmKaraokeCategoryModelColumnInfo) objectContext.columnInfo;
        proxyState = new ProxyState<RealmKaraokeCategoryModel>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // The copied acceptDefaultValue decides whether setters called during construction store
        // their values.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Null until injectObjectContext has run.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmKaraokeCategoryModelProxy.class != o.getClass()) return false;

        RealmKaraokeCategoryModelProxy aRealmKaraokeCategoryModel = (RealmKaraokeCategoryModelProxy)o;

        // Proxies are equal only in realms with the same file path, frozen state and version,
        // pointing at the same table and object key; the same row read at another version is
        // unequal.
        String path = proxyState.realm.configuration.path;
        String otherPath = aRealmKaraokeCategoryModel.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.realm.isFrozen() != aRealmKaraokeCategoryModel.proxyState.realm.isFrozen()) return false;
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aRealmKaraokeCategoryModel.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aRealmKaraokeCategoryModel.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getObjectKey() == aRealmKaraokeCategoryModel.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        // Hashes only path, table name and object key, all of which equals also compares, so equal
        // proxies hash alike.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's halves are folded: key 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to
        // int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints as Invalid object; otherwise each string field appears, with
        // null printed as the word null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "RealmKaraokeCategoryModel = proxy[" +
            "{id:" +
            (getId() != null ? getId() : "null") +
            "}" +
            "," +
            "{name:" +
            (getTitle() != null ? getTitle() : "null") +
            "}" +
            "," +
            "{description:" +
            (getSubtitle() != null ? getSubtitle() : "null") +
            "}" +
            "," +
            "{backgroundImageUrl:" +
            (getLabel() != null ? getLabel() : "null") +
            "}" +
            "," +
            "{ordinal:" +
            getScore() +
            "}" +
            "]";
    }

    @Override
    public double getScore() {
        // Reads the ordinal column as a primitive double.
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.ordinalIndex);
    }

    /**
     * Holds the column index of each of the five properties, resolved by name from the table's
     * schema; accessors use these indexes for every row read and write.
     */
    public static final class RealmKaraokeCategoryModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long descriptionIndex;
        public long backgroundImageUrlIndex;
        public long ordinalIndex;

        public RealmKaraokeCategoryModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for five columns; the schema name looked up must match the one registered in
            // the static block.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmKaraokeCategoryModel");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.backgroundImageUrlIndex = this.addColumnDetails("backgroundImageUrl", "backgroundImageUrl", objectSchemaInfo);
            this.ordinalIndex = this.addColumnDetails("ordinal", "ordinal", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Copies all five indexes; both arguments must be instances of this class or the casts
            // throw ClassCastException.
            final RealmKaraokeCategoryModelColumnInfo srcInfo = (RealmKaraokeCategoryModelColumnInfo) src;
            final RealmKaraokeCategoryModelColumnInfo dstInfo = (RealmKaraokeCategoryModelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.backgroundImageUrlIndex = srcInfo.backgroundImageUrlIndex;
            dstInfo.ordinalIndex = srcInfo.ordinalIndex;
        }
    }
}
