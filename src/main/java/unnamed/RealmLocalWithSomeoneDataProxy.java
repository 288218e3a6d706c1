/*
 * Maps the RealmLocalWithSomeoneData model onto one table row, reading and writing a nullable
 * string userId, two long minute counts and a nullable date through column keys kept in a
 * column-info object. Each proxy draws its realm, row and column info from a thread-local object
 * context during construction, so whoever constructs one fills that context first and clears it
 * afterwards. copyOrUpdate brings a plain object into a realm in one of three ways: it returns an
 * already managed or cached proxy, overwrites the row with the same userId when asked to update,
 * or inserts a new row. Equality and hashing compare which row a proxy points at, never its field
 * values.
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

import com.ralviza.houseparty.core.sync.realm.RealmLocalWithSomeoneData;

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

public class RealmLocalWithSomeoneDataProxy extends RealmLocalWithSomeoneData
    implements RealmObjectProxy, RealmProxyMarker3 {

  /**
   * Resolves the column key of each of the four fields by name from the object schema, so
   * accessors and copyOrUpdate address columns by key.
   */
  public static final class RealmLocalWithSomeoneDataColumnInfo extends ColumnInfo {
    public long userIdIndex;
    public long remoteActiveWithSomeoneMinutesIndex;
    public long localMinutesIndex;
    public long lastWithSomeoneAtIndex;

    public RealmLocalWithSomeoneDataColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLocalWithSomeoneData");
      this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.remoteActiveWithSomeoneMinutesIndex = addColumnDetails("remoteActiveWithSomeoneMinutes", "remoteActiveWithSomeoneMinutes", objectSchemaInfo);
      this.localMinutesIndex = addColumnDetails("localMinutes", "localMinutes", objectSchemaInfo);
      this.lastWithSomeoneAtIndex = addColumnDetails("lastWithSomeoneAt", "lastWithSomeoneAt", objectSchemaInfo);
    }

    /**
     * Overwrites every key in the destination with the source's; both must be this exact
     * column-info type or a cast fails.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmLocalWithSomeoneDataColumnInfo src = (RealmLocalWithSomeoneDataColumnInfo) rawSrc;
      final RealmLocalWithSomeoneDataColumnInfo dst = (RealmLocalWithSomeoneDataColumnInfo) rawDst;
      dst.userIdIndex = src.userIdIndex;
      dst.remoteActiveWithSomeoneMinutesIndex = src.remoteActiveWithSomeoneMinutesIndex;
      dst.localMinutesIndex = src.localMinutesIndex;
      dst.lastWithSomeoneAtIndex = src.lastWithSomeoneAtIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Set by realm$injectObjectContext from the thread's object context; the accessors dereference
   * both without a null check.
   */
  public RealmLocalWithSomeoneDataColumnInfo columnInfo;
  public ProxyState<RealmLocalWithSomeoneData> proxyState;

  static {
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    // userId is the primary key and not required, so a null key is allowed; copyOrUpdate looks
    // that case up with findFirstNull.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    // Both minute counts are required integers and cannot hold null.
    persistedProperties[1] = Property.nativeCreatePersistedProperty("remoteActiveWithSomeoneMinutes", Property.convertFromRealmFieldType(integerType, true), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("localMinutes", Property.convertFromRealmFieldType(integerType, true), false, false);
    // The date column is not required, so it may be null; its getter and setter handle that case
    // explicitly.
    persistedProperties[3] = Property.nativeCreatePersistedProperty("lastWithSomeoneAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmLocalWithSomeoneData", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public RealmLocalWithSomeoneDataProxy() {
    // Setter calls made after this line write to the row directly instead of following the
    // construction-time rules; proxyState has to be injected by now or this throws.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens once; any later call keeps the state from the first.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context for the current thread, which copyOrUpdate fills immediately before
    // calling the constructor.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmLocalWithSomeoneDataColumnInfo) context.columnInfo;
    proxyState = new ProxyState<>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String getUserId() {
    // Every accessor first checks that the realm is still open and used on its own thread,
    // throwing otherwise.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.userIdIndex);
  }

  @Override
  public long getRemoteActiveWithSomeoneMinutes() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getLong(columnInfo.remoteActiveWithSomeoneMinutesIndex);
  }

  @Override
  public void setRemoteActiveWithSomeoneMinutes(long value) {
    // While under construction with acceptDefaultValue false, as copyOrUpdate sets it, the value
    // is dropped so the row keeps what was stored; with it true, the value goes in as a default
    // through the table.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.remoteActiveWithSomeoneMinutesIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.remoteActiveWithSomeoneMinutesIndex, value);
  }

  @Override
  public long getLocalMinutes() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getLong(columnInfo.localMinutesIndex);
  }

  @Override
  public void setLocalMinutes(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.localMinutesIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.localMinutesIndex, value);
  }

  @Override
  public Date getLastWithSomeoneAt() {
    proxyState.realm.checkIfValid();
    // A null cell is reported as null before getDate is reached.
    if (proxyState.row.isNull(columnInfo.lastWithSomeoneAtIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.lastWithSomeoneAtIndex);
  }

  @Override
  public void setLastWithSomeoneAt(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // A null date during construction is stored as a default null rather than passed to setDate.
      if (value == null) {
        row.getTable().setNull(columnInfo.lastWithSomeoneAtIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.lastWithSomeoneAtIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.lastWithSomeoneAtIndex);
    } else {
      proxyState.row.setDate(columnInfo.lastWithSomeoneAtIndex, value);
    }
  }

  /**
   * Returns the managed counterpart of object in realm. A managed object on another thread throws,
   * and one in the same realm file is returned unchanged. A cached proxy is reused. Otherwise
   * update decides between overwriting the row with the same userId and inserting a new row.
   */
  public static RealmLocalWithSomeoneData copyOrUpdate(Realm realm, RealmLocalWithSomeoneDataColumnInfo columnInfo, RealmLocalWithSomeoneData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && RealmObject.isManaged(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
        // Mixing threads is refused with IllegalArgumentException before any cache or table
        // access.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same canonical path means the same realm file, so no copy is needed; a managed
        // object from another file is copied like an unmanaged one.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final ThreadLocal contextHolder = BaseRealm.objectContext;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
    // Within one import the cache holds the proxy created for each source object, so repeated
    // references yield the same managed instance.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmLocalWithSomeoneData) cachedProxy;
    }
    RealmLocalWithSomeoneData realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(RealmLocalWithSomeoneData.class);
      long pkColumnIndex = columnInfo.userIdIndex;
      String value = object.getUserId();
      long rowIndex = Table.NO_MATCH;
      // A null userId is matched against a row whose key is null, not skipped; for example, a null
      // userId with one null-keyed row in the table updates that row.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new RealmLocalWithSomeoneDataProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally leaves the thread's context empty even if constructing the proxy
          // throws.
          objectContext.clear();
        }
      }
    }
    // On the update path every column value is staged in a native builder and written with the
    // update flag set, while the proxy already bound to the found row is what gets returned.
    if (canUpdate) {
      // Writes the new values over the existing row
      Table table = realm.schema.getTable(RealmLocalWithSomeoneData.class);
      long sharedRealmPtr = table.sharedRealm.getNativePtr();
      table.nativeGetColumnNames(table.nativeTableRefPtr);
      long tablePtr = table.nativeTableRefPtr;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      // With CHECK_SAME_VALUES_BEFORE_SET present, columns whose stored value equals the new one
      // are left unwritten.
      boolean ignoreSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
      long userIdColumn = columnInfo.userIdIndex;
      String userId = object.getUserId();
      if (userId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, userIdColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, userIdColumn, userId);
      }
      long remoteMinutesColumn = columnInfo.remoteActiveWithSomeoneMinutesIndex;
      Long remoteMinutes = object.getRemoteActiveWithSomeoneMinutes();
      if (remoteMinutes == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, remoteMinutesColumn);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, remoteMinutesColumn, remoteMinutes);
      }
      long localMinutesColumn = columnInfo.localMinutesIndex;
      Long localMinutes = object.getLocalMinutes();
      if (localMinutes == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, localMinutesColumn);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, localMinutesColumn, localMinutes);
      }
      long lastWithSomeoneAtColumn = columnInfo.lastWithSomeoneAtIndex;
      Date lastWithSomeoneAt = object.getLastWithSomeoneAt();
      if (lastWithSomeoneAt == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, lastWithSomeoneAtColumn);
      } else {
        // Dates are staged in the builder as the millisecond value from getTime.
        OsObjectBuilder.nativeAddDate(builderPtr, lastWithSomeoneAtColumn, lastWithSomeoneAt.getTime());
      }
      try {
        // The builder is destroyed in finally so its native memory is released even when the write
        // throws.
        OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
    } else {
      RealmObjectProxy copiedProxy = cache.get(object);
      if (copiedProxy != null) {
        realmObject = (RealmLocalWithSomeoneData) copiedProxy;
      } else {
        // Creates a new row holding a copy of the object
        Table table = realm.schema.getTable(RealmLocalWithSomeoneData.class);
        OsSharedRealm sharedRealm = table.sharedRealm;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.nativeTableRefPtr);
        long tablePtr = table.nativeTableRefPtr;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext nativeContext = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long userIdColumn = columnInfo.userIdIndex;
        String userId = object.getUserId();
        if (userId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, userIdColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, userIdColumn, userId);
        }
        long remoteMinutesColumn = columnInfo.remoteActiveWithSomeoneMinutesIndex;
        Long remoteMinutes = object.getRemoteActiveWithSomeoneMinutes();
        if (remoteMinutes == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, remoteMinutesColumn);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, remoteMinutesColumn, remoteMinutes);
        }
        long localMinutesColumn = columnInfo.localMinutesIndex;
        Long localMinutes = object.getLocalMinutes();
        if (localMinutes == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, localMinutesColumn);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, localMinutesColumn, localMinutes);
        }
        long lastWithSomeoneAtColumn = columnInfo.lastWithSomeoneAtIndex;
        Date lastWithSomeoneAt = object.getLastWithSomeoneAt();
        if (lastWithSomeoneAt == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, lastWithSomeoneAtColumn);
        } else {
          OsObjectBuilder.nativeAddDate(builderPtr, lastWithSomeoneAtColumn, lastWithSomeoneAt.getTime());
        }
        UncheckedRow row;
        try {
          // Passing false for update inserts a fresh object; the returned key is wrapped in an
          // UncheckedRow for the new proxy.
          long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
          row = new UncheckedRow(nativeContext, table, objectKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
        RealmSchema schema = realm.schema;
        // The proxy's column info is read from the realm schema after checkIndices rather than
        // taken from the columnInfo argument.
        schema.checkIndices();
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmLocalWithSomeoneData.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = newColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        realmObject = new RealmLocalWithSomeoneDataProxy();
        // Clears the context right after construction so no later proxy on this thread binds to
        // this row.
        newObjectContext.clear();
        // Cached so a later reference to the same source object in this import returns this proxy.
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // A deleted object, or one whose realm is closed, prints a fixed marker without touching its
    // row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmLocalWithSomeoneData = proxy[");
    stringBuilder.append("{userId:");
    stringBuilder.append(getUserId() != null ? getUserId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{remoteActiveWithSomeoneMinutes:");
    stringBuilder.append(getRemoteActiveWithSomeoneMinutes());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localMinutes:");
    stringBuilder.append(getLocalMinutes());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastWithSomeoneAt:");
    // The Object cast lets the conditional mix a Date and a String; a null date prints as null,
    // and any other date prints through Date.toString.
    stringBuilder.append(getLastWithSomeoneAt() != null ? (Object) getLastWithSomeoneAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines realm path, table name and object key in the usual 31-multiplier pattern from a
    // seed of 17; these are identity fields that equals also compares, so equal proxies hash
    // equal.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Xors the key's high 32 bits into its low 32 before the int cast, so key 4294967301 (high
    // word 1, low word 5) contributes 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires the exact proxy class, so an unmanaged RealmLocalWithSomeoneData never equals a
    // proxy.
    if (RealmLocalWithSomeoneDataProxy.class != o.getClass()) return false;
    RealmLocalWithSomeoneDataProxy aRealmLocalWithSomeoneData = (RealmLocalWithSomeoneDataProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmLocalWithSomeoneData.proxyState.realm;
    // Paths are compared null-safely, so two null paths count as matching.
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live proxy for the same row differ, as do proxies read at different realm
    // versions.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aRealmLocalWithSomeoneData.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aRealmLocalWithSomeoneData.proxyState.row.getObjectKey()) return false;

    return true;
  }

}
