/*
 * Binds a relationship record, keyed by a userId primary key, to its database row. It maps
 * seventeen properties: three lists of linked public users, four dates, three flags, three counts,
 * and single links to an interaction and to two with-someone records. The static block gives the
 * expected table shape, and RealmRelationshipInfoColumnInfo resolves each column index by name.
 * realm$injectObjectContext attaches the proxy to the row from the thread's object context, and
 * every accessor reads or writes that row through proxyState and columnInfo. copyOrUpdate finds or
 * creates the row for an unmanaged record and copies its fields and linked objects into it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmLocalWithSomeoneData;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.realm.RealmWithSomeoneData;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Managed-object proxy for RealmRelationshipInfo as it stands now (RealmRelationshipInfoProxy holds an older version of it). Getters and setters read
 * and write the bound row; links and lists hold other managed objects.
 */
public class RealmRelationshipInfoRealmProxy extends RealmRelationshipInfo implements RealmObjectProxy {

  /**
   * Native column indexes for the seventeen RealmRelationshipInfo properties, each found by name
   * in the live schema.
   */
  public static final class RealmRelationshipInfoColumnInfo extends ColumnInfo {
    public long userIdIndex;
    public long mutualFriendsIndex;
    public long bestFriendsIndex;
    public long friendsOfFriendIndex;
    public long friendsSinceIndex;
    public long lastTogetherAtIndex;
    public long lastSeenAtIndex;
    public long isGhostingIndex;
    public long isPinnedIndex;
    public long lastInteractionIndex;
    public long mutualFriendCountIndex;
    public long statusValueIndex;
    public long notificationsEnabledIndex;
    public long updatedAtIndex;
    public long friendCountIndex;
    public long withSomeoneDataIndex;
    public long localWithSomeoneDataIndex;

    public RealmRelationshipInfoColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the seventeen index fields; true marks the instance mutable so that copy may
      // overwrite it.
      super(17, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRelationshipInfo");
      this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.mutualFriendsIndex = addColumnDetails("mutualFriends", "mutualFriends", objectSchemaInfo);
      this.bestFriendsIndex = addColumnDetails("bestFriends", "bestFriends", objectSchemaInfo);
      this.friendsOfFriendIndex = addColumnDetails("friendsOfFriend", "friendsOfFriend", objectSchemaInfo);
      this.friendsSinceIndex = addColumnDetails("friendsSince", "friendsSince", objectSchemaInfo);
      this.lastTogetherAtIndex = addColumnDetails("lastTogetherAt", "lastTogetherAt", objectSchemaInfo);
      this.lastSeenAtIndex = addColumnDetails("lastSeenAt", "lastSeenAt", objectSchemaInfo);
      this.isGhostingIndex = addColumnDetails("isGhosting", "isGhosting", objectSchemaInfo);
      this.isPinnedIndex = addColumnDetails("isPinned", "isPinned", objectSchemaInfo);
      this.lastInteractionIndex = addColumnDetails("lastInteraction", "lastInteraction", objectSchemaInfo);
      this.mutualFriendCountIndex = addColumnDetails("mutualFriendCount", "mutualFriendCount", objectSchemaInfo);
      // statusValue is resolved by name, so it gets the right index even though the static block
      // declares it after friendCount and the link columns.
      this.statusValueIndex = addColumnDetails("statusValue", "statusValue", objectSchemaInfo);
      this.notificationsEnabledIndex = addColumnDetails("notificationsEnabled", "notificationsEnabled", objectSchemaInfo);
      this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.friendCountIndex = addColumnDetails("friendCount", "friendCount", objectSchemaInfo);
      this.withSomeoneDataIndex = addColumnDetails("withSomeoneData", "withSomeoneData", objectSchemaInfo);
      this.localWithSomeoneDataIndex = addColumnDetails("localWithSomeoneData", "localWithSomeoneData", objectSchemaInfo);
    }

