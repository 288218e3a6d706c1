/*
 * Maps a Realm-managed RealmWordRaceStats onto its native row, which holds an integer primary key
 * id, a nullable createdAt date and a list of strings called words. Accessors read and write
 * through proxyState using keys from ColumnInfo, and the proxy takes its realm, row and column
 * keys from the thread-local BaseRealm.objectContext, which copyOrUpdate fills before construction
 * and clears afterwards. copyOrUpdate returns an object already managed by the same Realm file,
 * updates the row with the same id when asked to and such a row exists, or builds a new row; a
 * cache map gives each source object a single proxy. The words list wrapper is created on first
 * read and kept in wordsCache, and equality and hashing use the file path, table name and object
 * key.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmWordRaceStats;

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

public class RealmWordRaceStatsProxy extends RealmWordRaceStats
        implements RealmObjectProxy, WordRaceStatsInterface {

    /**
     * Column keys for the three RealmWordRaceStats columns, resolved by name from the live schema.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long createdAtIndex;
        public long wordsIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmWordRaceStats");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.wordsIndex = addColumnDetails("words", "words", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.wordsIndex = src.wordsIndex;
        }
    }

    public static final OsObjectSchemaInfo SCHEMA_INFO;

    public ColumnInfo columnInfo;
    public ProxyState<RealmWordRaceStats> proxyState;
    /**
     * Wrapper over the native words list, created by the first getWords and returned by later
     * calls; null until then.
     */
    public RealmList<String> wordsCache;

    static {
        // The schema is built from native property handles: nativeCreatePersistedProperty takes
        // name, type, primary key and indexed, and the second argument of
        // convertFromRealmFieldType marks the type required. id is a required integer primary key,
        // createdAt an optional date, and words a list of strings whose entries may be null.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("createdAt",
                Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("words",
                Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmWordRaceStats", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        SCHEMA_INFO = info;
    }

    /**
     * Ends construction, so later setters write to the row directly.
     */
    public RealmWordRaceStatsProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once; an existing proxyState is never replaced.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmWordRaceStats>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public int getId() {
        proxyState.realm.checkIfValid();
        // id is stored as a 64-bit integer, and the cast keeps its low 32 bits.
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        // While the proxy is being built, a write to the primary key is dropped; after
        // construction any call throws, because the id of an existing row is fixed.
        if (proxyState.underConstruction) {
            return;
        }
        throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Date getCreatedAt() {
        proxyState.realm.checkIfValid();
        // createdAt is nullable, so a null cell is reported as null before getDate is tried.
        if (proxyState.row.isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void setCreatedAt(Date value) {
        // During construction, writes are kept only if acceptDefaultValue is set, and they are
        // flagged as defaults through the table; after construction the Realm is checked and the
        // row written, with null clearing the cell.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdAtIndex);
                return;
            }
            proxyState.row.setDate(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public RealmList<String> getWords() {
        proxyState.realm.checkIfValid();
        // The wrapper is reused, so later calls return the same RealmList built over this row's
        // native list.
        if (wordsCache != null) {
            return wordsCache;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.wordsIndex, RealmFieldType.STRING_LIST);
        wordsCache = new RealmList<String>(String.class, osList, proxyState.realm);
        return wordsCache;
    }

    @Override
    public void setWords(RealmList<String> value) {
        // During construction the list is left alone unless default values are accepted and words
        // is not in excludeFields; otherwise the call falls through to the same replace as a
        // normal write.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("words")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList list = proxyState.row.getValueList(columnInfo.wordsIndex, RealmFieldType.STRING_LIST);
        // The native list is emptied first, so the call replaces rather than appends: a stored [a,
        // b] given [c] ends as [c].
        OsList.nativeRemoveAll(list.nativePtr);
        // A null value argument leaves the stored list empty.
        if (value == null) {
            return;
        }
        // Elements are added in order, and a null element becomes a null entry, which the nullable
        // element type allows.
        for (java.lang.Object linkedObject : value) {
            if (linkedObject == null) {
                OsList.nativeAddNull(list.nativePtr);
            } else {
                OsList.nativeAddString(list.nativePtr, (String) linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    public static RealmWordRaceStats copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmWordRaceStats object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from the same Realm file is returned unchanged, and one from
        // another thread is rejected; frozen objects, unmanaged ones and those from other files
        // are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // Reuses the proxy already made for this object during this copy run.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmWordRaceStats) cachedRealmObject;
        }
        RealmWordRaceStats realmObject = null;
        // Looks up the row by id. Example: if id 42 is not found, the lookup gives -1, which turns
        // update off so the object is inserted instead; if it is found, a proxy on that row is
        // built and cached before any field is written.
        if (update) {
            final Table table = realm.schema.getTable(RealmWordRaceStats.class);
            long rowIndex = table.findFirstLong(columnInfo.idIndex, object.getId());
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> emptyList = Collections.emptyList();
                    // Fills the thread-local context read by realm$injectObjectContext, and the
                    // finally clears it even if construction throws.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = emptyList;
                    realmObject = new RealmWordRaceStatsProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // All three columns, id included, are written onto the matched row in one
        // updateExistingObject call; realmObject is the proxy built above.
        if (update) {
            Table table2 = realm.schema.getTable(RealmWordRaceStats.class);
            OsObjectBuilder builder2 = new OsObjectBuilder(table2, flags);
            builder2.addInteger(columnInfo.idIndex, ((RealmWordRaceStats) object).getId());
            builder2.addDate(columnInfo.createdAtIndex, ((RealmWordRaceStats) object).getCreatedAt());
            builder2.addStringList(columnInfo.wordsIndex, ((RealmWordRaceStats) object).getWords());
            builder2.updateExistingObject();
        } else {
            // Insert path, taken when update was false from the start or when no row matched.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (RealmWordRaceStats) cachedObject;
            } else {
                Table table2 = realm.schema.getTable(RealmWordRaceStats.class);
                OsObjectBuilder builder2 = new OsObjectBuilder(table2, flags);
                builder2.addInteger(columnInfo.idIndex, ((RealmWordRaceStats) object).getId());
                builder2.addDate(columnInfo.createdAtIndex, ((RealmWordRaceStats) object).getCreatedAt());
                builder2.addStringList(columnInfo.wordsIndex, ((RealmWordRaceStats) object).getWords());
                // createNewObject inserts the row with all three values at once and returns it, so
                // the proxy is made over a filled row.
                UncheckedRow row = builder2.createNewObject();
                // Same thread-local handoff, using column info fetched from the schema for this
                // class and cleared as soon as the proxy exists.
                final BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext) threadLocal.get();
                final RealmSchema schema = realm.schema;
                schema.checkColumnKeys();
                final io.realm.internal.ColumnInfo columnInfo1 = schema.columnIndices.getColumnInfo(RealmWordRaceStats.class);
                final List<String> emptyList1 = Collections.emptyList();
                objectContext1.realm = realm;
                objectContext1.row = row;
                objectContext1.columnInfo = columnInfo1;
                objectContext1.acceptDefaultValue = false;
                objectContext1.excludeFields = emptyList1;
                realmObject = new RealmWordRaceStatsProxy();
                objectContext1.clear();
                // Cached so that later references to the same source object in this run reuse the
                // new proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmWordRaceStatsProxy.class != o.getClass()) return false;

        RealmWordRaceStatsProxy aRealmWordRaceStats = (RealmWordRaceStatsProxy) o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aRealmWordRaceStats.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aRealmWordRaceStats.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.row.getObjectKey() == aRealmWordRaceStats.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objKey = this.proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
