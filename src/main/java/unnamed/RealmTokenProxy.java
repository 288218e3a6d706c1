/*
 * Realm proxy for a token record with four columns: createdAt and invalidatedAt dates, a userId
 * string flagged as primary key, and a token string. The static block declares the schema expected
 * in the store, and RealmTokenColumnInfo resolves each column's key by name from a live schema.
 * Getters and setters read or write the row held in proxyState through those keys. proxyState is
 * filled by realm$injectObjectContext from the thread-local object context, which copyOrUpdate
 * fills just before constructing a proxy and clears afterwards.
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

import com.ralviza.houseparty.core.sync.realm.RealmToken;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class RealmTokenProxy extends RealmToken implements RealmObjectProxy, TokenModel {

    /**
     * Built once when the class loads. It lists the four persisted properties in column order and
     * no computed properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public RealmTokenColumnInfo columnInfo;
    public ProxyState<RealmToken> proxyState;

    static {
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        RealmFieldType dateType = RealmFieldType.DATE;
        // The first boolean after the type flags a primary key; only userId passes true there.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("createdAt", Property.convertFromRealmFieldType(dateType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("invalidatedAt", Property.convertFromRealmFieldType(dateType, false), false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[2] = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(stringType, false), true, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("token", Property.convertFromRealmFieldType(stringType, false), false, false);
        // "RealmToken" is the same class name that RealmTokenColumnInfo looks up, so the two refer
        // to one table.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RealmToken", false, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Holds the column key of each of the four properties, resolved by name when the object is
     * constructed.
     */
    public static final class RealmTokenColumnInfo extends ColumnInfo {
        public long createdAtIndex;
        public long invalidatedAtIndex;
        public long userIdIndex;
        public long tokenIndex;

        public RealmTokenColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns. Each addColumnDetails call below resolves one property
            // by name and returns its key.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmToken");
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.invalidatedAtIndex = addColumnDetails("invalidatedAt", "invalidatedAt", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.tokenIndex = addColumnDetails("token", "token", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmTokenColumnInfo srcInfo = (RealmTokenColumnInfo) src;
            final RealmTokenColumnInfo dstInfo = (RealmTokenColumnInfo) dst;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.invalidatedAtIndex = srcInfo.invalidatedAtIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.tokenIndex = srcInfo.tokenIndex;
        }
    }

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have set it. The
     * setters check the construction state set here to choose their write path.
     */
    public RealmTokenProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a later call finds proxyState already set and returns.
        if (proxyState != null) {
            return;
        }
        // The realm, row, column keys, default-value flag and excluded fields are all copied from
        // the thread-local context. The caller must fill that context before the proxy is
        // constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTokenColumnInfo) context.columnInfo;
        proxyState = new ProxyState<RealmToken>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public Date getIssuedAt() {
        // The realm is checked before the row is read. A null createdAt column returns null rather
        // than a Date.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.createdAtIndex);
    }

    /**
     * Writes the createdAt column. With proxyState.underConstruction false the row is written directly; with it
     * true the write goes through the table by object key only when proxyState.acceptDefaultValue is set, and is
     * dropped otherwise.
     */
    @Override
    public void setIssuedAt(Date value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            // Outside construction, null clears the column instead of storing a value.
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdAtIndex);
                return;
            }
            proxyState.row.setDate(columnInfo.createdAtIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().w(columnInfo.createdAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().s(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date getExpiresAt() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.invalidatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.invalidatedAtIndex);
    }

    /**
     * Follows the same write rules as setIssuedAt, applied to the invalidatedAt column.
     */
    @Override
    public void setExpiresAt(Date value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.invalidatedAtIndex);
                return;
            }
            proxyState.row.setDate(columnInfo.invalidatedAtIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().w(columnInfo.invalidatedAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().s(columnInfo.invalidatedAtIndex, row.getObjectKey(), value, true);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getUserId() {
        // This class defines no setter for userId; copyOrUpdate writes it through the object
        // builder.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.userIdIndex);
    }

    @Override
    public String getToken() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tokenIndex);
    }

    /**
     * Follows the same write rules as setIssuedAt for the token column. During construction, a
     * non-null string goes through x rather than s.
     */
    @Override
    public void setToken(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.tokenIndex);
                return;
            }
            proxyState.row.setString(columnInfo.tokenIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().w(columnInfo.tokenIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().x(columnInfo.tokenIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Returns a managed RealmToken for object. That is the object itself if this Realm file
     * already manages it, the proxy cached for it, or a proxy for a row written from its four
     * fields. With update true, a row whose userId matches is overwritten in place. Otherwise, or
     * when no row matches, a new row is inserted. cache maps each source object to its proxy so it
     * is copied once.
     */
    public static RealmToken copyOrUpdate(Realm realm, RealmTokenColumnInfo columnInfo, RealmToken object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as is
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            // A managed, unfrozen object from another thread throws. One from the same thread but
            // a different file falls through and is copied.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in the same operation returns its existing proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmToken) cachedRealmObject;
        }

        RealmToken realmObject = null;
        // canUpdate starts as update and is cleared when no row holds this userId, which sends the
        // call down the insert path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmToken.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String value = object.getUserId();
            long rowIndex;
            // A null userId and a non-null one are looked up through different calls. A result of
            // -1 from either one means no matching row.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy constructor reads its state from objectContext; the finally block runs
                // objectContext.clear() even if construction throws.
                try {
                    // The proxy is bound to the existing row before its fields are overwritten,
                    // and is cached under the source object right away.
                    objectContext.realm = realm;
                    objectContext.row = table.m(rowIndex);
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.emptyList();
                    realmObject = new RealmTokenProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Update path: all four values, userId included, go into one native builder and are
        // written onto the matching row in a single call. The true argument updates an existing
        // object, and skipSameValues comes from CHECK_SAME_VALUES_BEFORE_SET.
        if (canUpdate) {
            final Table table = realm.schema.getTable(RealmToken.class);
            final long nativePtr = table.g.getNativePtr();
            table.nativeGetColumnNames(table.e);
            final long tableNativePtr = table.e;
            final long builderNativePtr = OsObjectBuilder.nativeCreateBuilder();
            boolean skipSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            final Date createdAtValue = object.getIssuedAt();
            final long createdAtIndex = columnInfo.createdAtIndex;
            // Null source values are written explicitly as null, not left out of the builder.
            if (createdAtValue == null) {
                OsObjectBuilder.nativeAddNull(builderNativePtr, createdAtIndex);
            } else {
                OsObjectBuilder.nativeAddDate(builderNativePtr, createdAtIndex, createdAtValue.getTime());
            }

            final Date invalidatedAtValue = object.getExpiresAt();
            final long invalidatedAtIndex = columnInfo.invalidatedAtIndex;
            if (invalidatedAtValue == null) {
                OsObjectBuilder.nativeAddNull(builderNativePtr, invalidatedAtIndex);
            } else {
                OsObjectBuilder.nativeAddDate(builderNativePtr, invalidatedAtIndex, invalidatedAtValue.getTime());
            }

            final String userIdValue = object.getUserId();
            final long userIdIndex = columnInfo.userIdIndex;
            if (userIdValue == null) {
                OsObjectBuilder.nativeAddNull(builderNativePtr, userIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderNativePtr, userIdIndex, userIdValue);
            }

            final String tokenValue = object.getToken();
            final long tokenIndex = columnInfo.tokenIndex;
            if (tokenValue == null) {
                OsObjectBuilder.nativeAddNull(builderNativePtr, tokenIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderNativePtr, tokenIndex, tokenValue);
            }

            // The builder holds native memory, and finally destroys it whether or not the write
            // throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tableNativePtr, builderNativePtr, true, skipSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderNativePtr);
            }
        } else {
            // Insert path: the cache is checked again before a new row is built.
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                realmObject = (RealmToken) cachedProxy;
            } else {
                final Table table = realm.schema.getTable(RealmToken.class);
                final OsSharedRealm osSharedRealm = table.g;
                final long nativePtr = osSharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                final long tableNativePtr = table.e;
                final long builderNativePtr = OsObjectBuilder.nativeCreateBuilder();
                final NativeContext objectBuilderContext = osSharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                final Date createdAtValue = object.getIssuedAt();
                final long createdAtIndex = columnInfo.createdAtIndex;
                if (createdAtValue == null) {
                    OsObjectBuilder.nativeAddNull(builderNativePtr, createdAtIndex);
                } else {
                    OsObjectBuilder.nativeAddDate(builderNativePtr, createdAtIndex, createdAtValue.getTime());
                }

                final Date invalidatedAtValue = object.getExpiresAt();
                final long invalidatedAtIndex = columnInfo.invalidatedAtIndex;
                if (invalidatedAtValue == null) {
                    OsObjectBuilder.nativeAddNull(builderNativePtr, invalidatedAtIndex);
                } else {
                    OsObjectBuilder.nativeAddDate(builderNativePtr, invalidatedAtIndex, invalidatedAtValue.getTime());
                }

                final String userIdValue = object.getUserId();
                final long userIdIndex = columnInfo.userIdIndex;
                if (userIdValue == null) {
                    OsObjectBuilder.nativeAddNull(builderNativePtr, userIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderNativePtr, userIdIndex, userIdValue);
                }

                final String tokenValue = object.getToken();
                final long tokenIndex = columnInfo.tokenIndex;
                if (tokenValue == null) {
                    OsObjectBuilder.nativeAddNull(builderNativePtr, tokenIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderNativePtr, tokenIndex, tokenValue);
                }

                UncheckedRow row = null;
                try {
                    // Both flags are false, so a new object is created with no update and no
                    // same-value check. The returned native row pointer is wrapped as an
                    // UncheckedRow.
                    final long rowNativePtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tableNativePtr, builderNativePtr, false, false);
                    row = new UncheckedRow(objectBuilderContext, table, rowNativePtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderNativePtr);
                }
                {
                    // Column info is taken from the schema after checkIndices. The context is
                    // cleared right after construction so the next proxy does not pick up this
                    // row.
                    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    ColumnInfo tableColumnInfo = schema.columnIndices.getColumnInfo(RealmToken.class);
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = tableColumnInfo;
                    context.acceptDefaultValue = false;
                    context.excludeFields = Collections.emptyList();
                    realmObject = new RealmTokenProxy();
                    context.clear();
                }

                // Cached so that later references to the same source object in this operation
                // reuse the new proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // On the update path this is the proxy bound to the existing row before the builder write.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is wrapped in braces with its column name, and fields are separated by
        // commas. Null values print as the text null.
        StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmToken = proxy[", "{createdAt:");
        stringBuilder.append(getIssuedAt() != null ? getIssuedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invalidatedAt:");
        stringBuilder.append(getExpiresAt() != null ? getExpiresAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(getUserId() != null ? getUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        return GeneralUtils.appendThreeStringsAndBuild(stringBuilder, getToken() != null ? getToken() : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // The hash comes from the file path, table name and object key, never from field values,
        // so it stays the same while fields change. The key is folded to 32 bits: key 4294967297
        // (2^32+1) gives (2^32+1) ^ 1 = 2^32, which casts to 0.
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
        if (this == o) return true;
        // An exact class match is required, so an object of any other class, such as a plain
        // RealmToken, never equals a proxy.
        if (o == null || RealmTokenProxy.class != o.getClass()) return false;

        RealmTokenProxy aRealmToken = (RealmTokenProxy)o;

        // Equality needs the same file path, frozen state, Realm version, table name and object
        // key. Field values are not compared.
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmToken.proxyState.realm;
        String path1 = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The same row seen at different Realm versions counts as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aRealmToken.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aRealmToken.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
