/*
 * Maps RealmRoom objects onto Realm storage: a managed proxy whose getters and setters read and
 * write one native row by column key, and a static copyOrUpdate that makes a managed copy of any
 * room in a given realm. copyOrUpdate fills a thread-local object context before constructing each
 * proxy, and realm$injectObjectContext reads that context to bind the proxy's realm, row and
 * column keys, so both must run on one thread in that order. Linked users and sessions are copied
 * recursively through the schema mediator with one shared cache, so each source object is copied
 * once.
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

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRoom;
import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmRoomRealmProxy extends RealmRoom
    implements RealmObjectProxy, RealmRoomRealmProxyInterface {

  /**
   * Holds the native column key for each of the eight RealmRoom columns, resolved by property name
   * from the schema; every accessor reaches its column through these keys.
   */
  public static final class RealmRoomColumnInfo extends ColumnInfo {
    public long idIndex;
    public long createdAtIndex;
    public long isLockedIndex;
    public long lockingUserIdIndex;
    public long lockingUserIndex;
    public long colorIndex;
    public long realmRoomSessionIndex;
    public long invitedUsersIndex;

    public RealmRoomColumnInfo(OsSchemaInfo schemaInfo) {
      // The first argument matches the eight columns added below and must change with them.
      super(8, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRoom");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.isLockedIndex = addColumnDetails("isLocked", "isLocked", objectSchemaInfo);
      this.lockingUserIdIndex = addColumnDetails("lockingUserId", "lockingUserId", objectSchemaInfo);
      this.lockingUserIndex = addColumnDetails("lockingUser", "lockingUser", objectSchemaInfo);
      this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
      this.realmRoomSessionIndex = addColumnDetails("realmRoomSession", "realmRoomSession", objectSchemaInfo);
      this.invitedUsersIndex = addColumnDetails("invitedUsers", "invitedUsers", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmRoomColumnInfo src = (RealmRoomColumnInfo) rawSrc;
      final RealmRoomColumnInfo dst = (RealmRoomColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.createdAtIndex = src.createdAtIndex;
      dst.isLockedIndex = src.isLockedIndex;
      dst.lockingUserIdIndex = src.lockingUserIdIndex;
      dst.lockingUserIndex = src.lockingUserIndex;
      dst.colorIndex = src.colorIndex;
      dst.realmRoomSessionIndex = src.realmRoomSessionIndex;
      dst.invitedUsersIndex = src.invitedUsersIndex;
    }
  }

  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
   * dereferences them.
   */
  public RealmRoomColumnInfo columnInfo;
  public ProxyState<RealmRoom> proxyState;
  /**
   * Lazily created wrapper over the native invitedUsers list, reused by getInvitedUsers.
   */
  public RealmList<RealmPublicUser> invitedUsersList;
  /**
   * Assigned once, in the static block below.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public RealmRoomRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // The thread-local context must already hold the realm, row and column info, as copyOrUpdate
    // sets them before it constructs a proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmRoomColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<RealmRoom>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String getId() {
    // checkIfValid runs before each read, so a closed realm or a call from the wrong thread throws
    // instead of reading the row.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public Date getCreatedAt() {
    proxyState.realm.checkIfValid();
    // A null date column yields null rather than being read as a date.
    if (proxyState.row.isNull(columnInfo.createdAtIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.createdAtIndex);
  }

  @Override
  public void setCreatedAt(Date value) {
    // While the proxy is under construction, a value is written only if default values are
    // accepted; otherwise the setter returns without touching the row.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.createdAtIndex, row.getObjectKey(), true);
      } else {
        row.getTable().s(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    // After construction the realm is checked and the row written directly, with null stored as a
    // column null.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createdAtIndex);
    } else {
      proxyState.row.setDate(columnInfo.createdAtIndex, value);
    }
  }

  @Override
  public boolean isLocked() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.isLockedIndex);
  }

  @Override
  public void setLocked(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().r(columnInfo.isLockedIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.isLockedIndex, value);
  }

  @Override
  public String getLockingUserId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.lockingUserIdIndex);
  }

  @Override
  public void setLockingUserId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.lockingUserIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x(columnInfo.lockingUserIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.lockingUserIdIndex);
    } else {
      proxyState.row.setString(columnInfo.lockingUserIdIndex, value);
    }
  }

  @Override
  public RealmPublicUser getLockingUser() {
    proxyState.realm.checkIfValid();
    // A null link yields null; otherwise the linked user is fetched from the same realm by the
    // object key stored in the link.
    if (proxyState.row.isNullLink(columnInfo.lockingUserIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(columnInfo.lockingUserIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setLockingUser(RealmPublicUser value) {
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      // During construction the link is also skipped when lockingUser appears in excludeFields.
      if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("lockingUser")) {
        return;
      }
      // An unmanaged user is first copied into this realm so that it has an object key to link to.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.lockingUserIndex);
      } else {
        // checkValidObject runs before the link is written, so an invalid object throws and the
        // row keeps its old link.
        proxyState.checkValidObject(value);
        row.getTable().u(columnInfo.lockingUserIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    // Passing null clears the link instead of writing a key.
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.lockingUserIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.lockingUserIndex,
        ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
  }

  @Override
  public String getColor() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.colorIndex);
  }

  @Override
  public void setColor(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.colorIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x(columnInfo.colorIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.colorIndex);
    } else {
      proxyState.row.setString(columnInfo.colorIndex, value);
    }
  }

  @Override
  public RealmRoomSession getRealmRoomSession() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.realmRoomSessionIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmRoomSession.class, proxyState.row.getLink(columnInfo.realmRoomSessionIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setRealmRoomSession(RealmRoomSession value) {
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("realmRoomSession")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.realmRoomSessionIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().u(columnInfo.realmRoomSessionIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.realmRoomSessionIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.realmRoomSessionIndex,
        ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
  }

  @Override
  public RealmList<RealmPublicUser> getInvitedUsers() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (invitedUsersList != null) {
      return invitedUsersList;
    } else {
      // The first call wraps the row's native list once; later calls return the same RealmList,
      // and changes made through it go straight to the row.
      OsList osList = proxyState.row.getModelList(columnInfo.invitedUsersIndex);
      invitedUsersList = new RealmList<RealmPublicUser>(RealmPublicUser.class, osList, proxyState.realm);
      return invitedUsersList;
    }
  }

  @Override
  public void setInvitedUsers(RealmList<RealmPublicUser> value) {
    // Construction-time calls return early when defaults are not accepted or invitedUsers is
    // excluded; otherwise they fall through to the same list write as normal calls.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("invitedUsers")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) this.proxyState.realm;
        final RealmList<RealmPublicUser> original = value;
        value = new RealmList<RealmPublicUser>();
        // Order is kept, and null items and already-managed users are added unchanged.
        for (RealmPublicUser item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.invitedUsersIndex);
    // Lists of equal length are overwritten element by element.
    if (value != null && value.size() == osList.size()) {
      // For example, 3 stored users and a new list of 3 overwrite positions 0, 1 and 2 in place,
      // and each item is validated before its key is written.
      int objects = value.size();
      for (int i = 0; i < objects; ) {
        RealmPublicUser item = value.get(i);
        proxyState.checkValidObject(item);
        // The helper's return value becomes the next index, so the loop advances only through it.
        i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) item).realmGet$proxyState().row, osList, i, i, 1);
      }
    } else {
      // Otherwise the stored list is emptied first: a null value leaves it empty, and 2 new users
      // against 3 stored leave exactly the 2 new keys, in order.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmPublicUser item = value.get(i);
        proxyState.checkValidObject(item);
        long objectKey = ((RealmObjectProxy) item).realmGet$proxyState().row.getObjectKey();
        OsList.nativeAddRow(osList.nativePtr, objectKey);
      }
    }
  }

  static {
    // Describes the expected RealmRoom table: eight persisted properties and no computed ones.
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmRoom", false, 8, 0);
    // In Realm's builder the three flags mean primary key, indexed and required, so id is the
    // primary key, createdAt is indexed and isLocked is required.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, true, false);
    builder.addPersistedProperty("isLocked", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("lockingUserId", RealmFieldType.STRING, false, false, false);
    // Link properties name their target model; invitedUsers is a list of links, and the other two
    // are single links.
    builder.addPersistedLinkProperty("lockingUser", RealmFieldType.OBJECT, "RealmPublicUser");
    builder.addPersistedProperty("color", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("realmRoomSession", RealmFieldType.OBJECT, "RealmRoomSession");
    builder.addPersistedLinkProperty("invitedUsers", RealmFieldType.LIST, "RealmPublicUser");
    expectedObjectSchemaInfo = builder.build();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;

    Class clazz = o.getClass();
    // Only exact RealmRoomRealmProxy instances can compare equal; a subclass or a plain RealmRoom
    // never does.
    if (RealmRoomRealmProxy.class != clazz) return false;

    unnamed.RealmRoomRealmProxy aRealmRoom = (unnamed.RealmRoomRealmProxy)o;

    // Two proxies are equal only when their realms share canonical path, frozen state and version,
    // their tables give the same name, and their rows have the same object key.
    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmRoom.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aRealmRoom.proxyState.row.getTable().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aRealmRoom.proxyState.row.getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Only path, table name and object key are used, and equal proxies share all three, so equal
    // proxies hash alike.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().k();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long key is folded by xor of its two halves: key 4294967297 gives 4294967297 ^ 1 =
    // 4294967296, whose low 32 bits cast to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Returns a managed RealmRoom for object in realm. When update is true and a row with the same
   * id exists, that row is overwritten; otherwise a new row is inserted. cache maps each source
   * object to its managed copy and is passed to the recursive copies of linked objects.
   */
  public static RealmRoom copyOrUpdate(Realm realm, RealmRoomColumnInfo columnInfo, RealmRoom object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object from the same realm file is returned unchanged, and one whose realm is
    // on another thread throws IllegalArgumentException; frozen objects skip this check and are
    // copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }

    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source that is already cached returns its copy, which also ends cycles through links.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmRoom) cachedRealmObject;
    }

    boolean canUpdate = update;
    RealmRoomRealmProxy realmObject = null;
    if (canUpdate) {
      // Finds the existing row by the id primary key, using a separate lookup when id is null; a
      // result of -1 means no row, and the call falls back to inserting.
      Table table = realm.schema.getTable(RealmRoom.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = object.getId();
      long objKey;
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
          List<String> excludeFields = Collections.emptyList();
          // The proxy takes its realm, row and column info from this thread-local context when
          // constructed; the finally clears it so a later proxy cannot bind to this row by
          // mistake.
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new unnamed.RealmRoomRealmProxy();
          // The proxy is cached before any field is written, so links back to this room resolve to
          // it.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    RealmRoom result;
    if (canUpdate) {
      Table table = realm.schema.getTable(RealmRoom.class);
      // Update path: every field is staged in the builder, and updateExistingTopLevelObject then
      // applies them all to the row that was found.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      builder.addString(columnInfo.idIndex, object.getId());
      builder.addDate(columnInfo.createdAtIndex, object.getCreatedAt());
      builder.addBoolean(columnInfo.isLockedIndex, object.isLocked());
      builder.addString(columnInfo.lockingUserIdIndex, object.getLockingUserId());

      RealmPublicUser lockingUserObj = object.getLockingUser();
      if (lockingUserObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.lockingUserIndex);
      } else {
        RealmPublicUser cachelockingUser = (RealmPublicUser) cache.get(lockingUserObj);
        if (cachelockingUser != null) {
          builder.addObject(columnInfo.lockingUserIndex, cachelockingUser);
        } else {
          RealmSchema schema = realm.schema;
          schema.checkIndices();
          // An uncached linked user is copied with update forced to true, so a matching existing
          // row of that user is overwritten too.
          builder.addObject(columnInfo.lockingUserIndex, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, lockingUserObj, true, cache, flags));
        }
      }

      builder.addString(columnInfo.colorIndex, object.getColor());

      RealmRoomSession realmRoomSessionObj = object.getRealmRoomSession();
      if (realmRoomSessionObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.realmRoomSessionIndex);
      } else {
        RealmRoomSession cacherealmRoomSession = (RealmRoomSession) cache.get(realmRoomSessionObj);
        if (cacherealmRoomSession != null) {
          builder.addObject(columnInfo.realmRoomSessionIndex, cacherealmRoomSession);
        } else {
          RealmSchema schema = realm.schema;
          schema.checkIndices();
          builder.addObject(columnInfo.realmRoomSessionIndex, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, realmRoomSessionObj, true, cache, flags));
        }
      }

      // Each invited user is taken from the cache or copied, and the managed list is written in
      // source order.
      RealmList<RealmPublicUser> invitedUsersList = object.getInvitedUsers();
      if (invitedUsersList != null) {
        RealmList<RealmPublicUser> invitedUsersManagedCopy = new RealmList<RealmPublicUser>();
        for (int i = 0; i < invitedUsersList.size(); i++) {
          RealmPublicUser invitedUsersItem = invitedUsersList.get(i);
          RealmPublicUser cacheinvitedUsers = (RealmPublicUser) cache.get(invitedUsersItem);
          if (cacheinvitedUsers != null) {
            invitedUsersManagedCopy.add(cacheinvitedUsers);
          } else {
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            invitedUsersManagedCopy.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, invitedUsersItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.invitedUsersIndex, invitedUsersManagedCopy);
      } else {
        GeneralUtils.objectBuilderPut(builder, columnInfo.invitedUsersIndex);
      }

      builder.updateExistingTopLevelObject();
      result = realmObject;
    } else {
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        result = (RealmRoom) cachedObject;
      } else {
        Table table = realm.schema.getTable(RealmRoom.class);
        OsSharedRealm sharedRealm = table.g;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.e);
        long tablePtr = table.e;
        // Scalar fields go into a native builder; the links and the list are set afterwards
        // through the new proxy's setters.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

        String id = object.getId();
        if (id == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idIndex, id);
        }
        Date createdAt = object.getCreatedAt();
        if (createdAt == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.createdAtIndex);
        } else {
          OsObjectBuilder.nativeAddDate(builderPtr, columnInfo.createdAtIndex, createdAt.getTime());
        }
        Boolean isLocked = object.isLocked();
        if (isLocked == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.isLockedIndex);
        } else {
          OsObjectBuilder.nativeAddBoolean(builderPtr, columnInfo.isLockedIndex, isLocked);
        }
        String lockingUserId = object.getLockingUserId();
        if (lockingUserId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.lockingUserIdIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, columnInfo.lockingUserIdIndex, lockingUserId);
        }
        String color = object.getColor();
        if (color == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.colorIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, columnInfo.colorIndex, color);
        }

        UncheckedRow row;
        try {
          // The builder is destroyed in finally, so its native memory is freed even if creating
          // the row throws.
          long objKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
          row = new UncheckedRow(context, table, objKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }

        // The new proxy is bound through the thread-local context as on the update path, but with
        // column info taken from the realm's schema.
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        RealmSchema roomSchema = realm.schema;
        roomSchema.checkIndices();
        ColumnInfo roomColumnInfo = roomSchema.columnIndices.getColumnInfo(RealmRoom.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = roomColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        RealmRoomRealmProxy realmObjectCopy = new unnamed.RealmRoomRealmProxy();
        result = realmObjectCopy;
        newObjectContext.clear();
        // Caching the new copy before following links lets a cycle back to this room link to it
        // instead of copying it again.
        cache.put(object, realmObjectCopy);

        RealmPublicUser lockingUserObj = object.getLockingUser();
        if (lockingUserObj == null) {
          realmObjectCopy.setLockingUser(null);
        } else {
          RealmPublicUser cachelockingUser = (RealmPublicUser) cache.get(lockingUserObj);
          if (cachelockingUser != null) {
            realmObjectCopy.setLockingUser(cachelockingUser);
          } else {
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            // On the insert path, linked objects are copied with the caller's update flag.
            realmObjectCopy.setLockingUser(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, lockingUserObj, update, cache, flags));
          }
        }

        RealmRoomSession realmRoomSessionObj = object.getRealmRoomSession();
        if (realmRoomSessionObj == null) {
          realmObjectCopy.setRealmRoomSession(null);
        } else {
          RealmRoomSession cacherealmRoomSession = (RealmRoomSession) cache.get(realmRoomSessionObj);
          if (cacherealmRoomSession != null) {
            realmObjectCopy.setRealmRoomSession(cacherealmRoomSession);
          } else {
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            realmObjectCopy.setRealmRoomSession(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, realmRoomSessionObj, update, cache, flags));
          }
        }

        RealmList<RealmPublicUser> invitedUsersList = object.getInvitedUsers();
        if (invitedUsersList != null) {
          RealmList<RealmPublicUser> invitedUsersRealmList = realmObjectCopy.getInvitedUsers();
          // The new row's list is cleared, then filled with the managed counterparts in source
          // order.
          invitedUsersRealmList.clear();
          for (int i = 0; i < invitedUsersList.size(); i++) {
            RealmPublicUser invitedUsersItem = invitedUsersList.get(i);
            RealmPublicUser cacheinvitedUsers = (RealmPublicUser) cache.get(invitedUsersItem);
            if (cacheinvitedUsers != null) {
              invitedUsersRealmList.add(cacheinvitedUsers);
            } else {
              RealmSchema schema = realm.schema;
              schema.checkIndices();
              invitedUsersRealmList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, invitedUsersItem, update, cache, flags));
            }
          }
        }
      }
    }
    return result;
  }

}
