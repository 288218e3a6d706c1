/*
 * Backs RealmPSAMessageModel with a Realm row of four nullable string columns (id, lang, title,
 * subtitle), with id as the primary key. copyOrUpdate either returns an object already managed by
 * the target Realm, reuses a cached copy, updates the row matching the id, or inserts a new row.
 * Before each proxy is constructed it fills the thread-local object context, which
 * injectObjectContext reads to bind the proxy to its Realm, row and column keys. Accessors then
 * read and write the row through the keys in ColumnInfo; getName, getAvatarUrl and getDisplayName
 * read lang, title and subtitle respectively.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmPSAMessageModel;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class RealmPSAMessageModelProxy extends RealmPSAMessageModel
    implements RealmObjectProxy, NamedEntity {

  /**
   * Built once at class load and describes the table layout this proxy expects.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  public ColumnInfo columnInfo;
  public ProxyState<RealmPSAMessageModel> proxyState;

  /**
   * proxyState must already be non-null here. injectObjectContext is the only shown code that
   * assigns it, from the context copyOrUpdate sets before each construction.
   */
  public RealmPSAMessageModelProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed instance for object. The cache maps each source object to its proxy, so a
   * source reached twice within one copy yields a single row.
   */
  public static RealmPSAMessageModel copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmPSAMessageModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmPSAMessageModel result = null;
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy obj = (RealmObjectProxy) object;
      // A managed object whose Realm is on another thread is rejected. If it lives in a Realm with
      // the same path, it is returned unchanged without copying.
      if (RealmObject.isManaged(object) && obj.getProxyState().getRealm$realm() != null) {
        BaseRealm baseRealm = obj.getProxyState().getRealm$realm();
        if (baseRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (baseRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The context is per thread, so setting it here affects only proxies constructed on this
    // thread until it is cleared.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmPSAMessageModel) cachedRealmObject;
    }

    // In update mode the row is looked up by id; a null id is matched against a null primary-key
    // cell, since the key column is not required.
    if (update) {
      Table table = realm.getTable(RealmPSAMessageModel.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = object.getId();
      long rowIndex;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != Table.NO_MATCH) {
        try {
          // acceptDefaultValue is false, so setter calls made while the proxy is constructed leave
          // the existing row untouched. The finally block clears the context even if construction
          // throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          result = new RealmPSAMessageModelProxy();
          cache.put(object, (RealmObjectProxy) result);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row has this id, so the object is inserted as new instead of updated.
        update = false;
      }
    }

    if (update) {
      // result is the proxy bound to the found row at this point, and update rewrites its columns
      // from object.
      return update(realm, columnInfo, result, object, cache, flags);
    } else {
      // Checked again because the update branch may have cached the object under this key.
      RealmObjectProxy managedObject = cache.get(object);
      if (managedObject != null) {
        return (RealmPSAMessageModel) managedObject;
      } else {
        RealmObjectProxy realmObject = null;
        Table table = realm.getTable(RealmPSAMessageModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, object.getId());
        // The lang column is filled from getName, title from getAvatarUrl and subtitle from
        // getDisplayName, the same pairing the proxy getters use.
        builder.addString(columnInfo.langIndex, object.getName());
        builder.addString(columnInfo.titleIndex, object.getAvatarUrl());
        builder.addString(columnInfo.subtitleIndex, object.getDisplayName());

        Row row = builder.createNewObject();
        // Column keys come from the Realm's schema here rather than from the columnInfo argument.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmPSAMessageModel.class), false, Collections.<String> emptyList());
        realmObject = new RealmPSAMessageModelProxy();
        cache.put(object, realmObject);
        objectContext.clear();
        return (RealmPSAMessageModel) realmObject;
      }
    }
  }

  /**
   * Writes all four values from newObject into the row identified by their primary key, so a null
   * getter overwrites the stored value with null. Returns the proxy it was given, not a new one.
   */
  static RealmPSAMessageModel update(Realm realm, ColumnInfo columnInfo, RealmPSAMessageModel realmObject, RealmPSAMessageModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(RealmPSAMessageModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idIndex, newObject.getId());
    builder.addString(columnInfo.langIndex, newObject.getName());
    builder.addString(columnInfo.titleIndex, newObject.getAvatarUrl());
    builder.addString(columnInfo.subtitleIndex, newObject.getDisplayName());

    builder.updateExistingObject();
    return realmObject;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Capacity for four persisted properties and no computed ones, matching the four calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmPSAMessageModel", 4, 0);
    // Not required, so null is a legal primary key, which is why copyOrUpdate searches with
    // findFirstNull.
    builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("lang", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("subtitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    return builder.build();
  }

  @Override
  public void injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (ColumnInfo) objectContext.getColumnInfo();
    this.proxyState = new ProxyState<RealmPSAMessageModel>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  /**
   * Holds the column keys resolved by property name from the schema, so the accessors need no name
   * lookups.
   */
  public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
    public long idIndex;
    public long langIndex;
    public long titleIndex;
    public long subtitleIndex;

    public ColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the four columns added below.
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPSAMessageModel");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.langIndex = addColumnDetails("lang", "lang", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final ColumnInfo src = (ColumnInfo) rawSrc;
      final ColumnInfo dst = (ColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.langIndex = src.langIndex;
      dst.titleIndex = src.titleIndex;
      dst.subtitleIndex = src.subtitleIndex;
    }
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  public String getId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {
    // During construction the assignment is dropped, so the key set by the builder stays.
    // Afterwards the Realm validity check runs before the fixed RealmException is thrown.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String getName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.langIndex);
  }

  @Override
  public void setLang(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setString(columnInfo.langIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setString(columnInfo.langIndex, value);
  }

  @Override
  public String getAvatarUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleIndex);
  }

  @Override
  public void setTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
  }

  @Override
  public String getDisplayName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
  }

  @Override
  public void setSubtitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setString(columnInfo.subtitleIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmPSAMessageModel = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lang:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(getAvatarUrl() != null ? getAvatarUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtitle:");
    stringBuilder.append(getDisplayName() != null ? getDisplayName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getClassName();
    long objectKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XORing its high half into its low half.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (RealmPSAMessageModelProxy.class != o.getClass()) return false;

    RealmPSAMessageModelProxy aRealmPSAMessageModel = (RealmPSAMessageModelProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aRealmPSAMessageModel.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    if (proxyState.getRealm$realm().isFrozen() != aRealmPSAMessageModel.proxyState.getRealm$realm().isFrozen()) return false;
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aRealmPSAMessageModel.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getClassName();
    String otherTableName = aRealmPSAMessageModel.proxyState.getRow$realm().getTable().getClassName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aRealmPSAMessageModel.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
