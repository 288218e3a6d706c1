/*
 * Binds a RealmSuggestedHouseMembers to a Realm row, exposing its id and its list of linked
 * RealmPublicUser rows through column indexes held in ColumnInfo, with SCHEMA_INFO declaring those
 * two properties. copyOrUpdate writes values either through copy, which builds a new row, or
 * through update, which rewrites the row already stored under the same id; both convert each user
 * through RealmPublicUserProxy.copyOrUpdate with one shared map. Proxies read realm, row and
 * column info from the thread's BaseRealm.objectContext, which these methods fill just before
 * construction and clear afterwards.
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

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestedHouseMembers;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

public class RealmSuggestedHouseMembersProxy extends RealmSuggestedHouseMembers implements RealmObjectProxy, SuggestedHouseMembersModel {

	/**
	 * Looks up the id and users column indexes in the RealmSuggestedHouseMembers schema; the 2
	 * passed to super matches the two columns added.
	 */
	public static final class ColumnInfo extends io.realm.internal.ColumnInfo {

		public long idIndex;
		public long usersIndex;

		public ColumnInfo(OsSchemaInfo schemaInfo) {
			super(2, true);
			final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSuggestedHouseMembers");
			this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
			this.usersIndex = addColumnDetails("users", "users", objectSchemaInfo);
		}

		/**
		 * Transfers both indexes; the casts reject column info of any other model with
		 * ClassCastException.
		 */
		@Override
		public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
			final ColumnInfo src = (ColumnInfo) rawSrc;
			final ColumnInfo dst = (ColumnInfo) rawDst;
			dst.idIndex = src.idIndex;
			dst.usersIndex = src.usersIndex;
		}
	}

	public ColumnInfo columnInfo;
	/**
	 * Remains null until realm$injectObjectContext copies in the thread's context; every getter
	 * goes through its realm and row.
	 */
	public ProxyState<RealmSuggestedHouseMembers> proxyState;
	/**
	 * Cache filled by the first getUsers call.
	 */
	public RealmList<RealmPublicUser> usersList;

	/**
	 * Needs proxyState injected already, since it is dereferenced here to end the construction
	 * phase.
	 */
	public RealmSuggestedHouseMembersProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Returns early once a state exists, so the proxy keeps the realm and row it was first given.
	 */
	@Override
	public void realm$injectObjectContext() {
		if (proxyState != null) {
			return;
		}
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		columnInfo = (ColumnInfo) context.columnInfo;
		proxyState = new ProxyState<>(this);
		proxyState.realm = context.realm;
		proxyState.row = context.row;
		proxyState.acceptDefaultValue = context.acceptDefaultValue;
		proxyState.excludeFields = context.excludeFields;
	}

	/**
	 * Validates the Realm first, then reads the primary-key string at idIndex.
	 */
	@Override
	public String getId() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.idIndex);
	}

	/**
	 * Checks the Realm on each call, wraps the row's native link list in a RealmList of
	 * RealmPublicUser on the first, and returns that same wrapper afterwards.
	 */
	@Override
	public RealmList<RealmPublicUser> getUsers() {
		proxyState.realm.checkIfValid();
		// use the cached value if available
		if (usersList != null) {
			return usersList;
		} else {
			final OsList osList = proxyState.row.getModelList(columnInfo.usersIndex);
			usersList = new RealmList<>(RealmPublicUser.class, osList, proxyState.realm);
			return usersList;
		}
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Two proxies match only with the same class, canonical path, frozen state, version ID, table
	 * name from k() and object key, so the same row seen from different Realm versions is not
	 * equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || RealmSuggestedHouseMembersProxy.class != o.getClass()) {
			return false;
		}

		RealmSuggestedHouseMembersProxy aRealmSuggestedHouseMembers = (RealmSuggestedHouseMembersProxy) o;

		String path = proxyState.realm.configuration.canonicalPath;
		String otherPath = aRealmSuggestedHouseMembers.proxyState.realm.configuration.canonicalPath;
		if (path != null ? !path.equals(otherPath) : otherPath != null) {
			return false;
		}

		if (proxyState.realm.isFrozen() != aRealmSuggestedHouseMembers.proxyState.realm.isFrozen()) {
			return false;
		}

		if (proxyState.realm.sharedRealm.getVersionID().equals(aRealmSuggestedHouseMembers.proxyState.realm.sharedRealm.getVersionID()) == false) {
			return false;
		}

		String tableName = proxyState.row.getTable().k();
		String otherTableName = aRealmSuggestedHouseMembers.proxyState.row.getTable().k();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
			return false;
		}

		if (proxyState.row.getObjectKey() != aRealmSuggestedHouseMembers.proxyState.row.getObjectKey()) {
			return false;
		}

		return true;
	}

	/**
	 * Starts at 17 and multiplies by 31 before adding each of path, table name and folded object
	 * key; with a null path and table name and key 2 this gives 527, then 16337, then 506449.
	 * Version and frozen state are left out so equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		String realmName = proxyState.realm.configuration.canonicalPath;
		String tableName = proxyState.row.getTable().k();
		long rowIndex = proxyState.row.getObjectKey();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

		return result;
	}

	/**
	 * Gives "Invalid object" when the object is no longer valid, and otherwise prints the id, or
	 * "null", and only the size of the users list.
	 */
	@Override
	public String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		final StringBuilder stringBuilder = GeneralUtils.startBuilder("RealmSuggestedHouseMembers = proxy[", "{id:");
		GeneralUtils.appendFourStrings(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{users:");
		stringBuilder.append("RealmList<RealmPublicUser>[").append(getUsers().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	public static final OsObjectSchemaInfo SCHEMA_INFO;

	static {
		final long[] properties = new long[2];
		final long[] computedProperties = new long[0];
		// id is a string primary key, set by the true third argument; users links to
		// RealmPublicUser rows.
		properties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
		properties[1] = Property.nativeCreatePersistedLinkProperty("users", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
				"RealmPublicUser");
		final OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RealmSuggestedHouseMembers", false, null);
		OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, properties, computedProperties);
		SCHEMA_INFO = schemaInfo;
	}

	/**
	 * Throws for a managed object from another thread, returns one already in the same Realm file,
	 * and reuses any result already in map. When z is set and a row with the same id exists, a
	 * proxy is bound to it and update overwrites it. Without z or without a match, copy creates a
	 * new row, still passing the original z down to the users.
	 */
	public static RealmSuggestedHouseMembers copyOrUpdate(Realm realm, ColumnInfo invalidcolumnInfo, RealmSuggestedHouseMembers object, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
		if (object instanceof RealmObjectProxy && RealmObject.isManaged(object)) {
			final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
			if (objectProxy.realmGet$proxyState().realm != null) {
				final BaseRealm baseRealm = objectProxy.realmGet$proxyState().realm;
				if (baseRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
					return object;
				}
			}
		}
		final BaseRealm.RealmObjectContext emptyContext = BaseRealm.objectContext.get();
		// Looking in map before any table work makes repeated or cyclic references reuse one
		// result.
		RealmObjectProxy realmObjectProxy = map.get(object);
		if (realmObjectProxy != null) {
			return (RealmSuggestedHouseMembers) realmObjectProxy;
		}
		RealmSuggestedHouseMembersProxy realmObject = null;
		boolean z2 = z;
		if (z2) {
			final Table table = realm.schema.getTable(RealmSuggestedHouseMembers.class);
			final long primaryKeyFieldIndex = invalidcolumnInfo.idIndex;
			final long d;
			final String id = object.getId();
			// table.d handles a null key and table.e a string key on the primary-key column;
			// either returns -1 when no row matches, which switches to copy.
			if (id == null) {
				d = table.d(primaryKeyFieldIndex);
			} else {
				d = table.e(primaryKeyFieldIndex, id);
			}
			if (d == -1L) {
				z2 = false;
			} else {
				try {
					emptyContext.realm = realm;
					emptyContext.row = table.m(d);
					emptyContext.columnInfo = invalidcolumnInfo;
					emptyContext.acceptDefaultValue = false;
					emptyContext.excludeFields = Collections.emptyList();
					realmObject = new RealmSuggestedHouseMembersProxy();
					// Stored before update runs so users linking back here resolve to this
					// existing row.
					map.put(object, realmObject);
				} finally {
					// Runs in finally so the thread's context is reset even when construction
					// throws.
					emptyContext.clear();
				}
			}
		}
		if (z2) {
			return update(realm, invalidcolumnInfo, realmObject, object, map, set);
		}
		return copy(realm, invalidcolumnInfo, object, z, map, set);
	}

	/**
	 * Creates a row holding only the id through a native builder that is destroyed in finally,
	 * binds a proxy to it, and records the proxy in map before filling users so back references
	 * reuse it. Each user comes from map or from RealmPublicUserProxy.copyOrUpdate with the same
	 * update flag, keeping source order.
	 */
	private static RealmSuggestedHouseMembers copy(Realm realm, ColumnInfo columnInfo, RealmSuggestedHouseMembers object, boolean value, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
		RealmObjectProxy current = map.get(object);
		if (current != null) {
			return (RealmSuggestedHouseMembers) current;
		}

		// Creates the new row directly through the native object builder
		final Table table = realm.schema.getTable(RealmSuggestedHouseMembers.class);
		final OsSharedRealm sharedRealm = table.g;
		final long sharedRealmPtr = sharedRealm.getNativePtr();
		table.nativeGetColumnNames(table.e);
		final long tablePtr = table.e;
		final long builderPtr = OsObjectBuilder.nativeCreateBuilder();
		set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
		final String id = object.getId();
		if (id == null) {
			OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
		} else {
			OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idIndex, id);
		}
		final UncheckedRow row;
		try {
			final long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
			row = new UncheckedRow(sharedRealm.context, table, objectKey);
		} finally {
			OsObjectBuilder.nativeDestroyBuilder(builderPtr);
		}

		final BaseRealm.RealmObjectContext emptyContext = BaseRealm.objectContext.get();
		final RealmSchema schema2 = realm.schema;
		schema2.checkIndices();
		// Bound with the schema's column info for this class rather than the columnInfo argument.
		final io.realm.internal.ColumnInfo proxyColumnInfo = schema2.columnIndices.getColumnInfo(RealmSuggestedHouseMembers.class);
		emptyContext.realm = realm;
		emptyContext.row = row;
		emptyContext.columnInfo = proxyColumnInfo;
		emptyContext.acceptDefaultValue = false;
		emptyContext.excludeFields = Collections.emptyList();
		final RealmSuggestedHouseMembersProxy realmSuggestedHouseMembersProxy = new RealmSuggestedHouseMembersProxy();
		emptyContext.clear();
		map.put(object, realmSuggestedHouseMembersProxy);
		final RealmList<RealmPublicUser> usersList2 = object.getUsers();
		// A null source list is skipped; otherwise the managed users list is cleared and refilled.
		if (usersList2 != null) {
			final RealmList<RealmPublicUser> usersRealmList2 = realmSuggestedHouseMembersProxy.getUsers();
			usersRealmList2.clear();
			for (int i2 = 0; i2 < usersList2.size(); i2++) {
				final RealmPublicUser usersItem2 = usersList2.get(i2);
				final RealmPublicUser cacheobject2 = (RealmPublicUser) map.get(usersItem2);
				if (cacheobject2 != null) {
					usersRealmList2.add(cacheobject2);
				} else {
					final RealmSchema schema3 = realm.schema;
					schema3.checkIndices();
					usersRealmList2.add(RealmPublicUserProxy.copyOrUpdate(realm,
									(RealmPublicUserProxy.RealmPublicUserColumnInfo) schema3.columnIndices.getColumnInfo(RealmPublicUser.class), usersItem2, value, map, set));
				}
			}
		}

		return realmSuggestedHouseMembersProxy;
	}

	/**
	 * Overwrites the existing row behind the first object with the second object's id and users,
	 * then returns the first. Users are always converted in update mode into a fresh list for the
	 * builder, a null list is handed to GeneralUtils.objectBuilderPut, and
	 * updateExistingTopLevelObject applies everything to the stored row.
	 */
	private static RealmSuggestedHouseMembers update(Realm realm, ColumnInfo columnInfo, RealmSuggestedHouseMembers realmSuggestedHouseMembers, RealmSuggestedHouseMembers realmSuggestedHouseMembers2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
		final Table table = realm.schema.getTable(RealmSuggestedHouseMembers.class);
		final OsObjectBuilder builder = new OsObjectBuilder(table, set);
		builder.addString(columnInfo.idIndex, realmSuggestedHouseMembers2.getId());

		final RealmList<RealmPublicUser> usersRealmList = realmSuggestedHouseMembers2.getUsers();
		if (usersRealmList != null) {
			final RealmList<RealmPublicUser> usersRealmList2 = new RealmList<>();
			for (int j = 0; j < usersRealmList.size(); j++) {
				final RealmPublicUser usersItem = usersRealmList.get(j);
				final RealmPublicUser cacheobject = (RealmPublicUser) map.get(usersItem);
				if (cacheobject != null) {
					usersRealmList2.add(cacheobject);
				} else {
					final RealmSchema schema = realm.schema;
					schema.checkIndices();
					usersRealmList2.add(RealmPublicUserProxy.copyOrUpdate(realm,
									(RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), usersItem, true, map, set));
				}
			}
			builder.addObjectList(columnInfo.usersIndex, usersRealmList2);
		} else {
			GeneralUtils.objectBuilderPut(builder, columnInfo.usersIndex);
		}
		builder.updateExistingTopLevelObject();
		return realmSuggestedHouseMembers;
	}

}
