/*
 * Maps a ten-column settings record (nine booleans and one integer) onto a Realm database row, so
 * that reading or writing a field of this object reads or writes the stored column. The static
 * block declares the expected table layout, and the column-info class resolves each column's key
 * from the live schema by name. copyOrUpdate copies a plain object into the database: it writes
 * all ten values through an OsObjectBuilder, puts the realm, row and column info into the
 * thread-local BaseRealm.objectContext, constructs the proxy, and then clears that context.
 * realm$injectObjectContext copies those values from the context into the proxy's fields, so the
 * context must be filled before a proxy is created.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmUserSettings;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor uses the shared columnInfo and proxyState pair, so neither may be null when a
 * getter or setter runs.
 */
public class RealmUserSettingsProxy extends RealmUserSettings
    implements RealmObjectProxy, RealmModelInterface {

  /**
   * Holds one column key per persisted field. The keys are looked up by column name, so they stay
   * correct even if the table's columns are stored in a different order.
   */
  public static final class RealmUserSettingsColumnInfo extends ColumnInfo {
    /**
     * Column key for autoSneakIn; each field below follows the same pattern for the column it is
     * named after.
     */
    public long autoSneakInColIndex;
    public long notificationThresholdColIndex;
    public long muteNotificationsColIndex;
    public long autoGhostColIndex;
    public long autoMuteColIndex;
    public long privateModeColIndex;
    public long disableHpUpdatesColIndex;
    public long sendFortniteNotificationsColIndex;
    public long disableReceiveFortniteNotificationsColIndex;
    public long shareFortniteStatusesColIndex;

    /**
     * Each addColumnDetails call finds the named column in the RealmUserSettings object schema and
     * returns its key. The 10 passed to super matches the ten columns registered here.
     */
    public RealmUserSettingsColumnInfo(OsSchemaInfo schemaInfo) {
      super(10, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUserSettings");
      this.autoSneakInColIndex = addColumnDetails("autoSneakIn", "autoSneakIn", objectSchemaInfo);
      this.notificationThresholdColIndex = addColumnDetails("notificationThreshold", "notificationThreshold", objectSchemaInfo);
      this.muteNotificationsColIndex = addColumnDetails("muteNotifications", "muteNotifications", objectSchemaInfo);
      this.autoGhostColIndex = addColumnDetails("autoGhost", "autoGhost", objectSchemaInfo);
      this.autoMuteColIndex = addColumnDetails("autoMute", "autoMute", objectSchemaInfo);
      this.privateModeColIndex = addColumnDetails("privateMode", "privateMode", objectSchemaInfo);
      this.disableHpUpdatesColIndex = addColumnDetails("disableHpUpdates", "disableHpUpdates", objectSchemaInfo);
      this.sendFortniteNotificationsColIndex = addColumnDetails("sendFortniteNotifications", "sendFortniteNotifications", objectSchemaInfo);
      this.disableReceiveFortniteNotificationsColIndex = addColumnDetails("disableReceiveFortniteNotifications", "disableReceiveFortniteNotifications", objectSchemaInfo);
      this.shareFortniteStatusesColIndex = addColumnDetails("shareFortniteStatuses", "shareFortniteStatuses", objectSchemaInfo);
    }

    /**
     * Overwrites every key in dst with the key from src, so an existing instance can take on a
     * refreshed schema's keys. Both arguments must be RealmUserSettingsColumnInfo, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmUserSettingsColumnInfo src = (RealmUserSettingsColumnInfo) rawSrc;
      final RealmUserSettingsColumnInfo dst = (RealmUserSettingsColumnInfo) rawDst;
      dst.autoSneakInColIndex = src.autoSneakInColIndex;
      dst.notificationThresholdColIndex = src.notificationThresholdColIndex;
      dst.muteNotificationsColIndex = src.muteNotificationsColIndex;
      dst.autoGhostColIndex = src.autoGhostColIndex;
      dst.autoMuteColIndex = src.autoMuteColIndex;
      dst.privateModeColIndex = src.privateModeColIndex;
      dst.disableHpUpdatesColIndex = src.disableHpUpdatesColIndex;
      dst.sendFortniteNotificationsColIndex = src.sendFortniteNotificationsColIndex;
      dst.disableReceiveFortniteNotificationsColIndex = src.disableReceiveFortniteNotificationsColIndex;
      dst.shareFortniteStatusesColIndex = src.shareFortniteStatusesColIndex;
    }
  }

  /**
   * Column keys for the table this object's row belongs to; set by realm$injectObjectContext.
   */
  public RealmUserSettingsColumnInfo columnInfo;
  /**
   * Holds the owning realm, the backing row and the construction flags; null until
   * realm$injectObjectContext runs.
   */
  public ProxyState<RealmUserSettings> proxyState;

  /**
   * Ends the construction phase, after which setters write straight to the row instead of taking
   * the default-value path.
   */
  public RealmUserSettingsProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns early if it has already run once, so a second call cannot replace the realm or row of
   * an object that is already bound.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // Reads the values copyOrUpdate placed in the thread-local context just before constructing
    // this proxy; they must come from the same thread.
    final BaseRealm.RealmObjectContext outerContext = BaseRealm.objectContext.get();
    columnInfo = (RealmUserSettingsColumnInfo) outerContext.columnInfo;
    proxyState = new ProxyState<>(this);
    proxyState.realm = outerContext.realm;
    proxyState.row = outerContext.row;
    proxyState.acceptDefaultValue = outerContext.acceptDefaultValue;
    proxyState.excludeFields = outerContext.excludeFields;
  }

  /**
   * checkIfValid runs before the read so that reading through a closed realm, or from the wrong
   * thread, fails instead of touching the row; every getter below does the same.
   */
  @Override
  public boolean getAutoSneakIn() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.autoSneakInColIndex);
  }

  /**
   * While under construction, the value is kept only if defaults are accepted; after construction,
   * the realm is checked and the row is written directly. Each setter in this class has this same
   * shape.
   */
  @Override
  public void setAutoSneakIn(boolean value) {
    if (proxyState.underConstruction) {
      // While the object is being created, the value is only written as a default
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // The final true marks the write as a default value rather than a normal set.
      row.getTable().setBoolean(columnInfo.autoSneakInColIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.autoSneakInColIndex, value);
  }

  @Override
  public int getNotificationThresholdValue() {
    proxyState.realm.checkIfValid();
    // The column is stored as a long and narrowed to int here, so only the low 32 bits survive: a
    // stored 4294967303 (2^32 + 7) is returned as 7.
    return (int) proxyState.row.getLong(columnInfo.notificationThresholdColIndex);
  }

  /**
   * The int widens to long without loss, so any int value round-trips through this setter and the
   * getter above.
   */
  @Override
  public void setNotificationThresholdValue(int value) {
    if (proxyState.underConstruction) {
      // While the object is being created, the value is only written as a default
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.notificationThresholdColIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.notificationThresholdColIndex, value);
  }

  @Override
  public boolean getMuteNotifications() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.muteNotificationsColIndex);
  }

  @Override
  public void setMuteNotifications(boolean value) {
    if (proxyState.underConstruction) {
      // While the object is being created, the value is only written as a default
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.muteNotificationsColIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.muteNotificationsColIndex, value);
  }

  @Override
  public boolean getAutoGhost() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.autoGhostColIndex);
  }

  @Override
  public void setAutoGhost(boolean value) {
    if (proxyState.underConstruction) {
      // While the object is being created, the value is only written as a default
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.autoGhostColIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.autoGhostColIndex, value);
  }

  @Override
  public boolean getAutoMute() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.autoMuteColIndex);
  }

  @Override
  public void setAutoMute(boolean value) {
    if (proxyState.underConstruction) {
      // While the object is being created, the value is only written as a default
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.autoMuteColIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.autoMuteColIndex, value);
  }

  @Override
  public boolean getPrivateMode() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.privateModeColIndex);
  }

  @Override
  public void setPrivateMode(boolean value) {
    if (proxyState.underConstruction) {
      // While the object is being created, the value is only written as a default
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.privateModeColIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.privateModeColIndex, value);
  }

  @Override
  public boolean getDisableHpUpdates() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.disableHpUpdatesColIndex);
  }

  @Override
  public void setDisableHpUpdates(boolean value) {
    if (proxyState.underConstruction) {
      // While the object is being created, the value is only written as a default
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.disableHpUpdatesColIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.disableHpUpdatesColIndex, value);
  }

  @Override
  public boolean getSendFortniteNotifications() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.sendFortniteNotificationsColIndex);
  }

  @Override
  public void setSendFortniteNotifications(boolean value) {
    if (proxyState.underConstruction) {
      // While the object is being created, the value is only written as a default
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.sendFortniteNotificationsColIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.sendFortniteNotificationsColIndex, value);
  }

  @Override
  public boolean getDisableReceiveFortniteNotifications() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.disableReceiveFortniteNotificationsColIndex);
  }

  @Override
  public void setDisableReceiveFortniteNotifications(boolean value) {
    if (proxyState.underConstruction) {
      // While the object is being created, the value is only written as a default
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.disableReceiveFortniteNotificationsColIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.disableReceiveFortniteNotificationsColIndex, value);
  }

  @Override
  public boolean getShareFortniteStatuses() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.shareFortniteStatusesColIndex);
  }

  @Override
  public void setShareFortniteStatuses(boolean value) {
    if (proxyState.underConstruction) {
      // While the object is being created, the value is only written as a default
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.shareFortniteStatusesColIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.shareFortniteStatusesColIndex, value);
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal only if they share the same database file path, frozen state, realm
   * version, table name and object key. Two handles on the same row from different versions
   * therefore compare unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared exactly, so a plain RealmUserSettings holding the same values is never
    // equal to a proxy.
    if ((o == null) || (RealmUserSettingsProxy.class != o.getClass())) {
      return false;
    }
    RealmUserSettingsProxy anRealmUserSettings = (RealmUserSettingsProxy) o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = anRealmUserSettings.proxyState.realm;

    String path = realm.configuration.path;
    String otherPath = otherRealm.configuration.path;
    // Null-safe path comparison: two null paths count as equal, and one null path against a
    // non-null path does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Handles from different snapshots of the same file fail this check even when they point at
    // the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = anRealmUserSettings.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key identifies the row within its table; this check is reached only after path
    // and table name have matched.
    if (proxyState.row.getObjectKey() != anRealmUserSettings.proxyState.row.getObjectKey()) return false;

    return true;
  }

  /**
   * Combines path, table name and object key with the usual multiply-by-31 scheme. It leaves out
   * the frozen state and version that equals compares, which stays consistent because equal
   * objects still get equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. For example,
    // key 2^32 + 3 gives 3 ^ 1 = 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Checks validity first so that printing a deleted or closed object returns a marker string
   * rather than throwing from a getter.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Builds text of the form RealmUserSettings =
    // proxy[{autoSneakIn:true},{notificationThreshold:5},...] in column order.
    StringBuilder stringBuilder = new StringBuilder("RealmUserSettings = proxy[");
    stringBuilder.append("{autoSneakIn:");
    stringBuilder.append(getAutoSneakIn());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notificationThreshold:");
    stringBuilder.append(getNotificationThresholdValue());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{muteNotifications:");
    stringBuilder.append(getMuteNotifications());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{autoGhost:");
    stringBuilder.append(getAutoGhost());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{autoMute:");
    stringBuilder.append(getAutoMute());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{privateMode:");
    stringBuilder.append(getPrivateMode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{disableHpUpdates:");
    stringBuilder.append(getDisableHpUpdates());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sendFortniteNotifications:");
    stringBuilder.append(getSendFortniteNotifications());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{disableReceiveFortniteNotifications:");
    stringBuilder.append(getDisableReceiveFortniteNotifications());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shareFortniteStatuses:");
    stringBuilder.append(getShareFortniteStatuses());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns a managed object for the given one. A live proxy already in this realm file is
   * returned as it is; otherwise a new row is created from the object's getter values. The update
   * argument is not read here. cache maps each source object to its managed copy, so an object
   * reached twice in one call graph gets one row.
   */
  public static RealmUserSettings copyOrUpdate(Realm realm, RealmUserSettingsColumnInfo columnInfo,
      RealmUserSettings object, boolean update, Map<RealmModel,
                                        RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    boolean isProxy = object instanceof RealmObjectProxy;
    // Frozen proxies and unmanaged objects skip this shortcut and always go on to be copied.
    if (isProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.getProxyState().realm != null) {
        BaseRealm otherRealm = objectProxy.getProxyState().realm;
        // Objects from a realm opened on another thread are rejected outright rather than copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the object is already managed here, so no copy is made.
        if (otherRealm.configuration.path.equals(realm.configuration.path)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // A source object already copied earlier in this call graph returns its existing copy instead
    // of creating a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmUserSettings) cachedRealmObject;
    }

    RealmUserSettings realmObject;
    RealmObjectProxy cachedCopy = cache.get(object);
    if (cachedCopy != null) {
      realmObject = (RealmUserSettings) cachedCopy;
    } else {
      // The builder collects all ten values and writes them to the new row in one step, so the row
      // never exists half-filled.
      Table table = realm.schema.getTable(RealmUserSettings.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      builder.addBoolean(columnInfo.autoSneakInColIndex, object.getAutoSneakIn());
      builder.addInteger(columnInfo.notificationThresholdColIndex, object.getNotificationThresholdValue());
      builder.addBoolean(columnInfo.muteNotificationsColIndex, object.getMuteNotifications());
      builder.addBoolean(columnInfo.autoGhostColIndex, object.getAutoGhost());
      builder.addBoolean(columnInfo.autoMuteColIndex, object.getAutoMute());
      builder.addBoolean(columnInfo.privateModeColIndex, object.getPrivateMode());
      builder.addBoolean(columnInfo.disableHpUpdatesColIndex, object.getDisableHpUpdates());
      builder.addBoolean(columnInfo.sendFortniteNotificationsColIndex, object.getSendFortniteNotifications());
      builder.addBoolean(columnInfo.disableReceiveFortniteNotificationsColIndex, object.getDisableReceiveFortniteNotifications());
      builder.addBoolean(columnInfo.shareFortniteStatusesColIndex, object.getShareFortniteStatuses());

      // createNewObject inserts the row; the builder's flags control how the insert is done.
      UncheckedRow row = builder.createNewObject();
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      RealmSchema schema = realm.schema;
      // Makes sure the schema's column info is up to date before the keys for RealmUserSettings
      // are fetched and handed to the new proxy.
      schema.checkColumnInfo();
      ColumnInfo columnInfoBase = schema.columnIndices.getColumnInfo(RealmUserSettings.class);
      List<String> emptyList = Collections.emptyList();
      objectContext.realm = realm;
      objectContext.row = row;
      objectContext.columnInfo = columnInfoBase;
      // With acceptDefaultValue false, any setter called while the new proxy is still under
      // construction returns without writing, so the values the builder just stored are not
      // overwritten.
      objectContext.acceptDefaultValue = false;
      objectContext.excludeFields = emptyList;
      // The proxy has to be constructed while the context above is filled, because
      // realm$injectObjectContext takes its realm, row and column info from it.
      realmObject = new RealmUserSettingsProxy();
      // Clearing the context right after construction keeps the next proxy created on this thread
      // from binding to this row.
      objectContext.clear();
      // Recorded before returning so that later references to the same source object reuse this
      // copy.
      cache.put(object, (RealmObjectProxy) realmObject);
    }
    return realmObject;
  }

  static {
    // Describes the table as a non-embedded class with 10 persisted properties and 0 computed
    // ones. This layout is what the schema opened at runtime is expected to match.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmUserSettings", false, 10, 0);
    // The three flags mark the column as not a primary key, not indexed, and required, so it never
    // holds null; every property below uses the same flags.
    builder.addPersistedProperty("autoSneakIn", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("notificationThreshold", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("muteNotifications", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("autoGhost", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("autoMute", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("privateMode", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("disableHpUpdates", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("sendFortniteNotifications", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("disableReceiveFortniteNotifications", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("shareFortniteStatuses", RealmFieldType.BOOLEAN, false, false, true);
    // The static initializer assigns the final field declared below, so the layout is built once
    // when the class loads.
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * The table layout this proxy expects; its column names must match the names passed to
   * addColumnDetails in the column-info constructor.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
}
