/*
 * Maps RealmPlayingStatus objects onto Realm's native object store: a static schema describes the
 * table, PlayingStatusColumnInfo holds the resolved column indexes, and each proxy reads and
 * writes one row through its proxyState. A proxy gets its realm, row and column info from the
 * thread-local BaseRealm.objectContext, so that context is filled just before a proxy is
 * constructed and cleared right after. copyOrUpdate turns any RealmPlayingStatus into a managed
 * one, either by overwriting the row with the same id or by inserting a new row, and records the
 * result in a cache keyed by the source object. Equality and hashing use the realm path, table
 * name and object key, not field values.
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

import com.ralviza.houseparty.core.sync.realm.RealmPlayingStatus;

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

public class RealmPlayingStatusProxy extends RealmPlayingStatus implements RealmObjectProxy, RealmProxyMarker {
    /**
     * Built once when the class loads; describes a table named RealmPlayingStatus with two
     * persisted columns and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // Only id has the primary-key flag set; neither column is given the indexed flag.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("sidekickClientTypeOrdinal",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmPlayingStatus", false, null);
        // Attaches both property handles to the schema object through its native pointer.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Column indexes for this proxy's table, taken from the thread-local context by
     * realm$injectObjectContext.
     */
    public PlayingStatusColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction flags; it is null until
     * realm$injectObjectContext assigns it, and every accessor dereferences it.
     */
    public ProxyState<RealmPlayingStatus> proxyState;

    public RealmPlayingStatusProxy() {
        // Dereferences proxyState, so it must already be assigned here; the setters read
        // underConstruction to choose between their construction and normal paths.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy that is already bound never switches to
        // another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the values copyOrUpdate stores in the thread-local context just before
        // constructing the proxy; the cast requires that context to hold a
        // PlayingStatusColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlayingStatusColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public void setId(String id) {
        // The primary key can only be set while the object is under construction.
        if (!proxyState.underConstruction) {
            // Outside construction every call throws, even with the current value; during
            // construction nothing is written here, because copyOrUpdate passes the id to the
            // native object builder before any proxy exists.
            throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void setSidekickClientTypeOrdinal(int sidekickClientTypeOrdinal) {
        // During construction a value is written only when acceptDefaultValue is set; copyOrUpdate
        // sets it to false in both of its paths, so values assigned then are dropped.
        if (proxyState.underConstruction) {
            // Ignored unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            // Writes through the table using the row's object key rather than through the row
            // object.
            row.getTable().v(columnInfo.sidekickClientTypeOrdinalIndex, row.getObjectKey(), sidekickClientTypeOrdinal, true);
            return;
        }
        // Once construction is over, a write first checks that the realm is still valid, then
        // stores the int widened to long.
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.sidekickClientTypeOrdinalIndex, (long) sidekickClientTypeOrdinal);
    }

    @Override
    public String getId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public int getSidekickClientTypeOrdinal() {
        proxyState.realm.checkIfValid();
        // The column is read as a long; the cast keeps its low 32 bits, which is exact for any
        // value written by the int setter.
        return (int) proxyState.row.getLong(columnInfo.sidekickClientTypeOrdinalIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a managed copy of the given object, reusing and overwriting the row with the
     * same primary key when {@code update} is set.
     */
    public static RealmPlayingStatus copyOrUpdate(Realm realm, PlayingStatusColumnInfo columnInfo, RealmPlayingStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy on a realm of another thread throws, and one whose realm has the same
        // canonical path is returned as it is; frozen objects skip this check and are copied.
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
        final ThreadLocal threadContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
        // The cache maps each source object to its managed proxy, so an object already handled
        // earlier in the same copy is returned without touching the table.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPlayingStatus) cachedRealmObject;
        }

        RealmPlayingStatus realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmPlayingStatus.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            long rowIndex;
            // A null id is looked up through a separate call; a result of -1 means no row holds
            // that key, which turns the update off so the object is inserted instead.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context must hold realm, row and column info before the proxy is built,
                    // because realm$injectObjectContext reads them from it.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    // The proxy is bound to the existing row and cached before that row is
                    // overwritten below.
                    realmObject = new RealmPlayingStatusProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // Runs even if construction throws, so stale realm and row values never stay
                    // in the thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Write the values of the given object over the existing row.
            Table table = realm.schema.getTable(RealmPlayingStatus.class);
            long nativePtr = table.g.getNativePtr();
            table.nativeGetColumnNames(table.e);
            long tablePtr = table.e;
            // The native builder collects the column values; the finally below destroys it whether
            // or not the write succeeds.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // With CHECK_SAME_VALUES_BEFORE_SET in flags, the native write is asked to compare
            // each value before setting it.
            boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long idColumn = columnInfo.idIndex;
            String value0 = object.getId();
            if (value0 == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idColumn, value0);
            }
            long ordinalColumn = columnInfo.sidekickClientTypeOrdinalIndex;
            Integer value1 = object.getSidekickClientTypeOrdinal();
            if (value1 == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, ordinalColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, ordinalColumn, value1.intValue());
            }
            try {
                // The fourth argument true asks for create-or-update, so the row holding this id
                // gets both values; the returned pointer is not kept because realmObject is
                // already bound to that row.
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // Reached when update was not requested or no row matched; the cache is checked again
            // before a new row is inserted.
            final RealmObjectProxy existing = cache.get(object);
            if (existing != null) {
                realmObject = (RealmPlayingStatus) existing;
            } else {
                Table table = realm.schema.getTable(RealmPlayingStatus.class);
                OsSharedRealm sharedRealm = table.g;
                long nativePtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                long idColumn = columnInfo.idIndex;
                String value0 = object.getId();
                if (value0 == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumn, value0);
                }
                long ordinalColumn = columnInfo.sidekickClientTypeOrdinalIndex;
                Integer value1 = object.getSidekickClientTypeOrdinal();
                if (value1 == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, ordinalColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, ordinalColumn, value1.intValue());
                }
                UncheckedRow row;
                try {
                    // With update false a new row is always inserted; its pointer is wrapped in an
                    // UncheckedRow so the new proxy can read it.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadContext.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                // Column info for the new proxy comes from the realm's schema rather than the
                // columnInfo argument.
                ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(RealmPlayingStatus.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = rowColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                // Same context setup as the update path; caching the proxy lets later references
                // to the same source object reuse it.
                realmObject = new RealmPlayingStatusProxy();
                newObjectContext.clear();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Deleted or closed objects return a fixed text before the getters, which call
        // checkIfValid, are reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmPlayingStatus = proxy[", "{id:");
        // A null id is printed as the word null.
        GeneralUtils.appendFourStrings(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{sidekickClientTypeOrdinal:");
        return stringBuilder.append(getSidekickClientTypeOrdinal()).append("}").append("]").toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name and the object key; realm version and frozen
        // state are left out, so objects that equals accepts still hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().k();
        long objectKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; with both strings null and key 5
        // the result goes 17, 527, 16337, then 31 times 16337 plus 5, which is 506452.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain RealmPlayingStatus or a subclass is never
        // equal to a proxy.
        if (o == null || RealmPlayingStatusProxy.class != o.getClass()) return false;

        RealmPlayingStatusProxy aRealmPlayingStatus = (RealmPlayingStatusProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmPlayingStatus.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row are unequal when only one is frozen or when their realms are
        // at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aRealmPlayingStatus.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only after path, state, version and table all match does the object key decide.
        if (proxyState.row.getObjectKey() != aRealmPlayingStatus.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Resolves the column indexes of the RealmPlayingStatus table by name from the live schema, so
     * the proxy never relies on fixed positions.
     */
    public static final class PlayingStatusColumnInfo extends ColumnInfo {
        public long idIndex;
        public long sidekickClientTypeOrdinalIndex;

        public PlayingStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // Two is the number of columns whose details are added below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPlayingStatus");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.sidekickClientTypeOrdinalIndex = addColumnDetails("sidekickClientTypeOrdinal", "sidekickClientTypeOrdinal", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            // Both casts require PlayingStatusColumnInfo; any other ColumnInfo type throws
            // ClassCastException.
            final PlayingStatusColumnInfo src_ = (PlayingStatusColumnInfo) src;
            final PlayingStatusColumnInfo dst_ = (PlayingStatusColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.sidekickClientTypeOrdinalIndex = src_.sidekickClientTypeOrdinalIndex;
        }
    }
}
