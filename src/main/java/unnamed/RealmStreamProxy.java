/*
 * Realm-managed proxy for RealmStream rows with three columns: a string primary key id, an integer
 * sidekickClientTypeOrdinal and a link to a RealmRoomSession. The static block registers that
 * schema, and RealmStreamColumnInfo resolves the column keys from it. copyOrUpdate copies a stream
 * into a Realm or overwrites the row with the same id. It recurses through RealmRoomSessionProxy
 * for the link and records copies in a cache map. A proxy takes its realm, row and column info
 * from the thread-local BaseRealm.objectContext, which callers fill before constructing and clear
 * afterwards. Getters read the row after checking the realm; setters act differently while
 * proxyState is under construction.
 */
package unnamed;

import io.realm.internal.NativeContext;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;
import com.ralviza.houseparty.core.sync.realm.RealmStream;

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

public class RealmStreamProxy extends RealmStream implements RealmObjectProxy, StreamModel {
    /**
     * Schema for the RealmStream class: three persisted properties and no computed ones, built
     * once when the class loads.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext.
     */
    public RealmStreamColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names; every accessor reads or
     * writes through it.
     */
    public ProxyState<RealmStream> proxyState;

    static {
        // Positions 0 to 2 fix the property order as id, sidekickClientTypeOrdinal,
        // realmRoomSession. The true argument for id makes it the primary key, and the link names
        // RealmRoomSession as its target class.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("sidekickClientTypeOrdinal", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("realmRoomSession", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmRoomSession");
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RealmStream", false, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        SCHEMA_INFO = schemaInfo;
    }

