/*
 * Binds RealmEpicAccount to a two-column Realm table, "id" and "displayName", through a proxy that
 * reads and writes its row via proxyState and the column indexes in columnInfo. copyOrUpdate fills
 * the thread-local BaseRealm.objectContext with realm, row and column info before each proxy is
 * constructed, and injectObjectContext copies those into the new proxy. getUserId reads the id
 * column, and getSessionToken reads the displayName column. Setters act differently while
 * proxyState is under construction: a primary-key change is ignored during construction and
 * rejected afterwards.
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

import com.ralviza.houseparty.core.sync.realm.RealmEpicAccount;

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

public class RealmEpicAccountProxy extends RealmEpicAccount implements RealmObjectProxy, SessionInfo {
	public RealmEpicAccountColumnInfo columnInfo;
	public ProxyState<RealmEpicAccount> proxyState;
	
	/**
	 * Holds the column indexes that the proxy's getters and setters pass to the row. They are
	 * resolved once, by column name, from the "RealmEpicAccount" object schema.
	 */
	public static final class RealmEpicAccountColumnInfo extends ColumnInfo {
		public long displayNameIndex;
		public long idIndex;
		
		public RealmEpicAccountColumnInfo(OsSchemaInfo schemaInfo) {
			super(2, true);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmEpicAccount");
			this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
			this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
		}
		
		@Override
		public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
			RealmEpicAccountColumnInfo realmEpicAccountColumnInfo = (RealmEpicAccountColumnInfo) columnInfo;
			RealmEpicAccountColumnInfo realmEpicAccountColumnInfo2 = (RealmEpicAccountColumnInfo) columnInfo2;
			realmEpicAccountColumnInfo2.idIndex = realmEpicAccountColumnInfo.idIndex;
			realmEpicAccountColumnInfo2.displayNameIndex = realmEpicAccountColumnInfo.displayNameIndex;
		}
	}
	
	public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
	
	static {
		// "id" is the primary key; both columns are optional strings
		long[] persistedProperties = new long[2];
		long[] computedProperties = new long[0];
		RealmFieldType type = RealmFieldType.STRING;
		persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(type, false), true, false);
		persistedProperties[1] = Property.nativeCreatePersistedProperty("displayName", Property.convertFromRealmFieldType(type, false), false, false);
		// The schema is named "RealmEpicAccount" and gets no computed properties, only the two
		// persisted ones built above.
		OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmEpicAccount", false, null);
		OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
		expectedObjectSchemaInfo = info;
	}
	
	public RealmEpicAccountProxy() {
		// proxyState must already be set when this runs, otherwise this line throws
		// NullPointerException.
		this.proxyState.setConstructionFinished();
	}
	
	public static RealmEpicAccount copyOrUpdate(Realm realm, RealmEpicAccountColumnInfo columnInfo, RealmEpicAccount realmEpicAccount, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> updatePolicies) {
		// A live proxy from another thread is refused. One already stored in this same Realm file
		// is returned as it is. A proxy from a different file on this thread falls through and is
		// copied.
		if ((realmEpicAccount instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmEpicAccount)) {
			RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) realmEpicAccount;
			if (realmObjectProxy2.getProxyState().realm != null) {
				BaseRealm baseRealm = realmObjectProxy2.getProxyState().realm;
				if (baseRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				} else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
					return realmEpicAccount;
				}
			}
		}
		BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
		// The map records sources already copied in this operation, so the same source object
		// always yields the same managed copy.
		RealmObjectProxy realmObjectProxy3 = map.get(realmEpicAccount);
		if (realmObjectProxy3 != null) {
			return (RealmEpicAccount) realmObjectProxy3;
		}
		RealmEpicAccount copyOrUpdate = null;
		// When updating, the existing row is found by primary key, and a null id is looked up with
		// findFirstNull. A result of -1 means there is no such row, so z becomes false and the
		// object is inserted instead.
		if (z) {
			Table table = realm.schema.getTable(RealmEpicAccount.class);
			long idIndex = columnInfo.idIndex;
			String userId = realmEpicAccount.getUserId();
			long rowKey = userId == null ? table.findFirstNull(idIndex) : table.findFirstString(idIndex, userId);
			if (rowKey != -1) {
				try {
					UncheckedRow uncheckedRow = table.getUncheckedRow(rowKey);
					List emptyList = Collections.emptyList();
					// These fields are read by injectObjectContext in the new proxy. The finally
					// clears them even if construction fails, so the next proxy on this thread
					// does not pick up this row.
					realmObjectContext.realm = realm;
					realmObjectContext.row = uncheckedRow;
					realmObjectContext.columnInfo = columnInfo;
					realmObjectContext.acceptDefaultValue = false;
					realmObjectContext.excludeFields = emptyList;
					copyOrUpdate = new RealmEpicAccountProxy();
					((Map) map).put(realmEpicAccount, copyOrUpdate);
				} finally {
					realmObjectContext.clear();
				}
			} else {
				z = false;
			}
		}
		// Update path: both values go into a native builder, and create-or-update runs with its
		// update flag true; CHECK_SAME_VALUES_BEFORE_SET decides whether unchanged values are
		// compared first. The returned proxy is the one bound to the row found above.
		if (z) {
			Table table = realm.schema.getTable(RealmEpicAccount.class);
			long nativePtr = table.sharedRealm.getNativePtr();
			table.nativeGetColumnNames(table.nativeTableRefPtr);
			long tableRefPtr = table.nativeTableRefPtr;
			long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder();
			boolean checkSameValues = updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
			long idIndex = columnInfo.idIndex;
			String userId = realmEpicAccount.getUserId();
			if (userId == null) {
				OsObjectBuilder.nativeAddNull(nativeCreateBuilder, idIndex);
			} else {
				OsObjectBuilder.nativeAddString(nativeCreateBuilder, idIndex, userId);
			}
			long displayNameIndex = columnInfo.displayNameIndex;
			// The session token is what gets stored in the displayName column; getSessionToken
			// reads it back from there.
			String sessionToken = realmEpicAccount.getSessionToken();
			if (sessionToken == null) {
				OsObjectBuilder.nativeAddNull(nativeCreateBuilder, displayNameIndex);
			} else {
				OsObjectBuilder.nativeAddString(nativeCreateBuilder, displayNameIndex, sessionToken);
			}
			try {
				OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tableRefPtr, nativeCreateBuilder, true, checkSameValues);
			} finally {
				// The native builder is destroyed in finally, so it is released even when the
				// native create call throws.
				OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
			}
		} else {
			// Insert path: a fresh row is created with update off. Its key is wrapped in an
			// UncheckedRow, and the column info comes from the Realm's schema after
			// checkColumnInfo.
			RealmObjectProxy realmObjectProxy4 = map.get(realmEpicAccount);
			if (realmObjectProxy4 != null) {
				copyOrUpdate = (RealmEpicAccount) realmObjectProxy4;
			} else {
				Table table = realm.schema.getTable(RealmEpicAccount.class);
				OsSharedRealm osSharedRealm = table.sharedRealm;
				long nativePtr = osSharedRealm.getNativePtr();
				table.nativeGetColumnNames(table.nativeTableRefPtr);
				long tableRefPtr = table.nativeTableRefPtr;
				long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder();
				NativeContext context = osSharedRealm.context;
				updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
				long idIndex = columnInfo.idIndex;
				String userId2 = realmEpicAccount.getUserId();
				if (userId2 == null) {
					OsObjectBuilder.nativeAddNull(nativeCreateBuilder, idIndex);
				} else {
					OsObjectBuilder.nativeAddString(nativeCreateBuilder, idIndex, userId2);
				}
				long displayNameIndex = columnInfo.displayNameIndex;
				String sessionToken = realmEpicAccount.getSessionToken();
				if (sessionToken == null) {
					OsObjectBuilder.nativeAddNull(nativeCreateBuilder, displayNameIndex);
				} else {
					OsObjectBuilder.nativeAddString(nativeCreateBuilder, displayNameIndex, sessionToken);
				}
				UncheckedRow uncheckedRow;
				try {
					long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tableRefPtr, nativeCreateBuilder, false, false);
					uncheckedRow = new UncheckedRow(context, table, objectKey);
				} finally {
					OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
				}
				BaseRealm.RealmObjectContext realmObjectContext2 = BaseRealm.objectContext.get();
				RealmSchema realmSchema = realm.schema;
				realmSchema.checkColumnInfo();
				ColumnInfo columnInfo4 = realmSchema.columnIndices.getColumnInfo(RealmEpicAccount.class);
				List emptyList2 = Collections.emptyList();
				realmObjectContext2.realm = realm;
				realmObjectContext2.row = uncheckedRow;
				realmObjectContext2.columnInfo = columnInfo4;
				realmObjectContext2.acceptDefaultValue = false;
				realmObjectContext2.excludeFields = emptyList2;
				copyOrUpdate = new RealmEpicAccountProxy();
				// The context is cleared right after the proxy is built, before the map is
				// updated.
				realmObjectContext2.clear();
				((Map) map).put(realmEpicAccount, copyOrUpdate);
			}
		}
		return copyOrUpdate;
	}
	
	@Override
	public String getSessionToken() {
		this.proxyState.realm.checkIfValid();
		// The session token is read from the displayName column, the same column setDisplayName
		// writes.
		return this.proxyState.row.getString(this.columnInfo.displayNameIndex);
	}
	
	@Override
	public void injectObjectContext() {
		// It runs only once per proxy; later calls keep the first realm, row and columns.
		if (this.proxyState == null) {
			BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
			this.columnInfo = (RealmEpicAccountColumnInfo) realmObjectContext.columnInfo;
			this.proxyState = new ProxyState<>(this);
			this.proxyState.realm = realmObjectContext.realm;
			this.proxyState.row = realmObjectContext.row;
			this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
			this.proxyState.excludeFields = realmObjectContext.excludeFields;
		}
	}
	
	@Override
	public void setDisplayName(String str) {
		// During construction the write happens only when acceptDefaultValue is set, and then it
		// is marked as a default value. copyOrUpdate sets that flag false, so its proxies skip the
		// write.
		if (this.proxyState.underConstruction) {
			if (this.proxyState.acceptDefaultValue) {
				Row row = this.proxyState.row;
				row.getTable().setString(this.columnInfo.displayNameIndex, row.getObjectKey(), str, true);
			}
			return;
		}
		this.proxyState.realm.checkIfValid();
		this.proxyState.row.setString(this.columnInfo.displayNameIndex, str);
	}
	
	@Override
	public void setEpicId(String str) {
		// The primary key may be assigned only while the object is under construction, where the
		// call is silently ignored; afterwards it always throws.
		if (this.proxyState.underConstruction) {
			return;
		}
		throw GeneralUtils.newRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
	}
	
	@Override
	public String getUserId() {
		this.proxyState.realm.checkIfValid();
		return this.proxyState.row.getString(this.columnInfo.idIndex);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || RealmEpicAccountProxy.class != obj.getClass()) {
			return false;
		}
		RealmEpicAccountProxy realmEpicAccountProxy = (RealmEpicAccountProxy) obj;
		BaseRealm baseRealm = this.proxyState.realm;
		BaseRealm baseRealm2 = realmEpicAccountProxy.proxyState.realm;
		String str = baseRealm.configuration.canonicalPath;
		String str2 = baseRealm2.configuration.canonicalPath;
		// Proxies are equal only when they come from the same file at the same Realm version and
		// point to the same table and object key.
		if ((str != null ? !str.equals(str2) : str2 != null) || baseRealm.getVersion() != baseRealm2.getVersion() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
			return false;
		}
		str = this.proxyState.row.getTable().getName();
		str2 = realmEpicAccountProxy.proxyState.row.getTable().getName();
		if (!(str == null ? str2 != null : !str.equals(str2)) && this.proxyState.row.getObjectKey() == realmEpicAccountProxy.proxyState.row.getObjectKey()) {
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		String str = this.proxyState.realm.configuration.canonicalPath;
		String tableName = this.proxyState.row.getTable().getName();
		long objectKey = this.proxyState.row.getObjectKey();
		// 527 is 17*31, and the long key is folded into an int by XOR of its halves. With a null
		// path, a null table name and key 5, the result is (527*31)*31+5 = 506452.
		return ((527 + (str != null ? str.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
				+ (int) (objectKey >>> 32 ^ objectKey);
	}
	
	@Override
	public ProxyState<?> getProxyState() {
		return this.proxyState;
	}
	
	@Override
	public String toString() {
		// A deleted or closed object prints a fixed text instead of reading its row, which would
		// fail.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		// null column values are printed as the text "null".
		String str = "null";
		StringBuilder stringBuilder = GeneralUtils.newStringBuilderWithString("RealmEpicAccount = proxy[").append("{id:");
		GeneralUtils.appendFourStrings(stringBuilder, getUserId() != null ? getUserId() : "null", "}", ",", "{displayName:");
		if (getSessionToken() != null) {
			str = getSessionToken();
		}
		return GeneralUtils.appendThreeStringsAndBuild(stringBuilder, str, "}", "]");
	}
}