    /**
     * Copies all seventeen indexes from rawSrc to rawDst; a field left out here would keep its old
     * index in dst. Both arguments must be of this class, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmRelationshipInfoColumnInfo src = (RealmRelationshipInfoColumnInfo) rawSrc;
      final RealmRelationshipInfoColumnInfo dst = (RealmRelationshipInfoColumnInfo) rawDst;
      dst.userIdIndex = src.userIdIndex;
      dst.mutualFriendsIndex = src.mutualFriendsIndex;
      dst.bestFriendsIndex = src.bestFriendsIndex;
      dst.friendsOfFriendIndex = src.friendsOfFriendIndex;
      dst.friendsSinceIndex = src.friendsSinceIndex;
      dst.lastTogetherAtIndex = src.lastTogetherAtIndex;
      dst.lastSeenAtIndex = src.lastSeenAtIndex;
      dst.isGhostingIndex = src.isGhostingIndex;
      dst.isPinnedIndex = src.isPinnedIndex;
      dst.lastInteractionIndex = src.lastInteractionIndex;
      dst.mutualFriendCountIndex = src.mutualFriendCountIndex;
      dst.statusValueIndex = src.statusValueIndex;
      dst.notificationsEnabledIndex = src.notificationsEnabledIndex;
      dst.updatedAtIndex = src.updatedAtIndex;
      dst.friendCountIndex = src.friendCountIndex;
      dst.withSomeoneDataIndex = src.withSomeoneDataIndex;
      dst.localWithSomeoneDataIndex = src.localWithSomeoneDataIndex;
    }
  }

  /**
   * Expected table shape for RealmRelationshipInfo, built once when the class loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * This and proxyState stay null until realm$injectObjectContext binds the proxy, and all
   * accessors depend on both.
   */
  public RealmRelationshipInfoColumnInfo columnInfo;
  public ProxyState<RealmRelationshipInfo> proxyState;

