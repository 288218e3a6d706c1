/*
 * Realm-managed proxy for a pick-me deck with a string primary key id, an integer rank and a list
 * of localized decks. A static schema declares these three columns, and RealmPickMeDeckColumnInfo
 * resolves their keys. copyOrUpdate is the entry point: it returns objects already managed by the
 * same Realm file and reuses cached copies. Otherwise it updates the row found by primary key or
 * creates a new row through copy. New proxies get their Realm, row and column info from the
 * thread-local objectContext, which injectObjectContext reads, so creators fill it before
 * construction and clear it afterwards.
 */
package unnamed;

import io.realm.RealmSchema;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;

import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmLocalizedPickMeDeck;
import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmPickMeDeck;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmPickMeDeckProxy extends RealmPickMeDeck implements RealmObjectProxy, PickMeDeckSource {

  /**
   * Declares three persisted properties: id (string, flagged as primary key), rank (integer) and
   * localizedDecks (a list linking to RealmLocalizedPickMeDeck).
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("rank", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("localizedDecks", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
        "RealmLocalizedPickMeDeck");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmPickMeDeck", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public RealmPickMeDeckColumnInfo columnInfo;
  public ProxyState<RealmPickMeDeck> proxyState;

  // Cached list
  public RealmList<RealmLocalizedPickMeDeck> localizedDecksList;

  /**
   * proxyState must be non-null here; every construction site in this class fills objectContext
   * before calling new.
   */
  public RealmPickMeDeckProxy() {
    proxyState.setConstructionFinished();
  }

  public static RealmPickMeDeck copyOrUpdate(Realm realm, RealmPickMeDeckColumnInfo columnInfo, RealmPickMeDeck object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> updatePolicies) {
    // A live proxy from a Realm on another thread is rejected, and one already in the same Realm
    // file, matched by path, is returned unchanged. Frozen and unmanaged objects fall through to
    // be copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = realmObjectProxy.getProxyState().realm;
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.path.equals(realm.configuration.path)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies, so an object reached twice in one
    // graph is copied only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmPickMeDeck) cachedRealmObject;
    }

    RealmPickMeDeck realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(RealmPickMeDeck.class);
      long pkColumnIndex = columnInfo.idColKey;
      String value = object.getId();
      long objKey;
      // The key found for the id decides the path, and a null id takes a separate call. A key of
      // -1 means no row exists, so the object is created instead.
      if (value == null) {
        objKey = table.d(pkColumnIndex);
      } else {
        objKey = table.e(pkColumnIndex, value);
      }
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.m(objKey);
          List<String> errors = Collections.emptyList();
          // Fills the context that the new proxy's injectObjectContext reads, with default values
          // refused and no excluded fields. The finally clears it even if construction throws.
          threadContext.realm = realm;
          threadContext.row = row;
          threadContext.columnInfo = columnInfo;
          threadContext.acceptDefaultValue = false;
          threadContext.excludeFields = errors;
          realmObject = new RealmPickMeDeckProxy();
          // Cached before update runs, so a later visit to the same source object in this copy
          // returns this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          threadContext.clear();
        }
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, updatePolicies);
    } else {
      return copy(realm, columnInfo, object, update, cache, updatePolicies);
    }
  }

  /**
   * Creates a new row from the source's id and rank, wraps the row in a proxy and caches it, then
   * copies the localized decks list item by item.
   */
  private static RealmPickMeDeck copy(Realm realm, RealmPickMeDeckColumnInfo columnInfo, RealmPickMeDeck newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> updatePolicies) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmPickMeDeck) cachedRealmObject;
    }

    // Create the row natively with the id and rank values
    Table table = realm.schema.getTable(RealmPickMeDeck.class);
    OsSharedRealm sharedRealm = table.g;
    long sharedRealmPtr = sharedRealm.getNativePtr();
    table.nativeGetColumnNames(table.e);
    long tablePtr = table.e;
    long builderPtr = OsObjectBuilder.nativeCreateBuilder();
    NativeContext context = sharedRealm.context;
    updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
    long idColKey = columnInfo.idColKey;
    String id = newObject.getId();
    if (id == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, idColKey);
    } else {
      OsObjectBuilder.nativeAddString(builderPtr, idColKey, id);
    }
    long rankColKey = columnInfo.rankColKey;
    Integer rank = newObject.getRank();
    if (rank == null) {
      OsObjectBuilder.nativeAddNull(builderPtr, rankColKey);
    } else {
      OsObjectBuilder.nativeAddInteger(builderPtr, rankColKey, rank.intValue());
    }
    UncheckedRow row;
    // The builder holds native memory and is destroyed in the finally block whether or not row
    // creation succeeds.
    try {
      long objectPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
          tablePtr, builderPtr, false, false);
      row = new UncheckedRow(context, table, objectPtr);
    } finally {
      OsObjectBuilder.nativeDestroyBuilder(builderPtr);
    }

    // Context for the proxy constructor, filled with this table's column info and cleared right
    // after construction.
    BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
    RealmSchema schema = realm.schema;
    schema.ensureColumnInfo();
    ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(RealmPickMeDeck.class);
    List<String> errors = Collections.emptyList();
    threadContext.realm = realm;
    threadContext.row = row;
    threadContext.columnInfo = rowColumnInfo;
    threadContext.acceptDefaultValue = false;
    threadContext.excludeFields = errors;
    RealmPickMeDeckProxy realmObjectCopy = new RealmPickMeDeckProxy();
    threadContext.clear();
    // Cached before the list is copied, so list items that lead back to this deck reuse this proxy
    // instead of copying it again.
    cache.put(newObject, realmObjectCopy);

    RealmList<RealmLocalizedPickMeDeck> localizedDecksList = newObject.getLocalizedDecks();
    // A null source list leaves the new row's list as created. Otherwise its contents are
    // replaced, using cached copies where present and copying other items with the caller's update
    // flag.
    if (localizedDecksList != null) {
      RealmList<RealmLocalizedPickMeDeck> localizedDecksRealmList = realmObjectCopy.getLocalizedDecks();
      localizedDecksRealmList.clear();
      for (int i = 0; i < localizedDecksList.size(); i++) {
        RealmLocalizedPickMeDeck localizedDecksItem = localizedDecksList.get(i);
        RealmLocalizedPickMeDeck cacherealmLocalizedPickMeDeck = (RealmLocalizedPickMeDeck) cache.get(localizedDecksItem);
        if (cacherealmLocalizedPickMeDeck != null) {
          localizedDecksRealmList.add(cacherealmLocalizedPickMeDeck);
        } else {
          RealmSchema itemSchema = realm.schema;
          itemSchema.ensureColumnInfo();
          RealmLocalizedPickMeDeckProxy.RealmLocalizedPickMeDeckColumnInfo columnInfoRealmLocalizedPickMeDeck = (RealmLocalizedPickMeDeckProxy.RealmLocalizedPickMeDeckColumnInfo) itemSchema.columnIndices.getColumnInfo(RealmLocalizedPickMeDeck.class);
          localizedDecksRealmList.add(RealmLocalizedPickMeDeckProxy.copyOrUpdate(realm, columnInfoRealmLocalizedPickMeDeck, localizedDecksItem, update, cache, updatePolicies));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Overwrites the existing row's fields from newObject through a builder that follows
   * updatePolicies, then returns the given proxy, which stays bound to that row.
   */
  private static RealmPickMeDeck update(Realm realm, RealmPickMeDeckColumnInfo columnInfo, RealmPickMeDeck realmObject, RealmPickMeDeck newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> updatePolicies) {
    Table table = realm.schema.getTable(RealmPickMeDeck.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, updatePolicies);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, newObject.getId());
    builder.d(columnInfo.rankColKey, newObject.getRank());

    RealmList<RealmLocalizedPickMeDeck> localizedDecksList = newObject.getLocalizedDecks();
    if (localizedDecksList != null) {
      RealmList<RealmLocalizedPickMeDeck> managedLocalizedDecksList = new RealmList<RealmLocalizedPickMeDeck>();
      for (int i = 0; i < localizedDecksList.size(); i++) {
        RealmLocalizedPickMeDeck localizedDecksItem = localizedDecksList.get(i);
        RealmLocalizedPickMeDeck cachelocalizedDecks = (RealmLocalizedPickMeDeck) cache.get(localizedDecksItem);
        if (cachelocalizedDecks != null) {
          managedLocalizedDecksList.add(cachelocalizedDecks);
        } else {
          RealmSchema schema = realm.schema;
          schema.ensureColumnInfo();
          RealmLocalizedPickMeDeckProxy.RealmLocalizedPickMeDeckColumnInfo columnInfoRealmLocalizedPickMeDeck = (RealmLocalizedPickMeDeckProxy.RealmLocalizedPickMeDeckColumnInfo) schema.columnIndices.getColumnInfo(RealmLocalizedPickMeDeck.class);
          // Items here are always copied with update true, unlike copy, which passes its caller's
          // flag through.
          managedLocalizedDecksList.add(RealmLocalizedPickMeDeckProxy.copyOrUpdate(realm, columnInfoRealmLocalizedPickMeDeck, localizedDecksItem, true, cache, updatePolicies));
        }
      }
      builder.addObjectList(columnInfo.localizedDecksColKey, managedLocalizedDecksList);
    } else {
      GeneralUtils.objectBuilderPut(builder, columnInfo.localizedDecksColKey);
    }

    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Runs once: a proxy that already has proxyState keeps it. Otherwise it takes realm, row, column
   * info, the default-value flag and excluded fields from the thread-local context set by the
   * creator.
   */
  @Override
  public void injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
    columnInfo = (RealmPickMeDeckColumnInfo) threadContext.columnInfo;
    proxyState = new ProxyState<RealmPickMeDeck>(this);
    proxyState.realm = threadContext.realm;
    proxyState.row = threadContext.row;
    proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
    proxyState.excludeFields = threadContext.excludeFields;
  }

  @Override
  public String getId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColKey);
  }

  /**
   * Only enforces the rule: outside construction any change throws, and during construction the
   * value is ignored because the row already carries its key.
   */
  @Override
  public void setId(String value) {
    // The primary key may only be set while the object is under construction
    if (!proxyState.underConstruction) {
      throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public int getRank() {
    proxyState.realm.checkIfValid();
    // The column is read as a long and narrowed to int.
    return (int) proxyState.row.getLong(columnInfo.rankColKey);
  }

  @Override
  public RealmList<RealmLocalizedPickMeDeck> getLocalizedDecks() {
    proxyState.realm.checkIfValid();
    if (localizedDecksList != null) {
      return localizedDecksList;
    } else {
      Class l = RealmLocalizedPickMeDeck.class;
      OsList osList = proxyState.row.getModelList(columnInfo.localizedDecksColKey);
      return localizedDecksList = new RealmList<>(l, osList, proxyState.realm);
    }
  }

  @Override
  public void setLocalizedDecks(RealmList<RealmLocalizedPickMeDeck> value) {
    // During construction the value is applied only when default values are accepted and the field
    // isn't excluded. Unmanaged items are then copied into the Realm, while null items and
    // existing proxies are kept as they are.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("localizedDecks")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.realm;
        RealmList<RealmLocalizedPickMeDeck> managedLocalizedDecksList = new RealmList<RealmLocalizedPickMeDeck>();
        for (RealmLocalizedPickMeDeck localizedDecksItem : value) {
          if (localizedDecksItem == null || localizedDecksItem instanceof RealmObjectProxy) {
            managedLocalizedDecksList.add(localizedDecksItem);
          } else {
            managedLocalizedDecksList.add(realm.copyToRealm(localizedDecksItem));
          }
        }
        value = managedLocalizedDecksList;
      }
    }

    proxyState.realm.checkIfValid();
    OsList models = proxyState.row.getModelList(columnInfo.localizedDecksColKey);

    // When sizes match, links are overwritten slot by slot; otherwise the list is cleared and
    // rebuilt. Example: 3 links set to 2 values clears all and adds 2, and a null value leaves the
    // list empty.
    if (value != null && value.size() == models.size()) {
      int size = value.size();
      RealmLocalizedPickMeDeck linkedObject;
      for (int objectIndex = 0; objectIndex < size; objectIndex++) {
        linkedObject = value.get(objectIndex);
        proxyState.checkValidObject(linkedObject);
        OsList.nativeSetRow(models.nativePtr, objectIndex, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
      }
    } else {
      OsList.nativeRemoveAll(models.nativePtr);
      int size = value == null ? 0 : value.size();
      for (int objectIndex = 0; objectIndex < size; objectIndex++) {
        RealmLocalizedPickMeDeck linkedObject = value.get(objectIndex);
        proxyState.checkValidObject(linkedObject);
        long objectKey = ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey();
        OsList.nativeAddRow(models.nativePtr, objectKey);
      }
    }
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Proxies are equal when they share Realm path, frozen state, Realm version, table name and
   * object key. Instances of any other class, unmanaged ones included, are never equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || RealmPickMeDeckProxy.class != o.getClass()) return false;

    RealmPickMeDeckProxy aRealmPickMeDeck = (RealmPickMeDeckProxy) o;

    BaseRealm realm = this.proxyState.realm;
    BaseRealm otherRealm = aRealmPickMeDeck.proxyState.realm;
    String path = realm.configuration.path;
    String otherPath = otherRealm.configuration.path;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aRealmPickMeDeck.proxyState.row.getTable().k();

    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aRealmPickMeDeck.proxyState.row.getObjectKey()) return false;

    return true;
  }

  /**
   * Combines path, table name and object key with a multiplier of 31, folding the key's high 32
   * bits into its low bits by XOR. Frozen state and version are left out, which still gives equal
   * objects equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().k();
    long objKey = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));

    return result;
  }

  /**
   * An invalid object prints fixed text instead of reading its row; the list appears only as its
   * size.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }

    StringBuilder sb = new StringBuilder("RealmPickMeDeck = proxy[").append("{id:");
    GeneralUtils.appendFourStrings(sb, getId() != null ? getId() : "null", "}", ",", "{rank:");
    return sb.append(getRank()).append("}").append(",").append("{localizedDecks:")
        .append("RealmList<RealmLocalizedPickMeDeck>[").append(getLocalizedDecks().size()).append("]").append("}").append("]")
        .toString();
  }

  /**
   * Holds the keys of the three columns, found by name in the RealmPickMeDeck schema; copy
   * transfers all three keys between instances.
   */
  public static final class RealmPickMeDeckColumnInfo extends ColumnInfo {
    public long idColKey;
    public long rankColKey;
    public long localizedDecksColKey;
    public RealmPickMeDeckColumnInfo(OsSchemaInfo schemaInfo) {
      super(3, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPickMeDeck");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.rankColKey = addColumnDetails("rank", "rank", objectSchemaInfo);
      this.localizedDecksColKey = addColumnDetails("localizedDecks", "localizedDecks", objectSchemaInfo);
    }
    @Override
    public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
      final RealmPickMeDeckColumnInfo src = (RealmPickMeDeckColumnInfo) rawSrc;
      final RealmPickMeDeckColumnInfo dst = (RealmPickMeDeckColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.rankColKey = src.rankColKey;
      dst.localizedDecksColKey = src.localizedDecksColKey;
    }
  }
}
