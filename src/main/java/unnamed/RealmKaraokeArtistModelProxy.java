/*
 * Backs the karaoke artist model with a Realm table of four columns: a nullable string primary key
 * id, nullable strings name and avatarUrl, and a required boolean isFeatured. The static block
 * declares that schema, and ColumnInfo resolves each column's key. Each getter and setter works on
 * the row held in proxyState after checking the realm. copyOrUpdate turns a plain or foreign
 * object into a managed proxy, either updating the row with the same id or inserting a new one. It
 * hands the row to the new proxy through the thread-local RealmThreadContext, which
 * injectObjectContext reads. equals and hashCode identify a proxy by file path, table name and
 * object key.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeArtistModel;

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

public class RealmKaraokeArtistModelProxy extends RealmKaraokeArtistModel implements RealmObjectProxy, KaraokeArtistModelInterface {

    /**
     * Native schema for the "RealmKaraokeArtistModel" class, built once when the proxy class is
     * loaded.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Four persisted columns in the order id, name, avatarUrl, isFeatured, and no computed
        // ones.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // The third argument marks the primary key and is true only for id. The second argument of
        // convertFromRealmFieldType marks a column required; it is false for the three strings, so
        // they accept null.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("avatarUrl", Property.convertFromRealmFieldType(stringType, false), false,
                false);
        // isFeatured is the only column created as required.
        persistedProperties[3] = Property.nativeCreatePersistedProperty("isFeatured",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        // This class name must match the one ColumnInfo passes to getObjectSchemaInfo, or the
        // column lookups there find no schema.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmKaraokeArtistModel", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Column keys for this table, filled in by injectObjectContext from the thread context.
     */
    public ColumnInfo columnInfo;
    /**
     * Binds this proxy to a realm and a row. It is null until injectObjectContext runs, and every
     * accessor dereferences it.
     */
    public ProxyState<RealmKaraokeArtistModel> proxyState;

    public RealmKaraokeArtistModelProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // Runs at most once per proxy and keeps the first context it was given.
        if (proxyState != null) {
            return;
        }

        // copyOrUpdate fills this thread-local context just before it constructs a proxy and
        // clears it afterwards, so this must run while the context is filled.
        final BaseRealm.RealmThreadContext context = BaseRealm.threadLocalContext.get();
        columnInfo = (ColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getId() {
        // Fails if the realm was closed or is used from another thread, before the row is read.
        proxyState.realm.checkIfValid();

        // Column keys come from columnInfo rather than fixed positions, so they follow the actual
        // table layout.
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // The primary key can only be written while the object is being constructed.
        if (!proxyState.underConstruction) {
            // Outside construction, any call throws whatever the value is. During construction
            // nothing is written here, because copyOrUpdate already puts the id into the native
            // builder.
            throw GeneralUtils.newRealmException(proxyState.realm,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // While the object is being built, a write is kept only if acceptDefaultValue is set.
        // copyOrUpdate sets it false, so values assigned during construction are dropped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            // Writes through the table using this row's object key, not through the row itself.
            row.getTable().x(columnInfo.nameIndex,
                    row.getObjectKey(), value, true);
            return;
        }
        // After construction, the realm must be valid and a write transaction open before the row
        // is changed.
        proxyState.realm.checkIfValid();

        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public String getAvatarUrl() {
        proxyState.realm.checkIfValid();

        return proxyState.row.getString(columnInfo.avatarUrlIndex);
    }

    @Override
    public void setAvatarUrl(String value) {
        // Follows the same construction rule as setName.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            row.getTable().x(columnInfo.avatarUrlIndex,
                    row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();

        proxyState.row.setString(columnInfo.avatarUrlIndex, value);
    }

    @Override
    public boolean isFeatured() {
        proxyState.realm.checkIfValid();

        return proxyState.row.getBoolean(columnInfo.isFeaturedIndex);
    }

    @Override
    public void setFeatured(boolean value) {
        // Follows the same construction rule as setName, but the write goes through the table's r
        // method.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            row.getTable().r(columnInfo.isFeaturedIndex,
                    row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();

        proxyState.row.setBoolean(columnInfo.isFeaturedIndex, value);
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Exposes the realm and row behind this object; copyOrUpdate reads the source realm from
        // it.
        return proxyState;
    }

    /**
     * Returns a managed copy of object in realm. Live proxies from the same file come back
     * unchanged. With update set, an existing row with the same id is overwritten and the proxy
     * wraps that row; otherwise a new row is inserted. cache records source-to-copy pairs, so an
     * object reached twice in one copy yields one proxy.
     */
    public static RealmKaraokeArtistModel copyOrUpdate(Realm realm, ColumnInfo columnInfo,
            RealmKaraokeArtistModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> updatePolicies) {
        // Frozen objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.getProxyState().realm;
            if (otherRealm != null) {
                // Live objects from another thread are rejected, not copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object is already managed here, so no
                // copy is needed.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext threadContext = BaseRealm.threadLocalContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmKaraokeArtistModel) cachedRealmObject;
        }

        RealmKaraokeArtistModel realmCopy = null;
        if (update) {
            final Table table = realm.schema.getTable(RealmKaraokeArtistModel.class);
            final long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            String primaryKeyValue = object.getId();
            // Null and non-null primary keys need separate lookups; -1 means no row has that key.
            if (primaryKeyValue == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // No existing row, so the insert branch below creates one.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludedFields = Collections.emptyList();
                    // The constructor's injectObjectContext reads these values; acceptDefaultValue
                    // false makes the setters ignore writes made during construction.
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = columnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludedFields;
                    realmCopy = new RealmKaraokeArtistModelProxy();
                    cache.put(object, (RealmObjectProxy) realmCopy);
                } finally {
                    // Cleared in finally so a stale row cannot reach the next proxy built on this
                    // thread, even if construction throws.
                    threadContext.clear();
                }
            }
        }

        if (update) {
            // Writes the values into the existing row with the same primary key.
            final Table table = realm.schema.getTable(RealmKaraokeArtistModel.class);
            final long nativePtr = table.g.getNativePtr();
            table.nativeGetColumnNames(table.e);
            final long tablePtr = table.e;
            final long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // Passes on to the native write whether the caller asked for
            // CHECK_SAME_VALUES_BEFORE_SET.
            final boolean usingValueDuplicatePolicy = updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            final long idColumn = columnInfo.idIndex;
            String idValue = object.getId();
            // Every column gets an entry, either null or a value, so the whole row is rewritten.
            if (idValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idColumn, idValue);
            }
            final long nameColumn = columnInfo.nameIndex;
            String nameValue = object.getName();
            if (nameValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, nameColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, nameColumn, nameValue);
            }
            final long avatarUrlColumn = columnInfo.avatarUrlIndex;
            String avatarUrlValue = object.getAvatarUrl();
            if (avatarUrlValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, avatarUrlColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, avatarUrlColumn, avatarUrlValue);
            }
            final long isFeaturedColumn = columnInfo.isFeaturedIndex;
            Boolean isFeaturedValue = object.isFeatured();
            if (isFeaturedValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, isFeaturedColumn);
            } else {
                OsObjectBuilder.nativeAddBoolean(builderPtr, isFeaturedColumn, isFeaturedValue);
            }
            try {
                // true selects update-if-exists. realmCopy already wraps that row, so it sees the
                // new values.
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, builderPtr, true,
                        usingValueDuplicatePolicy);
            } finally {
                // The native builder is freed even if the write throws.
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmCopy = (RealmKaraokeArtistModel) cachedCopy;
            } else {
                // Creates a new row and wraps it in a managed proxy.
                final Table table = realm.schema.getTable(RealmKaraokeArtistModel.class);
                OsSharedRealm sharedRealm = table.g;
                final long nativePtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                final long tablePtr = table.e;
                final long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext nativeContext = sharedRealm.context;
                updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                final long idColumn = columnInfo.idIndex;
                String idValue = object.getId();
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumn, idValue);
                }
                final long nameColumn = columnInfo.nameIndex;
                String nameValue = object.getName();
                if (nameValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, nameColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, nameColumn, nameValue);
                }
                final long avatarUrlColumn = columnInfo.avatarUrlIndex;
                String avatarUrlValue = object.getAvatarUrl();
                if (avatarUrlValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, avatarUrlColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, avatarUrlColumn, avatarUrlValue);
                }
                final long isFeaturedColumn = columnInfo.isFeaturedIndex;
                Boolean isFeaturedValue = object.isFeatured();
                if (isFeaturedValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, isFeaturedColumn);
                } else {
                    OsObjectBuilder.nativeAddBoolean(builderPtr, isFeaturedColumn, isFeaturedValue);
                }
                UncheckedRow row;
                try {
                    // false here means insert only; the returned object key locates the new row.
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr,
                            tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(nativeContext, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                final BaseRealm.RealmThreadContext newContext = BaseRealm.threadLocalContext.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnInfos();
                // The proxy gets the realm's registered column info for the class, not the
                // columnInfo argument.
                io.realm.internal.ColumnInfo objectColumnInfo = schema.columnInfos.getColumnInfo(RealmKaraokeArtistModel.class);
                List<String> excludedFields = Collections.emptyList();
                newContext.realm = realm;
                newContext.row = row;
                newContext.columnInfo = objectColumnInfo;
                newContext.acceptDefaultValue = false;
                newContext.excludeFields = excludedFields;
                realmCopy = new RealmKaraokeArtistModelProxy();
                // Cleared right after construction so the context is not reused for another proxy.
                newContext.clear();
                cache.put(object, (RealmObjectProxy) realmCopy);
            }
        }
        return realmCopy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two proxies of this exact class can be equal; a plain model object never is.
        if (o == null || RealmKaraokeArtistModelProxy.class != o.getClass()) return false;

        RealmKaraokeArtistModelProxy aRealmKaraokeArtistModel = (RealmKaraokeArtistModelProxy)o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aRealmKaraokeArtistModel.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        // Equal only when both use the same file, the same realm version, the same table and the
        // same object key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two views of the same row taken at different realm versions compare unequal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aRealmKaraokeArtistModel.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aRealmKaraokeArtistModel.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().k();
        long objKey = proxyState.row.getObjectKey();

        // Combines the path, the table name and the object key, with the key folded to 32 bits;
        // for example, key 2^32 gives (2^32 ^ 1) cast to int = 1. The realm version is left out,
        // which still gives equal objects equal hashes.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted row or a closed realm prints a fixed marker instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmKaraokeArtistModel = proxy[", "{id:");
        // Null strings print as the text null.
        GeneralUtils.appendStrings(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{name:");
        GeneralUtils.appendStrings(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{avatarUrl:");
        GeneralUtils.appendStrings(stringBuilder, getAvatarUrl() != null ? getAvatarUrl() : "null", "}", ",",
                "{isFeatured:");
        stringBuilder.append(isFeatured());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Maps each field name to its column key in the live schema; proxies read every column through
     * these keys.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long avatarUrlIndex;
        public long isFeaturedIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // Four columns, matching the count declared in the static schema.
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmKaraokeArtistModel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.avatarUrlIndex = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.isFeaturedIndex = addColumnDetails("isFeatured", "isFeatured", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.avatarUrlIndex = src.avatarUrlIndex;
            dst.isFeaturedIndex = src.isFeaturedIndex;
        }
    }
}
