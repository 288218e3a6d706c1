/*
 * Maps the RealmVideoConnectionState model onto a Realm row with one required integer column,
 * videoConnectionState, exposed as an int through getState and setState. The static block declares
 * that schema, and the column-info class records the column index the accessors use. copyOrUpdate
 * keeps objects already managed by the same Realm and reuses cached copies. Otherwise it calls
 * copy to insert a new row and build a proxy over it through the thread's object context.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmVideoConnectionState;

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

public class RealmVideoConnectionStateProxy extends RealmVideoConnectionState
		implements RealmObjectProxy, VideoConnectionStateInterface {

	/**
	 * Holds the single column index, looked up by the name videoConnectionState in this class's
	 * schema info.
	 */
	public static final class RealmVideoConnectionStateColumnInfo extends ColumnInfo {
		public long videoConnectionStateIndex;

		public RealmVideoConnectionStateColumnInfo(OsSchemaInfo schemaInfo) {
			super(1, true);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmVideoConnectionState");
			this.videoConnectionStateIndex = addColumnDetails("videoConnectionState", "videoConnectionState", objectSchemaInfo);
		}

		/**
		 * Copies that one index across; a field added to the schema would need its own line here.
		 */
		@Override
		public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
			final RealmVideoConnectionStateColumnInfo src_ = (RealmVideoConnectionStateColumnInfo) src;
			final RealmVideoConnectionStateColumnInfo dst_ = (RealmVideoConnectionStateColumnInfo) dst;
			dst_.videoConnectionStateIndex = src_.videoConnectionStateIndex;
		}
	}

	/**
	 * The body dereferences proxyState, so realm$injectObjectContext must already have bound it
	 * from the context that copy fills before calling new.
	 */
	public RealmVideoConnectionStateProxy() {
		this.proxyState.setConstructionFinished();
	}

	/**
	 * The column is a non-nullable integer that is neither primary key nor indexed, and the class
	 * has no primary key.
	 */
	public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

	static {
		long[] persistedProperties = new long[1];
		long[] computedProperties = new long[0];
		persistedProperties[0] = Property.nativeCreatePersistedProperty("videoConnectionState", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true),
				false, false);
		OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmVideoConnectionState", false, null);
		OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
		expectedObjectSchemaInfo = info;
	}

	/**
	 * Both stay null until realm$injectObjectContext runs, and every accessor and equals
	 * dereference them.
	 */
	public RealmVideoConnectionStateColumnInfo columnInfo;
	public ProxyState<RealmVideoConnectionState> proxyState;

	@Override
	public void realm$injectObjectContext() {
		// Binding happens once; a second call keeps the first Realm and row.
		if (this.proxyState != null) {
			return;
		}
		final BaseRealm.RealmObjectContext context = BaseRealm.contextHolder.get();
		this.columnInfo = (RealmVideoConnectionStateColumnInfo) context.columnInfo;
		this.proxyState = new ProxyState<RealmVideoConnectionState>(this);
		this.proxyState.realm = context.realm;
		this.proxyState.row = context.row;
		this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
		this.proxyState.excludeFields = context.excludeFields;
	}

	@Override
	public int getState() {
		this.proxyState.realm.checkIfValid();
		// The column is read as a long and cut to int, so a value beyond the int range comes back
		// truncated; for example, 2^32 + 7 reads as 7.
		return (int) this.proxyState.row.getLong(this.columnInfo.videoConnectionStateIndex);
	}

	@Override
	public void setState(int value) {
		// During construction, the value is written only when acceptDefaultValue is set; copy
		// builds proxies with it false, so the stored integer is kept.
		if (this.proxyState.underConstruction) {
			if (!this.proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = this.proxyState.row;
			row.getTable().v(this.columnInfo.videoConnectionStateIndex, row.getObjectKey(), value, true);
			return;
		}
		// Outside construction, the Realm is checked for validity before the long is written.
		this.proxyState.realm.checkIfValid();
		this.proxyState.row.setLong(this.columnInfo.videoConnectionStateIndex, value);
	}

	@Override
	public ProxyState<?> realmGetProxyState() {
		return proxyState;
	}

	@Override
	public boolean equals(Object o) {
		// Equality needs the same class, Realm path, version and version ID, a matching table
		// string and the same object key. A row from the same file read at another version is not
		// equal.
		if (this == o) {
			return true;
		}
		if (o == null || RealmVideoConnectionStateProxy.class != o.getClass()) {
			return false;
		}

		RealmVideoConnectionStateProxy aRealmVideoConnectionState = (RealmVideoConnectionStateProxy)o;

		BaseRealm realm = this.proxyState.realm;
		BaseRealm otherRealm = aRealmVideoConnectionState.proxyState.realm;
		String path = realm.configuration.path;
		String otherPath = otherRealm.configuration.path;
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
		if (realm.getVersion() != otherRealm.getVersion()) {
			return false;
		}
		if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
			return false;
		}

		String tableName = this.proxyState.row.getTable().k();
		String otherTableName = aRealmVideoConnectionState.proxyState.row.getTable().k();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		return this.proxyState.row.getObjectKey() == aRealmVideoConnectionState.proxyState.row.getObjectKey();

	}

	@Override
	public int hashCode() {
		// Uses only the path, the table string and the object key, all of which equals also
		// compares, so equal proxies hash alike; key 5 with null path and table gives 17*31^3 + 5
		// = 506452.
		String realmName = this.proxyState.realm.configuration.path;
		String tableName = this.proxyState.row.getTable().k();
		long objectKey = this.proxyState.row.getObjectKey();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
		return result;
	}

	@Override
	public String toString() {
		// Prints Invalid object for a deleted object or one whose Realm is closed; otherwise it
		// appends the state after the class label.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmVideoConnectionState = proxy[", "{videoConnectionState:");
		stringBuilder.append(getState());
		return stringBuilder.append("}").append("]").toString();
	}

	public static RealmVideoConnectionState copyOrUpdate(final Realm realm, final RealmVideoConnectionStateColumnInfo columnInfo, final RealmVideoConnectionState object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> mutableSet) {
		// With no primary key there is no existing row to look up. An object that this Realm does
		// not already hold, and that is not in cache, is inserted as a new row, whatever update says.
		if (object instanceof RealmObjectProxy && RealmObject.isManaged(object)) {
			final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
			if (objectProxy.realmGetProxyState().realm != null) {
				final BaseRealm currentRealm = objectProxy.realmGetProxyState().realm;
				// A managed object from another thread's Realm is rejected, and one already in a
				// Realm with this path is returned unchanged, since no copy is needed.
				if (currentRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				if (currentRealm.configuration.path.equals(realm.configuration.path)) {
					return object;
				}
			}
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.contextHolder.get();
		// A cache hit returns the proxy made earlier for the same source object in this operation.
		final RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (RealmVideoConnectionState) cachedRealmObject;
		}

		return copy(realm, columnInfo, object, update, cache, mutableSet);
	}

	/**
	 * Inserts a new row holding the state value through a native object builder, which the finally
	 * block always destroys. It then builds a proxy over the row from the thread's object context.
	 */
	private static RealmVideoConnectionState copy(Realm realm, RealmVideoConnectionStateColumnInfo columnInfo, RealmVideoConnectionState newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> mutableSet) {
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (RealmVideoConnectionState) cachedRealmObject;
		}

		Table table = realm.schema.getTable(RealmVideoConnectionState.class);
		OsSharedRealm sharedRealm = table.g;
		long tableNativePtr = sharedRealm.getNativePtr();
		table.nativeGetColumnNames(table.e);
		long nativeTablePointer = table.e;
		long builderPointer = OsObjectBuilder.nativeCreateBuilder();

		io.realm.internal.NativeContext context = sharedRealm.context;
		mutableSet.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
		// Populate managed object with values
		Integer value = newObject.getState();
		if (value == null) {
			OsObjectBuilder.nativeAddNull(builderPointer, columnInfo.videoConnectionStateIndex);
		} else {
			OsObjectBuilder.nativeAddInteger(builderPointer, columnInfo.videoConnectionStateIndex, value.intValue());
		}
		UncheckedRow row;
		try {
			long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(tableNativePtr, nativeTablePointer, builderPointer, false, false);
			row = new UncheckedRow(context, table, objectKey);
		} finally {
			OsObjectBuilder.nativeDestroyBuilder(builderPointer);
		}

		// The context is cleared as soon as the proxy exists, so the next proxy built on this
		// thread does not pick up this row.
		BaseRealm.RealmObjectContext objectContext = BaseRealm.contextHolder.get();
		RealmSchema schema = realm.schema;
		schema.checkSchemaInitialized();
		ColumnInfo columnInfo2 = schema.schemaMediator.getColumnInfo(RealmVideoConnectionState.class);
		objectContext.realm = realm;
		objectContext.row = row;
		objectContext.columnInfo = columnInfo2;
		objectContext.acceptDefaultValue = false;
		objectContext.excludeFields = Collections.<String>emptyList();
		RealmVideoConnectionStateProxy realmObjectProxy = new RealmVideoConnectionStateProxy();
		objectContext.clear();

		// Caching the result lets later references to the same source object in this operation
		// reuse this proxy.
		cache.put(newObject, realmObjectProxy);

		return realmObjectProxy;

	}

}
