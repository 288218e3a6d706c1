/*
 * Binds a RealmMarketingCampaignInterstitial to a Realm row, so the id, actionUrl and
 * localizedImageUrls accessors read and write that row at column indexes held in ColumnInfo, while
 * SCHEMA_INFO declares the same three properties. copyOrUpdate makes an object managed in one of
 * three ways: it returns the object as it is, updates the row already stored under its id, or
 * creates a row through copy. Both of the writing paths convert nested RealmLocalizedField items
 * through one shared map. Proxies take realm, row and column info from the thread's
 * BaseRealm.objectContext, which callers fill before constructing one and clear afterwards.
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
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignInterstitial;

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

public class RealmMarketingCampaignInterstitialProxy extends RealmMarketingCampaignInterstitial implements RealmObjectProxy, MarketingCampaignInterstitialAccessor {

	/**
	 * Resolves each property to its column index in the RealmMarketingCampaignInterstitial schema;
	 * the 3 given to super matches the three columns added, and every accessor and builder here
	 * addresses the row through these indexes.
	 */
	public static final class ColumnInfo extends io.realm.internal.ColumnInfo {

		public long idIndex;
		public long actionUrlIndex;
		public long localizedImageUrlsIndex;

		public ColumnInfo(OsSchemaInfo schemaInfo) {
			super(3, true);
			final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMarketingCampaignInterstitial");
			this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
			this.actionUrlIndex = addColumnDetails("actionUrl", "actionUrl", objectSchemaInfo);
			this.localizedImageUrlsIndex = addColumnDetails("localizedImageUrls", "localizedImageUrls", objectSchemaInfo);
		}

		/**
		 * Copies all three indexes from source to destination; both arguments are cast to this
		 * class, so column info of another model throws ClassCastException.
		 */
		@Override
		public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
			final ColumnInfo src = (ColumnInfo) rawSrc;
			final ColumnInfo dst = (ColumnInfo) rawDst;
			dst.idIndex = src.idIndex;
			dst.actionUrlIndex = src.actionUrlIndex;
			dst.localizedImageUrlsIndex = src.localizedImageUrlsIndex;
		}
	}

	public ColumnInfo columnInfo;
	/**
	 * Null until realm$injectObjectContext runs; holds the realm, the row and the
	 * under-construction flag that decides whether a setter ignores, defaults or writes a value.
	 */
	public ProxyState<RealmMarketingCampaignInterstitial> proxyState;
	/**
	 * Filled by the first getLocalizedImageUrls call so later calls share one wrapper.
	 */
	public RealmList<RealmLocalizedField> localizedImageUrlsList;

	/**
	 * Dereferences proxyState, so the context must already be injected; finishing construction
	 * makes setId throw and the other setters write straight to the row.
	 */
	public RealmMarketingCampaignInterstitialProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Copies the thread's object context into a new ProxyState; the early return keeps the first
	 * state, so a proxy never rebinds to another row.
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
	 * checkIfValid runs first so a read on a closed Realm or from the wrong thread fails before
	 * the row is touched.
	 */
	@Override
	public String getId() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.idIndex);
	}

	/**
	 * Primary key: after construction any call throws, and during construction the call is
	 * ignored, so the id is written only by the object builders in copy and update.
	 */
	@Override
	public void setId(String value) {
		if (!proxyState.underConstruction) {
			// Primary Key
			throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
		}
	}

	@Override
	public String getActionUrl() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.actionUrlIndex);
	}

	/**
	 * During construction the value is stored only if defaults are accepted, passed to the table
	 * together with the row's object key; afterwards it goes straight to the row.
	 */
	@Override
	public void setActionUrl(String value) {
		if (proxyState.underConstruction) {
			// Default values are only written while the object is being constructed
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().x(columnInfo.actionUrlIndex, row.getObjectKey(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setString(columnInfo.actionUrlIndex, value);
	}

	@Override
	public RealmList<RealmLocalizedField> getLocalizedImageUrls() {
		proxyState.realm.checkIfValid();
		// use the cached value if available
		if (localizedImageUrlsList != null) {
			return localizedImageUrlsList;
		} else {
			final OsList osList = proxyState.row.getModelList(columnInfo.localizedImageUrlsIndex);
			localizedImageUrlsList = new RealmList<>(RealmLocalizedField.class, osList, proxyState.realm);
			return localizedImageUrlsList;
		}
	}

	/**
	 * During construction it returns unless defaults are accepted and the field is not excluded,
	 * and an unmanaged list is rebuilt with plain items copied in through copyToRealm, nulls and
	 * proxies kept as they are. A null value counts as size 0 and so clears any stored links.
	 */
	@Override
	public void setLocalizedImageUrls(RealmList<RealmLocalizedField> value) {
		if (proxyState.underConstruction) {
			// Default values are only written while the object is being constructed
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			if (proxyState.excludeFields.contains("localizedImageUrls")) {
				return;
			}
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) proxyState.realm;
				final RealmList<RealmLocalizedField> original = value;
				value = new RealmList<>();
				for (RealmLocalizedField item : original) {
					if (item == null || item instanceof RealmObjectProxy) {
						value.add(item);
					} else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		proxyState.realm.checkIfValid();
		final OsList linkList = proxyState.row.getModelList(columnInfo.localizedImageUrlsIndex);
		final int originalSize = value == null ? 0 : value.size();
		// Equal sizes rewrite links in place: the update step hands item i's row and index i to
		// GeneralUtils.nativeSetRowAndSum and takes its result as the next index, after the body
		// has validated item i.
		if (originalSize == linkList.size()) {
			for (int i = 0; i < originalSize; i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) value.get(i)).realmGet$proxyState().row, linkList, i, i, 1)) {
				final RealmLocalizedField linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
			}
		} else {
			// Different sizes clear every link and append the items in order; three stored links
			// and a two-item value end as exactly those two links.
			OsList.nativeRemoveAll(linkList.nativePtr);
			for (int i = 0; i < originalSize; i++) {
				final RealmLocalizedField linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				final long linkObjectKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey();
				OsList.nativeAddRow(linkList.nativePtr, linkObjectKey);
			}
		}
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Equal only for the same proxy class with matching canonical path, frozen state, version ID,
	 * table name from the table's k() and object key; a null path or table name must be null on
	 * both sides.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || RealmMarketingCampaignInterstitialProxy.class != o.getClass()) {
			return false;
		}

		final RealmMarketingCampaignInterstitialProxy aRealmMarketingCampaignInterstitial = (RealmMarketingCampaignInterstitialProxy) o;

		final String path = proxyState.realm.configuration.canonicalPath;
		final String otherPath = aRealmMarketingCampaignInterstitial.proxyState.realm.configuration.canonicalPath;
		if (path != null ? !path.equals(otherPath) : otherPath != null) {
			return false;
		}

		if (proxyState.realm.isFrozen() != aRealmMarketingCampaignInterstitial.proxyState.realm.isFrozen()) {
			return false;
		}

		if (proxyState.realm.sharedRealm.getVersionID().equals(aRealmMarketingCampaignInterstitial.proxyState.realm.sharedRealm.getVersionID()) == false) {
			return false;
		}

		final String tableName = proxyState.row.getTable().k();
		final String otherTableName = aRealmMarketingCampaignInterstitial.proxyState.row.getTable().k();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
			return false;
		}

		if (proxyState.row.getObjectKey() != aRealmMarketingCampaignInterstitial.proxyState.row.getObjectKey()) {
			return false;
		}

		return true;
	}

	/**
	 * Mixes path, table name and object key with 17 and 31, folding the 64-bit key by XOR of its
	 * halves, so key 5 adds 5 at the end; frozen state and version are left out, so equal objects
	 * still hash equally.
	 */
	@Override
	public int hashCode() {
		final String realmName = proxyState.realm.configuration.canonicalPath;
		final String tableName = proxyState.row.getTable().k();
		final long rowIndex = proxyState.row.getObjectKey();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

		return result;
	}

	/**
	 * Returns "Invalid object" without reading the row when the object is deleted or its Realm
	 * closed; the image list is shown only by its size.
	 */
	@Override
	public String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		final StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmMarketingCampaignInterstitial = proxy[", "{id:");
		GeneralUtils.appendFourStrings(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{actionUrl:");
		GeneralUtils.appendFourStrings(stringBuilder, getActionUrl() != null ? getActionUrl() : "null", "}", ",", "{localizedImageUrls:");
		stringBuilder.append("RealmList<RealmLocalizedField>[").append(getLocalizedImageUrls().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	public static final OsObjectSchemaInfo SCHEMA_INFO;

	static {
		final long[] properties = new long[3];
		final long[] computedProperties = new long[0];
		final RealmFieldType stringType = RealmFieldType.STRING;
		// The true third argument marks id as the primary key, which setId enforces and
		// copyOrUpdate looks rows up by.
		properties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
		properties[1] = Property.nativeCreatePersistedProperty("actionUrl", Property.convertFromRealmFieldType(stringType, false), false, false);
		properties[2] = Property.nativeCreatePersistedLinkProperty("localizedImageUrls", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
				"RealmLocalizedField");
		final OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RealmMarketingCampaignInterstitial", false, null);
		OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, properties, computedProperties);
		SCHEMA_INFO = schemaInfo;
	}

	/**
	 * Managed objects from another thread throw, those already in the same Realm file come back
	 * unchanged, and ones converted earlier in this pass come from map. With z set, the row
	 * holding the same id is looked up; a hit is bound to a proxy and overwritten by update, a
	 * miss falls through to copy. copy gets the original z, so nested items stay in update mode
	 * even when this row is new.
	 */
	public static RealmMarketingCampaignInterstitial copyOrUpdate(Realm realm, ColumnInfo invalidcolumnInfo, RealmMarketingCampaignInterstitial object, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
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
		// map ties each source object to its managed result for the whole pass, so an object
		// reached twice or through a cycle is converted once.
		RealmObjectProxy realmObjectProxy = map.get(object);
		if (realmObjectProxy != null) {
			return (RealmMarketingCampaignInterstitial) realmObjectProxy;
		}
		RealmMarketingCampaignInterstitialProxy realmObject = null;
		boolean z2 = z;
		if (z2) {
			final Table table = realm.schema.getTable(RealmMarketingCampaignInterstitial.class);
			final long primaryKeyFieldIndex = invalidcolumnInfo.idIndex;
			final long d;
			final String id = object.getId();
			// A null id is looked up with table.d, any other with table.e, both on the primary-key
			// column; -1 means no row has it.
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
					realmObject = new RealmMarketingCampaignInterstitialProxy();
					// Recording the proxy before update lets nested references back to this object
					// resolve to the existing row.
					map.put(object, realmObject);
				} finally {
					// Clearing in finally keeps the thread's shared context from leaking this row
					// into a later proxy, even if construction throws.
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
	 * Builds a new row with id and actionUrl, storing nulls as null, and destroys the native
	 * builder in finally even if creating the row fails. The proxy is bound through the thread
	 * context and put in map before the list is filled, so items pointing back here reuse it; each
	 * item comes from map or from RealmLocalizedFieldProxy.copyOrUpdate with the same update flag.
	 */
	private static RealmMarketingCampaignInterstitial copy(Realm realm, ColumnInfo columnInfo, RealmMarketingCampaignInterstitial object, boolean value, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
		RealmObjectProxy current = map.get(object);
		if (current != null) {
			return (RealmMarketingCampaignInterstitial) current;
		}

		// Creates the new row directly through the native object builder
		final Table table = realm.schema.getTable(RealmMarketingCampaignInterstitial.class);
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
		final String actionUrl = object.getActionUrl();
		if (actionUrl == null) {
			OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.actionUrlIndex);
		} else {
			OsObjectBuilder.nativeAddString(builderPtr, columnInfo.actionUrlIndex, actionUrl);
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
		final io.realm.internal.ColumnInfo proxyColumnInfo = schema2.columnIndices.getColumnInfo(RealmMarketingCampaignInterstitial.class);
		emptyContext.realm = realm;
		emptyContext.row = row;
		// The proxy uses the schema's cached column info for this class, not the columnInfo
		// argument.
		emptyContext.columnInfo = proxyColumnInfo;
		emptyContext.acceptDefaultValue = false;
		emptyContext.excludeFields = Collections.emptyList();
		final RealmMarketingCampaignInterstitialProxy realmMarketingCampaignInterstitialProxy = new RealmMarketingCampaignInterstitialProxy();
		emptyContext.clear();
		map.put(object, realmMarketingCampaignInterstitialProxy);
		final RealmList<RealmLocalizedField> localizedImageUrlsList2 = object.getLocalizedImageUrls();
		// A null source list is skipped; otherwise the managed list is cleared and refilled in
		// source order.
		if (localizedImageUrlsList2 != null) {
			final RealmList<RealmLocalizedField> localizedImageUrlsRealmList2 = realmMarketingCampaignInterstitialProxy.getLocalizedImageUrls();
			localizedImageUrlsRealmList2.clear();
			for (int i2 = 0; i2 < localizedImageUrlsList2.size(); i2++) {
				final RealmLocalizedField localizedImageUrlsItem2 = localizedImageUrlsList2.get(i2);
				final RealmLocalizedField cacheobject2 = (RealmLocalizedField) map.get(localizedImageUrlsItem2);
				if (cacheobject2 != null) {
					localizedImageUrlsRealmList2.add(cacheobject2);
				} else {
					final RealmSchema schema3 = realm.schema;
					schema3.checkIndices();
					localizedImageUrlsRealmList2.add(RealmLocalizedFieldProxy.copyOrUpdate(realm, (RealmLocalizedFieldProxy.RealmLocalizedFieldColumnInfo) schema3.columnIndices.getColumnInfo(RealmLocalizedField.class), localizedImageUrlsItem2, value, map, set));
				}
			}
		}

		return realmMarketingCampaignInterstitialProxy;
	}

	/**
	 * Writes the second object's values into the existing row behind the first and returns the
	 * first. Nested items are converted in update mode into a new list for the builder, a null
	 * list goes through GeneralUtils.objectBuilderPut instead, and updateExistingTopLevelObject
	 * then applies the collected values to the stored row.
	 */
	private static RealmMarketingCampaignInterstitial update(Realm realm, ColumnInfo columnInfo, RealmMarketingCampaignInterstitial realmMarketingCampaignInterstitial, RealmMarketingCampaignInterstitial realmMarketingCampaignInterstitial2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
		final Table table = realm.schema.getTable(RealmMarketingCampaignInterstitial.class);
		final OsObjectBuilder builder = new OsObjectBuilder(table, set);
		builder.addString(columnInfo.idIndex, realmMarketingCampaignInterstitial2.getId());
		builder.addString(columnInfo.actionUrlIndex, realmMarketingCampaignInterstitial2.getActionUrl());

		final RealmList<RealmLocalizedField> localizedImageUrlsRealmList = realmMarketingCampaignInterstitial2.getLocalizedImageUrls();
		if (localizedImageUrlsRealmList != null) {
			final RealmList<RealmLocalizedField> localizedImageUrlsRealmList2 = new RealmList<>();
			for (int n = 0; n < localizedImageUrlsRealmList.size(); n++) {
				final RealmLocalizedField localizedImageUrlsItem = localizedImageUrlsRealmList.get(n);
				final RealmLocalizedField cacheobject = (RealmLocalizedField) map.get(localizedImageUrlsItem);
				if (cacheobject != null) {
					localizedImageUrlsRealmList2.add(cacheobject);
				} else {
					final RealmSchema schema = realm.schema;
					schema.checkIndices();
					localizedImageUrlsRealmList2.add(RealmLocalizedFieldProxy.copyOrUpdate(realm, (RealmLocalizedFieldProxy.RealmLocalizedFieldColumnInfo) schema.columnIndices.getColumnInfo(RealmLocalizedField.class), localizedImageUrlsItem, true, map, set));
				}
			}
			builder.addObjectList(columnInfo.localizedImageUrlsIndex, localizedImageUrlsRealmList2);
		} else {
			GeneralUtils.objectBuilderPut(builder, columnInfo.localizedImageUrlsIndex);
		}
		builder.updateExistingTopLevelObject();
		return realmMarketingCampaignInterstitial;
	}

}