  static {
    long[] persistedProperties = new long[17];
    // userId is a nullable string carrying the primary-key flag, and copyOrUpdate matches rows on
    // it.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    // The three LIST properties hold ordered links to RealmPublicUser rows.
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("mutualFriends", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RealmPublicUser");
    persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("bestFriends", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RealmPublicUser");
    persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("friendsOfFriend", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RealmPublicUser");
    persistedProperties[4] = Property.nativeCreatePersistedProperty("friendsSince", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
    persistedProperties[5] = Property.nativeCreatePersistedProperty("lastTogetherAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
    persistedProperties[6] = Property.nativeCreatePersistedProperty("lastSeenAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
    // Columns declared with the true flag, such as the booleans and integers, are required and
    // cannot store null, while the DATE columns declared with false can.
    persistedProperties[7] = Property.nativeCreatePersistedProperty("isGhosting", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    persistedProperties[8] = Property.nativeCreatePersistedProperty("isPinned", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    // Single links to one RealmInteraction, one RealmWithSomeoneData and one
    // RealmLocalWithSomeoneData row each.
    persistedProperties[9] = Property.nativeCreatePersistedLinkProperty("lastInteraction", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmInteraction");
    persistedProperties[10] = Property.nativeCreatePersistedProperty("mutualFriendCount", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[11] = Property.nativeCreatePersistedProperty("friendCount", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[12] = Property.nativeCreatePersistedLinkProperty("withSomeoneData", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmWithSomeoneData");
    persistedProperties[13] = Property.nativeCreatePersistedLinkProperty("localWithSomeoneData", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmLocalWithSomeoneData");
    // This sits in a different place than its column-info field, which is harmless because the
    // indexes are looked up by name.
    persistedProperties[14] = Property.nativeCreatePersistedProperty("statusValue", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[15] = Property.nativeCreatePersistedProperty("notificationsEnabled", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    persistedProperties[16] = Property.nativeCreatePersistedProperty("updatedAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmRelationshipInfo", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, new long[0]);
    expectedObjectSchemaInfo = info;
  }

  /** Built while BaseRealm.objectContext holds a realm, row and column info. */
  public RealmRelationshipInfoRealmProxy() {
    // proxyState must already have been set by realm$injectObjectContext during superclass
    // construction; from this point on, setters write through to the row.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A proxy that is already bound keeps its first row, and later calls do nothing.
    if (this.proxyState != null) {
      return;
    }
    // Reads the per-thread context that the creator filled in; the column-info cast fails if that
    // context belongs to another model.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmRelationshipInfoColumnInfo) context.columnInfo;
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
  public String getUserId() {
    // This class has no setter for userId; copyOrUpdate writes it with table.set when it creates
    // the row.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.userIdIndex);
  }

  @Override
  public RealmList getMutualFriends() {
    proxyState.realm.checkIfValid();
    // Each call returns a new RealmList that wraps the row's live native list, so changes made
    // through it go straight to the database.
    return new RealmList<RealmPublicUser>(RealmPublicUser.class, proxyState.row.getModelList(columnInfo.mutualFriendsIndex), proxyState.realm);
  }

  @Override
  public void setMutualFriends(RealmList<RealmPublicUser> value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    // Replaces the whole list: the native list is cleared, then refilled in the order of value.
    OsList osList = proxyState.row.getModelList(columnInfo.mutualFriendsIndex);
    // value is snapshotted before removeAll because it may be the managed list that
    // getMutualFriends returned, which shares this native list and would already be empty by the
    // time it is iterated.
    java.util.List<Object> items = value == null ? null : new java.util.ArrayList<Object>(value);
    osList.removeAll();
    // A null value leaves the list empty rather than unchanged.
    if (value == null) {
      return;
    }
    for (Object item : items) {
      // Unmanaged users are copied into this realm first, and managed ones are linked as they are.
      // Example: [managed A, new B] becomes links to A's row and to B's newly created row, in that
      // order.
      RealmPublicUser managed = item instanceof RealmObjectProxy ? (RealmPublicUser) item : ((Realm) proxyState.realm).copyToRealm((RealmPublicUser) item);
      osList.add(((RealmObjectProxy) managed).realmGet$proxyState().row.getObjectKey());
    }
  }

  @Override
  public RealmList getBestFriends() {
    proxyState.realm.checkIfValid();
    return new RealmList<RealmPublicUser>(RealmPublicUser.class, proxyState.row.getModelList(columnInfo.bestFriendsIndex), proxyState.realm);
  }

  @Override
  public void setBestFriends(RealmList<RealmPublicUser> value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    // These are the same replace-all steps as setMutualFriends, applied to the bestFriends column,
    // including the snapshot taken before clearing.
    OsList osList = proxyState.row.getModelList(columnInfo.bestFriendsIndex);
    java.util.List<Object> items = value == null ? null : new java.util.ArrayList<Object>(value);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (Object item : items) {
      RealmPublicUser managed = item instanceof RealmObjectProxy ? (RealmPublicUser) item : ((Realm) proxyState.realm).copyToRealm((RealmPublicUser) item);
      osList.add(((RealmObjectProxy) managed).realmGet$proxyState().row.getObjectKey());
    }
  }

  @Override
  public RealmList getFriendsOfFriend() {
    proxyState.realm.checkIfValid();
    return new RealmList<RealmPublicUser>(RealmPublicUser.class, proxyState.row.getModelList(columnInfo.friendsOfFriendIndex), proxyState.realm);
  }

  @Override
  public void setFriendsOfFriend(RealmList value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.friendsOfFriendIndex);
    java.util.List<Object> items = value == null ? null : new java.util.ArrayList<Object>(value);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (Object item : items) {
      // The parameter is a raw RealmList, but each item is still cast to RealmPublicUser, so any
      // other element type throws ClassCastException.
      RealmPublicUser managed = item instanceof RealmObjectProxy ? (RealmPublicUser) item : ((Realm) proxyState.realm).copyToRealm((RealmPublicUser) item);
      osList.add(((RealmObjectProxy) managed).realmGet$proxyState().row.getObjectKey());
    }
  }

  @Override
  public Date getFriendsSince() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDate(columnInfo.friendsSinceIndex);
  }

  @Override
  public void setFriendsSince(Date value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    // Null clears the column, which the schema declares as nullable.
    if (value == null) {
      proxyState.row.setNull(columnInfo.friendsSinceIndex);
      return;
    }
    proxyState.row.setDate(columnInfo.friendsSinceIndex, value);
  }

  @Override
  public Date getLastTogetherAt() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDate(columnInfo.lastTogetherAtIndex);
  }

  @Override
  public void setLastTogetherAt(Date value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.lastTogetherAtIndex);
      return;
    }
    proxyState.row.setDate(columnInfo.lastTogetherAtIndex, value);
  }

  @Override
  public Date getLastSeenAt() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDate(columnInfo.lastSeenAtIndex);
  }

  @Override
  public void setLastSeenAt(Date value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.lastSeenAtIndex);
      return;
    }
    proxyState.row.setDate(columnInfo.lastSeenAtIndex, value);
  }

  @Override
  public boolean isGhosting() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.isGhostingIndex);
  }

  @Override
  public void setGhosting(boolean value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.isGhostingIndex, value);
  }

  @Override
  public boolean isPinned() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.isPinnedIndex);
  }

  @Override
  public void setPinned(boolean value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.isPinnedIndex, value);
  }

  @Override
  public RealmInteraction getLastInteraction() {
    proxyState.realm.checkIfValid();
    // An empty link returns null rather than attempting a lookup.
    if (proxyState.row.isNullLink(columnInfo.lastInteractionIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmInteraction.class, proxyState.row.getLink(columnInfo.lastInteractionIndex), false, java.util.Collections.<String>emptyList());
  }

  @Override
  public void setLastInteraction(RealmInteraction value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.lastInteractionIndex);
      return;
    }
    // An unmanaged interaction is copied into this realm first, and the link then stores the
    // managed object's row key.
    RealmInteraction managed = RealmModel.class.cast(value) instanceof RealmObjectProxy ? value : ((Realm) proxyState.realm).copyToRealm(value);
    proxyState.row.setLink(columnInfo.lastInteractionIndex, ((RealmObjectProxy) managed).realmGet$proxyState().row.getObjectKey());
  }

  @Override
  public int getMutualFriendCount() {
    proxyState.realm.checkIfValid();
    // The column stores a long, and the cast returns it as the int that setMutualFriendCount
    // wrote.
    return (int) proxyState.row.getLong(columnInfo.mutualFriendCountIndex);
  }

  @Override
  public void setMutualFriendCount(int value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.mutualFriendCountIndex, value);
  }

