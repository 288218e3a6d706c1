/*
 * Maps the RealmMarketingCampaignActivity model onto a Realm table row: six scalar columns and
 * three lists that link to RealmLocalizedField rows. Each getter and setter goes through
 * proxyState, which holds the realm and the row. A setter either writes to the row or, while the
 * object is being built, takes a separate construction path. copyOrUpdate is the entry point for
 * storing a model object. It either reuses an existing managed object or cached copy, updates the
 * row that already has the same id, or inserts a new row through copy. Both copy and copyOrUpdate
 * create proxies by filling the shared per-thread object context before calling the constructor
 * and clearing it afterwards. The nested ColumnInfo supplies the column keys that every row access
 * uses.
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
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignActivity;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class MarketingCampaignActivityProxy extends RealmMarketingCampaignActivity
    implements RealmObjectProxy, MarketingCampaignActivityAccessor {

  /**
   * Built once when the class loads; it describes the schema this proxy expects, and ColumnInfo
   * later resolves its column keys by the same property names.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Set by injectObjectContext from the thread context; every getter and setter dereferences it,
   * so it must be filled before any other member is used.
   */
  public ProxyState<RealmMarketingCampaignActivity> proxyState;
  public ColumnInfo columnInfo;
  /**
   * Cached managed wrapper over the localizedTitleText link list, created lazily by the getter so
   * repeated calls share one instance.
   */
  public RealmList<RealmLocalizedField> localizedTitleTextList;
  public RealmList<RealmLocalizedField> localizedBodyTextList;
  public RealmList<RealmLocalizedField> localizedActionTextList;

  /**
   * Marks construction as finished, so later setter calls write to the row instead of taking the
   * construction path.
   */
  public MarketingCampaignActivityProxy() {
    proxyState.setConstructionFinished();
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 9 passed here matches the nine properties added below: six scalar properties and three
    // link lists.
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmMarketingCampaignActivity", false, 9, 0);
    // The third flag is set only for id, the field that copyOrUpdate looks rows up by; the last
    // flag is set only for the boolean dismissOnAction.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("iconUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("actionUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("dismissOnAction", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("backgroundColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("textColorScheme", RealmFieldType.STRING, false, false, false);
    // Each of the three lists links to rows of the RealmLocalizedField table rather than storing
    // values inline.
    builder.addPersistedLinkProperty("localizedTitleText", RealmFieldType.LIST, "RealmLocalizedField");
    builder.addPersistedLinkProperty("localizedBodyText", RealmFieldType.LIST, "RealmLocalizedField");
    builder.addPersistedLinkProperty("localizedActionText", RealmFieldType.LIST, "RealmLocalizedField");
    return builder.build();
  }

  /**
   * Returns at once if already injected, so a second call cannot replace the state. Otherwise it
   * copies the realm, row, column info, default-value flag and excluded fields that the caller
   * placed in the per-thread context before constructing this proxy.
   */
  @Override
  public void injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
    this.columnInfo = (ColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<RealmMarketingCampaignActivity>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Checks the realm is still valid on each read, then reads the id column of the bound row.
   */
  @Override
  @SuppressWarnings("cast")
  public String getId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColKey);
  }

  /**
   * Outside construction this throws. The id itself reaches storage through copy and update, which
   * pass it to the object builder.
   */
  @Override
  public void setId(String value) {
    // The primary key may only be set while the object is under construction
    if (!proxyState.underConstruction) {
      throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getIconUrl() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.iconUrlColKey);
  }

  /**
   * During construction the value is applied only when default values are accepted and is
   * otherwise dropped. After construction the realm is validated and the string is written
   * straight to the row.
   */
  @Override
  public void setIconUrl(String value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        final Row row = proxyState.row;
        // Passes the bound row's object key so that only this row's column is touched.
        row.getTable().x(columnInfo.iconUrlColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setString(columnInfo.iconUrlColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getActionUrl() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.actionUrlColKey);
  }

  @Override
  public void setActionUrl(String value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        final Row row = proxyState.row;
        row.getTable().x(columnInfo.actionUrlColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setString(columnInfo.actionUrlColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean isDismissOnAction() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.dismissOnActionColKey);
  }

  /**
   * Follows the same two-path pattern as the string setters, but for the boolean column.
   */
  @Override
  public void setDismissOnAction(boolean value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        final Row row = proxyState.row;
        row.getTable().r(columnInfo.dismissOnActionColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.dismissOnActionColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getBackgroundColor() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.backgroundColorColKey);
  }

  @Override
  public void setBackgroundColor(String value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        final Row row = proxyState.row;
        row.getTable().x(columnInfo.backgroundColorColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setString(columnInfo.backgroundColorColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getTextColorScheme() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.textColorSchemeColKey);
  }

  @Override
  public void setTextColorScheme(String value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        final Row row = proxyState.row;
        row.getTable().x(columnInfo.textColorSchemeColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setString(columnInfo.textColorSchemeColKey, value);
    }
  }

  /**
   * Builds the managed list from the row's link column on first use and returns the cached wrapper
   * after that. Changes made to the returned list therefore affect the stored links.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<RealmLocalizedField> getLocalizedTitleText() {
    proxyState.realm.checkIfValid();
    if (localizedTitleTextList != null) {
      return localizedTitleTextList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.localizedTitleTextColKey);
      localizedTitleTextList = new RealmList<RealmLocalizedField>(RealmLocalizedField.class, osList, proxyState.realm);
      return localizedTitleTextList;
    }
  }

  /**
   * During construction the call does nothing unless default values are accepted and this field is
   * not in excludeFields. An unmanaged list is rebuilt first: items that are not proxies are
   * copied into the realm, and existing proxies and nulls are kept as they are. The method then
   * writes links into the row's list. For example, if the stored list has 3 links and the value
   * has 3 items, it overwrites in place; if the value has 2 items, it empties the list and appends
   * both.
   */
  @Override
  public void setLocalizedTitleText(RealmList<RealmLocalizedField> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("localizedTitleText")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        // The cast assumes the proxy belongs to a Realm and not to another BaseRealm subtype,
        // because copyToRealm is needed here.
        Realm realm = (Realm) proxyState.realm;
        RealmList<RealmLocalizedField> original = value;
        value = new RealmList<RealmLocalizedField>();
        for (RealmLocalizedField item : original) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            value.add(realm.copyToRealm(item));
          } else {
            value.add(item);
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.localizedTitleTextColKey);
    // A null value always takes the clearing branch, so passing null leaves the stored list empty.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly.
      int objects = value.size();
      for (int i = 0; i < objects; ) {
        RealmLocalizedField linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // The loop advances only by the index this helper returns, not by its own increment.
        i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedObject).getProxyState().row, osList, i, i, 1);
      }
    } else {
      // Otherwise, remove the current entries and re-insert values.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmLocalizedField linkedObject = value.get(i);
        // Each linked object is validated before its row key is read, and the cast requires it to
        // be a managed proxy.
        proxyState.checkValidObject(linkedObject);
        OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
      }
    }
  }

  /**
   * Works the same as getLocalizedTitleText but for the body-text column and its own cached
   * wrapper.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<RealmLocalizedField> getLocalizedBodyText() {
    proxyState.realm.checkIfValid();
    if (localizedBodyTextList != null) {
      return localizedBodyTextList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.localizedBodyTextColKey);
      localizedBodyTextList = new RealmList<RealmLocalizedField>(RealmLocalizedField.class, osList, proxyState.realm);
      return localizedBodyTextList;
    }
  }

  /**
   * Works the same as setLocalizedTitleText, including the construction-time filtering and the
   * equal-length in-place branch, but for localizedBodyText.
   */
  @Override
  public void setLocalizedBodyText(RealmList<RealmLocalizedField> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("localizedBodyText")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.realm;
        RealmList<RealmLocalizedField> original = value;
        value = new RealmList<RealmLocalizedField>();
        for (RealmLocalizedField item : original) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            value.add(realm.copyToRealm(item));
          } else {
            value.add(item);
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.localizedBodyTextColKey);
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly.
      int objects = value.size();
      for (int i = 0; i < objects; ) {
        RealmLocalizedField linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedObject).getProxyState().row, osList, i, i, 1);
      }
    } else {
      // Otherwise, remove the current entries and re-insert values.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmLocalizedField linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
      }
    }
  }

  /**
   * Works the same as getLocalizedTitleText, but for the action-text column.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<RealmLocalizedField> getLocalizedActionText() {
    proxyState.realm.checkIfValid();
    if (localizedActionTextList != null) {
      return localizedActionTextList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.localizedActionTextColKey);
      localizedActionTextList = new RealmList<RealmLocalizedField>(RealmLocalizedField.class, osList, proxyState.realm);
      return localizedActionTextList;
    }
  }

  /**
   * Works the same as setLocalizedTitleText, but applied to the localizedActionText column.
   */
  @Override
  public void setLocalizedActionText(RealmList<RealmLocalizedField> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("localizedActionText")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.realm;
        RealmList<RealmLocalizedField> original = value;
        value = new RealmList<RealmLocalizedField>();
        for (RealmLocalizedField item : original) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            value.add(realm.copyToRealm(item));
          } else {
            value.add(item);
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.localizedActionTextColKey);
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly.
      int objects = value.size();
      for (int i = 0; i < objects; ) {
        RealmLocalizedField linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedObject).getProxyState().row, osList, i, i, 1);
      }
    } else {
      // Otherwise, remove the current entries and re-insert values.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmLocalizedField linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
      }
    }
  }

  /**
   * Returns a managed object for the given model. Live proxies from the same realm file come back
   * unchanged. Proxies tied to a different thread throw. A cache hit returns the earlier copy.
   * When update is true and a row with the same id exists, that row is refreshed through update;
   * otherwise copy inserts a new row.
   */
  public static RealmMarketingCampaignActivity copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmMarketingCampaignActivity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> updatePolicies) {
    // Frozen proxies skip this check and are copied like unmanaged objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.getProxyState().realm;
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Only equal canonical paths count as the same realm; a proxy from another realm file on
        // this thread falls through and is copied.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
    // The cache is keyed by source object, so a model reachable several times in one graph is
    // copied only once.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmMarketingCampaignActivity) cachedProxy;
    }
    RealmMarketingCampaignActivity realmObject = null;
    boolean canUpdate = update;
    // For example, with update true and no row for the id, canUpdate becomes false and the call
    // ends in copy with update still true, which that method passes on to nested items.
    if (canUpdate) {
      Table table = realm.schema.getTable(RealmMarketingCampaignActivity.class);
      long pkColumnKey = columnInfo.idColKey;
      String value = object.getId();
      long objKey = (value == null) ? table.d(pkColumnKey) : table.e(pkColumnKey, value);
      // -1 means no object with this primary key exists yet
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        // The thread context has to hold this realm and row when the constructor runs, so that
        // injectObjectContext binds the new proxy to the existing row.
        try {
          threadContext.realm = realm;
          threadContext.row = table.m(objKey);
          threadContext.columnInfo = columnInfo;
          threadContext.acceptDefaultValue = false;
          threadContext.excludeFields = Collections.emptyList();
          realmObject = new MarketingCampaignActivityProxy();
          // The proxy is cached before update runs, so nested objects that point back here resolve
          // to it instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally keeps a thrown constructor from leaving stale realm and row values
          // for the next proxy built on this thread.
          threadContext.clear();
        }
      }
    }
    // update receives the proxy over the existing row; copy receives the original source object
    // and builds a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, updatePolicies) : copy(realm, columnInfo, object, update, cache, updatePolicies);
  }

  /**
   * Inserts a new row. It first adds the scalar fields to a native builder, creates the row, and
   * wraps it in a proxy. It caches that proxy before filling the three link lists, so list items
   * that refer back to this object find it in the cache. Each list item either comes from the
   * cache or is stored through the schema mediator's copyOrUpdate.
   */
  private static RealmMarketingCampaignActivity copy(Realm realm, ColumnInfo columnInfo, RealmMarketingCampaignActivity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> updatePolicies) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmMarketingCampaignActivity) cachedRealmObject;
    }

    Table table = realm.schema.getTable(RealmMarketingCampaignActivity.class);
    OsSharedRealm sharedRealm = table.g;
    long sharedRealmPtr = sharedRealm.getNativePtr();
    table.nativeGetColumnNames(table.e);
    long tablePtr = table.e;
    // The native builder is freed in the finally block below once the row exists, even if creation
    // throws.
    long builderPtr = OsObjectBuilder.nativeCreateBuilder();
    NativeContext context = sharedRealm.context;
    updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

    // Add all non-"object reference" fields
    long idColKey = columnInfo.idColKey;
    String id = newObject.getId();
    // Null fields are added as explicit nulls, so every scalar column gets a value in the builder.
    if (id == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, idColKey);
    } else {
      OsObjectBuilder.nativeAddString(builderPtr, idColKey, id);
    }
    long iconUrlColKey = columnInfo.iconUrlColKey;
    String iconUrl = newObject.getIconUrl();
    if (iconUrl == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, iconUrlColKey);
    } else {
      OsObjectBuilder.nativeAddString(builderPtr, iconUrlColKey, iconUrl);
    }
    long actionUrlColKey = columnInfo.actionUrlColKey;
    String actionUrl = newObject.getActionUrl();
    if (actionUrl == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, actionUrlColKey);
    } else {
      OsObjectBuilder.nativeAddString(builderPtr, actionUrlColKey, actionUrl);
    }
    long dismissOnActionColKey = columnInfo.dismissOnActionColKey;
    Boolean dismissOnAction = newObject.isDismissOnAction();
    if (dismissOnAction == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, dismissOnActionColKey);
    } else {
      OsObjectBuilder.nativeAddBoolean(builderPtr, dismissOnActionColKey, dismissOnAction);
    }
    long backgroundColorColKey = columnInfo.backgroundColorColKey;
    String backgroundColor = newObject.getBackgroundColor();
    if (backgroundColor == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, backgroundColorColKey);
    } else {
      OsObjectBuilder.nativeAddString(builderPtr, backgroundColorColKey, backgroundColor);
    }
    long textColorSchemeColKey = columnInfo.textColorSchemeColKey;
    String textColorScheme = newObject.getTextColorScheme();
    if (textColorScheme == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, textColorSchemeColKey);
    } else {
      OsObjectBuilder.nativeAddString(builderPtr, textColorSchemeColKey, textColorScheme);
    }

    // Create the underlying object and cache it before setting any object/objectlist references
    // This is needed for cyclic references in objects. This is safe because the create object
    // will either point to a standalone object or to an already managed object.
    UncheckedRow row;
    try {
      // The two false flags request a plain insert, not an update of an existing row.
      long objKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
      row = new UncheckedRow(context, table, objKey);
    } finally {
      OsObjectBuilder.nativeDestroyBuilder(builderPtr);
    }
    BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    // The proxy takes its column keys from the realm's schema rather than from the columnInfo
    // parameter, so the keys match the realm it is being inserted into.
    io.realm.internal.ColumnInfo columnInfo2 = schema.columnIndices.getColumnInfo(RealmMarketingCampaignActivity.class);
    threadContext.realm = realm;
    threadContext.row = row;
    threadContext.columnInfo = columnInfo2;
    threadContext.acceptDefaultValue = false;
    threadContext.excludeFields = Collections.emptyList();
    // The thread context filled just above is what binds this new proxy to the freshly created
    // row.
    MarketingCampaignActivityProxy realmObjectCopy = new MarketingCampaignActivityProxy();
    threadContext.clear();
    cache.put(newObject, realmObjectCopy);
    RealmList<RealmLocalizedField> localizedTitleTextList = newObject.getLocalizedTitleText();
    // A null source list leaves the new row's list empty. A non-null list is cleared and then
    // appended in source order.
    if (localizedTitleTextList != null) {
      RealmList<RealmLocalizedField> localizedTitleTextRealmList = realmObjectCopy.getLocalizedTitleText();
      localizedTitleTextRealmList.clear();
      for (int i = 0; i < localizedTitleTextList.size(); i++) {
        RealmLocalizedField localizedTitleTextItem = localizedTitleTextList.get(i);
        RealmLocalizedField cacheitem = (RealmLocalizedField) cache.get(localizedTitleTextItem);
        if (cacheitem != null) {
          localizedTitleTextRealmList.add(cacheitem);
        } else {
          RealmSchema itemSchema = realm.schema;
          itemSchema.checkIndices();
          // Items not yet cached are stored recursively with the caller's update flag and the same
          // cache and policies.
          localizedTitleTextRealmList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, localizedTitleTextItem, update, cache, updatePolicies));
        }
      }
    }
    RealmList<RealmLocalizedField> localizedBodyTextList = newObject.getLocalizedBodyText();
    if (localizedBodyTextList != null) {
      RealmList<RealmLocalizedField> localizedBodyTextRealmList = realmObjectCopy.getLocalizedBodyText();
      localizedBodyTextRealmList.clear();
      for (int i = 0; i < localizedBodyTextList.size(); i++) {
        RealmLocalizedField localizedBodyTextItem = localizedBodyTextList.get(i);
        RealmLocalizedField cacheitem = (RealmLocalizedField) cache.get(localizedBodyTextItem);
        if (cacheitem != null) {
          localizedBodyTextRealmList.add(cacheitem);
        } else {
          RealmSchema itemSchema = realm.schema;
          itemSchema.checkIndices();
          localizedBodyTextRealmList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, localizedBodyTextItem, update, cache, updatePolicies));
        }
      }
    }
    RealmList<RealmLocalizedField> localizedActionTextList = newObject.getLocalizedActionText();
    if (localizedActionTextList != null) {
      RealmList<RealmLocalizedField> localizedActionTextRealmList = realmObjectCopy.getLocalizedActionText();
      localizedActionTextRealmList.clear();
      for (int i = 0; i < localizedActionTextList.size(); i++) {
        RealmLocalizedField localizedActionTextItem = localizedActionTextList.get(i);
        RealmLocalizedField cacheitem = (RealmLocalizedField) cache.get(localizedActionTextItem);
        if (cacheitem != null) {
          localizedActionTextRealmList.add(cacheitem);
        } else {
          RealmSchema itemSchema = realm.schema;
          itemSchema.checkIndices();
          localizedActionTextRealmList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, localizedActionTextItem, update, cache, updatePolicies));
        }
      }
    }
    return realmObjectCopy;
  }

  /**
   * Overwrites the existing row behind realmObject with every field of newObject, using a builder
   * that applies the caller's update policies. Nested items are always stored with update set to
   * true, so a nested item whose id already exists is updated rather than duplicated. The method
   * returns the proxy that copyOrUpdate already bound to the row.
   */
  private static RealmMarketingCampaignActivity update(Realm realm, ColumnInfo columnInfo, RealmMarketingCampaignActivity realmObject, RealmMarketingCampaignActivity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> updatePolicies) {
    Table table = realm.schema.getTable(RealmMarketingCampaignActivity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, updatePolicies);
    // The id is written too, but it is the same key that was used to find this row.
    builder.addString(columnInfo.idColKey, newObject.getId());
    builder.addString(columnInfo.iconUrlColKey, newObject.getIconUrl());
    builder.addString(columnInfo.actionUrlColKey, newObject.getActionUrl());
    builder.addBoolean(columnInfo.dismissOnActionColKey, newObject.isDismissOnAction());
    builder.addString(columnInfo.backgroundColorColKey, newObject.getBackgroundColor());
    builder.addString(columnInfo.textColorSchemeColKey, newObject.getTextColorScheme());
    RealmList<RealmLocalizedField> localizedTitleTextList = newObject.getLocalizedTitleText();
    if (localizedTitleTextList != null) {
      // An unmanaged list is collected first so the builder receives the full link list for this
      // column in one call.
      RealmList<RealmLocalizedField> localizedTitleTextManagedCopy = new RealmList<RealmLocalizedField>();
      for (int i = 0; i < localizedTitleTextList.size(); i++) {
        RealmLocalizedField localizedTitleTextItem = localizedTitleTextList.get(i);
        RealmLocalizedField cacheitem = (RealmLocalizedField) cache.get(localizedTitleTextItem);
        if (cacheitem != null) {
          localizedTitleTextManagedCopy.add(cacheitem);
        } else {
          RealmSchema schema = realm.schema;
          schema.checkIndices();
          localizedTitleTextManagedCopy.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, localizedTitleTextItem, true, cache, updatePolicies));
        }
      }
      builder.addObjectList(columnInfo.localizedTitleTextColKey, localizedTitleTextManagedCopy);
    } else {
      // A null source list is handed to this helper for the column instead of being added as an
      // object list.
      GeneralUtils.objectBuilderPut(builder, columnInfo.localizedTitleTextColKey);
    }
    RealmList<RealmLocalizedField> localizedBodyTextList = newObject.getLocalizedBodyText();
    if (localizedBodyTextList != null) {
      RealmList<RealmLocalizedField> localizedBodyTextManagedCopy = new RealmList<RealmLocalizedField>();
      for (int i = 0; i < localizedBodyTextList.size(); i++) {
        RealmLocalizedField localizedBodyTextItem = localizedBodyTextList.get(i);
        RealmLocalizedField cacheitem = (RealmLocalizedField) cache.get(localizedBodyTextItem);
        if (cacheitem != null) {
          localizedBodyTextManagedCopy.add(cacheitem);
        } else {
          RealmSchema schema = realm.schema;
          schema.checkIndices();
          localizedBodyTextManagedCopy.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, localizedBodyTextItem, true, cache, updatePolicies));
        }
      }
      builder.addObjectList(columnInfo.localizedBodyTextColKey, localizedBodyTextManagedCopy);
    } else {
      GeneralUtils.objectBuilderPut(builder, columnInfo.localizedBodyTextColKey);
    }
    RealmList<RealmLocalizedField> localizedActionTextList = newObject.getLocalizedActionText();
    if (localizedActionTextList != null) {
      RealmList<RealmLocalizedField> localizedActionTextManagedCopy = new RealmList<RealmLocalizedField>();
      for (int i = 0; i < localizedActionTextList.size(); i++) {
        RealmLocalizedField localizedActionTextItem = localizedActionTextList.get(i);
        RealmLocalizedField cacheitem = (RealmLocalizedField) cache.get(localizedActionTextItem);
        if (cacheitem != null) {
          localizedActionTextManagedCopy.add(cacheitem);
        } else {
          RealmSchema schema = realm.schema;
          schema.checkIndices();
          localizedActionTextManagedCopy.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, localizedActionTextItem, true, cache, updatePolicies));
        }
      }
      builder.addObjectList(columnInfo.localizedActionTextColKey, localizedActionTextManagedCopy);
    } else {
      GeneralUtils.objectBuilderPut(builder, columnInfo.localizedActionTextColKey);
    }
    // Nothing is written to the row until this call; each add above only stages a value in the
    // builder.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Returns "Invalid object" once the object is no longer valid. Otherwise it lists each field in
   * braces, prints a null string as "null", and shows each link list only by its size, for example
   * "RealmList<RealmLocalizedField>[2]".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = GeneralUtils.startBuilder("RealmMarketingCampaignActivity = proxy[", "{id:");
    GeneralUtils.appendAll(stringBuilder, (getId() != null) ? getId() : "null", "}", ",", "{iconUrl:");
    GeneralUtils.appendAll(stringBuilder, (getIconUrl() != null) ? getIconUrl() : "null", "}", ",", "{actionUrl:");
    GeneralUtils.appendAll(stringBuilder, (getActionUrl() != null) ? getActionUrl() : "null", "}", ",", "{dismissOnAction:");
    stringBuilder.append(isDismissOnAction());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{backgroundColor:");
    GeneralUtils.appendAll(stringBuilder, (getBackgroundColor() != null) ? getBackgroundColor() : "null", "}", ",", "{textColorScheme:");
    GeneralUtils.appendAll(stringBuilder, (getTextColorScheme() != null) ? getTextColorScheme() : "null", "}", ",", "{localizedTitleText:");
    stringBuilder.append("RealmList<RealmLocalizedField>[").append(getLocalizedTitleText().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localizedBodyText:");
    // The closing bracket for the body-text size is appended by the next helper call rather than
    // on this line.
    stringBuilder.append("RealmList<RealmLocalizedField>[").append(getLocalizedBodyText().size());
    GeneralUtils.appendAll(stringBuilder, "]", "}", ",", "{localizedActionText:");
    stringBuilder.append("RealmList<RealmLocalizedField>[").append(getLocalizedActionText().size()).append("]");
    stringBuilder.append("}").append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Combines the realm path, table name and object key with the usual 17/31 scheme. The 64-bit key
   * is folded into an int by XOR of its halves; for example, key 5 contributes 5, and key
   * 4294967297 contributes 1 ^ 1 = 0. The realm version is not included, so objects that equals
   * reports unequal because of version can still share a hash.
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
   * Two proxies are equal only if they have the same class, realm path, frozen state, realm
   * version, table name and object key. The same row seen at two different versions is therefore
   * not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || MarketingCampaignActivityProxy.class != o.getClass()) return false;

    MarketingCampaignActivityProxy aRealmMarketingCampaignActivity = (MarketingCampaignActivityProxy) o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aRealmMarketingCampaignActivity.proxyState.realm.configuration.canonicalPath;
    if ((path != null) ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.realm.isFrozen() !=
        aRealmMarketingCampaignActivity.proxyState.realm.isFrozen()) return false;
    if (!proxyState.realm.sharedRealm.getVersionID().equals(aRealmMarketingCampaignActivity.proxyState.realm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aRealmMarketingCampaignActivity.proxyState.row.getTable().k();
    if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aRealmMarketingCampaignActivity.proxyState.row.getObjectKey()) return false;

    return true;
  }

  /**
   * Holds the resolved key of each of the nine columns; the getters, setters and the copy and
   * update methods all read them.
   */
  public static final class ColumnInfo extends io.realm.internal.ColumnInfo {

    public long idColKey;
    public long iconUrlColKey;
    public long actionUrlColKey;
    public long dismissOnActionColKey;
    public long backgroundColorColKey;
    public long textColorSchemeColKey;
    public long localizedTitleTextColKey;
    public long localizedBodyTextColKey;
    public long localizedActionTextColKey;

    public ColumnInfo(OsSchemaInfo schemaInfo) {
      // The 9 matches the number of column keys registered below.
      super(9, true);
      // The keys are looked up by the schema name used in createExpectedObjectSchemaInfo, so both
      // must keep the same class and property names.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMarketingCampaignActivity");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.iconUrlColKey = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
      this.actionUrlColKey = addColumnDetails("actionUrl", "actionUrl", objectSchemaInfo);
      this.dismissOnActionColKey = addColumnDetails("dismissOnAction", "dismissOnAction", objectSchemaInfo);
      this.backgroundColorColKey = addColumnDetails("backgroundColor", "backgroundColor", objectSchemaInfo);
      this.textColorSchemeColKey = addColumnDetails("textColorScheme", "textColorScheme", objectSchemaInfo);
      this.localizedTitleTextColKey = addColumnDetails("localizedTitleText", "localizedTitleText", objectSchemaInfo);
      this.localizedBodyTextColKey = addColumnDetails("localizedBodyText", "localizedBodyText", objectSchemaInfo);
      this.localizedActionTextColKey = addColumnDetails("localizedActionText", "localizedActionText", objectSchemaInfo);
    }

    /**
     * Copies every column key from src into dst; both must be instances of this nested ColumnInfo,
     * or the casts throw ClassCastException.
     */
    @Override
    public final void copyColumnInfo(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final ColumnInfo srcInfo = (ColumnInfo) src;
      final ColumnInfo dstInfo = (ColumnInfo) dst;
      dstInfo.idColKey = srcInfo.idColKey;
      dstInfo.iconUrlColKey = srcInfo.iconUrlColKey;
      dstInfo.actionUrlColKey = srcInfo.actionUrlColKey;
      dstInfo.dismissOnActionColKey = srcInfo.dismissOnActionColKey;
      dstInfo.backgroundColorColKey = srcInfo.backgroundColorColKey;
      dstInfo.textColorSchemeColKey = srcInfo.textColorSchemeColKey;
      dstInfo.localizedTitleTextColKey = srcInfo.localizedTitleTextColKey;
      dstInfo.localizedBodyTextColKey = srcInfo.localizedBodyTextColKey;
      dstInfo.localizedActionTextColKey = srcInfo.localizedActionTextColKey;
    }
  }
}
