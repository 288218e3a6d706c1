/*
 * Realm proxy that maps a suggested contact onto a native row with a string id column and a link
 * column to a contact. copyOrUpdate turns an unmanaged object into a managed one: it fills the
 * thread-local object context, constructs a proxy that copies realm, row and column info from that
 * context in realm$injectObjectContext, then clears it. Accessors then read and write the bound
 * row, and equals and hashCode identify a proxy by realm path, table and object key.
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

import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestedContact;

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

/**
 * RealmProxy for RealmSuggestedContact.
 */
public class SuggestedContactProxy
		extends RealmSuggestedContact implements RealmObjectProxy, RealmSuggestedContactProxyInterface {
	/**
	 * Built once at class load: index 0 describes the id string property and index 1 the
	 * realmContact link whose target table is RealmContact.
	 */
	public static final OsObjectSchemaInfo SCHEMA_INFO;

	static {
		long[] persistedProperties = new long[2];
		long[] computedProperties = new long[0];
		persistedProperties[0] = Property.nativeCreatePersistedProperty("id",
				Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
		persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("realmContact",
				Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmContact");
		OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmSuggestedContact", false, null);
		OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
		SCHEMA_INFO = info;
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Column keys for both properties as resolved from one schema; copy moves both keys between
	 * instances, and both arguments must be this class or the casts fail.
	 */
	public static final class SuggestedContactColumnInfo extends ColumnInfo {
		public long idIndex;
		public long realmContactIndex;

		public SuggestedContactColumnInfo(OsSchemaInfo schemaInfo) {
			super(2, true);
			final OsObjectSchemaInfo info1 = schemaInfo.getObjectSchemaInfo(("RealmSuggestedContact"));
			this.idIndex = this.addColumnDetails("id", "id", info1);
			this.realmContactIndex = this.addColumnDetails("realmContact", "realmContact", info1);
		}

		@Override
		public final void copy(ColumnInfo src, ColumnInfo dst) {
			final SuggestedContactColumnInfo srcInfo = (SuggestedContactColumnInfo) src;
			final SuggestedContactColumnInfo dstInfo = (SuggestedContactColumnInfo) dst;
			dstInfo.idIndex = srcInfo.idIndex;
			dstInfo.realmContactIndex = srcInfo.realmContactIndex;
		}
	}

	public SuggestedContactColumnInfo columnInfo;
	public ProxyState<RealmSuggestedContact> proxyState;

	/**
	 * The body dereferences proxyState, so it must already be injected from the thread's object
	 * context; finishing construction makes later setContact calls write the row directly instead
	 * of taking the default-value path.
	 */
	public SuggestedContactProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Returns the managed copy of the given contact, updating an existing row with the same id when
	 * {@code update} is set and creating a new row otherwise.
	 */
	public static RealmSuggestedContact copyOrUpdate(Realm realm, SuggestedContactColumnInfo columnInfo,
			RealmSuggestedContact object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
			Set<ImportFlag> flags) {
		// An unfrozen proxy already in a realm on this thread with the same canonical path is
		// returned unchanged; frozen objects always fall through and are copied.
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.realmGet$proxyState().realm != null) {
				BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
				// A managed object from a realm on another thread is rejected with an exception
				// rather than copied.
				if (otherRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
					return object;
				}
			}
		}
		ThreadLocal objectContext = BaseRealm.objectContext;
		BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
		// The cache maps source objects to their managed copies for the whole operation, so an
		// object reached twice yields the same copy instead of a second row.
		RealmObjectProxy cachedObject = cache.get(object);
		if (cachedObject != null) {
			return (RealmSuggestedContact) cachedObject;
		}
		boolean canUpdate;
		RealmSuggestedContact realmObject;
		if (update) {
			Table table = realm.schema.getTable(RealmSuggestedContact.class);
			long idColumn = columnInfo.idIndex;
			String id = object.getId();
			long objectKey;
			// A null id is matched against the first row whose id is null; any other id uses an
			// exact string search.
			if (id == null) {
				objectKey = table.findFirstNull(idColumn);
			} else {
				objectKey = table.findFirstString(idColumn, id);
			}
			// A key of -1 means no row has this id, so canUpdate stays false and the object is
			// created as new even though update was requested.
			if (objectKey != -1L) {
				try {
					UncheckedRow row = table.getUncheckedRow(objectKey);
					List<String> excludeFields = Collections.emptyList();
					// The proxy constructor reads these fields through realm$injectObjectContext,
					// so they must be set before the new call; the finally empties the context
					// even if construction throws.
					context.realm = realm;
					context.row = row;
					context.columnInfo = columnInfo;
					context.acceptDefaultValue = false;
					context.excludeFields = excludeFields;
					realmObject = new SuggestedContactProxy();
					((Map) cache).put(object, realmObject);
				} finally {
					context.clear();
				}
				canUpdate = update;
			} else {
				canUpdate = false;
				realmObject = null;
			}
		} else {
			canUpdate = update;
			realmObject = null;
		}
		// Reached only when update was requested and a row with this id exists; the proxy already
		// bound to that row is returned after its columns are rewritten.
		if (canUpdate) {
			// Overwrite the existing row with the values of the given object.
			Table table = realm.schema.getTable(RealmSuggestedContact.class);
			long sharedRealmPtr = table.sharedRealm.getNativePtr();
			table.nativeGetColumnNames(table.nativeTableRefPtr);
			long tablePtr = table.nativeTableRefPtr;
			long builderPtr = OsObjectBuilder.nativeCreateBuilder();
			boolean ignoreSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
			long idColumn = columnInfo.idIndex;
			String id = object.getId();
			if (id == null) {
				OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
			} else {
				OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
			}
			RealmContact contact = object.getContact();
			if (contact == null) {
				OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.realmContactIndex);
			} else {
				// A contact already copied in this operation is linked through its existing row
				// pointer without being copied again.
				RealmContact cachedContact = (RealmContact) cache.get(contact);
				if (cachedContact != null) {
					OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.realmContactIndex,
							((UncheckedRow) ((RealmObjectProxy) cachedContact).realmGet$proxyState().row).nativePtr);
				} else {
					long realmContactColumn = columnInfo.realmContactIndex;
					RealmSchema schema = realm.schema;
					schema.checkColumnInfo();
					// Otherwise the contact goes through the schema mediator with update forced to
					// true, sharing this cache and flags, and a null result leaves the link empty.
					RealmContact managedContact = realm.getConfiguration().schemaMediator.copyOrUpdate(realm, contact, true, cache, flags);
					if (managedContact == null) {
						OsObjectBuilder.nativeAddNull(builderPtr, realmContactColumn);
					} else {
						OsObjectBuilder.nativeAddObject(builderPtr, realmContactColumn,
								((UncheckedRow) ((RealmObjectProxy) managedContact).realmGet$proxyState().row).nativePtr);
					}
				}
			}
			// The builder holds native memory, so it is destroyed in finally whether or not the
			// write succeeds.
			try {
				OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, true,
						ignoreSameValues);
			} finally {
				OsObjectBuilder.nativeDestroyBuilder(builderPtr);
			}
		} else {
			RealmObjectProxy cachedRealmObject = cache.get(object);
			if (cachedRealmObject != null) {
				realmObject = (RealmSuggestedContact) cachedRealmObject;
			} else {
				// Create a new row and link the contact afterwards.
				Table table = realm.schema.getTable(RealmSuggestedContact.class);
				OsSharedRealm sharedRealm = table.sharedRealm;
				long sharedRealmPtr = sharedRealm.getNativePtr();
				table.nativeGetColumnNames(table.nativeTableRefPtr);
				long tablePtr = table.nativeTableRefPtr;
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
				UncheckedRow row;
				try {
					// Unlike the update branch, both flags here are false, and the returned native
					// pointer becomes the row the new proxy wraps.
					long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr,
							builderPtr, false, false);
					row = new UncheckedRow(nativeContext, table, rowPtr);
				} finally {
					OsObjectBuilder.nativeDestroyBuilder(builderPtr);
				}
				BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
				RealmSchema schema = realm.schema;
				schema.checkColumnInfo();
				ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmSuggestedContact.class);
				List<String> excludeFields = Collections.emptyList();
				newContext.realm = realm;
				newContext.row = row;
				newContext.columnInfo = newColumnInfo;
				newContext.acceptDefaultValue = false;
				newContext.excludeFields = excludeFields;
				SuggestedContactProxy proxy = new SuggestedContactProxy();
				realmObject = proxy;
				// Clearing is safe once the constructor returns, because the proxy has already
				// copied realm, row and column info into its own proxyState.
				newContext.clear();
				((Map) cache).put(object, realmObject);
				// The copy is cached before the contact is linked, so any later visit to this
				// object in the same operation finds the new proxy rather than making another row.
				RealmContact contact = object.getContact();
				if (contact == null) {
					proxy.setContact(null);
				} else {
					RealmContact cachedContact = (RealmContact) cache.get(contact);
					if (cachedContact != null) {
						proxy.setContact(cachedContact);
					} else {
						RealmSchema contactSchema = realm.schema;
						contactSchema.checkColumnInfo();
						proxy.setContact(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, contact, update, cache, flags));
					}
				}
			}
		}
		return realmObject;
	}

	@Override
	public void realm$injectObjectContext() {
		if (proxyState != null) {
			return;
		}
		// Every value comes from the thread-local context that copyOrUpdate fills just before each
		// constructor call; a second call returns early and keeps the first binding.
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		this.columnInfo = (SuggestedContactColumnInfo) context.columnInfo;
		this.proxyState = new ProxyState<RealmSuggestedContact>(this);
		proxyState.realm = context.realm;
		proxyState.row = context.row;
		proxyState.acceptDefaultValue = context.acceptDefaultValue;
		proxyState.excludeFields = context.excludeFields;
	}

	@SuppressWarnings("cast")
	@Override
	public void setContact(RealmContact contact) {
		final Realm realm = (Realm) proxyState.realm;
		// While under construction the link is written only if default values are accepted and
		// realmContact is not excluded; otherwise the call does nothing.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			if (proxyState.excludeFields.contains("realmContact")) {
				return;
			}
			// An unmanaged contact is first copied into this realm so there is a row key to link
			// to.
			if (contact != null && !(contact instanceof RealmObjectProxy)) {
				contact = realm.copyToRealm(contact);
			}

			final Row row = proxyState.row;
			if (contact == null) {
				row.nullifyLink(columnInfo.realmContactIndex);
			} else {
				proxyState.checkValidObject(contact);
				row.getTable()
						.setLink(columnInfo.realmContactIndex, row.getObjectKey(),
								((RealmObjectProxy) contact).realmGet$proxyState().row.getObjectKey(), true);
			}
			return;
		}
		// After construction the realm must still be valid, and a non-null contact must pass
		// checkValidObject before its row key is stored; null clears the link.
		realm.checkIfValid();

		if (contact == null) {
			proxyState.row.nullifyLink(columnInfo.realmContactIndex);
		} else {
			proxyState.checkValidObject(contact);
			proxyState.row.setLink(columnInfo.realmContactIndex,
					((RealmObjectProxy) contact).realmGet$proxyState().row.getObjectKey());
		}
	}

	@SuppressWarnings("cast")
	@Override
	public RealmContact getContact() {
		proxyState.realm.checkIfValid();
		// A null link gives null; otherwise the linked object key is resolved to a RealmContact
		// through the realm with no excluded fields.
		if (proxyState.row.isNullLink(columnInfo.realmContactIndex)) {
			return null;
		}
		return proxyState.realm.get(RealmContact.class,
				proxyState.row.getLink(columnInfo.realmContactIndex), false, Collections.<String>emptyList());
	}

	@Override
	public String getId() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.idIndex);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		Class aClass = o.getClass();
		// Exact class comparison, so a plain RealmSuggestedContact is never equal to a proxy.
		if (SuggestedContactProxy.class != aClass) return false;
		SuggestedContactProxy that = (SuggestedContactProxy) o;
		BaseRealm realm = proxyState.realm;
		BaseRealm otherRealm = that.proxyState.realm;
		String path = realm.configuration.canonicalPath;
		String otherPath = otherRealm.configuration.canonicalPath;
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
		// Equal proxies also need the same frozen state and the same version, so one row seen from
		// two versions compares unequal.
		if (realm.isFrozen() != otherRealm.isFrozen()) {
			return false;
		}
		if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
			return false;
		}

		String tableName = proxyState.row.getTable().getName();
		String otherTableName = that.proxyState.row.getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		if (proxyState.row.getObjectKey() != that.proxyState.row.getObjectKey()) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Only path, table name and object key are hashed; equals requires all three to match, so
		// equal proxies share a hash.
		int result = 17;

		String realmName = proxyState.realm.configuration.canonicalPath;
		result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
		String tableName = proxyState.row.getTable().getName();
		result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
		long rowIndex = proxyState.row.getObjectKey();
		// Folds the 64-bit key into 32 bits by XOR with its upper half: key 5 gives 5, while key
		// 0x100000001 gives 0x100000000, which casts to 0.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

		return result;
	}

}
