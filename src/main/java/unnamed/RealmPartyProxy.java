/*
 * Binds the RealmParty model to a row of the "RealmParty" Realm table, reading and writing the id,
 * lastTogether, score and publicUsers columns through the row held in proxyState.
 * RealmPartyColumnInfo resolves the column keys, and the static schema block describes the same
 * four columns to the native layer. A proxy takes its realm, row and column keys from the
 * thread-local BaseRealm.objectContext, which copyOrUpdate fills just before constructing a proxy
 * and clears right after. copyOrUpdate reuses a managed or cached object, updates the row found by
 * primary key, or creates a new row, then copies the publicUsers links through
 * RealmPublicUserProxy with one shared cache.
 */
package unnamed;

import io.realm.internal.Row;

import io.realm.ProxyState;

import io.realm.BaseRealm;

import io.realm.RealmModel;

import io.realm.RealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;

import io.realm.internal.RealmObjectProxy;

import io.realm.Realm;
import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmParty;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.realm.ImportFlag;

public class RealmPartyProxy extends RealmParty implements RealmObjectProxy, RealmModelProxy {

  /**
   * Holds the native column keys for the four RealmParty columns, looked up by column name in the
   * "RealmParty" object schema, so accessors address cells by key rather than by name.
   */
  public static final class RealmPartyColumnInfo extends ColumnInfo {
    public long idIndex;
    public long lastTogetherIndex;
    public long scoreIndex;
    public long publicUsersIndex;

    /**
     * Fails to find columns if the schema has no "RealmParty" object, so the static schema block
     * below must match these four names exactly.
     */
    public RealmPartyColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmParty");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.lastTogetherIndex = addColumnDetails("lastTogether", "lastTogether", objectSchemaInfo);
      this.scoreIndex = addColumnDetails("score", "score", objectSchemaInfo);
      this.publicUsersIndex = addColumnDetails("publicUsers", "publicUsers", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmPartyColumnInfo src = (RealmPartyColumnInfo) rawSrc;
      final RealmPartyColumnInfo dst = (RealmPartyColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.lastTogetherIndex = src.lastTogetherIndex;
      dst.scoreIndex = src.scoreIndex;
      dst.publicUsersIndex = src.publicUsersIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every proxy; it is never rebuilt.
   */
  public static final OsObjectSchemaInfo objectSchemaInfo;

  // Schema of the "RealmParty" table: id (primary key), lastTogether, score and the publicUsers link list.
  static {
    // The array length must equal the number of properties filled in below (4); computedProperties
    // is empty because this table has no computed properties.
    long[] properties = new long[4];
    long[] computedProperties = new long[0];
    // The third argument marks id as the primary key, and the false passed to
    // convertFromRealmFieldType lets id hold null.
    properties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    properties[1] = Property.nativeCreatePersistedProperty("lastTogether", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false,
        false);
    // Only score is created as required (true), so its cells cannot be null, unlike id and
    // lastTogether.
    properties[2] = Property.nativeCreatePersistedProperty("score", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    properties[3] = Property.nativeCreatePersistedLinkProperty("publicUsers", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
        "RealmPublicUser");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmParty", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, properties, computedProperties);
    objectSchemaInfo = info;
  }

  /**
   * Set by realm$injectObjectContext; it stays null until then.
   */
  public RealmPartyColumnInfo columnInfo;
  public ProxyState<RealmParty> proxyState;
  /**
   * Caches the RealmList wrapper built on first access by getPublicUsers, so later calls return
   * the same instance.
   */
  public RealmList<RealmPublicUser> publicUsersList;

  public RealmPartyProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmPartyColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<RealmParty>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String getId() {
    // Each getter validates the realm first, so reads on a closed realm or from the wrong thread
    // throw instead of touching a stale row.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public Date getCreatedAt() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.lastTogetherIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.lastTogetherIndex);
  }

  @Override
  public void setCreatedAt(Date value) {
    // When proxyState.underConstruction is set, writes go straight to the table by object key with the default
    // flag, and are dropped entirely when proxyState.acceptDefaultValue is false.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.lastTogetherIndex,
             row.getObjectKey(), true);
      } else {
        row.getTable().s(columnInfo.lastTogetherIndex,
             row.getObjectKey(), value, true);
      }
    } else {
      // Live object path: validate the realm, then null clears the cell and any other value
      // overwrites it.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.lastTogetherIndex);
      } else {
        proxyState.row.setDate(columnInfo.lastTogetherIndex, value);
      }
    }
  }

