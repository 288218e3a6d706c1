/*
 * Backs RealmHouseRename records stored in a Realm database: a proxy whose getters and setters
 * read and write one table row instead of Java fields. A static block describes the expected
 * schema of five nullable string columns, with id as primary key, plus a link to RealmPublicUser.
 * HouseRenameColumnInfo resolves each of those names to a column key at runtime. copyOrUpdate
 * turns any RealmHouseRename into a managed one, either reusing the row with the same id or
 * inserting a new row, and recurses into RealmPublicUserProxy for the linked user. Proxies take
 * their realm, row and column info from BaseRealm's thread-local object context, which
 * copyOrUpdate fills just before each construction and clears afterwards.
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

import com.ralviza.houseparty.core.sync.realm.RealmHouseRename;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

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

public class HouseRenameRealmProxy extends RealmHouseRename
    implements RealmObjectProxy, RealmHouseRenameAccessor {

  /**
   * Schema this class expects for the "RealmHouseRename" table, built once when the class loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys used by every getter and setter; taken from the thread-local context in
   * realm$injectObjectContext.
   */
  public HouseRenameColumnInfo columnInfo;
  /**
   * Holds the realm, row and construction flags for this proxy; null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  public ProxyState<RealmHouseRename> proxyState;

  static {
    // Six persisted columns in the order the proxy declares them; this model has no computed
    // properties, hence the empty second array.
    long[] persistedProperties = new long[6];
    long[] computedProperties = new long[0];
    RealmFieldType stringType = RealmFieldType.STRING;
    // The true third argument marks id as the primary key, which copyOrUpdate relies on when it
    // looks rows up by id; the false passed to convertFromRealmFieldType leaves each string column
    // nullable.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("houseId", Property.convertFromRealmFieldType(stringType, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("updatingUserId", Property.convertFromRealmFieldType(stringType, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("oldName", Property.convertFromRealmFieldType(stringType, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("newName", Property.convertFromRealmFieldType(stringType, false), false, false);
    // The link column names its target table, so updatingUser can only point at RealmPublicUser
    // rows.
    persistedProperties[5] = Property.nativeCreatePersistedLinkProperty("updatingUser", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
        "RealmPublicUser");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmHouseRename", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public HouseRenameRealmProxy() {
    // Ends the construction phase, so later setter calls skip the under-construction branch and
    // write through the row after a validity check.
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed RealmHouseRename for object, along with the cache entry mapping the source
   * object to it. With update set and an existing row whose id matches, that row is overwritten;
   * otherwise a new row is inserted. Example: update true and id "r1" absent gives rowIndex -1, so
   * canUpdate becomes false and the insert path runs.
   */
  public static RealmHouseRename copyOrUpdate(Realm realm,
      HouseRenameColumnInfo columnInfo, RealmHouseRename object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An unfrozen proxy already managed by a realm on this thread and for the same file is
    // returned as is; one from another thread is rejected before any write.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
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
    ThreadLocal objectContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
    // The cache maps source objects to their copies, so an object met twice during one copy yields
    // the same managed instance.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmHouseRename) cachedRealmObject;
    }
    boolean canUpdate;
    RealmHouseRename realm$object;
    if (update) {
      Table table = realm.schema.getTable(RealmHouseRename.class);
      final long pkColumnIndex = columnInfo.idColumnIndex;
      String value = object.getId();
      long rowIndex;
      // A null id is a legal key in this nullable primary key column, so the lookup matches the
      // row whose id is null.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != -1L) {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // The context must hold the realm, row and column info while the proxy is constructed;
          // the finally clears it so a later construction on this thread cannot pick up stale
          // values.
          context.realm = realm;
          context.row = row;
          context.columnInfo = columnInfo;
          context.acceptDefaultValue = false;
          context.excludeFields = excludeFields;
          realm$object = new HouseRenameRealmProxy();
          ((Map) cache).put(object, realm$object);
        } finally {
          context.clear();
        }
        // canUpdate is true only when update was requested and a row with this id exists.
        canUpdate = update;
      } else {
        canUpdate = false;
        realm$object = null;
      }
    } else {
      canUpdate = update;
      realm$object = null;
    }

    if (canUpdate) {
      Table table = realm.schema.getTable(RealmHouseRename.class);
      long sharedRealmPtr = table.sharedRealm.getNativePtr();
      table.nativeGetColumnNames(table.nativeTableRefPtr);
      long tablePtr = table.nativeTableRefPtr;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      // With CHECK_SAME_VALUES_BEFORE_SET, columns whose stored value already equals the new one
      // are skipped.
      boolean ignoreSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
      long idColumnIndex = columnInfo.idColumnIndex;
      String id = object.getId();
      // Every column, nulls included, is added to the builder, so an update overwrites all fields
      // of the existing row rather than only the non-null ones.
      if (id == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, idColumnIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, idColumnIndex, id);
      }
      long houseIdColumnIndex = columnInfo.houseIdColumnIndex;
      String houseId = object.getHouseId();
      if (houseId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, houseIdColumnIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, houseIdColumnIndex, houseId);
      }
      long updatingUserIdColumnIndex = columnInfo.updatingUserIdColumnIndex;
      String updatingUserId = object.getUpdatingUserId();
      if (updatingUserId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, updatingUserIdColumnIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, updatingUserIdColumnIndex, updatingUserId);
      }
      long oldNameColumnIndex = columnInfo.oldNameColumnIndex;
      String oldName = object.getOldName();
      if (oldName == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, oldNameColumnIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, oldNameColumnIndex, oldName);
      }
      long newNameColumnIndex = columnInfo.newNameColumnIndex;
      String newName = object.getNewName();
      if (newName == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, newNameColumnIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, newNameColumnIndex, newName);
      }

      RealmPublicUser updatingUserObj = object.getUpdatingUser();
      if (updatingUserObj == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.updatingUserColumnIndex);
      } else {
        // A user already copied in this pass is linked by its native row pointer; otherwise it is
        // copied first with update forced to true, matching this branch.
        RealmPublicUser cachedupdatingUser = (RealmPublicUser) cache.get(updatingUserObj);
        if (cachedupdatingUser != null) {
          OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.updatingUserColumnIndex, ((UncheckedRow) ((RealmObjectProxy) cachedupdatingUser).realmGet$proxyState().row).nativePtr);
        } else {
          long updatingUserColumnIndex = columnInfo.updatingUserColumnIndex;
          RealmSchema schema = realm.schema;
          schema.checkColumnInfo();
          RealmPublicUser copiedUpdatingUser = RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), updatingUserObj, true, cache, flags);
          if (copiedUpdatingUser == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, updatingUserColumnIndex);
          } else {
            OsObjectBuilder.nativeAddObject(builderPtr, updatingUserColumnIndex, ((UncheckedRow) ((RealmObjectProxy) copiedUpdatingUser).realmGet$proxyState().row).nativePtr);
          }
        }
      }
      try {
        // The true argument updates the row that shares this primary key. The finally releases the
        // native builder even when the write throws.
        OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
    } else {
      // Insert path: a new row is built from the five string columns, and the link is set
      // afterwards through the proxy.
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realm$object = (RealmHouseRename) cachedObject;
      } else {
        Table table = realm.schema.getTable(RealmHouseRename.class);
        OsSharedRealm sharedRealm = table.sharedRealm;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.nativeTableRefPtr);
        long tablePtr = table.nativeTableRefPtr;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext nativeContext = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long idColumnIndex = columnInfo.idColumnIndex;
        String id = object.getId();
        if (id == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idColumnIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idColumnIndex, id);
        }
        long houseIdColumnIndex = columnInfo.houseIdColumnIndex;
        String houseId = object.getHouseId();
        if (houseId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, houseIdColumnIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, houseIdColumnIndex, houseId);
        }
        long updatingUserIdColumnIndex = columnInfo.updatingUserIdColumnIndex;
        String updatingUserId = object.getUpdatingUserId();
        if (updatingUserId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, updatingUserIdColumnIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, updatingUserIdColumnIndex, updatingUserId);
        }
        long oldNameColumnIndex = columnInfo.oldNameColumnIndex;
        String oldName = object.getOldName();
        if (oldName == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, oldNameColumnIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, oldNameColumnIndex, oldName);
        }
        long newNameColumnIndex = columnInfo.newNameColumnIndex;
        String newName = object.getNewName();
        if (newName == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, newNameColumnIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, newNameColumnIndex, newName);
        }

        UncheckedRow row;
        try {
          // false, false asks for a plain insert with no same-value check; the returned key
          // identifies the new row.
          long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
              tablePtr, builderPtr, false, false);
          row = new UncheckedRow(nativeContext, table, objectKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // Same construction protocol as the update path: fill the thread-local context, construct,
        // then clear it.
        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmHouseRename.class);
        List<String> excludeFields = Collections.emptyList();
        newContext.realm = realm;
        newContext.row = row;
        newContext.columnInfo = newColumnInfo;
        newContext.acceptDefaultValue = false;
        newContext.excludeFields = excludeFields;
        HouseRenameRealmProxy proxy = new HouseRenameRealmProxy();
        realm$object = proxy;
        newContext.clear();
        ((Map) cache).put(object, realm$object);

        RealmPublicUser updatingUserObj = object.getUpdatingUser();
        if (updatingUserObj == null) {
          // The proxy is past construction here, so setUpdatingUser checks validity and writes the
          // link straight to the row.
          proxy.setUpdatingUser(null);
        } else {
          RealmPublicUser cachedupdatingUser = (RealmPublicUser) cache.get(updatingUserObj);
          if (cachedupdatingUser != null) {
            proxy.setUpdatingUser(cachedupdatingUser);
          } else {
            RealmSchema userSchema = realm.schema;
            userSchema.checkColumnInfo();
            // Unlike the update path, the caller's update flag is passed on, so the linked user is
            // inserted or updated under the same rule.
            proxy.setUpdatingUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) userSchema.columnIndices.getColumnInfo(RealmPublicUser.class), updatingUserObj, update, cache, flags));
          }
        }
      }
    }
    return realm$object;
  }

  @Override
  public String getOldName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.oldNameColumnIndex);
  }

  @Override
  public void realm$injectObjectContext() {
    // Idempotent: only the first call binds the proxy.
    if (this.proxyState != null) {
      return;
    }
    // copyOrUpdate fills this context just before constructing a proxy and clears it afterwards,
    // so the values read here are only populated inside that window.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (HouseRenameColumnInfo) context.columnInfo;
    ProxyState<RealmHouseRename> state = new ProxyState<>(this);
    this.proxyState = state;
    state.realm = context.realm;
    state.row = context.row;
    state.acceptDefaultValue = context.acceptDefaultValue;
    state.excludeFields = context.excludeFields;
  }

  @Override
  public String getUpdatingUserId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.updatingUserIdColumnIndex);
  }

  /**
   * String setters share one pattern. During construction a value is written only when
   * acceptDefaultValue is set, through the table with the default flag true. After construction
   * the realm is checked for validity and the row is written directly. A null value stores null in
   * the column.
   */
  @Override
  public void setHouseId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.houseIdColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.houseIdColumnIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.houseIdColumnIndex);
      return;
    }
    proxyState.row.setString(columnInfo.houseIdColumnIndex, value);
  }

  @Override
  public void setNewName(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.newNameColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.newNameColumnIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.newNameColumnIndex);
      return;
    }
    proxyState.row.setString(columnInfo.newNameColumnIndex, value);
  }

  @Override
  public void setOldName(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.oldNameColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.oldNameColumnIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.oldNameColumnIndex);
      return;
    }
    proxyState.row.setString(columnInfo.oldNameColumnIndex, value);
  }

  /**
   * Besides the acceptDefaultValue gate, writes during construction are also skipped when
   * updatingUser is listed in excludeFields.
   */
  @Override
  public void setUpdatingUser(RealmPublicUser value) {
    BaseRealm baseRealm = proxyState.realm;
    Realm realm = (Realm) baseRealm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("updatingUser")) {
        return;
      }
      // An unmanaged user is copied into this realm first, because a link can only store the key
      // of an existing row.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.updatingUserColumnIndex);
      } else {
        // The linked object is validated before its object key is read and stored.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.updatingUserColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
      return;
    }

    baseRealm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.updatingUserColumnIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.updatingUserColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }
  }

  @Override
  public void setUpdatingUserId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.updatingUserIdColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.updatingUserIdColumnIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.updatingUserIdColumnIndex);
      return;
    }
    proxyState.row.setString(columnInfo.updatingUserIdColumnIndex, value);
  }

  @Override
  public RealmPublicUser getUpdatingUser() {
    proxyState.realm.checkIfValid();
    // An empty link column yields null rather than a proxy.
    if (proxyState.row.isNullLink(columnInfo.updatingUserColumnIndex)) {
      return null;
    }
    // Builds a RealmPublicUser proxy for the linked key, with no excluded fields.
    return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(columnInfo.updatingUserColumnIndex), false, Collections.<String>emptyList());
  }

  @Override
  public String getId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColumnIndex);
  }

  @Override
  public String getHouseId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.houseIdColumnIndex);
  }

  /**
   * Two proxies are equal only if they are the same class, come from the same realm file at the
   * same version and version ID, and point at the same object key in a table of the same name.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (HouseRenameRealmProxy.class != o.getClass()) return false;

    HouseRenameRealmProxy aRealmHouseRename = (HouseRenameRealmProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmHouseRename.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    // Null-safe string comparison: two null paths count as equal, and one null path is unequal to
    // any set path.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aRealmHouseRename.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.row.getObjectKey() == aRealmHouseRename.proxyState.row.getObjectKey();
  }

  @Override
  public String getNewName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.newNameColumnIndex);
  }

  /**
   * Uses the same path, table name and key as equals but not the version, so equal objects always
   * hash alike. The 64-bit key is folded into an int: key 5 gives 5 ^ 0 = 5, and key 0x100000001
   * gives 0x100000001 ^ 1 = 0x100000000, which casts to 0.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public String toString() {
    // A deleted or closed object is reported without reading any column, since the getters would
    // otherwise fail on it.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmHouseRename = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{houseId:");
    stringBuilder.append(getHouseId() != null ? getHouseId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatingUserId:");
    stringBuilder.append(getUpdatingUserId() != null ? getUpdatingUserId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{oldName:");
    stringBuilder.append(getOldName() != null ? getOldName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{newName:");
    stringBuilder.append(getNewName() != null ? getNewName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatingUser:");
    // The linked user is shown only by its type name, not by its fields.
    stringBuilder.append(getUpdatingUser() != null ? "RealmPublicUser" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Maps each field of RealmHouseRename to the column key the current schema assigns it; the key
   * fields are public because copyOrUpdate and the accessors read them directly.
   */
  public static final class HouseRenameColumnInfo extends ColumnInfo {
    public long idColumnIndex;
    public long houseIdColumnIndex;
    public long updatingUserIdColumnIndex;
    public long oldNameColumnIndex;
    public long newNameColumnIndex;
    public long updatingUserColumnIndex;

    public HouseRenameColumnInfo(OsSchemaInfo schemaInfo) {
      // Six is the number of columns registered below.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseRename");
      // Field name and column name are identical for every column, so each pair repeats the same
      // string.
      this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.houseIdColumnIndex = addColumnDetails("houseId", "houseId", objectSchemaInfo);
      this.updatingUserIdColumnIndex = addColumnDetails("updatingUserId", "updatingUserId", objectSchemaInfo);
      this.oldNameColumnIndex = addColumnDetails("oldName", "oldName", objectSchemaInfo);
      this.newNameColumnIndex = addColumnDetails("newName", "newName", objectSchemaInfo);
      this.updatingUserColumnIndex = addColumnDetails("updatingUser", "updatingUser", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final HouseRenameColumnInfo src = (HouseRenameColumnInfo) rawSrc;
      final HouseRenameColumnInfo dst = (HouseRenameColumnInfo) rawDst;
      dst.idColumnIndex = src.idColumnIndex;
      dst.houseIdColumnIndex = src.houseIdColumnIndex;
      dst.updatingUserIdColumnIndex = src.updatingUserIdColumnIndex;
      dst.oldNameColumnIndex = src.oldNameColumnIndex;
      dst.newNameColumnIndex = src.newNameColumnIndex;
      dst.updatingUserColumnIndex = src.updatingUserColumnIndex;
    }
  }
}
