/*
 * Maps the RealmQuickDrawLocalizedPrompt model onto a Realm row that holds a string primary key
 * id, languageCode, name and a list of links to RealmQuickDrawPrompt rows. The static block
 * declares that schema, and the column-info class records each field's column index for the
 * getters and setters. Those accessors go through proxyState after checking that the Realm is
 * still valid. copyOrUpdate is the way in: it keeps objects already managed by the same Realm,
 * finds an existing row by id when updating, and otherwise calls copy. A cache keyed by source
 * object gives each source one managed proxy across nested prompt copies.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawLocalizedPrompt;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;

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

public class RealmQuickDrawLocalizedPromptProxy extends RealmQuickDrawLocalizedPrompt
		implements RealmObjectProxy, LocalizedPromptModel {

	/**
	 * Column indexes for the four persisted fields, read by name from the schema info of
	 * RealmQuickDrawLocalizedPrompt; every accessor addresses the row by these indexes rather than
	 * by field name.
	 */
	public static final class RealmQuickDrawLocalizedPromptColumnInfo extends ColumnInfo {
		public long idIndex;
		public long languageCodeIndex;
		public long nameIndex;
		public long promptsIndex;

		public RealmQuickDrawLocalizedPromptColumnInfo(OsSchemaInfo schemaInfo) {
			super(4, true);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmQuickDrawLocalizedPrompt");
			this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
			this.languageCodeIndex = addColumnDetails("languageCode", "languageCode", objectSchemaInfo);
			this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
			this.promptsIndex = addColumnDetails("prompts", "prompts", objectSchemaInfo);
		}

		/**
		 * Copies all four indexes, so the destination ends with the same column layout as the
		 * source; a field added to the schema needs a line here as well.
		 */
		@Override
		public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
			final RealmQuickDrawLocalizedPromptColumnInfo src_ = (RealmQuickDrawLocalizedPromptColumnInfo) src;
			final RealmQuickDrawLocalizedPromptColumnInfo dst_ = (RealmQuickDrawLocalizedPromptColumnInfo) dst;
			dst_.idIndex = src_.idIndex;
			dst_.languageCodeIndex = src_.languageCodeIndex;
			dst_.nameIndex = src_.nameIndex;
			dst_.promptsIndex = src_.promptsIndex;
		}
	}

	/**
	 * The body dereferences proxyState, so it must already be set; copy and copyOrUpdate fill the
	 * thread's object context before calling new, and injectObjectContext reads from that context.
	 */
	public RealmQuickDrawLocalizedPromptProxy() {
		this.proxyState.setConstructionFinished();
	}

	/**
	 * Schema the Realm expects for this class: id is a nullable string primary key, languageCode
	 * and name are nullable strings, and prompts is a list of links to RealmQuickDrawPrompt.
	 */
	public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

	static {
		long[] persistedProperties = new long[4];
		long[] computedProperties = new long[0];
		RealmFieldType type = RealmFieldType.STRING;
		persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(type, false), true, false);
		persistedProperties[1] = Property.nativeCreatePersistedProperty("languageCode", Property.convertFromRealmFieldType(type, false), false, false);
		persistedProperties[2] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(type, false), false, false);
		persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("prompts", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
				"RealmQuickDrawPrompt");
		OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmQuickDrawLocalizedPrompt", false, null);
		OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
		expectedObjectSchemaInfo = info;
	}

	/**
	 * Filled by injectObjectContext from the thread's object context; columnInfo and proxyState
	 * stay null until then, and every accessor dereferences them.
	 */
	public RealmQuickDrawLocalizedPromptColumnInfo columnInfo;
	public ProxyState<RealmQuickDrawLocalizedPrompt> proxyState;
	/**
	 * Wrapper over the prompts list column, built on the first getPrompts call and reused
	 * afterwards.
	 */
	public RealmList<RealmQuickDrawPrompt> prompts2;

	@Override
	public void injectObjectContext() {
		// A proxy gets its context only once; later calls leave the existing Realm and row binding
		// in place.
		if (this.proxyState != null) {
			return;
		}
		// Reads the values that copy or copyOrUpdate placed in the per-thread context just before
		// constructing this proxy; when acceptDefaultValue is false there, setters ignore values
		// during construction.
		final BaseRealm.RealmObjectContext context = BaseRealm.contextHolder.get();
		this.columnInfo = (RealmQuickDrawLocalizedPromptColumnInfo) context.columnInfo;
		this.proxyState = new ProxyState<RealmQuickDrawLocalizedPrompt>(this);
		this.proxyState.realm = context.realm;
		this.proxyState.row = context.row;
		this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
		this.proxyState.excludeFields = context.excludeFields;
	}

	@Override
	@SuppressWarnings("cast")
	public String getId() {
		this.proxyState.realm.checkIfValid();
		return (java.lang.String) this.proxyState.row.getString(this.columnInfo.idIndex);
	}

	@Override
	public void setId(String value) {
		if (this.proxyState.underConstruction) {
			// default value of the primary key is always ignored.
			return;
		}

		// the primary key field 'id' cannot be changed after it was set.
		throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
	}

	@Override
	@SuppressWarnings("cast")
	public String getLanguageCode() {
		this.proxyState.realm.checkIfValid();
		return (java.lang.String) this.proxyState.row.getString(this.columnInfo.languageCodeIndex);
	}

	@Override
	public void setLanguageCode(String value) {
		// While the proxy is under construction, a value is written only when acceptDefaultValue
		// is set; copy and copyOrUpdate build proxies with it false, so model defaults never
		// overwrite the stored row.
		if (this.proxyState.underConstruction) {
			if (!this.proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = this.proxyState.row;
			row.getTable().x(this.columnInfo.languageCodeIndex, row.getObjectKey(), value, true);
			return;
		}
		// After construction, the Realm is checked for validity before the row is touched.
		this.proxyState.realm.checkIfValid();
		this.proxyState.row.setString(this.columnInfo.languageCodeIndex, value);
	}

	@Override
	@SuppressWarnings("cast")
	public String getName() {
		this.proxyState.realm.checkIfValid();
		return (java.lang.String) this.proxyState.row.getString(this.columnInfo.nameIndex);
	}

	@Override
	public void setName(String value) {
		if (this.proxyState.underConstruction) {
			if (!this.proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = this.proxyState.row;
			// Null takes its own path because name is nullable: during construction the null goes
			// through a separate table call, and after construction it goes through setNull.
			if (value == null) {
				row.getTable().w(this.columnInfo.nameIndex, row.getObjectKey(), true);
				return;
			}
			row.getTable().x(this.columnInfo.nameIndex, row.getObjectKey(), value, true);
			return;
		}
		this.proxyState.realm.checkIfValid();
		if (value == null) {
			this.proxyState.row.setNull(this.columnInfo.nameIndex);
			return;
		}
		this.proxyState.row.setString(this.columnInfo.nameIndex, value);
	}

	@Override
	public RealmList<RealmQuickDrawPrompt> getPrompts() {
		this.proxyState.realm.checkIfValid();
		// Returns the cached wrapper when there is one, so repeated calls hand back the same
		// RealmList instance over the live list column.
		if (this.prompts2 != null) {
			return this.prompts2;
		}
		final OsList osList = this.proxyState.row.getModelList(this.columnInfo.promptsIndex);
		this.prompts2 = new RealmList<RealmQuickDrawPrompt>(RealmQuickDrawPrompt.class, osList, this.proxyState.realm);
		return this.prompts2;
	}

	@Override
	public void setPrompts(RealmList<RealmQuickDrawPrompt> value) {
		// During construction, the list is taken only when defaults are accepted and prompts is
		// not listed in excludeFields; otherwise the call is dropped.
		if (this.proxyState.underConstruction) {
			if (!this.proxyState.acceptDefaultValue) {
				return;
			}
			if (this.proxyState.excludeFields.contains("prompts")) {
				return;
			}
			// An unmanaged list is rebuilt before writing. Null entries and existing proxies are
			// kept as they are, and each plain model object is first copied into this Realm with
			// copyToRealm, since only managed rows can be linked.
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) this.proxyState.realm;
				final RealmList<RealmQuickDrawPrompt> original = value;
				value = new RealmList<RealmQuickDrawPrompt>();
				for (final RealmQuickDrawPrompt item : original) {
					if (item == null || item instanceof RealmObjectProxy) {
						value.add(item);
					} else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		this.proxyState.realm.checkIfValid();
		final OsList osList = this.proxyState.row.getModelList(this.columnInfo.promptsIndex);
		// Same length: replace the linked rows in place
		if (value != null && value.size() == osList.size()) {
			for (int i = 0, count = value.size(); i < count; ) {
				final RealmQuickDrawPrompt linkedObject = value.get(i);
				// Each element must pass checkValidObject before its row is linked, and the loop
				// index advances by what nativeSetRowAndSum returns rather than by i++.
				this.proxyState.checkValidObject(linkedObject);
				i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedObject).realmGetProxyState().row, osList, i, i, 1);
			}
		} else {
			// Otherwise the list is emptied first. A null value therefore leaves the prompts list
			// empty, and a list of another length replaces it wholesale; for example, 3 existing
			// links and 5 new items end as those 5 in order.
			OsList.nativeRemoveAll(osList.nativePtr);
			if (value == null) {
				return;
			}
			for (int i = 0, count = value.size(); i < count; i++) {
				final RealmQuickDrawPrompt linkedObject = value.get(i);
				this.proxyState.checkValidObject(linkedObject);
				long objectKey = ((RealmObjectProxy) linkedObject).realmGetProxyState().row.getObjectKey();
				OsList.nativeAddRow(osList.nativePtr, objectKey);
			}
		}
	}

	@Override
	public ProxyState<?> realmGetProxyState() {
		return proxyState;
	}

	@Override
	public boolean equals(Object o) {
		// Two proxies are equal only when all of these match: the class, the Realm path, the
		// version and version ID, the table string and the object key. Two readers of the same row
		// at different versions therefore compare unequal.
		if (this == o) {
			return true;
		}
		if (o == null || RealmQuickDrawLocalizedPromptProxy.class != o.getClass()) {
			return false;
		}

		RealmQuickDrawLocalizedPromptProxy aRealmQuickDrawLocalizedPrompt = (RealmQuickDrawLocalizedPromptProxy)o;

		BaseRealm realm = this.proxyState.realm;
		BaseRealm otherRealm = aRealmQuickDrawLocalizedPrompt.proxyState.realm;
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
		String otherTableName = aRealmQuickDrawLocalizedPrompt.proxyState.row.getTable().k();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		return this.proxyState.row.getObjectKey() == aRealmQuickDrawLocalizedPrompt.proxyState.row.getObjectKey();

	}

	@Override
	public int hashCode() {
		// Combines the Realm path, the table string and the object key, leaving out the versions
		// that equals checks, so equal proxies still hash alike. The key is folded to 32 bits: key
		// 5 with null path and table gives 31*31*31*17 + 5 = 506452, and key 2^32+1 folds to 0.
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
		// An invalid object, for example one whose row was deleted, prints as Invalid object
		// instead of reading columns. Otherwise null strings print as null, and prompts shows only
		// its size, such as RealmList<RealmQuickDrawPrompt>[3].
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmQuickDrawLocalizedPrompt = proxy[", "{id:");
		java.lang.String str = "null";
		GeneralUtils.appendFourStrings(stringBuilder, getId() != null ? getId() : str, "}", ",", "{languageCode:");
		java.lang.String str2 = "null";
		GeneralUtils.appendFourStrings(stringBuilder, getLanguageCode() != null ? getLanguageCode() : str2, "}", ",", "{name:");
		java.lang.String str3 = "null";
		GeneralUtils.appendFourStrings(stringBuilder, getName() != null ? getName() : str3, "}", ",", "{prompts:");
		stringBuilder.append("RealmList<RealmQuickDrawPrompt>[").append(getPrompts().size()).append("]");
		return stringBuilder.append("}").append("]").toString();
	}

	public static RealmQuickDrawLocalizedPrompt copyOrUpdate(final Realm realm, final RealmQuickDrawLocalizedPromptColumnInfo columnInfo, final RealmQuickDrawLocalizedPrompt object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> mutableSet) {
		// An object already managed by a Realm on this thread with the same path is returned
		// unchanged. One from a Realm on another thread is rejected with IllegalArgumentException,
		// since Realm objects are confined to their thread.
		if (object instanceof RealmObjectProxy && RealmObject.isManaged(object)) {
			final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
			if (objectProxy.realmGetProxyState().realm != null) {
				final BaseRealm currentRealm = objectProxy.realmGetProxyState().realm;
				if (currentRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				if (currentRealm.configuration.path.equals(realm.configuration.path)) {
					return object;
				}
			}
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.contextHolder.get();
		// A cache hit means this source object was already copied in the same operation, for
		// instance when it appears twice in a prompt graph, so the earlier proxy is reused.
		final RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (RealmQuickDrawLocalizedPrompt) cachedRealmObject;
		}

		RealmQuickDrawLocalizedPrompt realmObject = null;
		boolean canUpdate = update;
		// With update set, the row is looked up by primary key id, and a null id takes a separate
		// lookup. A result of -1 means there is no such row, and the object is then inserted
		// through copy instead.
		if (canUpdate) {
			final Table table = realm.schema.getTable(RealmQuickDrawLocalizedPrompt.class);
			final long pkColumnIndex = columnInfo.idIndex;
			final String value = object.getId();
			final long rowIndex = value == null ? table.d(pkColumnIndex) : table.e(pkColumnIndex, value);
			if (rowIndex == -1L) {
				canUpdate = false;
			} else {
				try {
					// The proxy is built over the existing row with acceptDefaultValue false, so
					// construction keeps the stored values. It is cached before update runs, so
					// nested references to this object resolve to it, and the finally block clears
					// the shared context even if construction throws.
					final UncheckedRow row = table.m(rowIndex);
					objectContext.realm = realm;
					objectContext.row = row;
					objectContext.columnInfo = columnInfo;
					objectContext.acceptDefaultValue = false;
					objectContext.excludeFields = Collections.<String>emptyList();
					realmObject = new RealmQuickDrawLocalizedPromptProxy();
					cache.put(object, (RealmObjectProxy) realmObject);
				} finally {
					objectContext.clear();
				}
			}
		}

		return canUpdate ? update(realm, columnInfo, realmObject, object, cache, mutableSet) : copy(realm, columnInfo, object, update, cache, mutableSet);
	}

	/**
	 * Creates a new row. The three strings go into a native object builder, with null fields added
	 * explicitly as nulls, and the builder is destroyed in finally whether or not creation
	 * succeeds.
	 */
	private static RealmQuickDrawLocalizedPrompt copy(Realm realm, RealmQuickDrawLocalizedPromptColumnInfo columnInfo, RealmQuickDrawLocalizedPrompt newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> mutableSet) {
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (RealmQuickDrawLocalizedPrompt) cachedRealmObject;
		}

		Table table = realm.schema.getTable(RealmQuickDrawLocalizedPrompt.class);
		OsSharedRealm sharedRealm = table.g;
		long tableNativePtr = sharedRealm.getNativePtr();
		table.nativeGetColumnNames(table.e);
		long nativeTablePointer = table.e;
		long builderPointer = OsObjectBuilder.nativeCreateBuilder();

		NativeContext context = sharedRealm.context;
		mutableSet.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
		// Populate managed object with values
		String value;
		value = newObject.getId();
		if (value == null) {
			OsObjectBuilder.nativeAddNull(builderPointer, columnInfo.idIndex);
		} else {
			OsObjectBuilder.nativeAddString(builderPointer, columnInfo.idIndex, value);
		}
		value = newObject.getLanguageCode();
		if (value == null) {
			OsObjectBuilder.nativeAddNull(builderPointer, columnInfo.languageCodeIndex);
		} else {
			OsObjectBuilder.nativeAddString(builderPointer, columnInfo.languageCodeIndex, value);
		}
		value = newObject.getName();
		if (value == null) {
			OsObjectBuilder.nativeAddNull(builderPointer, columnInfo.nameIndex);
		} else {
			OsObjectBuilder.nativeAddString(builderPointer, columnInfo.nameIndex, value);
		}
		UncheckedRow row;
		try {
			long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(tableNativePtr, nativeTablePointer, builderPointer, false, false);
			row = new UncheckedRow(context, table, objectKey);
		} finally {
			OsObjectBuilder.nativeDestroyBuilder(builderPointer);
		}

		// A proxy is then built over the new row from the thread's object context, which is
		// cleared straight away so its values are not left for the next proxy built on this
		// thread.
		BaseRealm.RealmObjectContext objectContext = BaseRealm.contextHolder.get();
		RealmSchema schema = realm.schema;
		schema.checkSchemaInitialized();
		ColumnInfo columnInfo2 = schema.schemaMediator.getColumnInfo(RealmQuickDrawLocalizedPrompt.class);
		objectContext.realm = realm;
		objectContext.row = row;
		objectContext.columnInfo = columnInfo2;
		objectContext.acceptDefaultValue = false;
		objectContext.excludeFields = Collections.<String>emptyList();
		RealmQuickDrawLocalizedPromptProxy realmObjectProxy = new RealmQuickDrawLocalizedPromptProxy();
		objectContext.clear();

		// Caching before the prompts are copied lets any prompt that leads back to this object
		// pick up this proxy instead of copying it again.
		cache.put(newObject, realmObjectProxy);

		// Prompts are copied one by one into the new list. Each is taken from the cache or passed
		// to the schema mediator's copyOrUpdate with the same update flag, and a null source list
		// leaves the list untouched.
		RealmList<RealmQuickDrawPrompt> promptsList = newObject.getPrompts();
		if (promptsList != null) {
			RealmList<RealmQuickDrawPrompt> promptsRealmList = realmObjectProxy.getPrompts();
			promptsRealmList.clear();
			for (int i = 0; i < promptsList.size(); i++) {
				RealmQuickDrawPrompt promptsItem = promptsList.get(i);
				RealmQuickDrawPrompt cachePrompt = (RealmQuickDrawPrompt) cache.get(promptsItem);
				if (cachePrompt != null) {
					promptsRealmList.add(cachePrompt);
				} else {
					RealmSchema promptsSchema = realm.schema;
					promptsSchema.checkSchemaInitialized();
					promptsRealmList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, promptsItem, update, cache, mutableSet));
				}
			}
		}
		return realmObjectProxy;

	}

	/**
	 * Overwrites an existing row that copyOrUpdate found. All three strings and the prompts list
	 * are put into an OsObjectBuilder and written in one updateExistingTopLevelObject call, and
	 * the proxy passed in is returned. Nested prompts not in the cache are always passed on with
	 * update true, so they follow the same update path.
	 */
	private static RealmQuickDrawLocalizedPrompt update(Realm realm, RealmQuickDrawLocalizedPromptColumnInfo columnInfo, RealmQuickDrawLocalizedPrompt realmObject, RealmQuickDrawLocalizedPrompt newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> mutableSet) {
		Table table = realm.schema.getTable(RealmQuickDrawLocalizedPrompt.class);
		OsObjectBuilder cacheForDescendants = new OsObjectBuilder(table, mutableSet);
		cacheForDescendants.addString(columnInfo.idIndex, newObject.getId());
		cacheForDescendants.addString(columnInfo.languageCodeIndex, newObject.getLanguageCode());
		cacheForDescendants.addString(columnInfo.nameIndex, newObject.getName());
		RealmList<RealmQuickDrawPrompt> promptsList = newObject.getPrompts();
		if (promptsList != null) {
			RealmList<RealmQuickDrawPrompt> promptsRealmList = new RealmList<RealmQuickDrawPrompt>();
			for (int i = 0; i < promptsList.size(); i++) {
				RealmQuickDrawPrompt realmQuickDrawPrompt = promptsList.get(i);
				RealmQuickDrawPrompt realmQuickDrawPrompt1 = (RealmQuickDrawPrompt) cache.get(realmQuickDrawPrompt);
				if (realmQuickDrawPrompt1 != null) {
					promptsRealmList.add(realmQuickDrawPrompt1);
				} else {
					RealmSchema schema = realm.schema;
					schema.checkSchemaInitialized();
					promptsRealmList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, realmQuickDrawPrompt, true, cache, mutableSet));
				}
			}
			cacheForDescendants.addObjectList(columnInfo.promptsIndex, promptsRealmList);
		} else {
			// A null source list is handed to objectBuilderPut for the prompts column instead of a
			// built list.
			GeneralUtils.objectBuilderPut(cacheForDescendants, columnInfo.promptsIndex);
		}
		cacheForDescendants.updateExistingTopLevelObject();
		return realmObject;
	}
}