  @Override
  public RealmList<RealmPublicUser> getPublicUsers() {
    proxyState.realm.checkIfValid();
    if (publicUsersList != null) {
      return publicUsersList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.publicUsersIndex);
      publicUsersList = new RealmList<RealmPublicUser>(RealmPublicUser.class, osList, proxyState.realm);
      return publicUsersList;
    }
  }

  @Override
  public void setPublicUsers(RealmList<RealmPublicUser> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Fields named in excludeFields are left untouched while the object is being built.
      if (proxyState.excludeFields.contains("publicUsers")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<RealmPublicUser> original = value;
        value = new RealmList<RealmPublicUser>();
        for (RealmPublicUser item: original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Both paths then reach this point, so the links are always written through the live native
    // list.
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.publicUsersIndex);
    if (value != null && value.size() == osList.size()) {
      // Same size: overwrite the existing rows in place.
      int count = value.size();
      for (int i = 0; i < count; i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) value.get(i)).realmGet$proxyState().row, osList, i, i, 1)) {
        RealmModel linkedObject = value.get(i);
        this.proxyState.checkValidObject((RealmPublicUser) linkedObject);
      }
    } else {
       // Different size or null: every existing link is removed first, so null leaves the list
       // empty. Example: 3 new items against 5 stored links clears all 5 and appends the 3 object
       // keys in order.
       OsList.nativeRemoveAll(osList.nativePtr);
       if (value == null) {
          return;
       }
       int count = value.size();
       for (int i = 0; i < count; i++) {
          RealmModel linkedObject = value.get(i);
          // checkValidObject runs before the object key is read, so an invalid element throws
          // before it is linked.
          this.proxyState.checkValidObject((RealmPublicUser) linkedObject);
          final long targetRowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey();
          OsList.nativeAddRow(osList.nativePtr, targetRowIndex);
       }
    }
  }

  @Override
  public int getCount() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.scoreIndex);
  }

  @Override
  public void setCount(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().v(columnInfo.scoreIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.scoreIndex, value);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || RealmPartyProxy.class != o.getClass()) return false;

    RealmPartyProxy aRealmParty = (RealmPartyProxy) o;

    final BaseRealm realm = this.proxyState.realm;
    final BaseRealm otherRealm = aRealmParty.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = this.proxyState.row.getTable().k();
    String otherTableName = aRealmParty.proxyState.row.getTable().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (this.proxyState.row.getObjectKey() != aRealmParty.proxyState.row.getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = this.proxyState.realm.configuration.canonicalPath;
    String tableName = this.proxyState.row.getTable().k();
    long rowIndex = this.proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first because the getters below validate the realm and would throw on an invalid
    // object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    return "RealmParty = proxy[" +
            "{id:" +
            (getId() != null ? getId() : "null") +
            "}" +
            "," +
            "{lastTogether:" +
            (getCreatedAt() != null ? getCreatedAt() : "null") +
            "}" +
            "," +
            "{score:" +
            getCount() +
            "}" +
            "," +
            "{publicUsers:" +
            "RealmList<RealmPublicUser>[" + getPublicUsers().size() + "]" +
            "}" +
            "]";
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns a managed RealmParty for object, with cache mapping each source object to its managed
   * copy so repeated or cyclic references are copied at most once. When update is false, a new row
   * is always created.
   */
  public static RealmParty copyOrUpdate(Realm realm, RealmPartyColumnInfo columnInfo, RealmParty object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live proxy from another thread is rejected, and one already in a realm with this canonical
    // path is returned unchanged; frozen proxies skip both checks and are copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (!RealmObject.isFrozen(object)) {
        if (proxy.realmGet$proxyState().realm != null) {
          BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
          if (otherRealm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
          }
        }
      }
    }
    final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmParty) cachedRealmObject;
    }

    RealmParty realmObject = null;
    RealmPartyProxy proxy = null;
    boolean updateExisting = update;
    // Looks up an existing row by primary key, with a separate call for a null key; -1 means no
    // match, which falls through to the create path.
    if (update) {
      Table table = realm.schema.getTable(RealmParty.class);
      long pkColumnIndex = columnInfo.idIndex;
      String primaryKeyValue = object.getId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        updateExisting = false;
      } else {
        // The finally clear is needed because the context is thread-local: leaving it filled would
        // hand this row to the next proxy built on the thread.
        try {
          UncheckedRow row = table.m(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          realmObjectContext.realm = realm;
          realmObjectContext.row = row;
          realmObjectContext.columnInfo = columnInfo;
          realmObjectContext.acceptDefaultValue = false;
          realmObjectContext.excludeFields = excludeFields;
          proxy = new RealmPartyProxy();
          // Cached before its fields are written, so a public user that links back to this object
          // resolves to this proxy instead of being copied again.
          cache.put(object, proxy);
        } finally {
          realmObjectContext.clear();
        }
      }
    }

    // Rewrites every column of the existing row through one builder; list items come from the
    // cache or are recursively copied with update forced to true.
    if (updateExisting) {
      realmObject = proxy;
      Table table = realm.schema.getTable(RealmParty.class);
      final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.idIndex, object.getId());
      builder.addDate(columnInfo.lastTogetherIndex, object.getCreatedAt());
      builder.d(columnInfo.scoreIndex, object.getCount());
      final RealmList<RealmPublicUser> publicUsersList = object.getPublicUsers();
      if (publicUsersList != null) {
        RealmList<RealmPublicUser> publicUsersManagedCopy = new RealmList<RealmPublicUser>();
        for (int i = 0; i < publicUsersList.size(); i++) {
          RealmPublicUser publicUsersItem = publicUsersList.get(i);
          RealmPublicUser cachePublicUsers = (RealmPublicUser) cache.get(publicUsersItem);
          if (cachePublicUsers != null) {
            publicUsersManagedCopy.add(cachePublicUsers);
          } else {
            realm.schema.checkIndices();
            publicUsersManagedCopy.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class), publicUsersItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.publicUsersIndex, publicUsersManagedCopy);
      } else {
        GeneralUtils.objectBuilderPut(builder, columnInfo.publicUsersIndex);
      }
      builder.updateExistingTopLevelObject();
    } else {
      // Checked again because copying earlier links may already have produced this object.
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (RealmParty) cachedObject;
      } else {
        // Creates the row natively, then wraps it in a managed proxy.
        Table table = realm.schema.getTable(RealmParty.class);
        OsSharedRealm sharedRealm = table.g;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.e);
        long tablePtr = table.e;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long idColumn = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        // A null primary key is stored as an explicit null, which the nullable id column permits.
        if (primaryKeyValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idColumn, primaryKeyValue);
        }
        long lastTogetherColumn = columnInfo.lastTogetherIndex;
        Date lastTogether = object.getCreatedAt();
        if (lastTogether == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, lastTogetherColumn);
        } else {
          OsObjectBuilder.nativeAddDate(builderPtr, lastTogetherColumn, lastTogether.getTime());
        }
        long scoreColumn = columnInfo.scoreIndex;
        Integer score = object.getCount();
        if (score == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, scoreColumn);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, scoreColumn, score.intValue());
        }
        UncheckedRow row;
        try {
          // The builder's native memory is released in finally, so it is freed even when row
          // creation throws.
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
              tablePtr, builderPtr, false, false);
          row = new UncheckedRow(context, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // Same thread-local handshake as the update path, but with column info read fresh from the
        // schema; the context is cleared right after the proxy is built.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        realm.schema.checkIndices();
        ColumnInfo partyColumnInfo = realm.schema.columnIndices.getColumnInfo(RealmParty.class);
        List<String> excludeFields = Collections.emptyList();
        objectContext.realm = realm;
        objectContext.row = row;
        objectContext.columnInfo = partyColumnInfo;
        objectContext.acceptDefaultValue = false;
        objectContext.excludeFields = excludeFields;
        RealmPartyProxy newProxy = new RealmPartyProxy();
        realmObject = newProxy;
        objectContext.clear();
        // Caching before the link copy lets cycles through public users end at this proxy rather
        // than recurse forever.
        cache.put(object, newProxy);
        final RealmList<RealmPublicUser> publicUsersList = object.getPublicUsers();
        if (publicUsersList != null) {
          // The new row's managed list is cleared, then items are appended in source order, each
          // taken from the cache or copied with the caller's update flag.
          RealmList<RealmPublicUser> publicUsersManagedList = newProxy.getPublicUsers();
          publicUsersManagedList.clear();
          for (int i = 0; i < publicUsersList.size(); i++) {
            RealmPublicUser publicUsersItem = publicUsersList.get(i);
            RealmPublicUser cachePublicUsers = (RealmPublicUser) cache.get(publicUsersItem);
            if (cachePublicUsers != null) {
              publicUsersManagedList.add(cachePublicUsers);
            } else {
              realm.schema.checkIndices();
              publicUsersManagedList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class), publicUsersItem, update, cache, flags));
            }
          }
        }
      }
    }
    return realmObject;
  }

}
