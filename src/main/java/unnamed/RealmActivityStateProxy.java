/*
 * Realm proxy for RealmActivityState backed by a table row with two nullable date columns,
 * "opened" and "dismissed". The getters read the live row through proxyState, which
 * injectObjectContext fills from the thread's BaseRealm.objectContext. copyOrUpdate returns
 * objects already managed by a Realm with the same path as they are. Otherwise it reuses a cached
 * copy or writes a new row through a native object builder, primes the object context, and wraps
 * the row in a new proxy. Equality and hashing identify an object by Realm path, table name and
 * object key.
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

import com.ralviza.houseparty.core.sync.realm.RealmActivityState;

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

public class RealmActivityStateProxy extends RealmActivityState implements RealmObjectProxy, DatedItem {

  /**
   * Built once at class load and describes the table layout this proxy expects.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  public RealmActivityStateColumnInfo columnInfo;
  public ProxyState<RealmActivityState> proxyState;

  @SuppressWarnings("all")
  public RealmActivityStateProxy() {
    // proxyState is dereferenced here, so injectObjectContext must already have run for this
    // object, or this throws NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void injectObjectContext() {
    if (this.proxyState != null) {
      return;
    } else {
      final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      this.columnInfo = (RealmActivityStateColumnInfo) context.columnInfo;
      this.proxyState = new ProxyState<RealmActivityState>(this);
      proxyState.realm = context.realm;
      proxyState.row = context.row;
      proxyState.acceptDefaultValue = context.acceptDefaultValue;
      proxyState.excludeFields = context.excludeFields;
    }
  }

  @Override
  public Date getCreatedDate() {
    // Validates the owning Realm before the row is touched; a null cell is returned as null rather
    // than as a Date.
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.openedColIndex)) {
      return null;
    } else {
      return proxyState.row.getDate(columnInfo.openedColIndex);
    }
  }

  @Override
  public Date getUpdatedDate() {
    // Reads the "dismissed" column; a null cell gives null.
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.dismissedColIndex)) {
      return null;
    } else {
      return proxyState.row.getDate(columnInfo.dismissedColIndex);
    }
  }

  @Override
  public  boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || RealmActivityStateProxy.class != obj.getClass()) {
      return false;
    }

    RealmActivityStateProxy aRealmActivityState = (RealmActivityStateProxy)obj;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmActivityState.proxyState.realm;
    String path = realm.configuration.path;
    String otherPath = otherRealm.configuration.path;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aRealmActivityState.proxyState.row.getTable().getName();

    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.row.getObjectKey() != aRealmActivityState.proxyState.row.getObjectKey()) return false;

    return true;
  }

  @Override
  public  int hashCode() {
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().getName();
    long objectKey = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public  ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Declares two persisted DATE properties and no computed ones; the false flags make both
   * nullable, not primary keys and not indexed.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    RealmFieldType realmFieldType = RealmFieldType.DATE;
    persistedProperties[0] = Property.nativeCreatePersistedProperty("opened", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("dismissed", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
    OsObjectSchemaInfo builder = new OsObjectSchemaInfo("RealmActivityState", false, null);
    OsObjectSchemaInfo.nativeAddProperties(builder.nativePtr, persistedProperties, computedProperties);
    return builder;
  }

  /**
   * Holds the column keys for the two properties, looked up by name in the RealmActivityState
   * schema when constructed.
   */
  public static final class RealmActivityStateColumnInfo extends ColumnInfo {

    public long openedColIndex;
    public long dismissedColIndex;

    public RealmActivityStateColumnInfo(OsSchemaInfo schemaInfo) {
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmActivityState");
      this.openedColIndex = this.addColumnDetails("opened", "opened", objectSchemaInfo);
      this.dismissedColIndex = this.addColumnDetails("dismissed", "dismissed", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmActivityStateColumnInfo src = (RealmActivityStateColumnInfo) rawSrc;
      final RealmActivityStateColumnInfo dst = (RealmActivityStateColumnInfo) rawDst;
      dst.openedColIndex = src.openedColIndex;
      dst.dismissedColIndex = src.dismissedColIndex;
    }
  }

  @SuppressWarnings("all")
  @Override
  public  String toString() {
    // Deleted or otherwise invalid objects print a fixed text instead of reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    return "RealmActivityState = proxy[" +
        "{opened:" +
        (this.getCreatedDate() != null ? this.getCreatedDate() : "null") +
        "}" +
        "," +
        "{dismissed:" +
        (this.getUpdatedDate() != null ? this.getUpdatedDate() : "null") +
        "}" +
        "]";
  }

  /**
   * Returns an object managed by realm that holds the same two dates as the given object, creating
   * a new row only when no usable managed copy exists.
   */
  public static  RealmActivityState copyOrUpdate(Realm realm, RealmActivityStateColumnInfo columnInfo, RealmActivityState object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object from another thread is rejected, and one whose Realm has the same path
    // is returned unchanged; frozen or unmanaged objects go on to be copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy)object).getProxyState().realm != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().realm;
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.configuration.path.equals(realm.configuration.path)) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies, so an object met twice during one
    // copy yields the same proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmActivityState) cachedRealmObject;
    } else {
      RealmObjectProxy cachedAgain = cache.get(object);
      RealmActivityState realmObject;
      if (cachedAgain != null) {
        realmObject = (RealmActivityState) cachedAgain;
      } else {
        Table table = realm.schema.getTable(RealmActivityState.class);
        OsSharedRealm osSharedRealm = table.sharedRealm;
        long sharedRealmPtr = osSharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.nativeTableRefPtr);
        long tablePtr = table.nativeTableRefPtr;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext nativeContext = osSharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        // Add all non-"object reference" fields
        long openedColIndex = columnInfo.openedColIndex;
        Date opened = object.getCreatedDate();
        // Null dates become null cells; other dates are stored as epoch milliseconds from getTime.
        if (opened == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, openedColIndex);
        } else {
          OsObjectBuilder.nativeAddDate(builderPtr, openedColIndex, opened.getTime());
        }
        long dismissedColIndex = columnInfo.dismissedColIndex;
        Date dismissed = object.getUpdatedDate();
        if (dismissed == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, dismissedColIndex);
        } else {
          OsObjectBuilder.nativeAddDate(builderPtr, dismissedColIndex, dismissed.getTime());
        }
        UncheckedRow row;
        try {
          // The builder is destroyed in the finally block whether or not row creation throws, so
          // its native memory is released on both paths.
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
          row = new UncheckedRow(nativeContext, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }

        // The context must be filled before the proxy is constructed because the new object reads
        // it while it is built; clearing it afterwards keeps later constructions on this thread
        // from picking up this row.
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ColumnInfo realmColumnInfo = schema.columnIndices.getColumnInfo(RealmActivityState.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = realmColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        realmObject = new RealmActivityStateProxy();
        newObjectContext.clear();
        ((Map) cache).put(object, realmObject);
      }
      return realmObject;
    }
  }
}
