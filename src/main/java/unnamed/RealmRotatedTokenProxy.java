/*
 * Maps RealmRotatedToken objects onto a "RealmRotatedToken" table with an integer primary key id
 * and a nullable string nextToken. The static block declares the expected schema,
 * RealmRotatedTokenColumnInfo resolves the two column indices, and each proxy binds to one row
 * through a ProxyState filled in by realm$injectObjectContext. copyOrUpdate returns a live
 * same-realm proxy unchanged, or else overwrites the row with the same id or inserts a new one,
 * wrapping the result in a new proxy. Identity for hashCode and equals comes from realm path,
 * table and object key.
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

import com.ralviza.houseparty.core.sync.realm.RealmRotatedToken;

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

public class RealmRotatedTokenProxy extends RealmRotatedToken
    implements RealmObjectProxy, RealmRotatedTokenModel {
  public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

  static
  {
    // The array length of two must match the properties added below.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    // id is an integer column whose third argument is true, marking it as the primary key. The
    // second flag to convertFromRealmFieldType is true here and false for nextToken, the column
    // the setter writes as null.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("nextToken", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false,
            false);
    // The name must equal the one the column info constructor looks up.
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("RealmRotatedToken", false, null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
    EXPECTED_OBJECT_SCHEMA_INFO = schemaInfo;
  }
  
  /**
   * Holds the native indices of the two columns so accessors avoid name lookups.
   */
  public static final class RealmRotatedTokenColumnInfo extends ColumnInfo
  {
        public long idIndex;
        public long nextTokenIndex;
  
    public RealmRotatedTokenColumnInfo(OsSchemaInfo schemaInfo)
    {
      // The 2 is the column count and must stay in step with the addColumnDetails calls.
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRotatedToken");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.nextTokenIndex = addColumnDetails("nextToken", "nextToken",
              objectSchemaInfo);
    }
  
    /**
     * Copies both indices. Both arguments must be this class, or the casts fail.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst)
    {
      final RealmRotatedTokenColumnInfo src2 = (RealmRotatedTokenColumnInfo) src;
      final RealmRotatedTokenColumnInfo dst2 = (RealmRotatedTokenColumnInfo) dst;
      dst2.idIndex = src2.idIndex;
      dst2.nextTokenIndex = src2.nextTokenIndex;
    }
  }
  
  /**
   * Stays null until realm$injectObjectContext runs. Every accessor dereferences it and
   * proxyState.
   */
  public RealmRotatedTokenColumnInfo columnInfo;
  public ProxyState<RealmRotatedToken> proxyState;
  
  public RealmRotatedTokenProxy()
  {
    // Requires proxyState to be set already by realm$injectObjectContext. After this call,
    // setNextToken writes through the row instead of the construction path.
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
    this.columnInfo = (RealmRotatedTokenColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }
  
  @Override
  @SuppressWarnings("cast")
  public int getId()
  {
    // The stored long is narrowed to int, so values outside the int range wrap.
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.idIndex);
  }
  
  @Override
  public void setTokenId(int value)
  {
    // The primary key may only be set while the object is being constructed.
    if (!proxyState.underConstruction)
    {
      throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }
  
  @Override
  @SuppressWarnings("cast")
  public String getNextToken()
  {
    // Returns null when the cell is null, since the column accepts nulls.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.nextTokenIndex);
  }
  
  @Override
  public void setNextToken(String value)
  {
    // During construction, the value is written only when acceptDefaultValue is true. copyOrUpdate
    // sets it to false, so setter calls made while its proxies are built do not write. Null goes
    // to setNull on both paths, because setString is given only non-null values.
    if (proxyState.underConstruction)
    {
      if (!proxyState.acceptDefaultValue)
      {
        return;
      }
      final Row row = proxyState.row;
      if (value == null)
      {
        final Table table = row.getTable();
        final long columnIndex = columnInfo.nextTokenIndex;
        final long objectIndex = row.getObjectKey();
        table.setNull(columnIndex, objectIndex, true);
      }
      else
      {
        final Table table = row.getTable();
        final long columnIndex = columnInfo.nextTokenIndex;
        final long objectIndex = row.getObjectKey();
        table.setString(columnIndex, objectIndex,
            value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null)
    {
      proxyState.row.setNull(columnInfo.nextTokenIndex);
    }
    else
    {
      proxyState.row.setString(columnInfo.nextTokenIndex, value);
    }
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return proxyState;
  }
  
  /**
   * Returns a managed RealmRotatedToken for object in realm, in this order: live-proxy checks,
   * then the cache, then the lookup by id, then an overwrite or an insert. Each proxy produced is
   * put into cache, keyed by the source object, so repeated sources map to one result.
   */
  public static RealmRotatedToken copyOrUpdate(Realm realm, RealmRotatedTokenColumnInfo columnInfo, RealmRotatedToken object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // An unfrozen proxy from another thread throws IllegalArgumentException. One already in a
    // realm with the same canonical path is returned as is.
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
      return (RealmRotatedToken) cachedRealmObject;
    }
    
    RealmRotatedToken realmObject = null;
    boolean canUpdate = update;
    if (canUpdate)
    {
      final Table table = realm.schema.getTable(RealmRotatedToken.class);
      // The primary key is searched as a long. With id 7, a row whose id column holds 7 is reused;
      // -1 means none exists, so the code inserts instead.
      final long rowIndex = table.findFirstLong(columnInfo.idIndex,
                                                object.getId());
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
          // The context must be filled before the constructor runs, because
          // realm$injectObjectContext reads it. The finally block clears it so no stale row leaks
          // into a later construction.
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = errors;
          realmObject = new RealmRotatedTokenProxy();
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
      final Table table = realm.schema.getTable(RealmRotatedToken.class);
      // The builder holds id and nextToken by column index. Calling
      // nativeCreateOrUpdateTopLevelObject with update true overwrites the matching row, skipping
      // equal values when CHECK_SAME_VALUES_BEFORE_SET is present.
      long sharedRealmPtr = table.sharedRealm.getNativePtr();
      table.nativeGetColumnNames(table.nativeTableRefPtr);
      long tablePtr = table.nativeTableRefPtr;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      boolean ignoreSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
      long idColumn = columnInfo.idIndex;
      Integer id = object.getId();
      if (id == null)
      {
        OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
      }
      else
      {
        OsObjectBuilder.nativeAddInteger(builderPtr, idColumn, id.intValue());
      }
      long nextTokenColumn = columnInfo.nextTokenIndex;
      String nextToken = object.getNextToken();
      if (nextToken == null)
      {
        OsObjectBuilder.nativeAddNull(builderPtr, nextTokenColumn);
      }
      else
      {
        OsObjectBuilder.nativeAddString(builderPtr, nextTokenColumn, nextToken);
      }
      // The native builder is freed in the finally block even if the write throws.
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
        realmObject = (RealmRotatedToken) cachedRealmObject2;
      }
      else
      {
        // Insert a new row and wrap it in a proxy
        final Table table = realm.schema.getTable(RealmRotatedToken.class);
        OsSharedRealm sharedRealm = table.sharedRealm;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.nativeTableRefPtr);
        long tablePtr = table.nativeTableRefPtr;
        // The insert path fills the builder the same way, then creates the row with update false.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long idColumn = columnInfo.idIndex;
        Integer id = object.getId();
        if (id == null)
        {
          OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
        }
        else
        {
          OsObjectBuilder.nativeAddInteger(builderPtr, idColumn, id.intValue());
        }
        long nextTokenColumn = columnInfo.nextTokenIndex;
        String nextToken = object.getNextToken();
        if (nextToken == null)
        {
          OsObjectBuilder.nativeAddNull(builderPtr, nextTokenColumn);
        }
        else
        {
          OsObjectBuilder.nativeAddString(builderPtr, nextTokenColumn, nextToken);
        }
        UncheckedRow row;
        try
        {
          // The object key of the new row becomes the UncheckedRow the proxy binds to.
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
        // checkIndices runs before columnIndices is read for the column info handed to the new
        // proxy.
        schema.checkIndices();
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmRotatedToken.class);
        final List<String> excludeFields = Collections.<String>emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = newColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        realmObject = new RealmRotatedTokenProxy();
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
    if (!RealmObject.isValid(this))
    {
      return "Invalid object";
    }
    // Prints, for example, RealmRotatedToken = proxy[{id:7},{nextToken:null}]. An unusable object
    // prints "Invalid object" instead.
    StringBuilder stringBuilder = new StringBuilder("RealmRotatedToken = proxy").append("[");
    {
      stringBuilder.append("{");
      stringBuilder.append("id");
      stringBuilder.append(":");
      stringBuilder.append(getId());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("nextToken");
      stringBuilder.append(":");
      stringBuilder.append(getNextToken() != null ? getNextToken() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
  @Override
  public int hashCode()
  {
    // Mixes path, table name and the folded 64-bit object key; for example, key 5 folds to 5 ^ 0 =
    // 5.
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
    // Equal only to the same proxy class on the same realm path, with the same frozen state, the
    // same version ID, the same table name and the same object key.
    if (obj == null || RealmRotatedTokenProxy.class != obj.getClass())
    {
      return false;
    }
    RealmRotatedTokenProxy aRealmRotatedToken = (RealmRotatedTokenProxy)obj;
    final BaseRealm realm = this.proxyState.realm;
    final BaseRealm otherRealm = ((RealmRotatedTokenProxy)obj).proxyState.realm;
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
    String otherTableName = aRealmRotatedToken.proxyState.row.getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
    {
      return false;
    }
    if (proxyState.row.getObjectKey() != aRealmRotatedToken.proxyState.row.getObjectKey())
    {
      return false;
    }
    return true;
  }
  
}
