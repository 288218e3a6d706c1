/*
 * Maps RealmLegalAgreement objects onto rows of a "RealmLegalAgreement" table with the columns id,
 * agreementType, version and agreedAt. The static block builds the expected schema,
 * RealmLegalAgreementColumnInfo resolves the live column indices, and each proxy holds those
 * indices plus a ProxyState that ties it to one realm and one row. Getters and setters read and
 * write that row directly. copyOrUpdate turns any RealmLegalAgreement into a proxy: it reuses a
 * live managed one, overwrites the row that has the same id, or inserts a fresh row. hashCode and
 * equals identify a proxy by realm path, table and object key, not by field values.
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

import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreement;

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

public class RealmLegalAgreementProxy extends RealmLegalAgreement
    implements RealmObjectProxy, TimestampedItem {
  public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

  static
  {
    // The array length must match the four properties filled in below, because nativeAddProperties
    // registers the whole array. No computed properties exist, so the second array stays empty.
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    // id is a string column whose third argument is true, marking it as the primary key that setId
    // guards and copyOrUpdate searches on. The second flag to convertFromRealmFieldType is true
    // only for the two integer columns, while id and agreedAt are the columns the code reads and
    // writes as null.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    persistedProperties[1] = Property.nativeCreatePersistedProperty("agreementType", Property.convertFromRealmFieldType(integerType, true), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("version", Property.convertFromRealmFieldType(integerType, true), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("agreedAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
    // This table name must match the name that RealmLegalAgreementColumnInfo looks up, or the
    // column indices cannot be resolved.
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RealmLegalAgreement", false, null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
    EXPECTED_OBJECT_SCHEMA_INFO = schemaInfo;
  }
  
  /**
   * Caches the native index of each of the four columns, resolved once from the schema, so
   * accessors pass a number instead of a column name.
   */
  public static final class RealmLegalAgreementColumnInfo extends ColumnInfo
  {
        public long idIndex;
        public long agreementTypeIndex;
        public long versionIndex;
        public long agreedAtIndex;
  
    public RealmLegalAgreementColumnInfo(OsSchemaInfo schemaInfo)
    {
      // The 4 is the column count and must stay in step with the addColumnDetails calls below.
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLegalAgreement");
      // Each call finds the named column in the object schema and returns its index, which the
      // accessors later hand to the row.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.agreementTypeIndex = addColumnDetails("agreementType", "agreementType", objectSchemaInfo);
      this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
      this.agreedAtIndex = addColumnDetails("agreedAt", "agreedAt",
              objectSchemaInfo);
    }
  
    /**
     * Copies all four indices field by field. Both arguments must be this class, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst)
    {
      final RealmLegalAgreementColumnInfo src2 = (RealmLegalAgreementColumnInfo) src;
      final RealmLegalAgreementColumnInfo dst2 = (RealmLegalAgreementColumnInfo) dst;
      dst2.idIndex = src2.idIndex;
      dst2.agreementTypeIndex = src2.agreementTypeIndex;
      dst2.versionIndex = src2.versionIndex;
      dst2.agreedAtIndex = src2.agreedAtIndex;
    }
  }
  
  /**
   * Set only by realm$injectObjectContext, together with proxyState. Until then both are null and
   * every accessor would throw.
   */
  public RealmLegalAgreementColumnInfo columnInfo;
  public ProxyState<RealmLegalAgreement> proxyState;
  
  public RealmLegalAgreementProxy()
  {
    // This line dereferences proxyState, so realm$injectObjectContext must already have filled it
    // in when the body runs. After this call the setters leave the under-construction path and
    // write normally.
    proxyState.setConstructionFinished();
  }
  
  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null)
    {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmLegalAgreementColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }
  
  @Override
  @SuppressWarnings("cast")
  public String getName()
  {
    // checkIfValid guards the read against a realm that can no longer be used. The value comes
    // from the id column.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }
  
  @Override
  @SuppressWarnings("cast")
  public int getCount()
  {
    // The version column is stored as a long and narrowed to int, so values outside the int range
    // wrap.
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.versionIndex);
  }
  
  @Override
  @SuppressWarnings("cast")
  public int getPriority()
  {
    proxyState.realm.checkIfValid();
    // Reads the agreementType column, narrowed from long to int in the same way.
    return (int) proxyState.row.getLong(columnInfo.agreementTypeIndex);
  }
  
  @Override
  @SuppressWarnings("cast")
  public java.util.Date getTimestamp()
  {
    proxyState.realm.checkIfValid();
    // agreedAt can be null. Checking isNull first returns null instead of reading a date from an
    // empty cell.
    if (proxyState.row.isNull(columnInfo.agreedAtIndex))
    {
      return null;
    }
    return (java.util.Date) proxyState.row.getDate(columnInfo.agreedAtIndex);
  }
  
  @Override
  @SuppressWarnings("cast")
  public void setAgreementType(int value)
  {
    // Two paths. During construction the value is written through the Table, and only when
    // acceptDefaultValue is set. copyOrUpdate always sets it to false, so any setter call made
    // while its proxies are being built leaves the row untouched. After construction the realm is
    // checked and the row is written.
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue)
      {
        return;
      }
      final Row row = proxyState.row;
      final Table table = row.getTable();
      long columnIndex = columnInfo.agreementTypeIndex;
      long objectIndex = row.getObjectKey();
      table.setLong(columnIndex, objectIndex, value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.agreementTypeIndex, value);
  }
  
  @Override
  @SuppressWarnings("cast")
  public void setVersion(int value)
  {
    // Follows the same two-path rule as setAgreementType, applied to the version column.
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue)
      {
        return;
      }
      final Row row = proxyState.row;
      final Table table = row.getTable();
      long columnIndex = columnInfo.versionIndex;
      long objectIndex = row.getObjectKey();
      table.setLong(columnIndex, objectIndex, value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.versionIndex, value);
  }
  
  @Override
  @SuppressWarnings("cast")
  public void setAcceptedAt(java.util.Date value)
  {
    // Follows the same two-path rule for agreedAt. A null value becomes a null cell on both paths
    // instead of being passed to setDate.
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue)
      {
        return;
      }
      final Row row = proxyState.row;
      final Table table = row.getTable();
      long columnIndex = columnInfo.agreedAtIndex;
      long objectIndex = row.getObjectKey();
      if (value == null) {
        table.setNull(columnIndex, objectIndex, true);
        return;
      }
      table.setDate(columnIndex, objectIndex, value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.agreedAtIndex);
      return;
    }
    proxyState.row.setDate(columnInfo.agreedAtIndex, value);
  }
  
  @Override
  public void setId(String value)
  {
    // The primary key may only be set while the object is being constructed.
    if (!proxyState.underConstruction)
    {
      throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    // copyOrUpdate reads this on an incoming proxy to find out which realm the proxy belongs to.
    return proxyState;
  }
  
  /**
   * Returns a managed RealmLegalAgreement for object in realm. The steps run in a fixed order:
   * live-proxy checks, then the cache, then the lookup by primary key, then either an overwrite or
   * an insert. The cache maps each source object to the proxy already produced during this copy,
   * so a source met twice yields one proxy.
   */
  public static RealmLegalAgreement copyOrUpdate(Realm realm, RealmLegalAgreementColumnInfo columnInfo, RealmLegalAgreement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // A live managed proxy on the same thread and the same file path is returned unchanged. One
    // from another thread throws IllegalArgumentException. Frozen and unmanaged objects fall
    // through and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
    {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
      if (otherRealm != null)
      {
        if (otherRealm.threadId != realm.threadId)
        {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
        {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    final RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null)
    {
      return (RealmLegalAgreement) cachedRealmObject;
    }
    
    RealmLegalAgreement realmObject = null;
    boolean canUpdate = update;
    if (canUpdate)
    {
      // When update is requested, the code looks for a row whose id equals object.getName(); a
      // null name searches for a null id. A result of -1 means no match, so the code falls back to
      // inserting a new row.
      final Table table = realm.schema.getTable(RealmLegalAgreement.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = object.getName();
      long rowIndex;
      if (value == null)
      {
        rowIndex = table.findFirstNull(pkColumnIndex);
      }
      else
      {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == -1L)
      {
        canUpdate = false;
      }
      else
      {
        try
        {
          final UncheckedRow row = table.getUncheckedRow(rowIndex);
          final List<String> errors = Collections.<String>emptyList();
          // The proxy constructor reads these context fields through realm$injectObjectContext, so
          // they are set first. The finally block clears them so a later construction cannot pick
          // up this row.
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = errors;
          realmObject = new RealmLegalAgreementProxy();
          // The proxy is cached before the row is rewritten. It stays bound to that row, so
          // afterwards it reads the new values.
          cache.put(object, (RealmObjectProxy) realmObject);
        }
        finally
        {
          objectContext.clear();
        }
      }
    }
    if (canUpdate)
    {
      // Write the new values over the existing row
      final Table table = realm.schema.getTable(RealmLegalAgreement.class);
      // The builder collects all four values keyed by column index.
      // nativeCreateOrUpdateTopLevelObject, called with update true, then writes them over the row
      // matching the primary key. ignoreSameValues comes from the CHECK_SAME_VALUES_BEFORE_SET
      // import flag.
      long sharedRealmPtr = table.sharedRealm.getNativePtr();
      table.nativeGetColumnNames(table.nativeTableRefPtr);
      long tablePtr = table.nativeTableRefPtr;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      boolean ignoreSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
      long idColumn = columnInfo.idIndex;
      String id = object.getName();
      if (id == null)
      {
        OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
      }
      else
      {
        OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
      }
      long agreementTypeColumn = columnInfo.agreementTypeIndex;
      // The values come from the getters: getPriority supplies agreementType, getCount supplies
      // version, getName supplies id and getTimestamp supplies agreedAt.
      Integer agreementType = object.getPriority();
      if (agreementType == null)
      {
        OsObjectBuilder.nativeAddNull(builderPtr, agreementTypeColumn);
      }
      else
      {
        OsObjectBuilder.nativeAddInteger(builderPtr, agreementTypeColumn, agreementType.intValue());
      }
      long versionColumn = columnInfo.versionIndex;
      Integer version = object.getCount();
      if (version == null)
      {
        OsObjectBuilder.nativeAddNull(builderPtr, versionColumn);
      }
      else
      {
        OsObjectBuilder.nativeAddInteger(builderPtr, versionColumn, version.intValue());
      }
      long agreedAtColumn = columnInfo.agreedAtIndex;
      Date agreedAt = object.getTimestamp();
      if (agreedAt == null)
      {
        OsObjectBuilder.nativeAddNull(builderPtr, agreedAtColumn);
      }
      else
      {
        OsObjectBuilder.nativeAddDate(builderPtr, agreedAtColumn, agreedAt.getTime());
      }
      // The builder is a native handle, so it is destroyed in the finally block whether or not the
      // write throws.
      try
      {
        OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
      }
      finally
      {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
    }
    else
    {
      final RealmObjectProxy cachedRealmObject2 = cache.get(object);
      if (cachedRealmObject2 != null)
      {
        realmObject = (RealmLegalAgreement) cachedRealmObject2;
      }
      else
      {
        // Insert a new row and wrap it in a proxy
        final Table table = realm.schema.getTable(RealmLegalAgreement.class);
        OsSharedRealm sharedRealm = table.sharedRealm;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.nativeTableRefPtr);
        long tablePtr = table.nativeTableRefPtr;
        // The insert path uses the same builder sequence, but with update false.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long idColumn = columnInfo.idIndex;
        String id = object.getName();
        if (id == null)
        {
          OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
        }
        else
        {
          OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
        }
        long agreementTypeColumn = columnInfo.agreementTypeIndex;
        Integer agreementType = object.getPriority();
        if (agreementType == null)
        {
          OsObjectBuilder.nativeAddNull(builderPtr, agreementTypeColumn);
        }
        else
        {
          OsObjectBuilder.nativeAddInteger(builderPtr, agreementTypeColumn, agreementType.intValue());
        }
        long versionColumn = columnInfo.versionIndex;
        Integer version = object.getCount();
        if (version == null)
        {
          OsObjectBuilder.nativeAddNull(builderPtr, versionColumn);
        }
        else
        {
          OsObjectBuilder.nativeAddInteger(builderPtr, versionColumn, version.intValue());
        }
        long agreedAtColumn = columnInfo.agreedAtIndex;
        Date agreedAt = object.getTimestamp();
        if (agreedAt == null)
        {
          OsObjectBuilder.nativeAddNull(builderPtr, agreedAtColumn);
        }
        else
        {
          OsObjectBuilder.nativeAddDate(builderPtr, agreedAtColumn, agreedAt.getTime());
        }
        UncheckedRow row;
        try
        {
          // The returned object key identifies the new row. Wrapping the key in an UncheckedRow
          // gives the proxy its row.
          long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                  tablePtr, builderPtr, false, false);
          row = new UncheckedRow(context, table, objectKey);
        }
        finally
        {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        // checkIndices runs before columnIndices is read. The proxy takes its column info from the
        // schema, not from the columnInfo parameter.
        schema.checkIndices();
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmLegalAgreement.class);
        final List<String> excludeFields = Collections.<String>emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = newColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        realmObject = new RealmLegalAgreementProxy();
        newObjectContext.clear();
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }
  
  @SuppressWarnings("cast")
  @Override
  public String toString()
  {
    // A proxy whose realm or row is no longer usable prints "Invalid object" instead of reading
    // columns.
    if (!RealmObject.isValid(this))
    {
      return "Invalid object";
    }
    // Produces, for example, RealmLegalAgreement =
    // proxy[{id:a1},{agreementType:2},{version:3},{agreedAt:null}]. A null id or date prints as
    // null.
    StringBuilder stringBuilder = new StringBuilder("RealmLegalAgreement = proxy").append("[");
    {
      stringBuilder.append("{");
      stringBuilder.append("id");
      stringBuilder.append(":");
      stringBuilder.append(getName() != null ? getName() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("agreementType");
      stringBuilder.append(":");
      stringBuilder.append(getPriority());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("version");
      stringBuilder.append(":");
      stringBuilder.append(getCount());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("agreedAt");
      stringBuilder.append(":");
      stringBuilder.append(getTimestamp() != null ? getTimestamp() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
  @Override
  public int hashCode()
  {
    // Combines path, table name and object key with the usual 17/31 scheme. The long key is folded
    // by XOR-ing its high and low halves; for example, key 4294967297 gives 1 ^ 1 = 0.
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
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    // Only another instance of exactly this proxy class can be equal. Equality then needs the same
    // realm file path, the same frozen state, the same version ID, the same table name and the
    // same object key.
    if (obj == null || RealmLegalAgreementProxy.class != obj.getClass())
    {
      return false;
    }
    RealmLegalAgreementProxy aRealmLegalAgreement = (RealmLegalAgreementProxy)obj;
    final BaseRealm realm = this.proxyState.realm;
    final BaseRealm otherRealm = ((RealmLegalAgreementProxy)obj).proxyState.realm;
    String path1 = realm.configuration.canonicalPath;
    String path2 = otherRealm.configuration.canonicalPath;
    if (path1 == null ? path2 != null : !path1.equals(path2))
    {
      return false;
    }
    if (realm.isFrozen() != otherRealm.isFrozen())
    {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
    {
      return false;
    }
    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aRealmLegalAgreement.proxyState.row.getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
    {
      return false;
    }
    if (proxyState.row.getObjectKey() != aRealmLegalAgreement.proxyState.row.getObjectKey())
    {
      return false;
    }
    return true;
  }
  
}
