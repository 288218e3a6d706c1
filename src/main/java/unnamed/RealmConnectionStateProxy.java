/*
 * Realm proxy for RealmConnectionState whose getters and setters read and write columns of one
 * bound row through proxyState. copyOrUpdate fills the thread-local object context with realm, row
 * and column info, constructs the proxy (which picks them up in initProxy), and then clears the
 * context. It returns the object itself when it is already managed by the same Realm file, a
 * cached copy, an updated existing row matched by id, or a newly inserted row. The static block
 * declares the four persisted properties, and ConnectionStateColumnInfo maps those property names
 * to column keys. equals and hashCode identify an object by realm path, the row's table and its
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmConnectionState;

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

public class RealmConnectionStateProxy extends RealmConnectionState implements RealmObjectProxy {

    /**
     * Native schema for the type, built once in the static block below.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this proxy's table, set in initProxy from the construction context.
     */
    public RealmConnectionStateProxy.ConnectionStateColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row; it stays null until initProxy runs.
     */
    public ProxyState<RealmConnectionState> proxyState;

    /**
     * Marks construction finished, after which setters write straight to the row. proxyState must
     * already be non-null here, or this line throws NullPointerException.
     */
    public RealmConnectionStateProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public String getId() {
        // getId returns the id column.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public int getClientSession() {
        // Fails fast if the realm is closed or used from the wrong thread, before the row is read.
        this.proxyState.realm.checkIfValid();
        // getClientSession reads the clientSession column. The stored long is narrowed to int,
        // so values outside int range wrap.
        return (int) this.proxyState.row.getLong(this.columnInfo.clientSessionIndex);
    }

    @Override
    public int getWebsocketSession() {
        this.proxyState.realm.checkIfValid();
        // getWebsocketSession reads the websocketSession column.
        return (int) this.proxyState.row.getLong(this.columnInfo.websocketSessionIndex);
    }

    @Override
    public void initProxy() {
        // Idempotent: a second call keeps the first binding and ignores whatever the thread-local
        // context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must be filled before this runs; copyOrUpdate does this just
        // before each new RealmConnectionStateProxy() call.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        // The cast assumes the context carries this type's column info, which copyOrUpdate
        // supplies.
        this.columnInfo = (RealmConnectionStateProxy.ConnectionStateColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made while under construction reach the
        // row.
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public int getWebsocketConnectionState() {
        this.proxyState.realm.checkIfValid();
        // getWebsocketConnectionState reads the websocketConnectionState column.
        return (int) this.proxyState.row.getLong(this.columnInfo.websocketConnectionStateIndex);
    }

    @Override
    public void setClientSession(int value) {
        ProxyState<RealmConnectionState> state = this.proxyState;
        // After construction the value is validated and written directly. While under construction
        // it is written only if acceptDefaultValue is set. Otherwise it is silently dropped, and
        // copyOrUpdate always sets acceptDefaultValue to false.
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.clientSessionIndex, (long) value);
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            // The default-value write goes through the row's table by object key, with the
            // trailing flag true.
            row.getTable().v(this.columnInfo.clientSessionIndex, row.getObjectKey(), (long) value, true);
        }

    }

    @Override
    public void setWebsocketConnectionState(int value) {
        ProxyState<RealmConnectionState> state = this.proxyState;
        // Same construction rules as setClientSession: a direct write, a default-value write, or
        // nothing.
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.websocketConnectionStateIndex, (long) value);
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            row.getTable().v(this.columnInfo.websocketConnectionStateIndex, row.getObjectKey(), (long) value, true);
        }

    }

    @Override
    public void setWebsocketSession(int value) {
        ProxyState<RealmConnectionState> state = this.proxyState;
        // Same construction rules as setClientSession, applied to the websocketSession column.
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.websocketSessionIndex, (long) value);
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            row.getTable().v(this.columnInfo.websocketSessionIndex, row.getObjectKey(), (long) value, true);
        }

    }

    // Returns a managed copy of the object, updating the existing row with the same id when requested.
    public static RealmConnectionState copyOrUpdate(Realm realm, RealmConnectionStateProxy.ConnectionStateColumnInfo columnInfo, RealmConnectionState object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Fast path for an object that is already a live (not frozen) proxy bound to some realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                // Managed objects cannot cross threads, so a proxy owned by another thread is
                // rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm file means it is already managed here and is returned unchanged. A
                // proxy from a different file falls through and is copied.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }

        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache maps each source object to its managed copy, so an object seen twice yields
        // one copy.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (RealmConnectionState) cachedProxy;
        }
        RealmConnectionState realmObject = null;
        // Update mode first looks for an existing row whose primary key equals the object's id.
        if (update) {
            Table table = realm.schema.getTable(RealmConnectionState.class);
            long idColumn = columnInfo.idIndex;
            String id = object.getId();
            long rowIndex;
            // A null id and a string id use different lookup calls on the table.
            if (id == null) {
                rowIndex = table.d(idColumn);
            } else {
                rowIndex = table.e(idColumn, id);
            }

            // A lookup result of -1 means no match, so the call switches to insert. An update
            // request for a new id therefore still succeeds.
            if (rowIndex == -1L) {
                update = false;
            } else {
                // Binds a proxy to the matched row through the context. The finally block clears
                // the context even if construction throws, so no stale row leaks into a later
                // proxy on this thread.
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = columnInfo;
                    // With acceptDefaultValue false, setter calls made during construction cannot
                    // overwrite the existing row's values.
                    context.acceptDefaultValue = false;
                    context.excludeFields = excludeFields;
                    realmObject = new RealmConnectionStateProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        // Writes all four values into the matched row in one native builder call, with the update
        // flag true.
        if (update) {
            // Write the values into the existing row.
            Table table = realm.schema.getTable(RealmConnectionState.class);
            long sharedRealmPtr = table.g.getNativePtr();
            table.nativeGetColumnNames(table.e);
            long tablePtr = table.e;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            // With CHECK_SAME_VALUES_BEFORE_SET, Realm skips columns whose stored value already
            // equals the new one.
            boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            long idColumn = columnInfo.idIndex;
            String id = object.getId();
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
            }
            long clientSessionColumn = columnInfo.clientSessionIndex;
            Integer clientSession = object.getClientSession();
            if (clientSession == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, clientSessionColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, clientSessionColumn, clientSession.intValue());
            }
            long websocketSessionColumn = columnInfo.websocketSessionIndex;
            Integer websocketSession = object.getWebsocketSession();
            if (websocketSession == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, websocketSessionColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, websocketSessionColumn, websocketSession.intValue());
            }
            long connectionStateColumn = columnInfo.websocketConnectionStateIndex;
            Integer connectionState = object.getWebsocketConnectionState();
            if (connectionState == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, connectionStateColumn);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, connectionStateColumn, connectionState.intValue());
            }
            // The builder is native memory, so it is destroyed in finally whether or not the write
            // succeeds.
            try {
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // The cache is checked again because this branch is also reached when update was
            // requested but no row matched.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (RealmConnectionState) cachedCopy;
            } else {
                // Create a new row and wrap it in a fresh proxy.
                Table table = realm.schema.getTable(RealmConnectionState.class);
                OsSharedRealm sharedRealm = table.g;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext nativeContext = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idColumn = columnInfo.idIndex;
                String id = object.getId();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
                }
                long clientSessionColumn = columnInfo.clientSessionIndex;
                Integer clientSession = object.getClientSession();
                if (clientSession == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, clientSessionColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, clientSessionColumn, clientSession.intValue());
                }
                long websocketSessionColumn = columnInfo.websocketSessionIndex;
                Integer websocketSession = object.getWebsocketSession();
                if (websocketSession == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, websocketSessionColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, websocketSessionColumn, websocketSession.intValue());
                }
                long connectionStateColumn = columnInfo.websocketConnectionStateIndex;
                Integer connectionState = object.getWebsocketConnectionState();
                if (connectionState == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, connectionStateColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, connectionStateColumn, connectionState.intValue());
                }
                UncheckedRow row;
                try {
                    // Insert-only call: both the update flag and the same-value check are false.
                    // The returned pointer becomes the new row.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                            tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(nativeContext, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.schema;
                // Column info is refreshed from the schema here, not taken from the columnInfo
                // parameter.
                schema.checkColumnInfo();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmConnectionState.class);
                List<String> excludeFields = Collections.emptyList();
                newContext.realm = realm;
                newContext.row = row;
                newContext.columnInfo = newColumnInfo;
                // As in the update path, default values from construction are not written into the
                // new row.
                newContext.acceptDefaultValue = false;
                newContext.excludeFields = excludeFields;
                realmObject = new RealmConnectionStateProxy();
                newContext.clear();
                ((Map) cache).put(object, realmObject);
            }
        }
        // Non-null on every path that returns: either the proxy for the matched row or the proxy
        // for the new row.
        return realmObject;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    static {
        // Four persisted properties and no computed ones, in the same order as the column keys in
        // ConnectionStateColumnInfo.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // id is a string that is not required (nullable) and is the primary key; copyOrUpdate
        // matches rows on it.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // The three integer properties are required, which fits the int getters and setters.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("clientSession", Property.convertFromRealmFieldType(integerType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("websocketSession", Property.convertFromRealmFieldType(integerType, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("websocketConnectionState", Property.convertFromRealmFieldType(integerType, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmConnectionState", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Resolves each property of the RealmConnectionState schema to its column key.
     */
    public static final class ConnectionStateColumnInfo extends ColumnInfo {
        public long idIndex;
        public long clientSessionIndex;
        public long websocketSessionIndex;
        public long websocketConnectionStateIndex;

        public ConnectionStateColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The size 4 matches the four columns added below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmConnectionState");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.clientSessionIndex = this.addColumnDetails("clientSession", "clientSession", objectSchemaInfo);
            this.websocketSessionIndex = this.addColumnDetails("websocketSession", "websocketSession", objectSchemaInfo);
            this.websocketConnectionStateIndex = this.addColumnDetails("websocketConnectionState", "websocketConnectionState", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from src to dst. Both arguments must be
         * ConnectionStateColumnInfo or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo param, ColumnInfo param2) {
            RealmConnectionStateProxy.ConnectionStateColumnInfo src = (RealmConnectionStateProxy.ConnectionStateColumnInfo) param;
            RealmConnectionStateProxy.ConnectionStateColumnInfo dst = (RealmConnectionStateProxy.ConnectionStateColumnInfo) param2;
            dst.idIndex = src.idIndex;
            dst.clientSessionIndex = src.clientSessionIndex;
            dst.websocketSessionIndex = src.websocketSessionIndex;
            dst.websocketConnectionStateIndex = src.websocketConnectionStateIndex;
        }
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm gives a fixed string without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // Lists id, clientSession, websocketSession and websocketConnectionState in that
            // order, and prints a null id as the text null.
            StringBuilder builder = GeneralUtils.buildStrStr("RealmConnectionState = proxy[", "{id:");
            String id;
            if (this.getId() != null) {
                id = this.getId();
            } else {
                id = "null";
            }
            GeneralUtils.appendFourStrings(builder, id, "}", ",", "{clientSession:");
            builder.append(this.getClientSession());
            builder.append("}");
            builder.append(",");
            builder.append("{websocketSession:");
            builder.append(this.getWebsocketSession());
            builder.append("}");
            builder.append(",");
            builder.append("{websocketConnectionState:");
            builder.append(this.getWebsocketConnectionState());
            return GeneralUtils.appendTwoStringsAndBuild(builder, "}", "]");
        }
    }

    /**
     * Built from realm path, tableName and object key, a subset of what equals compares, so equal
     * proxies always hash alike.
     */
    @Override
    public int hashCode() {
        ProxyState<RealmConnectionState> state = this.proxyState;
        String realmPath = state.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().k();
        long objectKey = this.proxyState.row.getObjectKey();
        int tableHash = 0;
        int pathHash;
        if (realmPath != null) {
            pathHash = realmPath.hashCode();
        } else {
            pathHash = 0;
        }

        if (tableName != null) {
            tableHash = tableName.hashCode();
        }

        // Starts from 17*31=527 and folds the key's high and low 32 bits together. Example: null
        // path, null tableName and key 5 give ((0+527)*31+0)*31+5 = 506452.
        return ((pathHash + 527) * 31 + tableHash) * 31 + (int) (objectKey ^ objectKey >>> 32);
    }

    @Override
    public boolean equals(Object other) {
        // Only the exact proxy class can be equal; a plain unmanaged RealmConnectionState never
        // is.
        if (this == other) {
            return true;
        } else if (other != null && RealmConnectionStateProxy.class == other.getClass()) {
            RealmConnectionStateProxy otherProxy = (RealmConnectionStateProxy) other;
            BaseRealm thisRealm = this.proxyState.realm;
            BaseRealm otherRealm = otherProxy.proxyState.realm;
            String thisValue = thisRealm.configuration.path;
            String otherValue = otherRealm.configuration.path;
            if (thisValue == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                return false;
            }

            // The same row seen through a frozen and a live realm, or through two different
            // versions, counts as unequal.
            if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }

            thisValue = this.proxyState.row.getTable().k();
            otherValue = otherProxy.proxyState.row.getTable().k();
            if (thisValue == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                return false;
            }

            // The object key decides equality only after path, frozen state, version and table
            // string all match.
            return this.proxyState.row.getObjectKey() == otherProxy.proxyState.row.getObjectKey();
        } else {
            return false;
        }
    }
}
