/*
 * Backs a RealmHouseAdd with a row of the "RealmHouseAdd" table. The static block declares five
 * persisted properties. HouseAddColumnInfo turns their names into column keys, and every getter
 * and setter reads or writes the current row through proxyState. A proxy gets its realm, row and
 * settings from the thread-local BaseRealm.objectContext, which copyOrUpdate fills before building
 * a proxy and clears afterwards. copyOrUpdate makes a managed copy by updating the row with the
 * same primary key or by creating a new row. It copies linked RealmPublicUser objects through
 * RealmPublicUserProxy, sharing one cache map so each source object is copied once.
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

import com.ralviza.houseparty.core.sync.realm.RealmHouseAdd;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HouseAddProxy extends RealmHouseAdd
    implements RealmObjectProxy, HouseAddAccessors {

  /**
   * Holds the column keys of the five properties, looked up by name in the schema. Every accessor
   * and copyOrUpdate addresses columns through these fields, never through fixed positions.
   */
  public static final class HouseAddColumnInfo extends ColumnInfo {
    public long idIndex;
    public long houseIdIndex;
    public long inviterIdIndex;
    public long invitingUserIndex;
    public long joiningUsersIndex;

    public HouseAddColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the five columns registered below.
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseAdd");
      // Each call passes the Java field name and the stored property name, which are the same for
      // every column here. The returned value is kept as that column's key.
      this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
      this.houseIdIndex = this.addColumnDetails("houseId", "houseId", objectSchemaInfo);
      this.inviterIdIndex = this.addColumnDetails("inviterId", "inviterId", objectSchemaInfo);
      this.invitingUserIndex = this.addColumnDetails("invitingUser", "invitingUser", objectSchemaInfo);
      this.joiningUsersIndex = this.addColumnDetails("joiningUsers", "joiningUsers", objectSchemaInfo);
    }

    /**
     * Both arguments must be HouseAddColumnInfo instances, or the casts throw ClassCastException.
     * All five keys are copied, so the destination ends up addressing the same columns as the
     * source.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final HouseAddColumnInfo src = (HouseAddColumnInfo) rawSrc;
      final HouseAddColumnInfo dst = (HouseAddColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.houseIdIndex = src.houseIdIndex;
      dst.inviterIdIndex = src.inviterIdIndex;
      dst.invitingUserIndex = src.invitingUserIndex;
      dst.joiningUsersIndex = src.joiningUsersIndex;
    }
  }

  /**
   * Set only by realm$injectObjectContext; it stays null until then.
   */
  public HouseAddColumnInfo columnInfo;
  public ProxyState<RealmHouseAdd> proxyState;
  /**
   * Built once by the static block below.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  /**
   * Created on the first getJoiningUsers call and returned by every later one.
   */
  public RealmList<RealmPublicUser> joiningUsersList;

  static {
    // The boolean after the type is true only for "id", the primary key that copyOrUpdate searches
    // on. No computed properties are declared.
    long[] persistedProperties = new long[5];
    long[] computedProperties = new long[0];
    RealmFieldType stringType = RealmFieldType.STRING;
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("houseId", Property.convertFromRealmFieldType(stringType, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("inviterId", Property.convertFromRealmFieldType(stringType, false), false, false);
    // Both links target "RealmPublicUser": invitingUser holds one object and joiningUsers holds a
    // list.
    persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("invitingUser", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmPublicUser");
    persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("joiningUsers", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RealmPublicUser");
    // This class name must match the one passed to getObjectSchemaInfo in HouseAddColumnInfo.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmHouseAdd", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  /**
   * proxyState must already be set when this runs, or the call throws NullPointerException. Once
   * construction is marked finished, the setters stop using their construction branch and write
   * through the row.
   */
  public HouseAddProxy() {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Returns early if a state already exists, so a second call keeps the first context. The
   * thread-local context must be filled before the call, because every field is copied from it.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (HouseAddColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<RealmHouseAdd>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Every getter calls checkIfValid on the owning realm before it reads the row.
   */
  @Override
  public String getId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public String getHouseId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.houseIdIndex);
  }

  /**
   * During construction the value is written only when acceptDefaultValue is true, and it goes
   * through table-level calls with the row's object key. Otherwise the realm is checked, and the
   * row stores either null or the string.
   */
  @Override
  public void setHouseId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.houseIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x(columnInfo.houseIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.houseIdIndex);
      return;
    }
    proxyState.row.setString(columnInfo.houseIdIndex, value);
  }

  @Override
  public String getInviterId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.inviterIdIndex);
  }

  /**
   * Works like setHouseId, using the same two modes, but for the inviterId column.
   */
  @Override
  public void setInviterId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.inviterIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x(columnInfo.inviterIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.inviterIdIndex);
      return;
    }
    proxyState.row.setString(columnInfo.inviterIdIndex, value);
  }

  /**
   * An empty link yields null. Otherwise the realm is asked for a RealmPublicUser at the linked
   * object key.
   */
  @Override
  public RealmPublicUser getInvitingUser() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.invitingUserIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(columnInfo.invitingUserIndex), false, Collections.<String>emptyList());
  }

  /**
   * During construction the setter skips when default values are off or when "invitingUser" is
   * excluded. An unmanaged user is first copied into the realm so that it has an object key to
   * link to. Outside construction the value is cast to RealmObjectProxy, so an unmanaged user
   * throws ClassCastException there.
   */
  @Override
  public void setInvitingUser(RealmPublicUser value) {
    final Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("invitingUser")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.invitingUserIndex);
      } else {
        this.proxyState.checkValidObject(value);
        row.getTable().u(columnInfo.invitingUserIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.invitingUserIndex);
    } else {
      this.proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.invitingUserIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }
  }

  @Override
  public RealmList<RealmPublicUser> getJoiningUsers() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (joiningUsersList != null) {
      return joiningUsersList;
    } else {
      // The wrapper is built only once, so every caller shares one RealmList over the row's native
      // list.
      OsList osList = proxyState.row.getModelList(columnInfo.joiningUsersIndex);
      joiningUsersList = new RealmList<RealmPublicUser>(RealmPublicUser.class, osList, proxyState.realm);
      return joiningUsersList;
    }
  }

  /**
   * During construction an unmanaged list is rebuilt, copying each unmanaged user into the realm
   * so that every element has an object key. The rebuilt list then falls through to the ordinary
   * write below.
   */
  @Override
  public void setJoiningUsers(RealmList<RealmPublicUser> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("joiningUsers")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<RealmPublicUser> original = value;
        value = new RealmList<RealmPublicUser>();
        for (RealmPublicUser item : original) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            value.add(realm.copyToRealm(item));
          } else {
            value.add(item);
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList joiningUsersOsList = proxyState.row.getModelList(columnInfo.joiningUsersIndex);
    // A null value gives 0, so neither loop runs for it.
    int objects = (value == null) ? 0 : value.size();
    // When the sizes differ, the native list is emptied and refilled in order. For example, 3
    // stored users and 2 new ones give a clear followed by 2 adds. A null value leaves the list
    // empty.
    if (value == null || value.size() != joiningUsersOsList.size()) {
      OsList.nativeRemoveAll(joiningUsersOsList.nativePtr);
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmPublicUser linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        long linkedObjectRowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey();
        OsList.nativeAddRow(joiningUsersOsList.nativePtr, linkedObjectRowIndex);
      }
      return;
    }

    // Same size: overwrite each position in place
    RealmPublicUser linkedObject;
    // Each element is validated in the loop body before the update expression passes its row to
    // GeneralUtils.nativeSetRowAndSum. The value that call returns becomes the next index.
    for (int i = 0; i < objects; i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, joiningUsersOsList, i, i, 1)) {
      linkedObject = value.get(i);
      this.proxyState.checkValidObject(linkedObject);
    }

  }

  /**
   * Returns a managed RealmHouseAdd for object. A live proxy from the same realm file is returned
   * unchanged, and one owned by another thread is rejected. Frozen proxies skip both checks and
   * are copied. cache maps each source object to its managed copy and is passed into the
   * RealmPublicUserProxy calls, so a user reached twice is copied once.
   */
  @SuppressWarnings("cast")
  public static RealmHouseAdd copyOrUpdate(Realm realm, HouseAddColumnInfo columnInfo, RealmHouseAdd object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
      if (cachedRealmObjectProxy.realmGet$proxyState().realm != null) {
        final BaseRealm cachedRealm = cachedRealmObjectProxy.realmGet$proxyState().realm;
        if (cachedRealm.threadId != realm.threadId) {
          throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (cachedRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy realmObject = cache.get(object);
    if (realmObject != null) {
      return (RealmHouseAdd) realmObject;
    }

    boolean canUpdate = update;
    HouseAddProxy realmObjectCopy = null;
    if (update) {
      Table table = realm.schema.getTable(RealmHouseAdd.class);
      long pkColumnIndex = columnInfo.idIndex;
      String primaryKeyValue = object.getId();
      // A null id and a non-null id use separate lookups. -1 means no row has this key, and then
      // canUpdate turns false so that a new row is created.
      long rowIndex = primaryKeyValue == null ? table.d(pkColumnIndex) : table.e(pkColumnIndex, primaryKeyValue);
      if (rowIndex != -1L) {
        // The finally block clears the thread-local context even if construction throws, so a
        // later proxy cannot pick up this row. The proxy is cached before the links are copied.
        try {
          UncheckedRow row = table.m(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          // With acceptDefaultValue false, the construction branch of every setter writes nothing.
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObjectCopy = new HouseAddProxy();
          cache.put(object, realmObjectCopy);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    RealmHouseAdd result = realmObjectCopy;
    // Update path: all five columns are gathered in one builder and applied to the existing row
    // that matches the primary key.
    if (canUpdate) {
      final OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(RealmHouseAdd.class), flags);
      builder.addString(columnInfo.idIndex, object.getId());
      builder.addString(columnInfo.houseIdIndex, object.getHouseId());
      builder.addString(columnInfo.inviterIdIndex, object.getInviterId());

      final RealmPublicUser rawinvitingUserObj = object.getInvitingUser();
      if (rawinvitingUserObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.invitingUserIndex);
      } else {
        // 寻找缓存
        final RealmPublicUser incandiusObj = (RealmPublicUser) cache.get(rawinvitingUserObj);
        if (incandiusObj != null) {
          builder.addObject(columnInfo.invitingUserIndex, incandiusObj);
        } else {
          // 添加
          RealmSchema schema = realm.schema;
          schema.checkIndices();
          // In this branch linked users are always copied with update set to true, whatever the
          // caller passed.
          builder.addObject(columnInfo.invitingUserIndex, RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), rawinvitingUserObj, true, cache, flags));
        }
      }

      RealmList<RealmPublicUser> rawJoiningUsers = object.getJoiningUsers();
      if (rawJoiningUsers != null) {
        RealmList<RealmPublicUser> realmServerUsersList = new RealmList<>();
        for (int j = 0; j < rawJoiningUsers.size(); ++j) {
          RealmPublicUser serverUserItem = rawJoiningUsers.get(j);
          RealmPublicUser serverUserCacheObj = (RealmPublicUser) cache.get(serverUserItem);
          if (serverUserCacheObj != null) {
            realmServerUsersList.add(serverUserCacheObj);
          } else {
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            realmServerUsersList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), serverUserItem, true, cache, flags));
          }
        }
        // 设置值
        builder.addObjectList(columnInfo.joiningUsersIndex, realmServerUsersList);
      } else {
        // A null source list goes to GeneralUtils.objectBuilderPut for this column instead of
        // addObjectList.
        GeneralUtils.objectBuilderPut(builder, columnInfo.joiningUsersIndex);
      }

      builder.updateExistingTopLevelObject();
    } else {
      // Insert path, reached when update was false or when no row had the key.
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        result = (RealmHouseAdd) cachedCopy;
      } else {
        // Create the row natively, then wrap it in a new proxy
        Table table = realm.schema.getTable(RealmHouseAdd.class);
        OsSharedRealm sharedRealm = table.g;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.e);
        long tablePtr = table.e;
        // The native builder collects only the three string columns. The links are set afterwards
        // through the new proxy's setters, which need its row to exist first.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

        long idColumn = columnInfo.idIndex;
        String idValue = object.getId();
        if (idValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idColumn, idValue);
        }
        long houseIdColumn = columnInfo.houseIdIndex;
        String houseIdValue = object.getHouseId();
        if (houseIdValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, houseIdColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, houseIdColumn, houseIdValue);
        }
        long inviterIdColumn = columnInfo.inviterIdIndex;
        String inviterIdValue = object.getInviterId();
        if (inviterIdValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, inviterIdColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, inviterIdColumn, inviterIdValue);
        }

        UncheckedRow row;
        try {
          // The finally block destroys the native builder whether or not row creation succeeds.
          long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
          row = new UncheckedRow(context, table, objectKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }

        // The new row is wrapped the same way as in the update lookup. The object is cached right
        // after construction, so recursive copies that meet it reuse this proxy.
        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ColumnInfo houseAddColumnInfo = schema.columnIndices.getColumnInfo(RealmHouseAdd.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = houseAddColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        HouseAddProxy newObject = new HouseAddProxy();
        result = newObject;
        newObjectContext.clear();
        cache.put(object, newObject);

        // Construction has finished by now, so setInvitingUser writes through the row and needs a
        // managed user. That user is either the cached copy or the result of
        // RealmPublicUserProxy.copyOrUpdate.
        RealmPublicUser invitingUser = object.getInvitingUser();
        if (invitingUser == null) {
          newObject.setInvitingUser(null);
        } else {
          RealmPublicUser cachedInvitingUser = (RealmPublicUser) cache.get(invitingUser);
          if (cachedInvitingUser != null) {
            newObject.setInvitingUser(cachedInvitingUser);
          } else {
            RealmSchema userSchema = realm.schema;
            userSchema.checkIndices();
            newObject.setInvitingUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) userSchema.columnIndices.getColumnInfo(RealmPublicUser.class), invitingUser, update, cache, flags));
          }
        }

        // The proxy's managed list is cleared and refilled in source order. A user that appears
        // twice resolves to the same cached copy and is added twice.
        RealmList<RealmPublicUser> joiningUsers = object.getJoiningUsers();
        if (joiningUsers != null) {
          RealmList<RealmPublicUser> managedJoiningUsers = newObject.getJoiningUsers();
          managedJoiningUsers.clear();
          for (int i = 0; i < joiningUsers.size(); i++) {
            RealmPublicUser joiningUser = joiningUsers.get(i);
            RealmPublicUser cachedJoiningUser = (RealmPublicUser) cache.get(joiningUser);
            if (cachedJoiningUser != null) {
              managedJoiningUsers.add(cachedJoiningUser);
            } else {
              RealmSchema userSchema = realm.schema;
              userSchema.checkIndices();
              managedJoiningUsers.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) userSchema.columnIndices.getColumnInfo(RealmPublicUser.class), joiningUser, update, cache, flags));
            }
          }
        }
      }
    }
    return result;
  }

  /**
   * Combines the realm path, the table name and the object key using 17 and 31. The 64-bit key is
   * folded by an xor with its upper half, so key 0x100000002 contributes 2 ^ 1 = 3. Frozen state
   * and version are left out, so objects that equals treats as equal still share a hash.
   */
  @Override
  @SuppressWarnings("cast")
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
   * Equality needs the exact same class, the same realm path, frozen state and version, the same
   * table name and the same object key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || HouseAddProxy.class != o.getClass()) return false;

    HouseAddProxy aRealmHouseAdd = (HouseAddProxy)o;

    BaseRealm realm = this.proxyState.realm;
    BaseRealm otherRealm = aRealmHouseAdd.proxyState.realm;
    String path1 = realm.configuration.canonicalPath;
    String path2 = otherRealm.configuration.canonicalPath;
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName1 = proxyState.row.getTable().k();
    String tableName2 = aRealmHouseAdd.proxyState.row.getTable().k();
    if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

    return proxyState.row.getObjectKey() == aRealmHouseAdd.proxyState.row.getObjectKey();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * An invalid object prints a fixed text without reading any columns. The invitingUser link
   * prints only its type name or null, and the list prints only its size, so no linked rows are
   * read beyond that.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = GeneralUtils.startBuilder("RealmHouseAdd = proxy[", "{id:");
    GeneralUtils.appendAll(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{houseId:");
    GeneralUtils.appendAll(stringBuilder, getHouseId() != null ? getHouseId() : "null", "}", ",", "{inviterId:");
    GeneralUtils.appendAll(stringBuilder, getInviterId() != null ? getInviterId() : "null", "}", ",", "{invitingUser:");
    GeneralUtils.appendAll(stringBuilder, getInvitingUser() != null ? "RealmPublicUser" : "null", "}", ",", "{joiningUsers:");
    return stringBuilder.append("RealmList<RealmPublicUser>[").append(getJoiningUsers().size()).append("]").append("}").append("]")
        .toString();
  }

}
