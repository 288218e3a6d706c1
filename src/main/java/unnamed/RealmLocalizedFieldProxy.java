/*
 * Maps the RealmLocalizedField model onto a Realm table of three nullable string columns, id,
 * region and value, with id as the primary key. The static block builds the native object schema,
 * and RealmLocalizedFieldColumnInfo resolves each column's index by name from a live schema.
 * copyOrUpdate makes a managed object in one of three ways: it returns an object already managed
 * by this Realm, reuses a cached copy, or writes the three fields through a native object builder
 * and wraps the row in a new proxy. A proxy is built only after the per-thread object context is
 * filled, because realm$injectObjectContext copies realm, row, column info and flags from it. The
 * accessors then read and write through that row.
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

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;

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

public class RealmLocalizedFieldProxy extends RealmLocalizedField implements RealmObjectProxy, LocalizedFieldModel {

    /**
     * Holds the column index of each of the three fields, looked up by name in the
     * RealmLocalizedField object schema. Every accessor indexes its row with these values, so they
     * must match the live table.
     */
    public static final class RealmLocalizedFieldColumnInfo extends ColumnInfo {
        public long idIndex;
        public long regionIndex;
        public long valueIndex;

        public RealmLocalizedFieldColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 passed to the base class matches the three addColumnDetails calls below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLocalizedField");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.regionIndex = this.addColumnDetails("region", "region", objectSchemaInfo);
            this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            RealmLocalizedFieldColumnInfo srcInfo = (RealmLocalizedFieldColumnInfo) src;
            RealmLocalizedFieldColumnInfo dstInfo = (RealmLocalizedFieldColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.regionIndex = srcInfo.regionIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
        }
    }

    /**
     * Set from the object context when the proxy is injected, and null until then. The accessors
     * use it for their column indexes.
     */
    public RealmLocalizedFieldColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. Every getter and setter dereferences it, so it must
     * be injected before first use.
     */
    public ProxyState<RealmLocalizedField> proxyState;

    /**
     * Native schema for the RealmLocalizedField class, built once when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // Only id passes true as the primary-key flag. All three properties are converted with
        // required set to false, so each column accepts null, which is why copyOrUpdate writes
        // nulls with nativeAddNull.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(type, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("region", Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("value", Property.convertFromRealmFieldType(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmLocalizedField", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * proxyState is assigned only in realm$injectObjectContext, from the per-thread RealmObjectContext. Each caller below
     * fills that context before it constructs a proxy.
     */
    public RealmLocalizedFieldProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RealmLocalizedField for object in realm. When update is true, it first
     * looks up the id in the table. On a hit, it binds a proxy to the existing row and then writes
     * all three fields over that row. On a miss, it falls through to insert. With update false, it
     * inserts a new row unless cache already maps object. The cache keeps one source object from
     * being copied twice within one call tree.
     */
    public static RealmLocalizedField copyOrUpdate(final Realm realm, final RealmLocalizedFieldColumnInfo columnInfo, final RealmLocalizedField object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        // A live proxy from the same thread and the same file is already managed here, so it is
        // returned unchanged. Frozen proxies and plain objects go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm realm2 = realmObjectProxy.realmGet$proxyState().realm;
                // A proxy whose Realm is on another thread is rejected with
                // IllegalArgumentException instead of being copied.
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this operation maps to its proxy in cache, so
        // repeated references do not produce duplicate rows.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmLocalizedField) cachedRealmObject;
        }
        RealmLocalizedField realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.schema.getTable(RealmLocalizedField.class);
            final long pkColumnIndex = columnInfo.idIndex;
            final String value = object.getId();
            long rowIndex;
            // The id column is nullable, so a null id is looked up separately from a string id. A
            // result of -1 means no row matched, and the object is then inserted instead.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            }
            else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            }
            else {
                // The context must be filled before the proxy is built because the proxy reads it.
                // localContext.clear() runs in finally even if construction throws.
                try {
                    localContext.realm = realm;
                    final UncheckedRow row = table.m(rowIndex);
                    localContext.row = row;
                    localContext.columnInfo = columnInfo;
                    localContext.acceptDefaultValue = false;
                    localContext.excludeFields = Collections.emptyList();
                    // The new proxy is bound to the found row and stored in cache before any field
                    // is written.
                    realmObject = new RealmLocalizedFieldProxy();
                    cache.put(object, (RealmObjectProxy)realmObject);
                }
                finally {
                    localContext.clear();
                }
            }
        }
        // Update path: writes id, region and value from object onto the row with that primary key.
        // A null field is written with nativeAddNull, so a stored value is cleared rather than
        // kept.
        if (canUpdate) {
            final Table table2 = realm.schema.getTable(RealmLocalizedField.class);
            final long pkColumnIndex2 = table2.g.getNativePtr();
            table2.nativeGetColumnNames(table2.e);
            final long tmpObjKey = table2.e;
            final long nativeObjectKey = OsObjectBuilder.nativeCreateBuilder();
            // The CHECK_SAME_VALUES_BEFORE_SET import flag is forwarded as the last argument of
            // the create-or-update call.
            final boolean intChange = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            final long columnIndex = columnInfo.idIndex;
            final String idValue = object.getId();
            if (idValue == null) {
                OsObjectBuilder.nativeAddNull(nativeObjectKey, columnIndex);
            }
            else {
                OsObjectBuilder.nativeAddString(nativeObjectKey, columnIndex, idValue);
            }
            final long columnIndex2 = columnInfo.regionIndex;
            final String regionValue = object.getRegion();
            if (regionValue == null) {
                OsObjectBuilder.nativeAddNull(nativeObjectKey, columnIndex2);
            }
            else {
                OsObjectBuilder.nativeAddString(nativeObjectKey, columnIndex2, regionValue);
            }
            final long columnIndex3 = columnInfo.valueIndex;
            final String valueValue = object.getValue();
            if (valueValue == null) {
                OsObjectBuilder.nativeAddNull(nativeObjectKey, columnIndex3);
            }
            else {
                OsObjectBuilder.nativeAddString(nativeObjectKey, columnIndex3, valueValue);
            }
            // The builder lives in native memory, so it is destroyed in finally whether the
            // create-or-update succeeds or throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(pkColumnIndex2, tmpObjKey, nativeObjectKey, true, intChange);
            }
            finally {
                OsObjectBuilder.nativeDestroyBuilder(nativeObjectKey);
            }
        }
        else {
            // Insert path: the cache is checked again, and then a new top-level row is created
            // from the same three fields with update passed as false.
            final RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                realmObject = (RealmLocalizedField) cachedRealmObject2;
            }
            else {
                final Table table3 = realm.schema.getTable(RealmLocalizedField.class);
                final Table table4 = table3;
                final OsSharedRealm sharedRealm = table4.g;
                final long nativePtr = sharedRealm.getNativePtr();
                table4.nativeGetColumnNames(table4.e);
                final long i = table4.e;
                final long nativeObjectKey2 = OsObjectBuilder.nativeCreateBuilder();
                final NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                final long columnIndex4 = columnInfo.idIndex;
                final String idValue2 = object.getId();
                if (idValue2 == null) {
                    OsObjectBuilder.nativeAddNull(nativeObjectKey2, columnIndex4);
                }
                else {
                    OsObjectBuilder.nativeAddString(nativeObjectKey2, columnIndex4, idValue2);
                }
                final long columnIndex5 = columnInfo.regionIndex;
                final String regionValue2 = object.getRegion();
                if (regionValue2 == null) {
                    OsObjectBuilder.nativeAddNull(nativeObjectKey2, columnIndex5);
                }
                else {
                    OsObjectBuilder.nativeAddString(nativeObjectKey2, columnIndex5, regionValue2);
                }
                final long columnIndex6 = columnInfo.valueIndex;
                final String valueValue2 = object.getValue();
                if (valueValue2 == null) {
                    OsObjectBuilder.nativeAddNull(nativeObjectKey2, columnIndex6);
                }
                else {
                    OsObjectBuilder.nativeAddString(nativeObjectKey2, columnIndex6, valueValue2);
                }
                final UncheckedRow row3;
                try {
                    // The returned native pointer is wrapped in an UncheckedRow so that the new
                    // proxy can read the row just written.
                    final long nativeRowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, i, nativeObjectKey2, false, false);
                    row3 = new UncheckedRow(context, table4, nativeRowPtr);
                }
                finally {
                    OsObjectBuilder.nativeDestroyBuilder(nativeObjectKey2);
                }
                final BaseRealm.RealmObjectContext context2 = BaseRealm.objectContext.get();
                final RealmSchema realmSchema = realm.schema;
                realmSchema.checkIndices();
                // Column info here comes from the realm schema after checkIndices, not from the
                // columnInfo argument. It is what the new proxy uses for its accessors.
                final ColumnInfo columnInfo2 = realmSchema.columnIndices.getColumnInfo(RealmLocalizedField.class);
                final List<String> excludeFields = Collections.emptyList();
                context2.realm = realm;
                context2.row = row3;
                context2.columnInfo = columnInfo2;
                context2.acceptDefaultValue = false;
                context2.excludeFields = excludeFields;
                // The context is filled first because the proxy copies realm, row and column info
                // from it during construction. It is then cleared so that a later proxy does not
                // pick up this row.
                realmObject = new RealmLocalizedFieldProxy();
                context2.clear();
                cache.put(object, (RealmObjectProxy)realmObject);
            }
        }
        // Each branch that reaches here has assigned realmObject, so the result is either a cached
        // proxy or one newly bound to a row.
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.objectContext.get();
        this.columnInfo = (RealmLocalizedFieldColumnInfo)localContext.columnInfo;
        (this.proxyState = new ProxyState<RealmLocalizedField>(this)).realm = localContext.realm;
        this.proxyState.row = localContext.row;
        this.proxyState.acceptDefaultValue = localContext.acceptDefaultValue;
        this.proxyState.excludeFields = localContext.excludeFields;
    }

    @Override
    public void setId(final String id) {
        // id is the primary key. A call outside construction always throws, and during
        // construction the call does nothing, since copyOrUpdate writes the id through the object
        // builder.
        if (!this.proxyState.underConstruction) {
            throw GeneralUtils.newRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getRegion() {
        // checkIfValid throws if the Realm is closed or used from the wrong thread, before the row
        // is read.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.regionIndex);
    }

    @Override
    public void setRegion(final String region) {
        // When proxyState.underConstruction is set, the write goes through the table by object key, and it is
        // dropped unless proxyState.acceptDefaultValue is also set.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().x(this.columnInfo.regionIndex, row.getObjectKey(), region, true);
        }
        else {
            // After construction, the write goes straight to the row, so Realm requires an open
            // write transaction here.
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setString(this.columnInfo.regionIndex, region);
        }
    }

    @Override
    public void setValue(final String value) {
        // Follows the same rules as setRegion, applied to the value column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().x(this.columnInfo.valueIndex, row.getObjectKey(), value, true);
        }
        else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setString(this.columnInfo.valueIndex, value);
        }
    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a RealmLocalizedField that is not this proxy class
        // never equals a proxy.
        if (o != null && RealmLocalizedFieldProxy.class == o.getClass()) {
            final RealmLocalizedFieldProxy aRealmLocalizedField = (RealmLocalizedFieldProxy)o;
            final String path = this.proxyState.realm.configuration.canonicalPath;
            final String path2 = aRealmLocalizedField.proxyState.realm.configuration.canonicalPath;
            if (path != null) {
                if (!path.equals(path2)) {
                    return false;
                }
            }
            else if (path2 != null) {
                return false;
            }
            if (this.proxyState.realm.isFrozen() != aRealmLocalizedField.proxyState.realm.isFrozen()) {
                return false;
            }
            if (!this.proxyState.realm.sharedRealm.getVersionID().equals(aRealmLocalizedField.proxyState.realm.sharedRealm.getVersionID())) {
                return false;
            }
            final String k = this.proxyState.row.getTable().k();
            final String k2 = aRealmLocalizedField.proxyState.row.getTable().k();
            if (k != null) {
                if (!k.equals(k2)) {
                    return false;
                }
            }
            else if (k2 != null) {
                return false;
            }
            return this.proxyState.row.getObjectKey() == aRealmLocalizedField.proxyState.row.getObjectKey();
        }
        return false;
    }

    @Override
    public String getValue() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.valueIndex);
    }

    @Override
    public int hashCode() {
        final String path = this.proxyState.realm.configuration.canonicalPath;
        final String k = this.proxyState.row.getTable().k();
        final long objectKey = this.proxyState.row.getObjectKey();
        int result = 17;
        int n;
        if (path != null) {
            n = path.hashCode();
        }
        else {
            n = 0;
        }
        result = (result * 31 + n) * 31;
        int n2;
        if (k != null) {
            n2 = k.hashCode();
        }
        else {
            n2 = 0;
        }
        // (int)(objectKey ^ objectKey >>> 32) folds the high 32 bits into the low ones, the same
        // way Long.hashCode does.
        return (result + n2) * 31 + (int)(objectKey ^ objectKey >>> 32);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String toString() {
        // Every field is read below, so validity is checked first, and a deleted or closed object
        // yields fixed text instead of throwing. Null fields print as the word null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = GeneralUtils.buildStrStr("RealmLocalizedField = proxy[", "{id:");
        GeneralUtils.appendFourStrings(sb, (this.getId() != null) ? this.getId() : "null", "}", ",", "{region:");
        GeneralUtils.appendFourStrings(sb, (this.getRegion() != null) ? this.getRegion() : "null", "}", ",", "{value:");
        return GeneralUtils.appendThreeStringsAndBuild(sb, (this.getValue() != null) ? this.getValue() : "null", "}", "]");
    }
}
