/*
 * Binds a RealmApplesChipCard to one row of its Realm table. The column info maps the string
 * fields id, name and description to column keys, and the static block declares the schema the
 * table must match. proxyState must already be set by realm$injectObjectContext when the
 * constructor body runs, since that body only marks construction finished and the setters drop
 * writes until then. copyOrUpdate turns a card into a managed one keyed by its id.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmApplesChipCard;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;
import java.util.Set;

/**
 * Managed-object proxy for RealmApplesChipCard, which has none among the generated ones. Getters and setters read
 * and write the bound row; links and lists hold other managed objects.
 */
public class RealmApplesChipCardProxy extends RealmApplesChipCard implements RealmObjectProxy {

  /**
   * Column keys are found by name in the realm's schema for the card's table, and the accessors
   * use these keys rather than the field names.
   */
  public static final class RealmApplesChipCardColumnInfo extends ColumnInfo {
    public long idIndex;
    public long nameIndex;
    public long descriptionIndex;

    public RealmApplesChipCardColumnInfo(OsSchemaInfo schemaInfo) {
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmApplesChipCard");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmApplesChipCardColumnInfo src = (RealmApplesChipCardColumnInfo) rawSrc;
      final RealmApplesChipCardColumnInfo dst = (RealmApplesChipCardColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.descriptionIndex = src.descriptionIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public RealmApplesChipCardColumnInfo columnInfo;
  public ProxyState<RealmApplesChipCard> proxyState;

  static {
    long[] persistedProperties = new long[3];
    // Only id has the primary-key flag set; all three fields are strings marked not required, so
    // null is a valid stored value.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("description", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmApplesChipCard", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, new long[0]);
    expectedObjectSchemaInfo = info;
  }

  /** Built while BaseRealm.objectContext holds a realm, row and column info. */
  public RealmApplesChipCardProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so the proxy stays bound to the first realm and row it was
    // given.
    if (this.proxyState != null) {
      return;
    }
    // Takes the context the building realm set on this thread, and copies its fields as given.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmApplesChipCardColumnInfo) context.columnInfo;
    proxyState = new ProxyState<>(this);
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
  public String realmGet$id() {
    // Each getter calls checkIfValid first, so a read from a closed realm or from the wrong thread
    // throws rather than touching the row.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // The primary key is written once, when the row is made; the model constructor's default is
    // dropped.
    if (proxyState.underConstruction) {
      return;
    }
    // Once the object is built, any write to id throws after the realm check, even if the value is
    // the same.
    proxyState.realm.checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$name() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.row.setString(columnInfo.nameIndex, value);
  }

  @Override
  public String realmGet$description() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.descriptionIndex);
      return;
    }
    proxyState.row.setString(columnInfo.descriptionIndex, value);
  }

  /**
  * Returns the managed copy of object: a managed object as it is, else the row with the same id
   * (when updating) or a new row, filled from the object's fields.
   */
  public static RealmApplesChipCard copyOrUpdate(Realm realm, RealmApplesChipCardColumnInfo columnInfo, RealmApplesChipCard object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already managed by this same realm is returned as it is; one managed by another
    // realm is copied like an unmanaged one.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
      return object;
    }
    // The cache maps source objects to proxies made earlier in the same copy, so one object met
    // twice yields one row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmApplesChipCard) cachedProxy;
    }
    Table table = realm.schema.getTable(RealmApplesChipCard.class);
    // For example, if id "a" exists and update is false, the copy throws; with update true, the
    // row for "a" is reused and overwritten.
    long objectKey = table.findFirst(columnInfo.idIndex, object.realmGet$id());
    if (objectKey != Table.NO_MATCH && !update) {
      throw new RealmException("Primary key value already exists: " + object.realmGet$id() + " .(RealmApplesChipCard)");
    }
    if (objectKey == Table.NO_MATCH) {
      // A new row gets its id written directly on the table, because realmSet$id throws outside
      // construction.
      objectKey = table.createRow();
      table.set(objectKey, columnInfo.idIndex, object.realmGet$id());
    }
    RealmApplesChipCard realmObject = realm.get(RealmApplesChipCard.class, objectKey);
    // Cached before its fields are filled, so a nested copy that reaches the same object finds
    // this proxy.
    cache.put(object, (RealmObjectProxy) realmObject);
    // Both fields are copied even when null, so an update clears values the source lacks.
    realmObject.realmSet$name(object.realmGet$name());
    realmObject.realmSet$description(object.realmGet$description());
    return realmObject;
  }
}
