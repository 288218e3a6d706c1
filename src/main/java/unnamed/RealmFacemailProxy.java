/*
 * Binds a RealmFacemail to one row of its table: realm$injectObjectContext takes the realm, row
 * and column indices from BaseRealm.objectContext, and each getter and setter then reads or writes
 * that row by column index after checking the realm is still valid. The static block describes the
 * expected table: string columns id, mediaId, mediaUrl and thumbnail, plus a boolean watched.
 * copyOrUpdate turns an unmanaged RealmFacemail into a managed one, reusing the row with the same
 * id when updating, and records each copy in a shared cache so one object is copied once per
 * operation.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;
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
import java.util.Map;
import java.util.Set;

/**
 * Managed-object proxy for RealmFacemail, which has none among the generated ones. Getters and setters read
 * and write the bound row; links and lists hold other managed objects.
 */
public class RealmFacemailProxy extends RealmFacemail implements RealmObjectProxy {

  /**
   * Holds the column index of each of the five fields, looked up by name in the RealmFacemail
   * schema; the proxy reads every column through these indices rather than by name.
   */
  public static final class RealmFacemailColumnInfo extends ColumnInfo {
    public long idIndex;
    public long mediaIdIndex;
    public long mediaUrlIndex;
    public long watchedIndex;
    public long thumbnailIndex;

    /**
     * The count 5 matches the five addColumnDetails calls below; each call returns the index that
     * the getters and setters later use.
     */
    public RealmFacemailColumnInfo(OsSchemaInfo schemaInfo) {
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFacemail");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.mediaIdIndex = addColumnDetails("mediaId", "mediaId", objectSchemaInfo);
      this.mediaUrlIndex = addColumnDetails("mediaUrl", "mediaUrl", objectSchemaInfo);
      this.watchedIndex = addColumnDetails("watched", "watched", objectSchemaInfo);
      this.thumbnailIndex = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
    }

    /**
     * Overwrites dst's five indices with src's; both arguments must be RealmFacemailColumnInfo, or
     * the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmFacemailColumnInfo src = (RealmFacemailColumnInfo) rawSrc;
      final RealmFacemailColumnInfo dst = (RealmFacemailColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.mediaIdIndex = src.mediaIdIndex;
      dst.mediaUrlIndex = src.mediaUrlIndex;
      dst.watchedIndex = src.watchedIndex;
      dst.thumbnailIndex = src.thumbnailIndex;
    }
  }

  /**
   * Assigned once in the static block and never changed after class initialisation.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Null until realm$injectObjectContext runs; every accessor dereferences it, so none may run
   * before then.
   */
  public RealmFacemailColumnInfo columnInfo;
  /**
   * Carries the realm, row and construction flag for this object; realm$injectObjectContext uses a
   * non-null value to tell that it has already run.
   */
  public ProxyState<RealmFacemail> proxyState;

  static {
    long[] persistedProperties = new long[5];
    // Only id passes true as the third argument, which marks the primary key; copyOrUpdate's
    // findFirst lookup depends on id being that column.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("mediaId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("mediaUrl", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    // watched alone is created with the required flag set to true, so it holds no null, which is
    // why setWatched has no null branch.
    persistedProperties[3] = Property.nativeCreatePersistedProperty("watched", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("thumbnail", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmFacemail", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, new long[0]);
    expectedObjectSchemaInfo = info;
  }

  /** Built while BaseRealm.objectContext holds a realm, row and column info. */
  public RealmFacemailProxy() {
    // proxyState must already have been set by realm$injectObjectContext, or this throws
    // NullPointerException; once construction is finished, the setters stop dropping writes.
    proxyState.setConstructionFinished();
  }

  /**
   * Returning early when proxyState is set keeps the first binding, so a second call cannot rebind
   * the object to another row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast throws ClassCastException if the context currently holds column info built for
    // another class.
    this.columnInfo = (RealmFacemailColumnInfo) context.columnInfo;
    proxyState = new ProxyState<>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // Both values are copied from the context as they stand, so they reflect whatever the caller
    // that set up the context chose.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * No setter for id exists here; the id is written only once, directly into the table, when
   * copyOrUpdate creates a row.
   */
  @Override
  public String getId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public String getMediaId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.mediaIdIndex);
  }

  @Override
  public void setMediaId(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    // The mediaId column was declared not required, so a null argument stores a null cell rather
    // than an empty string.
    if (value == null) {
      proxyState.row.setNull(columnInfo.mediaIdIndex);
      return;
    }
    proxyState.row.setString(columnInfo.mediaIdIndex, value);
  }

  @Override
  public String getMediaUrl() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.mediaUrlIndex);
  }

  @Override
  public void setMediaUrl(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.mediaUrlIndex);
      return;
    }
    proxyState.row.setString(columnInfo.mediaUrlIndex, value);
  }

  /**
   * Read straight from the required boolean column, so the result is always true or false, never
   * null.
   */
  @Override
  public boolean isWatched() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.watchedIndex);
  }

  @Override
  public void setWatched(boolean value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.watchedIndex, value);
  }

  /**
   * Returns null when the cell is null, which happens when setThumbnail was last called with null.
   */
  @Override
  public String getThumbnail() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.thumbnailIndex);
  }

  @Override
  public void setThumbnail(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.thumbnailIndex);
      return;
    }
    proxyState.row.setString(columnInfo.thumbnailIndex, value);
  }

  /**
  * Returns the managed copy of object: a managed object as it is, else the row with the same id
   * (when updating) or a new row, filled from the object's fields.
   */
  public static RealmFacemail copyOrUpdate(Realm realm, RealmFacemailColumnInfo columnInfo, RealmFacemail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already managed by this same realm is returned as is; a proxy bound to another
    // realm goes on to be copied.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
      return object;
    }
    // cache maps originals to managed copies made earlier in the same copy run, so an object
    // reached twice yields one row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmFacemail) cachedProxy;
    }
    Table table = realm.schema.getTable(RealmFacemail.class);
    // With update true, an existing row with this id is reused; with update false the key is
    // NO_MATCH and a new row is always made. Example: update true and id "a" already stored gives
    // that row's key, so the setters below overwrite its fields.
    long objectKey = update ? table.findFirst(columnInfo.idIndex, object.getId()) : Table.NO_MATCH;
    if (objectKey == Table.NO_MATCH) {
      objectKey = table.createRow();
      // The id goes straight into the table because the proxy has no id setter, and it must be set
      // when the row is created.
      table.set(objectKey, columnInfo.idIndex, object.getId());
    }
    RealmFacemail realmObject = realm.get(RealmFacemail.class, objectKey);
    // Caching happens before the fields are filled, so any nested copy that leads back to this
    // object finds the row instead of making another.
    cache.put(object, (RealmObjectProxy) realmObject);
    // These setters run on a fully built proxy, so none are dropped; null strings become null
    // cells.
    realmObject.setMediaId(object.getMediaId());
    realmObject.setMediaUrl(object.getMediaUrl());
    realmObject.setWatched(object.isWatched());
    realmObject.setThumbnail(object.getThumbnail());
    return realmObject;
  }
}
