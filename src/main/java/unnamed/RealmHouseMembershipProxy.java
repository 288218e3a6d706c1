/*
 * Maps a house-membership record onto a row of a Realm table. The static block declares the
 * table's six columns, the column-info class resolves their keys, and the accessors read and write
 * the bound row through proxyState. copyOrUpdate turns any membership object into one bound to the
 * given Realm: it reuses a row found by id when updating, or creates a new row, and recurses into
 * the linked public user. Proxies built there take their realm, row and column info from the
 * thread-local object context, which is filled just before each construction and cleared after it.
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

import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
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

public class RealmHouseMembershipProxy extends RealmHouseMembership
    implements RealmObjectProxy, HouseMembershipModel {

  /**
   * Native description of the table, built once when the class loads.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  /**
   * Column keys and per-object binding (realm, row, construction flags); both stay null until
   * injectObjectContext runs, and every accessor dereferences them.
   */
  public RealmHouseMembershipColumnInfo columnInfo;
  public ProxyState<RealmHouseMembership> proxyState;

  static {
    // Six persisted columns in declaration order. The third argument is true only for id, which
    // makes it the primary key that copyOrUpdate searches on. The second argument to
    // convertFromRealmFieldType marks userType and muteNotifications as required, while the string
    // columns stay nullable.
    long[] propertyPtrs = new long[6];
    long[] computedPropertyPtrs = new long[0];
    RealmFieldType stringType = RealmFieldType.STRING;
    propertyPtrs[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
    propertyPtrs[1] = Property.nativeCreatePersistedProperty("houseId", Property.convertFromRealmFieldType(stringType, false), false, false);
    propertyPtrs[2] = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(stringType, false), false, false);
    propertyPtrs[3] = Property.nativeCreatePersistedProperty("userType", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false,
        false);
    propertyPtrs[4] = Property.nativeCreatePersistedProperty("muteNotifications", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true),
        false, false);
    // user is a link to the RealmPublicUser table rather than a stored value, so it is written and
    // read by object key.
    propertyPtrs[5] = Property.nativeCreatePersistedLinkProperty("user", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
        "RealmPublicUser");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmHouseMembership", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, propertyPtrs, computedPropertyPtrs);
    schemaInfo = info;
  }

  /**
   * Holds the column key of each field, looked up by name in the live schema, so the accessors
   * never hard-code positions.
   */
  public static final class RealmHouseMembershipColumnInfo extends ColumnInfo {
    public long idIndex;
    public long houseIdIndex;
    public long userIdIndex;
    public long userTypeIndex;
    public long muteNotificationsIndex;
    public long userIndex;

    public RealmHouseMembershipColumnInfo(OsSchemaInfo schemaInfo) {
      // Six matches the number of addColumnDetails calls below; the mutable flag lets
      // copyColumnInfo overwrite the keys later.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseMembership");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.houseIdIndex = addColumnDetails("houseId", "houseId", objectSchemaInfo);
      this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.userTypeIndex = addColumnDetails("userType", "userType", objectSchemaInfo);
      this.muteNotificationsIndex = addColumnDetails("muteNotifications", "muteNotifications", objectSchemaInfo);
      this.userIndex = addColumnDetails("user", "user", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmHouseMembershipColumnInfo src = (RealmHouseMembershipColumnInfo) rawSrc;
      final RealmHouseMembershipColumnInfo dst = (RealmHouseMembershipColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.houseIdIndex = src.houseIdIndex;
      dst.userIdIndex = src.userIdIndex;
      dst.userTypeIndex = src.userTypeIndex;
      dst.muteNotificationsIndex = src.muteNotificationsIndex;
      dst.userIndex = src.userIndex;
    }
  }

  public RealmHouseMembershipProxy() {
    // proxyState must already be non-null here; it is filled from the thread-local context that
    // copyOrUpdate sets just before calling new. Marking construction finished makes later setter
    // calls write normally instead of taking the underConstruction branch.
    proxyState.setConstructionFinished();
  }

  @Override
  public void injectObjectContext() {
    // A second call returns here, so a proxy that is already bound is never rebound to a different
    // row.
    if (this.proxyState != null) {
      return;
    }
    // The caller must have filled this context for the current thread. The values are copied into
    // proxyState, so clearing the context afterwards does not affect this proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmHouseMembershipColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<RealmHouseMembership>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String getId() {
    // checkIfValid runs before every read, so a closed Realm or a call from the wrong thread fails
    // here rather than in native code.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String getHouseId() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.houseIdIndex);
  }

  public void setHouseId(String value) {
    // copyOrUpdate binds proxies with acceptDefaultValue false, so any assignment made while the
    // object is still being constructed returns here and cannot overwrite values already in the
    // row.
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // Null and non-null values take separate table calls because the column is nullable.
      if (value == null) {
        row.getTable().w(columnInfo.houseIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x(columnInfo.houseIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    // After construction, null clears the cell and any other string replaces it.
    if (value == null) {
      proxyState.row.setNull(columnInfo.houseIdIndex);
      return;
    }
    proxyState.row.setString(columnInfo.houseIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getUserId() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.userIdIndex);
  }

  @Override
  public void setUserId(String value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.userIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x(columnInfo.userIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.userIdIndex);
      return;
    }
    proxyState.row.setString(columnInfo.userIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int getUserType() {
    proxyState.realm.checkIfValid();
    // The column holds a long that is cast back to int here; for example, a stored 3L reads as 3.
    return (int) proxyState.row.getLong(columnInfo.userTypeIndex);
  }

  @Override
  public void setUserType(int value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().v(columnInfo.userTypeIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    // The int is widened to long for the integer column, so any int value round-trips unchanged
    // through getUserType.
    proxyState.row.setLong(columnInfo.userTypeIndex, (long) value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean isMuteNotifications() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.muteNotificationsIndex);
  }

  @Override
  public void setMuteNotifications(boolean value) {
    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().r(columnInfo.muteNotificationsIndex, row.getObjectKey(), value, true);
      return;
    }

    // The column is a required boolean, so unlike the string setters there is no null case.
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.muteNotificationsIndex, value);
  }

  @Override
  public RealmPublicUser getUser() {
    proxyState.realm.checkIfValid();
    // An empty link yields null; otherwise the linked object key is resolved to a managed
    // RealmPublicUser in the same Realm.
    if (proxyState.row.isNullLink(columnInfo.userIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setUser(RealmPublicUser value) {
    Realm realm = (Realm) proxyState.realm;

    if (proxyState.underConstruction) {
      // default value of the field is used
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Fields listed in excludeFields are left untouched during construction.
      if (proxyState.excludeFields.contains("user")) {
        return;
      }
      // An unmanaged user has no row to link to, so it is first copied into this Realm, and the
      // returned managed copy is linked instead.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.userIndex);
      } else {
        // checkValidObject rejects a user that is unmanaged or belongs to another Realm before its
        // object key is taken.
        proxyState.checkValidObject(value);
        row.getTable().u(columnInfo.userIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.userIndex);
      return;
    }
    // Unlike the construction branch, an unmanaged user is not copied here, so callers must pass a
    // managed one or checkValidObject fails.
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.userIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Returns a membership bound to realm. A managed object already in this Realm is returned
   * unchanged, one from another thread throws, and one from a different file is copied. cache maps
   * source objects to their copies and is shared with the nested user copy, so an object reached
   * twice through links is copied only once. With update true, an existing row with the same id is
   * overwritten; otherwise, or when no row matches, a new row is created. For example, with update
   * true an existing id "m1" is updated, while an absent id "m2" is inserted.
   */
  public static RealmHouseMembership copyOrUpdate(Realm realm, RealmHouseMembershipColumnInfo columnInfo, RealmHouseMembership object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are handled like unmanaged ones, so they are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.getProxyState().realm != null) {
        final BaseRealm otherRealm = objectProxy.getProxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.path.equals(realm.configuration.path)) {
          return object;
        }
      }
    }
    ThreadLocal objectContextHolder = BaseRealm.objectContext;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
    // A hit means this object was already copied earlier in the same operation; returning it keeps
    // one row per source object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmHouseMembership) cachedRealmObject;
    }

    boolean canUpdate;
    RealmHouseMembership realmObject;
    if (update) {
      Table table = realm.schema.getTable(RealmHouseMembership.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = object.getId();
      long rowIndex;
      // The primary key is nullable, so a null id needs its own lookup; -1 means no row has that
      // key.
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      if (rowIndex != -1L) {
        try {
          UncheckedRow row = table.m(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // The context is filled for the new proxy to pick up and cleared in finally, so a
          // failure cannot leave stale values for the next object built on this thread.
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          // The proxy is cached as soon as it exists, so links back to this object during the
          // update reuse it.
          realmObject = new RealmHouseMembershipProxy();
          ((Map) cache).put(object, realmObject);
        } finally {
          objectContext.clear();
        }
        canUpdate = update;
      } else {
        // No matching row, so control falls through to the insert path even though update was
        // requested.
        canUpdate = false;
        realmObject = null;
      }
    } else {
      canUpdate = update;
      realmObject = null;
    }

    if (canUpdate) {
      // Update the existing row with all values of the given object
      Table table = realm.schema.getTable(RealmHouseMembership.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.idIndex, object.getId());
      builder.addString(columnInfo.houseIdIndex, object.getHouseId());
      builder.addString(columnInfo.userIdIndex, object.getUserId());
      builder.d(columnInfo.userTypeIndex, object.getUserType());
      builder.addBoolean(columnInfo.muteNotificationsIndex, object.isMuteNotifications());
      RealmPublicUser userObj = object.getUser();
      // A null user clears the link. A user already copied in this operation is linked from the
      // cache. Otherwise the user is copied or updated recursively with update true, whatever flag
      // the caller passed.
      if (userObj == null) {
        long userIndex = columnInfo.userIndex;
        OsObjectBuilder.nativeAddNull(builder.builderPtr, userIndex);
      } else {
        RealmPublicUser cacheuser = (RealmPublicUser) cache.get(userObj);
        if (cacheuser != null) {
          builder.addObject(columnInfo.userIndex, cacheuser);
        } else {
          long userIndex = columnInfo.userIndex;
          RealmSchema schema = realm.schema;
          schema.checkColumnIndices();
          builder.addObject(userIndex, RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), userObj, true, cache, flags));
        }
      }
      // Writes every collected value onto the row with the same primary key; realmObject already
      // points at that row, so no new proxy is needed.
      builder.updateExistingTopLevelObject();
    } else {
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (RealmHouseMembership) cachedCopy;
      } else {
        // Create a new row directly through the native object builder
        Table table = realm.schema.getTable(RealmHouseMembership.class);
        OsSharedRealm sharedRealm = table.g;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.e);
        long tablePtr = table.e;
        // Scalar fields go into a native builder, and each null value is added explicitly as null.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long idIndex = columnInfo.idIndex;
        String id = object.getId();
        if (id == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
        }
        long houseIdIndex = columnInfo.houseIdIndex;
        String houseId = object.getHouseId();
        if (houseId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, houseIdIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, houseIdIndex, houseId);
        }
        long userIdIndex = columnInfo.userIdIndex;
        String userId = object.getUserId();
        if (userId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, userIdIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, userIdIndex, userId);
        }
        long userTypeIndex = columnInfo.userTypeIndex;
        Integer userType = object.getUserType();
        if (userType == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, userTypeIndex);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, userTypeIndex, userType.intValue());
        }
        long muteNotificationsIndex = columnInfo.muteNotificationsIndex;
        Boolean muteNotifications = object.isMuteNotifications();
        if (muteNotifications == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, muteNotificationsIndex);
        } else {
          OsObjectBuilder.nativeAddBoolean(builderPtr, muteNotificationsIndex, muteNotifications);
        }
        UncheckedRow row;
        // The builder is destroyed in finally, so its native memory is released even if creating
        // the row throws.
        try {
          long objKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
              tablePtr, builderPtr, false, false);
          row = new UncheckedRow(context, table, objKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // The new proxy is bound to the inserted row the same way as in the update path, but it
        // uses the column info registered in the schema rather than the columnInfo argument.
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        ColumnInfo membershipColumnInfo = schema.columnIndices.getColumnInfo(RealmHouseMembership.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = membershipColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        RealmHouseMembershipProxy realmObjectCopy = new RealmHouseMembershipProxy();
        realmObject = realmObjectCopy;
        newObjectContext.clear();
        ((Map) cache).put(object, realmObject);
        // The link is set only after the row exists and the copy is cached, because setUser needs
        // a row key and a cycle back to this membership must find the copy. The nested user copy
        // receives the caller's update flag.
        RealmPublicUser userObj = object.getUser();
        if (userObj == null) {
          realmObjectCopy.setUser(null);
        } else {
          RealmPublicUser cacheuser = (RealmPublicUser) cache.get(userObj);
          if (cacheuser != null) {
            realmObjectCopy.setUser(cacheuser);
          } else {
            RealmSchema userSchema = realm.schema;
            userSchema.checkColumnIndices();
            realmObjectCopy.setUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) userSchema.columnIndices.getColumnInfo(RealmPublicUser.class), userObj, update, cache, flags));
          }
        }
      }
    }
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted object, or one whose Realm is closed, prints a fixed marker instead of failing on
    // the reads below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmHouseMembership = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{houseId:");
    stringBuilder.append(getHouseId() != null ? getHouseId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(getUserId() != null ? getUserId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userType:");
    stringBuilder.append(getUserType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{muteNotifications:");
    stringBuilder.append(isMuteNotifications());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user:");
    // The linked user is shown only by its type name, so printing never walks into the linked
    // object, e.g. RealmHouseMembership =
    // proxy[{id:m1},{houseId:null},{userId:u7},{userType:2},{muteNotifications:false},{user:RealmPublicUser}].
    stringBuilder.append(getUser() != null ? "RealmPublicUser" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public int hashCode() {
    // The hash identifies the stored row (Realm file, table and object key), not the field values,
    // so two proxies of one row hash alike even after a field changes.
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().k();
    long objKey = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by xoring its two halves; for example, key 5 gives 5 and
    // key 2^32 gives 1.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public boolean equals(Object o) {
    // Equal only when both proxies point at the same row of the same table in the same file, with
    // the same frozen state and Realm version. Proxies of one row read at different versions are
    // therefore unequal, which still agrees with hashCode, because equal proxies always share
    // path, table and key.
    if (this == o) return true;
    // The class must match exactly, so a plain unmanaged RealmHouseMembership never equals a
    // proxy.
    if (o == null || RealmHouseMembershipProxy.class != o.getClass()) return false;

    RealmHouseMembershipProxy aRealmHouseMembership = (RealmHouseMembershipProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmHouseMembership.proxyState.realm;
    String path = realm.configuration.path;
    String otherPath = otherRealm.configuration.path;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aRealmHouseMembership.proxyState.row.getTable().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aRealmHouseMembership.proxyState.row.getObjectKey()) {
      return false;
    }

    return true;
  }
}
