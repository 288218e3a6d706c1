/*
 * Binds a RealmStreamingStatus to one row of a Realm table. The static block builds the expected
 * schema of five persisted properties, and the column info resolves each property's column key by
 * name from the live schema. realm$injectObjectContext takes the realm, row and column info from
 * the per-thread object context, and the constructor depends on it having run because it
 * dereferences proxyState. Each getter checks the realm before reading the row, and each setter
 * does the same after dropping writes made during construction. copyOrUpdate turns an unmanaged
 * object into a managed one, reusing a row found by id when updating and recording the pair in a
 * cache.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmStreamingStatus;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Managed-object proxy for RealmStreamingStatus, which has none among the generated ones. Getters and setters read
 * and write the bound row; links and lists hold other managed objects.
 */
public class RealmStreamingStatusProxy extends RealmStreamingStatus implements RealmObjectProxy {

  /**
   * Holds the column key of each of the five properties, found by name in the live schema rather
   * than by position.
   */
  public static final class RealmStreamingStatusColumnInfo extends ColumnInfo {
    public long statusIdIndex;
    public long createdAtIndex;
    public long streamIdIndex;
    public long screenShotUrlIndex;
    public long sidekickClientTypeOrdinalIndex;

    public RealmStreamingStatusColumnInfo(OsSchemaInfo schemaInfo) {
      // Five columns, one for each property registered below.
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmStreamingStatus");
      // The property is stored and looked up as id, though the accessors call it statusId.
      this.statusIdIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.streamIdIndex = addColumnDetails("streamId", "streamId", objectSchemaInfo);
      this.screenShotUrlIndex = addColumnDetails("screenShotUrl", "screenShotUrl", objectSchemaInfo);
      this.sidekickClientTypeOrdinalIndex = addColumnDetails("sidekickClientTypeOrdinal", "sidekickClientTypeOrdinal", objectSchemaInfo);
    }

    /**
     * Both arguments must be RealmStreamingStatusColumnInfo or the casts throw ClassCastException;
     * each of the five keys in dst is overwritten with src's.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmStreamingStatusColumnInfo src = (RealmStreamingStatusColumnInfo) rawSrc;
      final RealmStreamingStatusColumnInfo dst = (RealmStreamingStatusColumnInfo) rawDst;
      dst.statusIdIndex = src.statusIdIndex;
      dst.createdAtIndex = src.createdAtIndex;
      dst.streamIdIndex = src.streamIdIndex;
      dst.screenShotUrlIndex = src.screenShotUrlIndex;
      dst.sidekickClientTypeOrdinalIndex = src.sidekickClientTypeOrdinalIndex;
    }
  }

  /**
   * The schema this proxy expects, built once in the static block below.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Set by realm$injectObjectContext; until then every accessor would throw NullPointerException.
   */
  public RealmStreamingStatusColumnInfo columnInfo;
  public ProxyState<RealmStreamingStatus> proxyState;

  static {
    // The third argument marks id alone as primary; the required flag is true only for
    // sidekickClientTypeOrdinal, the one primitive int, so the strings and the date may be null.
    long[] persistedProperties = new long[5];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("createdAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("streamId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("screenShotUrl", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("sidekickClientTypeOrdinal", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    // Uses the class name RealmStreamingStatus, the same name the column info looks up; the empty
    // array passed next means no computed properties.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmStreamingStatus", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, new long[0]);
    expectedObjectSchemaInfo = info;
  }

  /** Built while BaseRealm.objectContext holds a realm, row and column info. */
  public RealmStreamingStatusProxy() {
    // Until this line proxyState.underConstruction makes every setter a no-op.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens once; a later call keeps the first realm and row.
    if (this.proxyState != null) {
      return;
    }
    // The context is per-thread, so this must run on the thread that filled it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmStreamingStatusColumnInfo) context.columnInfo;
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
  public String getStatusId() {
    // checkIfValid throws if the realm is closed or used from another thread, before the row is
    // touched.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.statusIdIndex);
  }

  @Override
  public void setStatusId(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    // Null clears the cell; the schema allows it because id is not marked required.
    if (value == null) {
      proxyState.row.setNull(columnInfo.statusIdIndex);
      return;
    }
    proxyState.row.setString(columnInfo.statusIdIndex, value);
  }

  @Override
  public Date getCreatedAt() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDate(columnInfo.createdAtIndex);
  }

  @Override
  public void setCreatedAt(Date value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createdAtIndex);
      return;
    }
    proxyState.row.setDate(columnInfo.createdAtIndex, value);
  }

  @Override
  public String getStreamId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.streamIdIndex);
  }

  @Override
  public void setStreamId(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.streamIdIndex);
      return;
    }
    proxyState.row.setString(columnInfo.streamIdIndex, value);
  }

  @Override
  public String getScreenShotUrl() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.screenShotUrlIndex);
  }

  @Override
  public void setScreenShotUrl(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.screenShotUrlIndex);
      return;
    }
    proxyState.row.setString(columnInfo.screenShotUrlIndex, value);
  }

  @Override
  public int getSidekickClientTypeOrdinal() {
    proxyState.realm.checkIfValid();
    // The row stores a long; the cast keeps the low 32 bits, which round-trips any value the int
    // setter wrote.
    return (int) proxyState.row.getLong(columnInfo.sidekickClientTypeOrdinalIndex);
  }

  @Override
  public void setSidekickClientTypeOrdinal(int value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    // No null branch: the property is a primitive int.
    proxyState.row.setLong(columnInfo.sidekickClientTypeOrdinalIndex, value);
  }

  /**
  * Returns the managed copy of object: a managed object as it is, else the row with the same id
   * (when updating) or a new row, filled from the object's fields.
   */
  public static RealmStreamingStatus copyOrUpdate(Realm realm, RealmStreamingStatusColumnInfo columnInfo, RealmStreamingStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already managed by this same realm is returned untouched; one from another realm
    // falls through and is copied.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
      return object;
    }
    // The cache maps unmanaged objects to proxies already made in this call, so an object reached
    // twice gets one row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmStreamingStatus) cachedProxy;
    }
    Table table = realm.schema.getTable(RealmStreamingStatus.class);
    // Without update no lookup is made and a new row is created, even when a row with that id
    // exists.
    long objectKey = update ? table.findFirst(columnInfo.statusIdIndex, object.getStatusId()) : Table.NO_MATCH;
    if (objectKey == Table.NO_MATCH) {
      objectKey = table.createRow();
      // Only id is written directly; the other fields go through the proxy's setters below.
      table.set(objectKey, columnInfo.statusIdIndex, object.getStatusId());
    }
    RealmStreamingStatus realmObject = realm.get(RealmStreamingStatus.class, objectKey);
    // The pair is cached before the fields are copied.
    cache.put(object, (RealmObjectProxy) realmObject);
    realmObject.setCreatedAt(object.getCreatedAt());
    realmObject.setStreamId(object.getStreamId());
    realmObject.setScreenShotUrl(object.getScreenShotUrl());
    // Every non-key field, nulls included, overwrites the row, so an update replaces values rather
    // than merging them.
    realmObject.setSidekickClientTypeOrdinal(object.getSidekickClientTypeOrdinal());
    return realmObject;
  }
}