    public RealmStreamProxy() {
        // proxyState is injected by the superclass constructor
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RealmStream for realmStream in realm. A live proxy from the same file and
     * thread is returned as is, and one from another thread is rejected. An object already in
     * cache returns its cached copy. With update true and a row matching the id, that row is
     * overwritten; otherwise a new row is created. The RealmRoomSession link is copied through
     * RealmRoomSessionProxy.copyOrUpdate unless the session is already cached.
     */
    public static RealmStream copyOrUpdate(Realm realm, RealmStreamColumnInfo columnInfo, RealmStream realmStream, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as is, even from this realm; they fall through to
        // copying.
        if (realmStream instanceof RealmObjectProxy && !RealmObject.isFrozen(realmStream)) {
            RealmObjectProxy streamProxy = (RealmObjectProxy) realmStream;
            if (streamProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = streamProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this realm, so no copy is
                // made. A different path falls through to copying.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmStream;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // The cache maps source objects to their copies, so an object reached twice while copying
        // one graph yields one row.
        RealmObjectProxy realmObjectProxy = cache.get(realmStream);
        if (realmObjectProxy != null) {
            return (RealmStream) realmObjectProxy;
        }
        boolean updateExisting;
        RealmStreamProxy existingProxy;
        if (update) {
            Table table = realm.schema.getTable(RealmStream.class);
            long idColumnKey = columnInfo.idIndex;
            String id = realmStream.getStreamId();
            long objectKey;
            if (id == null) {
                objectKey = table.d(idColumnKey);
            } else {
                objectKey = table.e(idColumnKey, id);
            }
            // -1L leaves updateExisting false, so an update request with no matching row falls
            // back to inserting a new row.
            if (objectKey != -1L) {
                try {
                    UncheckedRow row = table.m(objectKey);
                    List<String> emptyList = Collections.emptyList();
                    // The thread-local context is filled just before the proxy is constructed
                    // because construction reads it: no default values and no excluded fields.
                    realmObjectContext.realm = realm;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = columnInfo;
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = emptyList;
                    existingProxy = new RealmStreamProxy();
                    // Cached before the fields are written below, so any later cache lookup of
                    // realmStream during this call finds this proxy.
                    cache.put(realmStream, existingProxy);
                } finally {
                    // The finally block clears the thread-local context even if construction
                    // throws, so stale values are not picked up by the next proxy built on this
                    // thread.
                    realmObjectContext.clear();
                }
                // update is true on this branch, so updateExisting is true.
                updateExisting = update;
            } else {
                updateExisting = false;
                existingProxy = null;
            }
        } else {
            updateExisting = update;
            existingProxy = null;
        }
        RealmStream result;
        // Update path: all three fields are put into one native object builder, then applied with
        // the update flag true, which overwrites the row with the same primary key.
        if (updateExisting) {
            final Table table = realm.schema.getTable(RealmStream.class);
            final long nativePtr = table.g.getNativePtr();
            table.nativeGetColumnNames(table.e);
            final long tableKey = table.e;
            final long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder();
            // Passed as the last argument of the native write, so CHECK_SAME_VALUES_BEFORE_SET
            // applies only on this path.
            final boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            final long idColumnKey = columnInfo.idIndex;
            final String id = realmStream.getStreamId();
            // A null source value is written as null rather than skipped, so an update clears it.
            if (id == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, idColumnKey);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder, idColumnKey, id);
            }
            final long ordinalColumnKey = columnInfo.sidekickClientTypeOrdinalIndex;
            final Integer ordinal = realmStream.getSidekickClientTypeOrdinal();
            if (ordinal == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, ordinalColumnKey);
            } else {
                OsObjectBuilder.nativeAddInteger(nativeCreateBuilder, ordinalColumnKey, ordinal.intValue());
            }
            final RealmRoomSession realmRoomSession = realmStream.getRoomSession();
            if (realmRoomSession == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, columnInfo.realmRoomSessionIndex);
            } else {
                // A session already copied during this call is linked by its row's native pointer
                // instead of being copied again.
                final RealmRoomSession cachedSession = (RealmRoomSession) cache.get(realmRoomSession);
                if (cachedSession != null) {
                    OsObjectBuilder.nativeAddObject(nativeCreateBuilder, columnInfo.realmRoomSessionIndex,
                            ((UncheckedRow) ((RealmObjectProxy) cachedSession).realmGet$proxyState().row).nativePtr);
                } else {
                    final long sessionColumnKey = columnInfo.realmRoomSessionIndex;
                    final RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    // An uncached session is copied or updated with update always true, then
                    // linked the same way; a null result writes a null link.
                    final RealmRoomSession copiedSession = RealmRoomSessionProxy.copyOrUpdate(realm,
                            (RealmRoomSessionProxy.RealmRoomSessionColumnInfo) schema.columnIndices.getColumnInfo(RealmRoomSession.class),
                            realmRoomSession, true, cache, flags);
                    if (copiedSession == null) {
                        OsObjectBuilder.nativeAddNull(nativeCreateBuilder, sessionColumnKey);
                    } else {
                        OsObjectBuilder.nativeAddObject(nativeCreateBuilder, sessionColumnKey,
                                ((UncheckedRow) ((RealmObjectProxy) copiedSession).realmGet$proxyState().row).nativePtr);
                    }
                }
            }
            // The builder is native memory; the finally block destroys it even when the native
            // write throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tableKey, nativeCreateBuilder, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
            }
            // The result is the proxy built above for the matched row.
            result = existingProxy;
        } else {
            // Insert path: after a second cache check, a new row is created from id and ordinal
            // only; the session link is set afterwards through the new proxy.
            final RealmObjectProxy cachedCopy = cache.get(realmStream);
            if (cachedCopy != null) {
                result = (RealmStream) cachedCopy;
            } else {
                final Table table = realm.schema.getTable(RealmStream.class);
                final OsSharedRealm sharedRealm = table.g;
                final long nativePtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                final long tableKey = table.e;
                final long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder();
                final NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                final long idColumnKey = columnInfo.idIndex;
                final String id = realmStream.getStreamId();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder, idColumnKey);
                } else {
                    OsObjectBuilder.nativeAddString(nativeCreateBuilder, idColumnKey, id);
                }
                final long ordinalColumnKey = columnInfo.sidekickClientTypeOrdinalIndex;
                final Integer ordinal = realmStream.getSidekickClientTypeOrdinal();
                if (ordinal == null) {
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder, ordinalColumnKey);
                } else {
                    OsObjectBuilder.nativeAddInteger(nativeCreateBuilder, ordinalColumnKey, ordinal.intValue());
                }
                UncheckedRow row;
                try {
                    // Both flags false: the native call creates a new object with no update and no
                    // same-value check.
                    final long objectPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tableKey, nativeCreateBuilder, false, false);
                    row = new UncheckedRow(context, table, objectPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
                }
                // Uses the same thread-local context steps as the update path, but the column info
                // comes from the realm schema rather than the columnInfo argument.
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                final RealmSchema schema = realm.schema;
                schema.checkIndices();
                final ColumnInfo streamColumnInfo = schema.columnIndices.getColumnInfo(RealmStream.class);
                final List<String> emptyList = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = streamColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = emptyList;
                final RealmStreamProxy copiedProxy = new RealmStreamProxy();
                result = copiedProxy;
                newObjectContext.clear();
                ((Map) cache).put(realmStream, result);
                // The copy is already in the cache at this point, so lookups of realmStream made
                // while copying the session find it.
                final RealmRoomSession realmRoomSession = realmStream.getRoomSession();
                if (realmRoomSession == null) {
                    copiedProxy.setRoomSession(null);
                } else {
                    final RealmRoomSession cachedSession = (RealmRoomSession) cache.get(realmRoomSession);
                    if (cachedSession != null) {
                        copiedProxy.setRoomSession(cachedSession);
                    } else {
                        // Here the caller's update flag is passed through, while the update path
                        // always passes true.
                        final RealmSchema sessionSchema = realm.schema;
                        sessionSchema.checkIndices();
                        copiedProxy.setRoomSession(RealmRoomSessionProxy.copyOrUpdate(realm,
                                (RealmRoomSessionProxy.RealmRoomSessionColumnInfo) sessionSchema.columnIndices.getColumnInfo(RealmRoomSession.class),
                                realmRoomSession, update, cache, flags));
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) return;

        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RealmStreamColumnInfo)realmObjectContext.columnInfo;
        final ProxyState proxyState = new ProxyState(this);
        this.proxyState = (ProxyState<RealmStream>)proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public void setStreamId(final String s) {

        // While proxyState.underConstruction is set the call is ignored; otherwise any change to the primary key
        // throws.
        if (this.proxyState.underConstruction) {
            return;
        }

        throw GeneralUtils.newRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void setRoomSession(RealmRoomSession realmRoomSession) {
        final ProxyState proxyState = this.proxyState;
        final BaseRealm baseRealm = proxyState.realm;
        final Realm realm = (Realm) baseRealm;
        // With proxyState.underConstruction set, the link is written only when proxyState.acceptDefaultValue is true and
        // realmRoomSession is not listed in proxyState.excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains((Object)"realmRoomSession")) {
                return;
            }
            if (realmRoomSession != null) {
                // An unmanaged session is copied into the realm first, so it has a row whose
                // object key can be linked.
                if (!(realmRoomSession instanceof RealmObjectProxy)) {
                    realmRoomSession = realm.copyToRealm(realmRoomSession);
                }
            }
            final Row row = proxyState.row;
            if (realmRoomSession == null) {
                row.nullifyLink(columnInfo.realmRoomSessionIndex);
            } else {
                proxyState.checkValidObject(realmRoomSession);
                row.getTable().u(columnInfo.realmRoomSessionIndex, row.getObjectKey(), ((RealmObjectProxy)realmRoomSession).realmGet$proxyState().row.getObjectKey(), true);
            }
        } else {
            // Outside construction the realm must be valid. A null session clears the link; any
            // other session must pass checkValidObject and be a RealmObjectProxy, since its row
            // key is read through that cast.
            proxyState.realm.checkIfValid();
            if (realmRoomSession == null) {
                proxyState.row.nullifyLink(columnInfo.realmRoomSessionIndex);
                return;
            }
            proxyState.checkValidObject(realmRoomSession);
            proxyState.row.setLink(columnInfo.realmRoomSessionIndex, ((RealmObjectProxy)realmRoomSession).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    public void setSidekickClientTypeOrdinal(final int n) {
        final ProxyState proxyState = this.proxyState;
        // Same gating on proxyState.underConstruction and f as setRoomSession, without the listed-field check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().v(columnInfo.sidekickClientTypeOrdinalIndex, row.getObjectKey(), n, true);
        } else {
            proxyState.realm.checkIfValid();
            // The int is widened to long for storage; getSidekickClientTypeOrdinal narrows it back
            // with a cast.
            proxyState.row.setLong(columnInfo.sidekickClientTypeOrdinalIndex, (long)n);
        }
    }

    @Override
    public String getStreamId() {
        // Each getter checks the realm before reading the row, so reads fail on a realm that is no
        // longer valid.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        final boolean b = o instanceof RealmStreamProxy;
        boolean b2 = false;
        if (b) {
            if (RealmStreamProxy.class != o.getClass()) {
                return false;
            }
            final RealmStreamProxy realmStreamProxy = (RealmStreamProxy)o;
            final BaseRealm e = this.proxyState.realm;
            final BaseRealm e2 = realmStreamProxy.proxyState.realm;
            final String path = e.configuration.canonicalPath;
            final String otherPath = e2.configuration.canonicalPath;
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            if (e.isFrozen() != e2.isFrozen()) {
                return false;
            }
            // The same row seen at two realm versions gives two unequal proxies.
            if (!e.sharedRealm.getVersionID().equals(e2.sharedRealm.getVersionID())) {
                return false;
            }
            final String k = this.proxyState.row.getTable().k();
            final String k2 = realmStreamProxy.proxyState.row.getTable().k();
            if (k != null) {
                if (!k.equals(k2)) {
                    return false;
                }
            }
            else if (k2 != null) {
                return false;
            }
            if (this.proxyState.row.getObjectKey() == realmStreamProxy.proxyState.row.getObjectKey()) {
                b2 = true;
            }
            return b2;
        }
        return false;
    }

    @Override
    public int hashCode() {
        final String path = this.proxyState.realm.configuration.canonicalPath;
        final String k = this.proxyState.row.getTable().k();
        final long objectKey = this.proxyState.row.getObjectKey();
        int n = 0;
        int hashCode;
        if (path != null) {
            hashCode = path.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode2 = (hashCode + 527) * 31;
        if (k != null) {
            n = k.hashCode();
        }
        // The 64-bit key is folded to an int by XOR of its high and low halves.
        return (hashCode2 + n) * 31 + (int)(objectKey >>> 32 ^ objectKey);
    }

    @Override
    public int getSidekickClientTypeOrdinal() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(columnInfo.sidekickClientTypeOrdinalIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object", without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("RealmStream");
        sb.append(" = proxy");
        sb.append("[");
        sb.append("{id:");
        String id;
        if (this.getStreamId() != null) {
            id = this.getStreamId();
        } else {
            id = "null";
        }
        sb.append(id);
        sb.append("}");
        sb.append(",");
        sb.append("{sidekickClientTypeOrdinal:");
        sb.append(this.getSidekickClientTypeOrdinal());
        sb.append("}");
        sb.append(",");
        sb.append("{realmRoomSession:");
        String s3;
        // Only the class name of the linked session is printed, or "null" when there is no link.
        if (this.getRoomSession() != null) {
            s3 = "RealmRoomSession";
        } else {
            s3 = "null";
        }
        sb.append(s3);
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public RealmRoomSession getRoomSession() {
        this.proxyState.realm.checkIfValid();
        // A null link returns null; otherwise the linked row is loaded as a RealmRoomSession with
        // no excluded fields.
        if (this.proxyState.row.isNullLink(columnInfo.realmRoomSessionIndex)) {
            return null;
        }
        return this.proxyState.realm.get(RealmRoomSession.class, this.proxyState.row.getLink(columnInfo.realmRoomSessionIndex), false, Collections.emptyList());
    }

    /**
     * Maps the three property names to column keys in the RealmStream schema; the 3 in super(3,
     * true) matches the three properties added here.
     */
    public static final class RealmStreamColumnInfo extends ColumnInfo {
        public long idIndex;
        public long realmRoomSessionIndex;
        public long sidekickClientTypeOrdinalIndex;

        public RealmStreamColumnInfo(final OsSchemaInfo osSchemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmStream");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.sidekickClientTypeOrdinalIndex = addColumnDetails("sidekickClientTypeOrdinal", "sidekickClientTypeOrdinal", objectSchemaInfo);
            this.realmRoomSessionIndex = addColumnDetails("realmRoomSession", "realmRoomSession", objectSchemaInfo);
        }

        @Override
        public final void copy(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
            final RealmStreamColumnInfo columnInfo3 = (RealmStreamColumnInfo) columnInfo;
            final RealmStreamColumnInfo columnInfo4 = (RealmStreamColumnInfo) columnInfo2;
            columnInfo4.idIndex = columnInfo3.idIndex;
            columnInfo4.sidekickClientTypeOrdinalIndex = columnInfo3.sidekickClientTypeOrdinalIndex;
            columnInfo4.realmRoomSessionIndex = columnInfo3.realmRoomSessionIndex;
        }
    }
}
