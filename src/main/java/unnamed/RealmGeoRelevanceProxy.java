/*
 * Binds the RealmGeoRelevance model to a row of its table, reading and writing each field through
 * column keys held in a column-info object after a realm validity check. A proxy takes its realm,
 * row and column info from a thread-local object context, which must be filled before the
 * constructor runs and cleared afterwards. copyOrUpdate does this when it copies a plain object
 * in, either overwriting the row that shares its userId or inserting a new one. Equality and
 * hashing follow the row's identity, not its field values.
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

import com.ralviza.houseparty.core.sync.realm.RealmGeoRelevance;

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

public class RealmGeoRelevanceProxy extends RealmGeoRelevance
    implements RealmObjectProxy, RealmProxyMarker2 {

  /**
   * Looks up the column key of each of the three fields by name in the object schema, so the
   * getters, setters and copyOrUpdate address columns by key rather than by fixed position.
   */
  public static final class RealmGeoRelevanceColumnInfo extends ColumnInfo {
    public long userIdIndex;
    public long scoreIndex;
    public long distanceIndex;

    public RealmGeoRelevanceColumnInfo(OsSchemaInfo schemaInfo) {
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmGeoRelevance");
      this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.scoreIndex = addColumnDetails("score", "score", objectSchemaInfo);
      this.distanceIndex = addColumnDetails("distance", "distance", objectSchemaInfo);
    }

    /**
     * Copies all three column keys from one instance to another; both arguments must be this
     * subclass or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmGeoRelevanceColumnInfo src = (RealmGeoRelevanceColumnInfo) rawSrc;
      final RealmGeoRelevanceColumnInfo dst = (RealmGeoRelevanceColumnInfo) rawDst;
      dst.userIdIndex = src.userIdIndex;
      dst.scoreIndex = src.scoreIndex;
      dst.distanceIndex = src.distanceIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public RealmGeoRelevanceColumnInfo columnInfo;
  public ProxyState<RealmGeoRelevance> proxyState;

  static {
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[0];
    // The true after userId's type makes it the primary key, and the type is not required, so a
    // null userId is allowed; copyOrUpdate searches this column in both cases.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    // Score and distance are created as required columns, so they cannot hold null.
    persistedProperties[1] = Property.nativeCreatePersistedProperty("score", Property.convertFromRealmFieldType(RealmFieldType.DOUBLE, true), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("distance", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmGeoRelevance", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public RealmGeoRelevanceProxy() {
    // proxyState must already be set by realm$injectObjectContext when this line runs, or it
    // throws; after this, setter calls write straight to the row.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call leaves the first injected state untouched, so injection takes effect once per
    // proxy.
    if (this.proxyState != null) {
      return;
    }
    // The context is thread-local, so it must be filled on this same thread just before the proxy
    // is constructed, as copyOrUpdate does.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmGeoRelevanceColumnInfo) context.columnInfo;
    proxyState = new ProxyState<>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // When false, setters called while the proxy is still under construction are ignored, so
    // values set during construction cannot overwrite what the row already holds.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String getUserId() {
    // Throws if the realm has been closed or is used from a thread other than its own, before any
    // row read.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.userIdIndex);
  }

  @Override
  public double getScore() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDouble(columnInfo.scoreIndex);
  }

  @Override
  public void setScore(double value) {
    // During construction the value is either dropped or written through the table as a default,
    // depending on acceptDefaultValue.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // The final true marks the write as a default value.
      row.getTable().setDouble(columnInfo.scoreIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setDouble(columnInfo.scoreIndex, value);
  }

  @Override
  public int getDistance() {
    proxyState.realm.checkIfValid();
    // The column stores a long, so a value outside int range is truncated: 4294967301 comes back
    // as 5.
    return (int) proxyState.row.getLong(columnInfo.distanceIndex);
  }

  @Override
  public void setDistance(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.distanceIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.distanceIndex, value);
  }

  /**
   * Returns the managed instance for object in this realm. A managed object already in this realm
   * comes back unchanged, and one already copied in this pass comes from the cache. Otherwise the
   * row is found by userId when update is true, or a new row is inserted.
   */
  public static RealmGeoRelevance copyOrUpdate(Realm realm, RealmGeoRelevanceColumnInfo columnInfo, RealmGeoRelevance object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A managed object from another thread's realm is rejected; one whose realm has the same
    // canonical path is returned as is, while a different path falls through to a fresh copy.
    if (object instanceof RealmObjectProxy && RealmObject.isManaged(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final ThreadLocal contextHolder = BaseRealm.objectContext;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
    // The cache maps source objects to the proxies already made for them, so an object seen twice
    // in one import is copied once.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmGeoRelevance) cachedProxy;
    }
    RealmGeoRelevance realmObject = null;
    boolean canUpdate = update;
    // With update requested, userId acts as the primary key: a null userId looks for the first row
    // whose key is null, and any other value looks for the first row with that exact string.
    if (canUpdate) {
      Table table = realm.schema.getTable(RealmGeoRelevance.class);
      long pkColumnIndex = columnInfo.userIdIndex;
      String value = object.getUserId();
      long rowIndex = Table.NO_MATCH;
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
          realmObject = new RealmGeoRelevanceProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally stops this row from leaking into the next proxy built on this
          // thread, even if construction throws.
          objectContext.clear();
        }
      }
    }
    // The builder stages all three column values for a write with the update flag set; the proxy
    // returned is the one already bound to the found row.
    if (canUpdate) {
      // Writes the new values over the existing row
      Table table = realm.schema.getTable(RealmGeoRelevance.class);
      long sharedRealmPtr = table.sharedRealm.getNativePtr();
      table.nativeGetColumnNames(table.nativeTableRefPtr);
      long tablePtr = table.nativeTableRefPtr;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      // With CHECK_SAME_VALUES_BEFORE_SET in flags, the native write is told to skip columns whose
      // stored value already equals the new one.
      boolean ignoreSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
      long userIdColumn = columnInfo.userIdIndex;
      String userId = object.getUserId();
      if (userId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, userIdColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, userIdColumn, userId);
      }
      long scoreColumn = columnInfo.scoreIndex;
      Double score = object.getScore();
      if (score == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, scoreColumn);
      } else {
        OsObjectBuilder.nativeAddDouble(builderPtr, scoreColumn, score);
      }
      long distanceColumn = columnInfo.distanceIndex;
      Integer distance = object.getDistance();
      if (distance == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, distanceColumn);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, distanceColumn, distance.intValue());
      }
      try {
        // Destroying the builder in finally frees its native memory whether or not the write
        // throws.
        OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
    } else {
      RealmObjectProxy copiedProxy = cache.get(object);
      if (copiedProxy != null) {
        realmObject = (RealmGeoRelevance) copiedProxy;
      } else {
        // Creates a new row holding a copy of the object
        Table table = realm.schema.getTable(RealmGeoRelevance.class);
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
        long scoreColumn = columnInfo.scoreIndex;
        Double score = object.getScore();
        if (score == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, scoreColumn);
        } else {
          OsObjectBuilder.nativeAddDouble(builderPtr, scoreColumn, score);
        }
        long distanceColumn = columnInfo.distanceIndex;
        Integer distance = object.getDistance();
        if (distance == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, distanceColumn);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, distanceColumn, distance.intValue());
        }
        UncheckedRow row;
        try {
          // Passing false for update makes this a plain insert; the returned key identifies the
          // new object and is wrapped in a row for the proxy.
          long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
          row = new UncheckedRow(nativeContext, table, objectKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
        RealmSchema schema = realm.schema;
        // Column info for the new proxy is taken from the realm's schema after checkIndices, not
        // from the columnInfo argument.
        schema.checkIndices();
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmGeoRelevance.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = newColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        realmObject = new RealmGeoRelevanceProxy();
        newObjectContext.clear();
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // An object that is no longer valid, for example deleted or in a closed realm, prints a fixed
    // marker instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmGeoRelevance = proxy[");
    stringBuilder.append("{userId:");
    stringBuilder.append(getUserId() != null ? getUserId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{score:");
    stringBuilder.append(getScore());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{distance:");
    stringBuilder.append(getDistance());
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
    // Hashes the row's identity (realm path, table name and object key), starting at 17 and
    // multiplying by 31 per part; any two proxies that equals accepts share these three, so they
    // hash alike.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 5 gives 5, and key 4294967296 gives 1 because the high
    // word 1 is xored into the low word 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (RealmGeoRelevanceProxy.class != o.getClass()) return false;
    RealmGeoRelevanceProxy aRealmGeoRelevance = (RealmGeoRelevanceProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmGeoRelevance.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies on the same row are still unequal if one is frozen and the other is not, or if their
    // realms sit at different versions.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aRealmGeoRelevance.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aRealmGeoRelevance.proxyState.row.getObjectKey()) return false;

    return true;
  }

}
