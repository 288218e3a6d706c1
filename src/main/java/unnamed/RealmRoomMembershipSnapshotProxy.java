/*
 * Realm proxy for RealmRoomMembershipSnapshot that reads and writes the id, memberIds, createdAt
 * and members columns of its bound row instead of plain fields. The static block builds the native
 * schema for the four persisted properties, and RoomMembershipSnapshotColumnInfo maps those names
 * to column keys. realm$injectObjectContext takes the realm, row and column info from a
 * thread-local object context, which copyOrUpdate fills before each proxy construction and clears
 * afterwards. copyOrUpdate turns an unmanaged or foreign object into a managed one. It copies
 * members through RealmPublicUserProxy and shares one cache, so each source object is copied only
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmRoomMembershipSnapshotProxy extends RealmRoomMembershipSnapshot implements RealmObjectProxy, MembershipSnapshotModel {

  /**
   * Native schema description built once when the class loads and shared by every instance.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  /**
   * Column keys for this table, taken from the object context on injection.
   */
  public RoomMembershipSnapshotColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; every accessor reads the realm and row through it.
   */
  public ProxyState<RealmRoomMembershipSnapshot> proxyState;
  /**
   * Wrapper over the memberIds column, created on first use by getMemberIds and then reused.
   */
  public RealmList<String> memberIdsList;
  /**
   * Wrapper over the members link column, created on first use by getMembers and then reused.
   */
  public RealmList<RealmPublicUser> membersList;

  static {
    // Four persisted properties and no computed ones; column keys are later looked up by name, not
    // by position in this array.
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    // id is marked as the primary key; the false passed to convertFromRealmFieldType marks each
    // property as not required, so nulls are allowed.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("memberIds", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false),
        false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("createdAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false,
        false);
    // members holds links to rows of the RealmPublicUser table.
    persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("members", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
        "RealmPublicUser");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmRoomMembershipSnapshot", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  public RealmRoomMembershipSnapshotProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns an object managed by this Realm: reuses a proxy that already has the same canonicalPath, reuses
   * a copy already in cache, overwrites the row with a matching id when update is set, and
   * otherwise creates a new row.
   */
  public static RealmRoomMembershipSnapshot copyOrUpdate(Realm realm, RoomMembershipSnapshotColumnInfo columnInfo, RealmRoomMembershipSnapshot object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> updatePolicies) {
    // Frozen objects skip this shortcut and go through the copy logic below.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
        // A managed object from another thread is rejected before the path is compared.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // A managed object from a different realm file on this thread falls through and is copied.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    ThreadLocal objectContexts = BaseRealm.objectContext;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
    // The cache maps source objects to their managed copies and is passed down into nested copies,
    // so an object reached twice is copied once.
    RealmObjectProxy cachedObject = cache.get(object);
    if (cachedObject != null) {
      return (RealmRoomMembershipSnapshot) cachedObject;
    }
    RealmRoomMembershipSnapshotProxy realmObject = null;
    boolean alreadyInCache;
    if (update) {
      Table table = realm.schema.getTable(RealmRoomMembershipSnapshot.class);
      long pkColumnIndex = columnInfo.idIndex;
      String primaryKeyValue = object.getId();
      long rowIndex;
      // Null and non-null ids use separate primary-key lookups.
      if (primaryKeyValue == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, primaryKeyValue);
      }
      // -1 means no row matched the primary key
      if (rowIndex == -1L) {
        // No matching row, so the insert branch below runs even though an update was requested.
        alreadyInCache = false;
      } else {
        try {
          UncheckedRow row = table.m(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // The context must be filled before the proxy is built, because injection reads it. The
          // finally block clears it so a later construction on this thread does not pick up this
          // row.
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new RealmRoomMembershipSnapshotProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
        // update is true on this path, so the overwrite branch is taken.
        alreadyInCache = update;
      }
    } else {
      // update is false here, so the insert branch runs.
      alreadyInCache = update;
    }
    RealmRoomMembershipSnapshot result = realmObject;
    // Overwrite branch: every column of the existing row is rewritten from the source object
    // through an OsObjectBuilder.
    if (alreadyInCache) {
      Table table = realm.schema.getTable(RealmRoomMembershipSnapshot.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, updatePolicies);

      builder.addString(columnInfo.idIndex, object.getId());
      builder.addStringList(columnInfo.memberIdsIndex, object.getMemberIds());
      builder.addDate(columnInfo.createdAtIndex, object.getCreatedAt());

      RealmList<RealmPublicUser> membersList = object.getMembers();
      if (membersList != null) {
        RealmList<RealmPublicUser> managedmembersList = new RealmList<RealmPublicUser>();
        for (int i = 0; i < membersList.size(); i++) {
          RealmPublicUser membersItem = membersList.get(i);
          // Members are looked up in the cache first; uncached ones are copied or updated
          // recursively with update forced to true.
          RealmPublicUser cachemembers = (RealmPublicUser) cache.get(membersItem);
          if (cachemembers != null) {
            managedmembersList.add(cachemembers);
          } else {
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            managedmembersList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), membersItem, true, cache, updatePolicies));
          }
        }
        builder.addObjectList(columnInfo.membersIndex, managedmembersList);
      } else {
        // A null members list is passed to GeneralUtils.objectBuilderPut for the members column
        // instead of a list.
        GeneralUtils.objectBuilderPut(builder, columnInfo.membersIndex);
      }

      // Writes the collected values onto the existing row that has the matching primary key.
      builder.updateExistingTopLevelObject();
    } else {
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        result = (RealmRoomMembershipSnapshot) cachedRealmObject;
      } else {
        Table table = realm.schema.getTable(RealmRoomMembershipSnapshot.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, updatePolicies);

        // Insert branch: the scalar and string-list columns go into the builder first, and the
        // member links are filled only after the proxy exists.
        builder.addString(columnInfo.idIndex, object.getId());
        builder.addStringList(columnInfo.memberIdsIndex, object.getMemberIds());
        builder.addDate(columnInfo.createdAtIndex, object.getCreatedAt());

        // Create a new row but do not insert it into the Realm. The row will only be added when the
        // transaction completes successfully.
        UncheckedRow row = builder.createNewObject();

        // The same thread-local context as above, filled for the new row, read during proxy
        // construction, then cleared.
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ColumnInfo snapshotColumnInfo = schema.columnIndices.getColumnInfo(RealmRoomMembershipSnapshot.class);
        List<String> excludeFields = Collections.emptyList();
        copyContext.realm = realm;
        copyContext.row = row;
        copyContext.columnInfo = snapshotColumnInfo;
        copyContext.acceptDefaultValue = false;
        copyContext.excludeFields = excludeFields;
        RealmRoomMembershipSnapshotProxy realmObjectCopy = new RealmRoomMembershipSnapshotProxy();
        result = realmObjectCopy;
        copyContext.clear();
        // Cached before the members are copied, so any nested copy that reaches this same source
        // object gets this copy from the cache.
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects through a list.
        RealmList<RealmPublicUser> membersList = object.getMembers();
        if (membersList != null) {
          RealmList<RealmPublicUser> membersRealmList = realmObjectCopy.getMembers();
          // The new row's list is emptied before the copied members are appended in source order.
          membersRealmList.clear();
          for (int i = 0; i < membersList.size(); i++) {
            RealmPublicUser membersItem = membersList.get(i);
            RealmPublicUser cachemembers = (RealmPublicUser) cache.get(membersItem);
            if (cachemembers != null) {
              membersRealmList.add(cachemembers);
            } else {
              RealmSchema memberSchema = realm.schema;
              memberSchema.checkIndices();
              // Unlike the overwrite branch, nested copies here pass the caller's update flag
              // through.
              membersRealmList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) memberSchema.columnIndices.getColumnInfo(RealmPublicUser.class), membersItem, update, cache, updatePolicies));
            }
          }
        }
      }
    }
    return result;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs once; a proxy that already has state keeps it.
    if (proxyState != null) {
      return;
    }
    // The context must already hold this row's realm, row and column info when the proxy is
    // constructed.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (RoomMembershipSnapshotColumnInfo) context.columnInfo;
    ProxyState<RealmRoomMembershipSnapshot> state = new ProxyState<RealmRoomMembershipSnapshot>(this);
    proxyState = state;
    state.realm = context.realm;
    state.row = context.row;
    state.acceptDefaultValue = context.acceptDefaultValue;
    state.excludeFields = context.excludeFields;
  }

  @Override
  public String getId() {
    // Every accessor checks the realm first, which throws if it is closed or used from the wrong
    // thread.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public RealmList<String> getMemberIds() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (memberIdsList != null) {
      return memberIdsList;
    } else {
      OsList osList = proxyState.row.getValueList(columnInfo.memberIdsIndex, RealmFieldType.STRING_LIST);
      // Kept after the first call, so repeated calls return the same list backed by the row.
      memberIdsList = new RealmList<String>(String.class, osList, proxyState.realm);
      return memberIdsList;
    }
  }

  @Override
  public void setMemberIds(RealmList<String> value) {
    ProxyState<RealmRoomMembershipSnapshot> proxyState = this.proxyState;
    // During construction, the write is skipped unless default values are accepted and the field
    // is not excluded; copyOrUpdate sets acceptDefaultValue to false, so its constructions skip
    // it.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("memberIds")) {
        return;
      }
    }
    this.proxyState.realm.checkIfValid();
    OsList osList = this.proxyState.row.getValueList(columnInfo.memberIdsIndex, RealmFieldType.STRING_LIST);
    // Remove all current items
    OsList.nativeRemoveAll(osList.nativePtr);
    // After clearing, a null value leaves the column as an empty list.
    if (value == null) {
      return;
    }
    // Add all elements
    for (String linkedObject : value) {
      // Null strings are kept as null entries in their positions; for example, ["a", null] stores
      // two entries.
      if (linkedObject == null) {
        OsList.nativeAddNull(osList.nativePtr);
        continue;
      }
      OsList.nativeAddString(osList.nativePtr, linkedObject);
    }
  }

  @Override
  public Date getCreatedAt() {
    proxyState.realm.checkIfValid();
    // A null column reads as null rather than a Date.
    if (proxyState.row.isNull(columnInfo.createdAtIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.createdAtIndex);
  }

  @Override
  public void setCreatedAt(Date value) {
    ProxyState<RealmRoomMembershipSnapshot> proxyState = this.proxyState;
    // During construction with default values accepted, the date is written through the table
    // using the row's object key, without the realm check; excludeFields is not consulted for this
    // field.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.setNull(columnInfo.createdAtIndex);
        return;
      }
      row.getTable().s(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      this.proxyState.row.setNull(columnInfo.createdAtIndex);
      return;
    }
    this.proxyState.row.setDate(columnInfo.createdAtIndex, value);
  }

  @Override
  public RealmList<RealmPublicUser> getMembers() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (membersList != null) {
      return membersList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.membersIndex);
      membersList = new RealmList<RealmPublicUser>(RealmPublicUser.class, osList, proxyState.realm);
      return membersList;
    }
  }

  @Override
  public void setMembers(RealmList<RealmPublicUser> value) {
    ProxyState<RealmRoomMembershipSnapshot> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("members")) {
        return;
      }
      // During construction, an unmanaged list is converted first: each unmanaged user is copied
      // into the realm, so only managed rows get linked.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) this.proxyState.realm;
        RealmList<RealmPublicUser> managedList = new RealmList<RealmPublicUser>();
        // Unmanaged items are copied into the Realm; null and managed items are kept as they are.
        for (RealmPublicUser element : value) {
          if (element != null && !(element instanceof RealmObjectProxy)) {
            managedList.add(realm.copyToRealm(element));
            continue;
          }
          managedList.add(element);
        }
        value = managedList;
      }
    }
    this.proxyState.realm.checkIfValid();
    OsList osList = this.proxyState.row.getModelList(this.columnInfo.membersIndex);
    if (value != null && value.size() == osList.size()) {
      // Lists of equal length are updated element by element.
      int objects = value.size();
      for (int i = 0; i < objects; ) {
        RealmPublicUser linkedObject = value.get(i);
        // Each element must be a valid managed object of this realm; this is checked before its
        // row is used.
        this.proxyState.checkValidObject(linkedObject);
        // The helper's return value becomes the next i; the loop has no increment of its own.
        i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
      }
    } else {
      // Lengths differ or value is null: the list is emptied, then rebuilt by appending each
      // element's object key in order.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmPublicUser linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        long objectKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey();
        OsList.nativeAddRow(osList.nativePtr, objectKey);
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || RealmRoomMembershipSnapshotProxy.class != o.getClass()) { return false; }

    RealmRoomMembershipSnapshotProxy aRealmRoomMembershipSnapshot = (RealmRoomMembershipSnapshotProxy)o;

    // Proxies are equal only when they share the realm file, frozen state, realm version, table
    // and row object key; field values are never compared.
    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmRoomMembershipSnapshot.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
    if (realm.isFrozen() != otherRealm.isFrozen()) { return false; }
    // A proxy read at one version of a realm is not equal to a proxy for the same row at another
    // version.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aRealmRoomMembershipSnapshot.proxyState.row.getTable().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

    return proxyState.row.getObjectKey() == aRealmRoomMembershipSnapshot.proxyState.row.getObjectKey();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().k();
    long rowIndex = proxyState.row.getObjectKey();

    // Combines the file path, table name and object key but not the version or frozen state, so
    // proxies that are equal still hash alike.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit object key into an int by XOR-ing its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object prints a placeholder instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = GeneralUtils.startBuilder("RealmRoomMembershipSnapshot = proxy[", "{id:");
    GeneralUtils.appendStrings(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{memberIds:");
    stringBuilder.append("RealmList<String>[");
    // Lists print only their size, for example RealmList<String>[3].
    stringBuilder.append(getMemberIds().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    GeneralUtils.appendObjectAndStrings(stringBuilder, getCreatedAt() != null ? getCreatedAt() : "null", "}", ",", "{members:");
    return stringBuilder.append("RealmList<RealmPublicUser>[").append(getMembers().size()).append("]").append("}").append("]")
        .toString();
  }

  public static final class RoomMembershipSnapshotColumnInfo extends ColumnInfo {

    public long idIndex;
    public long memberIdsIndex;
    public long createdAtIndex;
    public long membersIndex;

    public RoomMembershipSnapshotColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRoomMembershipSnapshot");
      // Column keys are resolved by property name from the schema, so they follow the table's
      // actual layout.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.memberIdsIndex = addColumnDetails("memberIds", "memberIds", objectSchemaInfo);
      this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.membersIndex = addColumnDetails("members", "members", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Copies src's keys into dst; both must be this class or the casts fail.
      final RoomMembershipSnapshotColumnInfo src = (RoomMembershipSnapshotColumnInfo) rawSrc;
      final RoomMembershipSnapshotColumnInfo dst = (RoomMembershipSnapshotColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.memberIdsIndex = src.memberIdsIndex;
      dst.createdAtIndex = src.createdAtIndex;
      dst.membersIndex = src.membersIndex;
    }
  }
}
