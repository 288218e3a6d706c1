/*
 * Realm-managed proxy for a user presence record: each getter and setter reads or writes one
 * column of the bound native row, found through the indexes in RealmUserPresenceColumnInfo and
 * declared in expectedObjectSchemaInfo. copyOrUpdate fills the thread's object context just before
 * constructing a proxy and clears it right after, and initProxyState copies the realm, row and
 * column info out of it. Setters take a default-value path while the proxy is under construction
 * and write the row directly afterwards. copyOrUpdate shares one cache with the nested sidekick
 * copy, and equals and hashCode identify a proxy by realm path, table and object key.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmSidekickPresence;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementing RealmObjectProxy exposes proxyState through getProxyState, which copyOrUpdate uses
 * to recognise objects that are already managed and to read a linked object's row key.
 */
public class RealmUserPresenceProxy extends RealmUserPresence
    implements RealmObjectProxy, RealmUserPresenceAccess {

  /**
   * Maps each RealmUserPresence field name to its column index in the open realm; a new field
   * needs an index here, in the constructor, in copy and in the schema below.
   */
  public static final class RealmUserPresenceColumnInfo extends ColumnInfo {
    /**
     * Each index is filled once in the constructor from the realm's schema and then read by the
     * accessors on every call.
     */
    public long idColumnIndex;
    public long isOnPhoneColumnIndex;
    public long lastSeenColumnIndex;
    public long typeColumnIndex;
    public long justLeftExpirationColumnIndex;
    public long roomIdColumnIndex;
    public long roomColorColumnIndex;
    public long roomCreatedAtColumnIndex;
    public long roomIsLockedColumnIndex;
    public long isStrangerDangerColumnIndex;
    public long friendIdsInRoomColumnIndex;
    public long inRoomStatesColumnIndex;
    public long gameTypeIntColumnIndex;
    public long screenSharingApplicationNameColumnIndex;
    public long screenSharingApplicationIconColumnIndex;
    public long gameContentIdColumnIndex;
    public long realmSidekickPresenceColumnIndex;

    public RealmUserPresenceColumnInfo(OsSchemaInfo schemaInfo) {
      // 17 is the number of index fields filled below; the second argument leaves the info mutable
      // so copy can overwrite it.
      super(17, true);
      // Every index below is looked up by property name in this schema of the realm being opened.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUserPresence");
      this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.isOnPhoneColumnIndex = addColumnDetails("isOnPhone", "isOnPhone", objectSchemaInfo);
      this.lastSeenColumnIndex = addColumnDetails("lastSeen", "lastSeen", objectSchemaInfo);
      this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.justLeftExpirationColumnIndex = addColumnDetails("justLeftExpiration", "justLeftExpiration", objectSchemaInfo);
      this.roomIdColumnIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
      this.roomColorColumnIndex = addColumnDetails("roomColor", "roomColor", objectSchemaInfo);
      this.roomCreatedAtColumnIndex = addColumnDetails("roomCreatedAt", "roomCreatedAt", objectSchemaInfo);
      this.roomIsLockedColumnIndex = addColumnDetails("roomIsLocked", "roomIsLocked", objectSchemaInfo);
      this.isStrangerDangerColumnIndex = addColumnDetails("isStrangerDanger", "isStrangerDanger", objectSchemaInfo);
      this.friendIdsInRoomColumnIndex = addColumnDetails("friendIdsInRoom", "friendIdsInRoom", objectSchemaInfo);
      this.inRoomStatesColumnIndex = addColumnDetails("inRoomStates", "inRoomStates", objectSchemaInfo);
      this.gameTypeIntColumnIndex = addColumnDetails("gameTypeInt", "gameTypeInt", objectSchemaInfo);
      this.screenSharingApplicationNameColumnIndex = addColumnDetails("screenSharingApplicationName", "screenSharingApplicationName", objectSchemaInfo);
      this.screenSharingApplicationIconColumnIndex = addColumnDetails("screenSharingApplicationIcon", "screenSharingApplicationIcon", objectSchemaInfo);
      this.gameContentIdColumnIndex = addColumnDetails("gameContentId", "gameContentId", objectSchemaInfo);
      this.realmSidekickPresenceColumnIndex = addColumnDetails("realmSidekickPresence", "realmSidekickPresence", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be RealmUserPresenceColumnInfo or these casts throw
      // ClassCastException; afterwards dst holds every index src had.
      final RealmUserPresenceColumnInfo src = (RealmUserPresenceColumnInfo) rawSrc;
      final RealmUserPresenceColumnInfo dst = (RealmUserPresenceColumnInfo) rawDst;
      dst.idColumnIndex = src.idColumnIndex;
      dst.isOnPhoneColumnIndex = src.isOnPhoneColumnIndex;
      dst.lastSeenColumnIndex = src.lastSeenColumnIndex;
      dst.typeColumnIndex = src.typeColumnIndex;
      dst.justLeftExpirationColumnIndex = src.justLeftExpirationColumnIndex;
      dst.roomIdColumnIndex = src.roomIdColumnIndex;
      dst.roomColorColumnIndex = src.roomColorColumnIndex;
      dst.roomCreatedAtColumnIndex = src.roomCreatedAtColumnIndex;
      dst.roomIsLockedColumnIndex = src.roomIsLockedColumnIndex;
      dst.isStrangerDangerColumnIndex = src.isStrangerDangerColumnIndex;
      dst.friendIdsInRoomColumnIndex = src.friendIdsInRoomColumnIndex;
      dst.inRoomStatesColumnIndex = src.inRoomStatesColumnIndex;
      dst.gameTypeIntColumnIndex = src.gameTypeIntColumnIndex;
      dst.screenSharingApplicationNameColumnIndex = src.screenSharingApplicationNameColumnIndex;
      dst.screenSharingApplicationIconColumnIndex = src.screenSharingApplicationIconColumnIndex;
      dst.gameContentIdColumnIndex = src.gameContentIdColumnIndex;
      dst.realmSidekickPresenceColumnIndex = src.realmSidekickPresenceColumnIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // 17 matches the persisted properties added below, one for each column index in the column
    // info.
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmUserPresence", false, 17, 0);
    // The three flags are primary key, indexed and required: id is the primary key but not
    // required, so a null id can be stored, and copyOrUpdate searches for it with a separate
    // lookup.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("isOnPhone", RealmFieldType.BOOLEAN, false, false, true);
    // lastSeen, justLeftExpiration and roomCreatedAt are indexed nullable dates, which is why
    // their getters check isNull before reading.
    builder.addPersistedProperty("lastSeen", RealmFieldType.DATE, false, true, false);
    // type is both indexed and required, so it never holds null and getType reads it without a
    // null check.
    builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, true, true);
    builder.addPersistedProperty("justLeftExpiration", RealmFieldType.DATE, false, true, false);
    builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("roomColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("roomCreatedAt", RealmFieldType.DATE, false, true, false);
    builder.addPersistedProperty("roomIsLocked", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("isStrangerDanger", RealmFieldType.BOOLEAN, false, false, true);
    // Lists of plain values rather than linked objects; the false flag leaves their elements
    // nullable.
    builder.addPersistedValueListProperty("friendIdsInRoom", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("inRoomStates", RealmFieldType.INTEGER_LIST, false);
    builder.addPersistedProperty("gameTypeInt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("screenSharingApplicationName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("screenSharingApplicationIcon", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("gameContentId", RealmFieldType.STRING, false, false, false);
    // A link to a row of the RealmSidekickPresence table; an unset link reads back as null in
    // getRealmSidekickPresence.
    builder.addPersistedLinkProperty("realmSidekickPresence", RealmFieldType.OBJECT, "RealmSidekickPresence");
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Set only by initProxyState; every accessor dereferences both, so they must be bound before any
   * field access.
   */
  public RealmUserPresenceColumnInfo columnInfo;
  public ProxyState<RealmUserPresence> proxyState;
  /**
   * Lazily created wrappers reused by the list getters, so repeated calls on one proxy return the
   * same RealmList instance.
   */
  public RealmList<String> friendIdsInRoomList;
  public RealmList<Integer> inRoomStatesList;

  public RealmUserPresenceProxy() {
    // proxyState must already be non-null here; marking construction finished switches every
    // setter from the default-value path to direct row writes.
    proxyState.setConstructionFinished();
  }

  // Binds this proxy to the realm, row and column info prepared in the thread's object context.
  @Override
  public void initProxyState() {
    // Repeat calls return early, so an already bound proxy is never rebound to whatever the
    // context holds later.
    if (proxyState != null) {
      return;
    }
    // The context must be filled before this runs; copyOrUpdate sets the realm, row, column info,
    // acceptDefaultValue and an empty exclude list just before constructing a proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmUserPresenceColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<RealmUserPresence>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String getId() {
    // checkIfValid throws IllegalStateException if the realm is closed or accessed from another
    // thread, before the row is touched.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColumnIndex);
  }

  @Override
  public void setOnPhone(boolean value) {
    // During construction the write is skipped unless the context accepted default values;
    // copyOrUpdate sets acceptDefaultValue to false, so setter calls made while the proxy is built
    // leave the builder's row values untouched.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // Writing through the table with the final argument true records the value as a default for
      // this object key instead of going through the row.
      row.getTable().setBoolean(columnInfo.isOnPhoneColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    // After construction every write validates the realm first and then goes straight to the bound
    // row.
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.isOnPhoneColumnIndex, value);
  }

  @Override
  public boolean isOnPhone() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.isOnPhoneColumnIndex);
  }

  @Override
  public void setLastSeen(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // A null date is stored as a null cell because the column is nullable; the managed branch
      // below does the same with setNull.
      if (value == null) {
        row.getTable().setNull(columnInfo.lastSeenColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.lastSeenColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.lastSeenColumnIndex);
      return;
    }
    proxyState.row.setDate(columnInfo.lastSeenColumnIndex, value);
  }

  @Override
  public Date getLastSeen() {
    proxyState.realm.checkIfValid();
    // A null cell returns null instead of calling getDate on it.
    if (proxyState.row.isNull(columnInfo.lastSeenColumnIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.lastSeenColumnIndex);
  }

  @Override
  public void setType(short value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().v(columnInfo.typeColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    // The short widens to long for the integer column, and getType narrows it back.
    proxyState.row.setLong(columnInfo.typeColumnIndex, value);
  }

  @Override
  public short getType() {
    proxyState.realm.checkIfValid();
    // The cast keeps the low 16 bits, so a stored value outside short range wraps: 40000 would
    // read back as -25536.
    return (short) proxyState.row.getLong(columnInfo.typeColumnIndex);
  }

  @Override
  public void setJustLeftExpiration(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.justLeftExpirationColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.justLeftExpirationColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.justLeftExpirationColumnIndex);
      return;
    }
    proxyState.row.setDate(columnInfo.justLeftExpirationColumnIndex, value);
  }

  @Override
  public Date getJustLeftExpiration() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.justLeftExpirationColumnIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.justLeftExpirationColumnIndex);
  }

  @Override
  public void setRoomId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.roomIdColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.roomIdColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    // Same null handling as the date setters: a null string becomes a null cell rather than an
    // empty string.
    if (value == null) {
      proxyState.row.setNull(columnInfo.roomIdColumnIndex);
      return;
    }
    proxyState.row.setString(columnInfo.roomIdColumnIndex, value);
  }

  @Override
  public String getRoomId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.roomIdColumnIndex);
  }

  @Override
  public void setRoomColor(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.roomColorColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.roomColorColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.roomColorColumnIndex);
      return;
    }
    proxyState.row.setString(columnInfo.roomColorColumnIndex, value);
  }

  @Override
  public String getRoomColor() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.roomColorColumnIndex);
  }

  @Override
  public void setRoomCreatedAt(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.roomCreatedAtColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.roomCreatedAtColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.roomCreatedAtColumnIndex);
      return;
    }
    proxyState.row.setDate(columnInfo.roomCreatedAtColumnIndex, value);
  }

  @Override
  public Date getRoomCreatedAt() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.roomCreatedAtColumnIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.roomCreatedAtColumnIndex);
  }

  @Override
  public void setRoomIsLocked(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.roomIsLockedColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.roomIsLockedColumnIndex, value);
  }

  @Override
  public boolean getRoomIsLocked() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.roomIsLockedColumnIndex);
  }

  @Override
  public void setStrangerDanger(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.isStrangerDangerColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.isStrangerDangerColumnIndex, value);
  }

  @Override
  public boolean isStrangerDanger() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.isStrangerDangerColumnIndex);
  }

  @Override
  public RealmList<String> getFriendIdsInRoom() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (friendIdsInRoomList != null) {
      return friendIdsInRoomList;
    } else {
      // The RealmList wraps the row's native list instead of copying it, so adds and removes
      // through it change the stored list directly.
      OsList osList = proxyState.row.getValueList(columnInfo.friendIdsInRoomColumnIndex, RealmFieldType.STRING_LIST);
      friendIdsInRoomList = new RealmList<String>(String.class, osList, proxyState.realm);
      return friendIdsInRoomList;
    }
  }

  @Override
  public RealmList<Integer> getInRoomStates() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (inRoomStatesList != null) {
      return inRoomStatesList;
    } else {
      // Built once per proxy like friendIdsInRoom, with Integer elements to match the integer list
      // column.
      OsList osList = proxyState.row.getValueList(columnInfo.inRoomStatesColumnIndex, RealmFieldType.INTEGER_LIST);
      inRoomStatesList = new RealmList<Integer>(Integer.class, osList, proxyState.realm);
      return inRoomStatesList;
    }
  }

  @Override
  public void setGameTypeInt(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().v(columnInfo.gameTypeIntColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    // The int widens to long; getGameTypeInt casts back to int, which is exact for any value
    // written through this setter.
    proxyState.row.setLong(columnInfo.gameTypeIntColumnIndex,value);
  }

  @Override
  public int getGameTypeInt() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.gameTypeIntColumnIndex);
  }

  @Override
  public void setScreenSharingApplicationName(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.screenSharingApplicationNameColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.screenSharingApplicationNameColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.screenSharingApplicationNameColumnIndex);
      return;
    }
    proxyState.row.setString(columnInfo.screenSharingApplicationNameColumnIndex, value);
  }

  @Override
  public String getScreenSharingApplicationName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.screenSharingApplicationNameColumnIndex);
  }

  @Override
  public void setScreenSharingApplicationIcon(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.screenSharingApplicationIconColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.screenSharingApplicationIconColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.screenSharingApplicationIconColumnIndex);
      return;
    }
    proxyState.row.setString(columnInfo.screenSharingApplicationIconColumnIndex, value);
  }

  @Override
  public String getScreenSharingApplicationIcon() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.screenSharingApplicationIconColumnIndex);
  }

  @Override
  public void setGameContentId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.gameContentIdColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.gameContentIdColumnIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.gameContentIdColumnIndex);
      return;
    }
    proxyState.row.setString(columnInfo.gameContentIdColumnIndex, value);
  }

  @Override
  public String getGameContentId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.gameContentIdColumnIndex);
  }

  @Override
  public void setRealmSidekickPresence(RealmSidekickPresence value) {
    // proxyState.realm must be a Realm, not another BaseRealm, for this cast to succeed; the
    // construction branch needs it to copy unmanaged values.
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Fields named in excludeFields are left unset during construction.
      if (proxyState.excludeFields.contains("realmSidekickPresence")) {
        return;
      }
      // Unmanaged values are copied into the realm before linking.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        // A null value clears the link rather than storing a null object key.
        row.nullifyLink(columnInfo.realmSidekickPresenceColumnIndex);
        return;
      }
      proxyState.setParent$realm(value);
      final RealmObjectProxy linkedObject = (RealmObjectProxy) value;
      // Stores the linked object's row key in this row's link column with the final argument true,
      // as the other construction-time writes do.
      row.getTable().u(columnInfo.realmSidekickPresenceColumnIndex, row.getObjectKey(), linkedObject.getProxyState().row.getObjectKey(), true);
      return;
    }
    // Outside construction no copy step runs, so value must already be a managed proxy for the
    // cast below.
    realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.realmSidekickPresenceColumnIndex);
      return;
    }
    // The linked object's row key is written straight into this row's link column.
    proxyState.setParent$realm(value);
    RealmObjectProxy linkedObject = (RealmObjectProxy) value;
    proxyState.row.setLink(columnInfo.realmSidekickPresenceColumnIndex, linkedObject.getProxyState().row.getObjectKey());
  }

  @Override
  public RealmSidekickPresence getRealmSidekickPresence() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.realmSidekickPresenceColumnIndex)) {
      return null;
    }
    // Builds a managed RealmSidekickPresence for the linked row key, without default values and
    // excluding no fields.
    return proxyState.realm.get(RealmSidekickPresence.class, proxyState.row.getLink(columnInfo.realmSidekickPresenceColumnIndex), false, Collections.<String>emptyList());
  }

  // Returns a managed version of the object: objects already in this realm are returned as they are,
  // an existing row with the same id is updated when requested, otherwise a new row is created.
  public static RealmUserPresence copyOrUpdate(Realm realm, RealmUserPresenceColumnInfo columnInfo, RealmUserPresence object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Operator handed to addListItem to write each inRoomStates element.
    OsObjectBuilder.c listItemOperator = OsObjectBuilder.l;
    // Frozen objects are never returned as they are here; they go on to the cache check and copy
    // steps.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.getProxyState().realm != null) {
        final BaseRealm currentRealm = proxy.getProxyState().realm;
        // A managed object from another thread's realm is rejected outright, since realm objects
        // are confined to their thread.
        if (currentRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file path means the object already lives in this realm, so no copy
        // is made; a different path falls through to copying.
        if (currentRealm.configuration.path.equals(realm.configuration.path)) {
          return object;
        }
      }
    }
    final ThreadLocal objectContext = BaseRealm.objectContext;
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
    // The cache maps source objects to the managed copies made so far in this operation, so an
    // object reached twice is copied only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // A hit returns immediately, without touching the existing row or looking at the update flag.
    if (cachedRealmObject != null) {
      return (RealmUserPresence) cachedRealmObject;
    }

    RealmUserPresence realmObject = null;
    // canUpdate starts as the caller's flag and drops to false when no row has the same id,
    // turning the update into an insert.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(RealmUserPresence.class);
      long pkColumnIndex = columnInfo.idColumnIndex;
      long rowIndex;
      String primaryKeyValue = object.getId();
      // id is a nullable primary key, so a null id is searched for with its own lookup instead of
      // a string match.
      if (primaryKeyValue == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, primaryKeyValue);
      }
      // -1 means no row has this id.
      if (rowIndex != -1L) {
        RealmUserPresenceProxy existingObject;
        try {
          UncheckedRow row = table.m(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // The context holds this row only for the constructor call; the finally block clears it
          // even if construction throws, so no later proxy on this thread picks up this row.
          context.realm = realm;
          context.row = row;
          context.columnInfo = columnInfo;
          context.acceptDefaultValue = false;
          context.excludeFields = excludeFields;
          existingObject = new RealmUserPresenceProxy();
          // Registered before the field copy below so the nested sidekick copy, which shares this
          // cache, can find it.
          cache.put(object, existingObject);
        } finally {
          context.clear();
        }
        realmObject = existingObject;
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      // Update path: every field value is collected from the source object and written over the
      // existing row by updateExistingTopLevelObject.
      OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(RealmUserPresence.class), flags);
      builder.addString(columnInfo.idColumnIndex, object.getId());
      builder.addBoolean(columnInfo.isOnPhoneColumnIndex, object.isOnPhone());
      builder.addDate(columnInfo.lastSeenColumnIndex, object.getLastSeen());
      builder.f(columnInfo.typeColumnIndex, object.getType());
      builder.addDate(columnInfo.justLeftExpirationColumnIndex, object.getJustLeftExpiration());
      builder.addString(columnInfo.roomIdColumnIndex, object.getRoomId());
      builder.addString(columnInfo.roomColorColumnIndex, object.getRoomColor());
      builder.addDate(columnInfo.roomCreatedAtColumnIndex, object.getRoomCreatedAt());
      builder.addBoolean(columnInfo.roomIsLockedColumnIndex, object.getRoomIsLocked());
      builder.addBoolean(columnInfo.isStrangerDangerColumnIndex, object.isStrangerDanger());
      builder.addStringList(columnInfo.friendIdsInRoomColumnIndex, object.getFriendIdsInRoom());
      // inRoomStates goes through addListItem with the operator chosen above, rather than a typed
      // list method like addStringList.
      builder.addListItem(builder.builderPtr, columnInfo.inRoomStatesColumnIndex, object.getInRoomStates(), listItemOperator);
      builder.d(columnInfo.gameTypeIntColumnIndex, object.getGameTypeInt());
      builder.addString(columnInfo.screenSharingApplicationNameColumnIndex, object.getScreenSharingApplicationName());
      builder.addString(columnInfo.screenSharingApplicationIconColumnIndex, object.getScreenSharingApplicationIcon());
      builder.addString(columnInfo.gameContentIdColumnIndex, object.getGameContentId());

      // The link is set inside the builder here, unlike the insert path, which links only after
      // the row exists.
      RealmSidekickPresence realmSidekickPresenceObj = object.getRealmSidekickPresence();
      if (realmSidekickPresenceObj == null) {
        // A null source link writes a null link value for that column.
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.realmSidekickPresenceColumnIndex);
      } else {
        // A sidekick already copied in this operation is linked as it is instead of being copied
        // again.
        RealmSidekickPresence cachedRealmSidekickPresence = (RealmSidekickPresence) cache.get(realmSidekickPresenceObj);
        if (cachedRealmSidekickPresence != null) {
          builder.addObject(columnInfo.realmSidekickPresenceColumnIndex, cachedRealmSidekickPresence);
        } else {
          RealmSchema schema = realm.schema;
          schema.checkColumnInfo();
          // Passes true for update, since this branch only runs when the caller asked for an
          // update.
          builder.addObject(columnInfo.realmSidekickPresenceColumnIndex, RealmSidekickPresenceProxy.copyOrUpdate(realm, (RealmSidekickPresenceProxy.RealmSidekickPresenceColumnInfo) schema.columnIndices.getColumnInfo(RealmSidekickPresence.class), realmSidekickPresenceObj, true, cache, flags));
        }
      }
      // realmObject already points to the proxy bound to this row, so it reflects the new values
      // without being rebuilt.
      builder.updateExistingTopLevelObject();
    } else {
      RealmObjectProxy alternateRealmObject = cache.get(object);
      if (alternateRealmObject != null) {
        realmObject = (RealmUserPresence) alternateRealmObject;
      } else {
        // Insert path: the builder collects every column except the link, then createNewObject
        // adds a new row holding them.
        OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(RealmUserPresence.class), flags);
        builder.addString(columnInfo.idColumnIndex, object.getId());
        builder.addBoolean(columnInfo.isOnPhoneColumnIndex, object.isOnPhone());
        builder.addDate(columnInfo.lastSeenColumnIndex, object.getLastSeen());
        builder.f(columnInfo.typeColumnIndex, object.getType());
        builder.addDate(columnInfo.justLeftExpirationColumnIndex, object.getJustLeftExpiration());
        builder.addString(columnInfo.roomIdColumnIndex, object.getRoomId());
        builder.addString(columnInfo.roomColorColumnIndex, object.getRoomColor());
        builder.addDate(columnInfo.roomCreatedAtColumnIndex, object.getRoomCreatedAt());
        builder.addBoolean(columnInfo.roomIsLockedColumnIndex, object.getRoomIsLocked());
        builder.addBoolean(columnInfo.isStrangerDangerColumnIndex, object.isStrangerDanger());
        builder.addStringList(columnInfo.friendIdsInRoomColumnIndex, object.getFriendIdsInRoom());
        builder.addListItem(builder.builderPtr, columnInfo.inRoomStatesColumnIndex, object.getInRoomStates(), listItemOperator);
        builder.d(columnInfo.gameTypeIntColumnIndex, object.getGameTypeInt());
        builder.addString(columnInfo.screenSharingApplicationNameColumnIndex, object.getScreenSharingApplicationName());
        builder.addString(columnInfo.screenSharingApplicationIconColumnIndex, object.getScreenSharingApplicationIcon());
        builder.addString(columnInfo.gameContentIdColumnIndex, object.getGameContentId());
        // The returned row is the one the proxy built below binds to through the object context.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        // The column info for the new proxy comes from the realm schema, not from the columnInfo
        // argument.
        ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(RealmUserPresence.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = rowColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        RealmUserPresenceProxy updateRealmObject = new RealmUserPresenceProxy();
        // Cleared right after construction, as in the update path, so the context does not keep
        // this row.
        newObjectContext.clear();
        // Registered before the link is copied, so a nested copy sharing this cache can reuse this
        // proxy.
        cache.put(object, updateRealmObject);

        RealmSidekickPresence realmSidekickPresenceObj = object.getRealmSidekickPresence();
        if (realmSidekickPresenceObj == null) {
          // The proxy has finished constructing, so these setter calls take the direct row-write
          // branch, which expects a managed value; copyOrUpdate supplies one.
          updateRealmObject.setRealmSidekickPresence(null);
        } else {
          RealmSidekickPresence cachedRealmSidekickPresence = (RealmSidekickPresence) cache.get(realmSidekickPresenceObj);
          if (cachedRealmSidekickPresence != null) {
            updateRealmObject.setRealmSidekickPresence(cachedRealmSidekickPresence);
          } else {
            RealmSchema sidekickSchema = realm.schema;
            sidekickSchema.checkColumnInfo();
            // The caller's update flag is passed on here, since this branch runs both for a plain
            // insert and for an update that found no matching row.
            updateRealmObject.setRealmSidekickPresence(RealmSidekickPresenceProxy.copyOrUpdate(realm, (RealmSidekickPresenceProxy.RealmSidekickPresenceColumnInfo) sidekickSchema.columnIndices.getColumnInfo(RealmSidekickPresence.class), realmSidekickPresenceObj, update, cache, flags));
          }
        }
        realmObject = updateRealmObject;
      }
    }
    return realmObject;
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so a plain unmanaged RealmUserPresence never equals a proxy.
    if (o == null || RealmUserPresenceProxy.class != o.getClass()) return false;

    RealmUserPresenceProxy aRealmUserPresence = (RealmUserPresenceProxy)o;

    BaseRealm otherRealm = aRealmUserPresence.proxyState.realm;

    BaseRealm realm = this.proxyState.realm;
    String path = realm.configuration.path;
    String otherPath = otherRealm.configuration.path;
    // Null-safe path comparison: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies of the same row read at different realm versions are not equal.
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aRealmUserPresence.proxyState.row.getTable().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Object keys are compared last, only after the realm and table already match.
    if (proxyState.row.getObjectKey() != aRealmUserPresence.proxyState.row.getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same path, table and object key that equals compares; leaving out the version
    // still keeps equal proxies hashing alike.
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().k();
    long objKey = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XORing its halves: a key of 4294967298 (high half 1,
    // low half 2) contributes 3.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }
}
