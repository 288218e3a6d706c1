/*
 * Maps RealmHouseCreate objects onto rows of the "RealmHouseCreate" table, which has a string
 * primary key id, the strings houseId and creatorId, a createdAt date and a link to
 * RealmPublicUser. The static block builds the schema this class expects, and
 * RealmHouseCreateColumnInfo resolves each property to its column key in the open file. Every
 * accessor reads or writes through proxyState.row using those keys. A proxy is usable only after
 * injectObjectContext has copied realm, row and column info out of the thread-local
 * BaseRealm.objectContext, so callers fill that context before constructing and clear it
 * afterwards. copyOrUpdate turns a source object into a managed one, either overwriting the row
 * with the same id or inserting a new row, and recurses into the linked user.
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

import com.ralviza.houseparty.core.sync.realm.RealmHouseCreate;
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmHouseCreateProxy extends RealmHouseCreate
    implements RealmObjectProxy, ManagedObjectMarker {

  /**
   * Schema expected for this class, built once when the class loads: five persisted properties and
   * no computed ones.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys for the currently open schema, taken from the object context, so reads and writes
   * use whatever keys that schema assigned.
   */
  public RealmHouseCreateColumnInfo columnInfo;
  /**
   * Binds this proxy to its realm and row; stays null until injectObjectContext runs, and every
   * accessor dereferences it.
   */
  public ProxyState<RealmHouseCreate> proxyState;

  static {
    // The array order fixes the property order in the expected schema: id, houseId, creatorId,
    // createdAt, creatorUser.
    long[] persistedProperties = new long[5];
    long[] computedProperties = new long[0];
    RealmFieldType stringType = RealmFieldType.STRING;
    // The true flag makes id the primary key, which copyOrUpdate searches on; the other string
    // columns pass false for it.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("houseId", Property.convertFromRealmFieldType(stringType, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("creatorId", Property.convertFromRealmFieldType(stringType, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("createdAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false,
        false);
    // The link names its target by schema class name, so RealmPublicUser must exist in the same
    // schema.
    persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("creatorUser", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
        "RealmPublicUser");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmHouseCreate", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * proxyState must already be set when this body runs, or this line throws; finishing
   * construction moves the setters off the default-value path onto the checked write path.
   */
  public RealmHouseCreateProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void injectObjectContext() {
    // Makes injection idempotent: a second call keeps the first binding rather than reading a
    // context that may already be cleared.
    if (this.proxyState != null) {
      return;
    }

    // Reads whatever the caller stored just before construction; copyOrUpdate fills this context
    // and clears it right after, so it must still be set when this runs.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmHouseCreateColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<RealmHouseCreate>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String getId() {
    // Each getter checks validity first, so reading through a closed realm throws here before any
    // row access.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColumn);
  }

  @Override
  public String getHouseId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.houseIdColumn);
  }

  @Override
  public void setHouseId(String value) {
    // While constructing, a setter writes straight to the table as a default value, and only when
    // the context accepts defaults; copyOrUpdate builds proxies with acceptDefaultValue false, so
    // setter calls during that construction change nothing.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.houseIdColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.houseIdColumn, row.getObjectKey(), value, true);
      return;
    }

    // Once constructed, null clears the column and any other string overwrites it.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.houseIdColumn);
      return;
    }
    proxyState.row.setString(columnInfo.houseIdColumn, value);
  }

  @Override
  public String getCreatorId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.creatorIdColumn);
  }

  @Override
  public void setCreatorId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.creatorIdColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.creatorIdColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.creatorIdColumn);
      return;
    }
    proxyState.row.setString(columnInfo.creatorIdColumn, value);
  }

  @Override
  public Date getCreatedAt() {
    proxyState.realm.checkIfValid();
    // An unset date comes back as null instead of being passed to getDate.
    if (proxyState.row.isNull(columnInfo.createdAtColumn)) {
      return null;
    }

    return proxyState.row.getDate(columnInfo.createdAtColumn);
  }

  @Override
  public void setCreatedAt(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdAtColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.createdAtColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createdAtColumn);
      return;
    }
    proxyState.row.setDate(columnInfo.createdAtColumn, value);
  }

  @Override
  public RealmPublicUser getCreatorUser() {
    proxyState.realm.checkIfValid();
    // An empty link yields null; otherwise the stored object key is wrapped in a fresh
    // RealmPublicUser proxy from the same realm, with no excluded fields.
    if (proxyState.row.isNullLink(columnInfo.creatorUserColumn)) {
      return null;
    }
    return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(columnInfo.creatorUserColumn), false, Collections.<String>emptyList());
  }

  @Override
  public void setCreatorUser(RealmPublicUser value) {
    final BaseRealm baseRealm = proxyState.realm;
    // The cast means this setter expects a typed Realm; it is only needed for copyToRealmOrUpdate
    // on the construction path.
    final Realm realm = (Realm) baseRealm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Fields named in excludeFields are left unset while constructing.
      if (proxyState.excludeFields.contains("creatorUser")) {
        return;
      }
      // An unmanaged user is copied into, or updated in, this realm first so the link has a row
      // key to point at.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.creatorUserColumn);
        return;
      }
      // Verifies that the user belongs to this realm before its object key is stored as the link.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.creatorUserColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      return;
    }

    // Unlike the construction path, a user passed here is not copied in first; checkValidObject is
    // the only check before its key is linked.
    baseRealm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.creatorUserColumn);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.creatorUserColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
  }

  /**
   * Returns a managed RealmHouseCreate for object. A live managed object from the same thread and
   * the same file path comes back unchanged, and a managed object from another thread throws.
   * cache maps each source object to its managed result so that it is copied once and cycles
   * through links end. With update true and a row already holding the same id, that row is
   * overwritten; otherwise a new row is inserted.
   */
  public static RealmHouseCreate copyOrUpdate(Realm realm, RealmHouseCreateColumnInfo columnInfo, RealmHouseCreate object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return object;
      }
    }
    // The same thread-local context that injectObjectContext reads during proxy construction.
    final ThreadLocal objectContextHolder = BaseRealm.objectContext;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
    // A source already handled earlier in this copy returns its managed result, which ends
    // recursion through linked objects.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmHouseCreate) cachedRealmObject;
    }
    RealmHouseCreateProxy realmObject = null;
    boolean canUpdate = update;
    // Looks up the existing row by primary key, where a null id matches a row with a null id. For
    // example, id "h1" found at key 7 binds a proxy to row 7; a result of -1 sets canUpdate false
    // and falls through to insertion.
    if (canUpdate) {
      Table table = realm.schema.getTable(RealmHouseCreate.class);
      long pkColumnIndex = columnInfo.idColumn;
      String value = object.getId();
      long rowIndex;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != -1L) {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          // acceptDefaultValue false makes setter calls during construction do nothing, so
          // building the proxy leaves the found row as it is.
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new RealmHouseCreateProxy();
          // Cached before any field is written, so a link that leads back to object resolves to
          // this proxy instead of copying it again.
          cache.put(object, realmObject);
        } finally {
          // Clearing in finally keeps a later construction on this thread from picking up this
          // row, even if construction throws.
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    RealmHouseCreate result;
    if (canUpdate) {
      // Update the existing row through an object builder.
      Table table = realm.schema.getTable(RealmHouseCreate.class);
      long sharedRealmPtr = table.sharedRealm.getNativePtr();
      table.nativeGetColumnNames(table.e);
      long tablePtr = table.e;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      // With CHECK_SAME_VALUES_BEFORE_SET, columns whose stored value already equals the new one
      // are not rewritten.
      boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
      // Every column goes into the builder, id included, and a null field is written as null
      // rather than skipped.
      long idColumn = columnInfo.idColumn;
      String id = object.getId();
      if (id == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
      }
      long houseIdColumn = columnInfo.houseIdColumn;
      String houseId = object.getHouseId();
      if (houseId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, houseIdColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, houseIdColumn, houseId);
      }
      long creatorIdColumn = columnInfo.creatorIdColumn;
      String creatorId = object.getCreatorId();
      if (creatorId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, creatorIdColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, creatorIdColumn, creatorId);
      }
      long createdAtColumn = columnInfo.createdAtColumn;
      Date createdAt = object.getCreatedAt();
      if (createdAt == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, createdAtColumn);
      } else {
        // Dates are passed as epoch milliseconds from getTime.
        OsObjectBuilder.nativeAddDate(builderPtr, createdAtColumn, createdAt.getTime());
      }
      // A user already copied in this pass reuses its row; otherwise it is copied or updated
      // recursively with update forced to true, and the returned proxy's native row is linked.
      RealmPublicUser creatorUserObj = object.getCreatorUser();
      if (creatorUserObj == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.creatorUserColumn);
      } else {
        RealmPublicUser cachecreatorUser = (RealmPublicUser) cache.get(creatorUserObj);
        if (cachecreatorUser != null) {
          OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.creatorUserColumn, ((UncheckedRow) ((RealmObjectProxy) cachecreatorUser).realmGet$proxyState().row).nativePtr);
        } else {
          long creatorUserColumn = columnInfo.creatorUserColumn;
          RealmSchema schema = realm.schema;
          schema.checkNotNull();
          RealmPublicUser copiedCreatorUser = RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), creatorUserObj, true, cache, flags);
          if (copiedCreatorUser == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, creatorUserColumn);
          } else {
            OsObjectBuilder.nativeAddObject(builderPtr, creatorUserColumn, ((UncheckedRow) ((RealmObjectProxy) copiedCreatorUser).realmGet$proxyState().row).nativePtr);
          }
        }
      }
      try {
        // true requests an update of the row matching the primary key; the builder is destroyed in
        // finally so its native memory is released even if the write throws.
        OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
      // The proxy bound to the found row, whose columns now hold the written values.
      result = realmObject;
    } else {
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        result = (RealmHouseCreate) cachedCopy;
      } else {
        // Create a new row and wrap it in a proxy.
        Table table = realm.schema.getTable(RealmHouseCreate.class);
        OsSharedRealm sharedRealm = table.sharedRealm;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.e);
        long tablePtr = table.e;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long idColumn = columnInfo.idColumn;
        String id = object.getId();
        if (id == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
        }
        long houseIdColumn = columnInfo.houseIdColumn;
        String houseId = object.getHouseId();
        if (houseId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, houseIdColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, houseIdColumn, houseId);
        }
        long creatorIdColumn = columnInfo.creatorIdColumn;
        String creatorId = object.getCreatorId();
        if (creatorId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, creatorIdColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, creatorIdColumn, creatorId);
        }
        long createdAtColumn = columnInfo.createdAtColumn;
        Date createdAt = object.getCreatedAt();
        if (createdAt == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, createdAtColumn);
        } else {
          OsObjectBuilder.nativeAddDate(builderPtr, createdAtColumn, createdAt.getTime());
        }
        UncheckedRow row;
        try {
          // With both flags false this inserts a new row with no value comparison; the returned
          // object key becomes the row of the new proxy.
          long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
              tablePtr, builderPtr, false, false);
          row = new UncheckedRow(context, table, objectKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // Builds the proxy with the same context steps as the update branch, but takes column info
        // from the schema rather than from the columnInfo argument.
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmSchema schema = realm.schema;
        schema.checkNotNull();
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmHouseCreate.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = newColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        RealmHouseCreateProxy newProxy = new RealmHouseCreateProxy();
        result = newProxy;
        // Cleared right after construction so no other construction on this thread picks up this
        // row.
        newObjectContext.clear();
        ((Map) cache).put(object, result);
        // The link is set only after the row exists and the proxy is cached, through the managed
        // setCreatorUser path, and the user is copied with the caller's update flag.
        RealmPublicUser creatorUserObj = object.getCreatorUser();
        if (creatorUserObj == null) {
          newProxy.setCreatorUser(null);
        } else {
          RealmPublicUser cachecreatorUser = (RealmPublicUser) cache.get(creatorUserObj);
          if (cachecreatorUser != null) {
            newProxy.setCreatorUser(cachecreatorUser);
          } else {
            RealmSchema userSchema = realm.schema;
            userSchema.checkNotNull();
            newProxy.setCreatorUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) userSchema.columnIndices.getColumnInfo(RealmPublicUser.class), creatorUserObj, update, cache, flags));
          }
        }
      }
    }
    return result;
  }

  @Override
  @SuppressWarnings("cast")
  public String toString() {
    // An object whose row or realm is no longer valid prints a fixed marker instead of reading
    // columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = GeneralUtils.startBuilder("RealmHouseCreate = proxy[", "{id:");
    GeneralUtils.appendStrings(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{houseId:");
    GeneralUtils.appendStrings(stringBuilder, getHouseId() != null ? getHouseId() : "null", "}", ",", "{creatorId:");
    GeneralUtils.appendStrings(stringBuilder, getCreatorId() != null ? getCreatorId() : "null", "}", ",", "{createdAt:");
    GeneralUtils.appendStrings(stringBuilder, getCreatedAt() != null ? getCreatedAt() : "null", "}", ",", "{creatorUser:");
    // The linked user shows only as its class name or "null", so printing never walks into the
    // linked object.
    return GeneralUtils.appendAllAndBuild(stringBuilder, getCreatorUser() != null ? "RealmPublicUser" : "null", "}", "]");
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the same three things equals compares (file path, table name and object key), so
    // equal proxies hash equally.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (high word 1, low word
    // 1) gives 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another RealmHouseCreateProxy can match, so an unmanaged RealmHouseCreate is never
    // equal to a proxy.
    if (o == null || RealmHouseCreateProxy.class != o.getClass()) return false;
    RealmHouseCreateProxy aRealmHouseCreate = (RealmHouseCreateProxy) o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmHouseCreate.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Frozen and live views of a row, or views at different versions, are unequal even when they
    // share a key.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;

    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aRealmHouseCreate.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Object keys are compared last, once realm, version and table all agree.
    return proxyState.row.getObjectKey() == aRealmHouseCreate.proxyState.row.getObjectKey();
  }

  /**
   * Holds the column key of each property in the open schema; super(5, true) sizes it for the five
   * properties.
   */
  public static final class RealmHouseCreateColumnInfo extends ColumnInfo {
    public long idColumn;
    public long houseIdColumn;
    public long creatorIdColumn;
    public long createdAtColumn;
    public long creatorUserColumn;

    public RealmHouseCreateColumnInfo(OsSchemaInfo schemaInfo) {
      super(5, true);
      // Keys come from the schema object named "RealmHouseCreate", so they follow that file's
      // layout rather than the property order in the static block.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseCreate");
      this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
      this.houseIdColumn = addColumnDetails("houseId", "houseId", objectSchemaInfo);
      this.creatorIdColumn = addColumnDetails("creatorId", "creatorId", objectSchemaInfo);
      this.createdAtColumn = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.creatorUserColumn = addColumnDetails("creatorUser", "creatorUser", objectSchemaInfo);
    }

    /**
     * Copies all five keys from src to dst; both must be RealmHouseCreateColumnInfo, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
      final RealmHouseCreateColumnInfo srcInfo = (RealmHouseCreateColumnInfo) src;
      final RealmHouseCreateColumnInfo dstInfo = (RealmHouseCreateColumnInfo) dst;

      dstInfo.idColumn = srcInfo.idColumn;
      dstInfo.houseIdColumn = srcInfo.houseIdColumn;
      dstInfo.creatorIdColumn = srcInfo.creatorIdColumn;
      dstInfo.createdAtColumn = srcInfo.createdAtColumn;
      dstInfo.creatorUserColumn = srcInfo.creatorUserColumn;
    }
  }

}
