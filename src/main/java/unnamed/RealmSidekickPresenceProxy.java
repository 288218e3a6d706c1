/*
 * Binds a RealmSidekickPresence to a realm row with a string primary key column id and two single
 * links, to a RealmPlayingStatus row and to a RealmStreamingStatus row. The static block describes
 * this expected schema, and the column-info class resolves the three column keys.
 * realm$injectObjectContext attaches realm, row and column info before the constructor ends
 * construction; after that, setters write through to the row. Link getters return null for an
 * empty link and otherwise fetch the linked managed object. Link setters copy unmanaged values
 * into the realm first, and copyOrUpdate creates or reuses a row and copies both links through the
 * schema mediator.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPlayingStatus;
import com.ralviza.houseparty.core.sync.realm.RealmSidekickPresence;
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
import java.util.Map;
import java.util.Set;

/**
 * Managed-object proxy for RealmSidekickPresence, which has none among the generated ones. Getters and setters read
 * and write the bound row; links and lists hold other managed objects.
 */
public class RealmSidekickPresenceProxy extends RealmSidekickPresence implements RealmObjectProxy {

  /**
   * Holds the keys of the three columns, resolved by name from the realm's schema.
   */
  public static final class RealmSidekickPresenceColumnInfo extends ColumnInfo {
    public long presenceIdIndex;
    public long playingStatusIndex;
    public long streamingStatusIndex;

    public RealmSidekickPresenceColumnInfo(OsSchemaInfo schemaInfo) {
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSidekickPresence");
      // The Java field presenceIdIndex holds the key of the column named id.
      this.presenceIdIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.playingStatusIndex = addColumnDetails("playingStatus", "playingStatus", objectSchemaInfo);
      this.streamingStatusIndex = addColumnDetails("streamingStatus", "streamingStatus", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be this class, or the casts throw ClassCastException.
      final RealmSidekickPresenceColumnInfo src = (RealmSidekickPresenceColumnInfo) rawSrc;
      final RealmSidekickPresenceColumnInfo dst = (RealmSidekickPresenceColumnInfo) rawDst;
      dst.presenceIdIndex = src.presenceIdIndex;
      dst.playingStatusIndex = src.playingStatusIndex;
      dst.streamingStatusIndex = src.streamingStatusIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public RealmSidekickPresenceColumnInfo columnInfo;
  public ProxyState<RealmSidekickPresence> proxyState;

  static {
    long[] persistedProperties = new long[3];
    // The true flag marks id as the primary key, which copyOrUpdate searches by.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    // A single link: each row points to at most one RealmPlayingStatus row.
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("playingStatus", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmPlayingStatus");
    persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("streamingStatus", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmStreamingStatus");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmSidekickPresence", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, new long[0]);
    expectedObjectSchemaInfo = info;
  }

  /** Built while BaseRealm.objectContext holds a realm, row and column info. */
  public RealmSidekickPresenceProxy() {
    // proxyState was set by realm$injectObjectContext; ending construction lets later setter calls
    // reach the row instead of being dropped.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection runs once; a later call keeps the first realm and row.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmSidekickPresenceColumnInfo) context.columnInfo;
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
  public String getId() {
    // Throws if the realm is closed or used from the wrong thread.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.presenceIdIndex);
  }

  @Override
  public void setPresenceId(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    // A null value clears the id cell with setNull; any other value overwrites it in place with
    // setString.
    if (value == null) {
      proxyState.row.setNull(columnInfo.presenceIdIndex);
      return;
    }
    proxyState.row.setString(columnInfo.presenceIdIndex, value);
  }

  @Override
  public RealmPlayingStatus getPlayingStatus() {
    proxyState.realm.checkIfValid();
    // An empty link yields null without touching the linked table.
    if (proxyState.row.isNullLink(columnInfo.playingStatusIndex)) {
      return null;
    }
    // getLink gives the linked row's key, which is fetched as a managed RealmPlayingStatus with no
    // excluded fields.
    return proxyState.realm.get(RealmPlayingStatus.class, proxyState.row.getLink(columnInfo.playingStatusIndex), false, java.util.Collections.<String>emptyList());
  }

  @Override
  public void setPlayingStatus(RealmPlayingStatus value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      // Only the link is emptied; the formerly linked row stays in its table.
      proxyState.row.nullifyLink(columnInfo.playingStatusIndex);
      return;
    }
    // An unmanaged value is copied in with copyToRealm so the link can hold its object key; a
    // value that is already a proxy is linked as it is.
    RealmPlayingStatus managed = RealmModel.class.cast(value) instanceof RealmObjectProxy ? value : ((Realm) proxyState.realm).copyToRealm(value);
    proxyState.row.setLink(columnInfo.playingStatusIndex, ((RealmObjectProxy) managed).realmGet$proxyState().row.getObjectKey());
  }

  @Override
  public RealmStreamingStatus getStreamingStatus() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.streamingStatusIndex)) {
      return null;
    }
    // Same lookup as getPlayingStatus, for the streaming-status column.
    return proxyState.realm.get(RealmStreamingStatus.class, proxyState.row.getLink(columnInfo.streamingStatusIndex), false, java.util.Collections.<String>emptyList());
  }

  @Override
  public void setStreamingStatus(RealmStreamingStatus value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.streamingStatusIndex);
      return;
    }
    // Same copy-then-link rule as setPlayingStatus.
    RealmStreamingStatus managed = RealmModel.class.cast(value) instanceof RealmObjectProxy ? value : ((Realm) proxyState.realm).copyToRealm(value);
    proxyState.row.setLink(columnInfo.streamingStatusIndex, ((RealmObjectProxy) managed).realmGet$proxyState().row.getObjectKey());
  }

  /**
  * Returns the managed copy of object: a managed object as it is, else the row with the same id
   * (when updating) or a new row, filled from the object's fields.
   */
  public static RealmSidekickPresence copyOrUpdate(Realm realm, RealmSidekickPresenceColumnInfo columnInfo, RealmSidekickPresence object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only an object already managed by this realm is returned untouched.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
      return object;
    }
    // The cache maps each source object to its copy for this whole call, so an object reached
    // twice maps to one row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmSidekickPresence) cachedProxy;
    }
    Table table = realm.schema.getTable(RealmSidekickPresence.class);
    // The id is searched for only when updating; otherwise NO_MATCH sends it straight to
    // createRow. Example: update true with id "p1" already stored reuses that row and overwrites
    // both links.
    long objectKey = update ? table.findFirst(columnInfo.presenceIdIndex, object.getId()) : Table.NO_MATCH;
    if (objectKey == Table.NO_MATCH) {
      objectKey = table.createRow();
      // The id is written at creation, before any link is set.
      table.set(objectKey, columnInfo.presenceIdIndex, object.getId());
    }
    RealmSidekickPresence realmObject = realm.get(RealmSidekickPresence.class, objectKey);
    // Cached before the links are copied, so a linked object that leads back here resolves to this
    // row.
    cache.put(object, (RealmObjectProxy) realmObject);
    RealmPlayingStatus playingStatusObj = object.getPlayingStatus();
    // The linked object is copied or updated with the same update flag and cache; a null source
    // link empties the row's link.
    realmObject.setPlayingStatus(playingStatusObj == null ? null : realm.getConfiguration().schemaMediator.copyOrUpdate(realm, playingStatusObj, update, cache, flags));
    RealmStreamingStatus streamingStatusObj = object.getStreamingStatus();
    realmObject.setStreamingStatus(streamingStatusObj == null ? null : realm.getConfiguration().schemaMediator.copyOrUpdate(realm, streamingStatusObj, update, cache, flags));
    return realmObject;
  }
}