  @Override
  public int getFriendStatus() {
    proxyState.realm.checkIfValid();
    // Reads the statusValue column, the same one setStatusValue writes, despite the different
    // getter name.
    return (int) proxyState.row.getLong(columnInfo.statusValueIndex);
  }

  @Override
  public void setStatusValue(int value) {
    // Like every setter here, this drops writes made while the proxy is still being built.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.statusValueIndex, value);
  }

  @Override
  public boolean getNotificationsEnabled() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.notificationsEnabledIndex);
  }

  @Override
  public void setNotificationsEnabled(boolean value) {
    // Writes made during construction are dropped here too, so a constructor default never reaches
    // the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.notificationsEnabledIndex, value);
  }

  @Override
  public Date getUpdatedAt() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDate(columnInfo.updatedAtIndex);
  }

  @Override
  public void setUpdatedAt(Date value) {
    // Writes made during construction are dropped, and a null date afterwards clears the column.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.updatedAtIndex);
      return;
    }
    proxyState.row.setDate(columnInfo.updatedAtIndex, value);
  }

  @Override
  public int getFriendCount() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.friendCountIndex);
  }

  @Override
  public void setFriendCount(int value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.friendCountIndex, value);
  }

  @Override
  public RealmWithSomeoneData getWithSomeoneData() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.withSomeoneDataIndex)) {
      return null;
    }
    // Fetches the linked row as a managed RealmWithSomeoneData, with no default values applied and
    // no fields excluded.
    return proxyState.realm.get(RealmWithSomeoneData.class, proxyState.row.getLink(columnInfo.withSomeoneDataIndex), false, java.util.Collections.<String>emptyList());
  }

  @Override
  public void setWithSomeoneData(RealmWithSomeoneData value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.withSomeoneDataIndex);
      return;
    }
    // Same copy-then-link steps as setLastInteraction; null clears only the link and leaves the
    // target row in place.
    RealmWithSomeoneData managed = RealmModel.class.cast(value) instanceof RealmObjectProxy ? value : ((Realm) proxyState.realm).copyToRealm(value);
    proxyState.row.setLink(columnInfo.withSomeoneDataIndex, ((RealmObjectProxy) managed).realmGet$proxyState().row.getObjectKey());
  }

  @Override
  public RealmLocalWithSomeoneData getLocalWithSomeoneData() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.localWithSomeoneDataIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmLocalWithSomeoneData.class, proxyState.row.getLink(columnInfo.localWithSomeoneDataIndex), false, java.util.Collections.<String>emptyList());
  }

  @Override
  public void setLocalWithSomeoneData(RealmLocalWithSomeoneData value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.localWithSomeoneDataIndex);
      return;
    }
    // An unmanaged value becomes a new row in this realm before the link is set; a managed one is
    // linked directly.
    RealmLocalWithSomeoneData managed = RealmModel.class.cast(value) instanceof RealmObjectProxy ? value : ((Realm) proxyState.realm).copyToRealm(value);
    proxyState.row.setLink(columnInfo.localWithSomeoneDataIndex, ((RealmObjectProxy) managed).realmGet$proxyState().row.getObjectKey());
  }

  /**
  * Returns the managed copy of object: a managed object as it is, else the row with the same userId
   * (when updating) or a new row, filled from the object's fields.
   */
  public static RealmRelationshipInfo copyOrUpdate(Realm realm, RealmRelationshipInfoColumnInfo columnInfo, RealmRelationshipInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A record already managed by this same realm comes back unchanged, with no fields copied.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
      return object;
    }
    // The cache maps each unmanaged input to its managed copy from this pass, so a record reached
    // twice maps to one row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmRelationshipInfo) cachedProxy;
    }
    Table table = realm.schema.getTable(RealmRelationshipInfo.class);
    // Looks for an existing userId only when updating; otherwise a new row is created. Example:
    // with update true and userId "u1" stored at key 7, key 7 is reused and its fields are
    // overwritten below; with no match, a new row is made.
    long objectKey = update ? table.findFirst(columnInfo.userIdIndex, object.getUserId()) : Table.NO_MATCH;
    if (objectKey == Table.NO_MATCH) {
      objectKey = table.createRow();
      // The primary key is written with table.set right after createRow, before the object is
      // fetched or any other field is set.
      table.set(objectKey, columnInfo.userIdIndex, object.getUserId());
    }
    RealmRelationshipInfo realmObject = realm.get(RealmRelationshipInfo.class, objectKey);
    // Caching before the links are copied lets a linked record that leads back to this one resolve
    // to this row instead of a duplicate.
    cache.put(object, (RealmObjectProxy) realmObject);
    RealmList<RealmPublicUser> mutualFriendsList = object.getMutualFriends();
    // A null list in the input is skipped, so an updated row keeps its stored list, while a
    // non-null list replaces it.
    if (mutualFriendsList != null) {
      RealmList<RealmPublicUser> managedList = new RealmList<>();
      for (RealmPublicUser item : mutualFriendsList) {
        // Each user is made managed through the schema mediator with the same update flag, cache
        // and flags, so the setter links it without copying it again.
        managedList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, item, update, cache, flags));
      }
      // Construction has finished, so setMutualFriends clears the row's list and stores the
      // managed users in input order.
      realmObject.setMutualFriends(managedList);
    }
    RealmList<RealmPublicUser> bestFriendsList = object.getBestFriends();
    if (bestFriendsList != null) {
      RealmList<RealmPublicUser> managedList = new RealmList<>();
      for (RealmPublicUser item : bestFriendsList) {
        managedList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, item, update, cache, flags));
      }
      realmObject.setBestFriends(managedList);
    }
    RealmList<RealmPublicUser> friendsOfFriendList = object.getFriendsOfFriend();
    if (friendsOfFriendList != null) {
      RealmList<RealmPublicUser> managedList = new RealmList<>();
      for (RealmPublicUser item : friendsOfFriendList) {
        managedList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, item, update, cache, flags));
      }
      realmObject.setFriendsOfFriend(managedList);
    }
    // Plain fields are copied unconditionally: a null date clears its column, and primitives
    // overwrite whatever an updated row held.
    realmObject.setFriendsSince(object.getFriendsSince());
    realmObject.setLastTogetherAt(object.getLastTogetherAt());
    realmObject.setLastSeenAt(object.getLastSeenAt());
    realmObject.setGhosting(object.isGhosting());
    realmObject.setPinned(object.isPinned());
    RealmInteraction lastInteractionObj = object.getLastInteraction();
    // A null link is cleared on the row; otherwise the interaction is copied or updated first, so
    // setLastInteraction receives a managed object.
    realmObject.setLastInteraction(lastInteractionObj == null ? null : realm.getConfiguration().schemaMediator.copyOrUpdate(realm, lastInteractionObj, update, cache, flags));
    realmObject.setMutualFriendCount(object.getMutualFriendCount());
    realmObject.setFriendCount(object.getFriendCount());
    // getFriendStatus supplies the input's status value, which setStatusValue stores in the
    // statusValue column.
    realmObject.setStatusValue(object.getFriendStatus());
    realmObject.setNotificationsEnabled(object.getNotificationsEnabled());
    realmObject.setUpdatedAt(object.getUpdatedAt());
    RealmWithSomeoneData withSomeoneDataObj = object.getWithSomeoneData();
    // Both with-someone links follow the same pattern: null clears the link, and anything else is
    // made managed through the mediator before linking.
    realmObject.setWithSomeoneData(withSomeoneDataObj == null ? null : realm.getConfiguration().schemaMediator.copyOrUpdate(realm, withSomeoneDataObj, update, cache, flags));
    RealmLocalWithSomeoneData localWithSomeoneDataObj = object.getLocalWithSomeoneData();
    realmObject.setLocalWithSomeoneData(localWithSomeoneDataObj == null ? null : realm.getConfiguration().schemaMediator.copyOrUpdate(realm, localWithSomeoneDataObj, update, cache, flags));
    // The object returned is the same one placed in the cache, so the caller and later lookups in
    // this pass share it.
    return realmObject;
  }
}
