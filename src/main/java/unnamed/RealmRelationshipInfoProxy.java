/*
 * Maps the RealmRelationshipInfo model onto a Realm table through three pieces. A static schema
 * description declares fifteen persisted properties. A ColumnInfo subclass resolves each property
 * name to its live column index. A proxy subclass routes every getter and setter to the backing
 * row instead of Java fields. copyOrUpdate turns a plain or foreign object into a managed proxy,
 * either by overwriting the row whose userId matches or by creating a new row. It recurses into
 * the linked interaction, the four user lists and the two with-someone objects through those
 * classes' own copyOrUpdate, sharing one cache map so that repeated or cyclic references resolve
 * to a single managed object. Before each proxy is constructed, copyOrUpdate fills the object
 * context returned by BaseRealm.objectContext.get(); realm$injectObjectContext reads that context
 * into proxyState and columnInfo, and every accessor afterwards depends on both.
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

import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmLocalWithSomeoneData;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.realm.RealmWithSomeoneData;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class and overrides its accessors so each call reads or writes proxyState.row
 * at the column indices held in columnInfo. An instance is usable only after
 * realm$injectObjectContext has set proxyState and columnInfo.
 */
public class RealmRelationshipInfoProxy extends RealmRelationshipInfo
    implements RealmObjectProxy, ManagedRealmModel {
  /**
   * Assigned exactly once, in the static block below, since it is static final; it describes the
   * table layout for the RealmRelationshipInfo class name, property by property.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  /**
   * Taken from the object context in realm$injectObjectContext; every getter and setter indexes
   * the row with its fields, so it must describe the same table the row belongs to.
   */
  public RealmRelationshipInfoColumnInfo columnInfo;
  /**
   * Holds the realm, row, acceptDefaultValue and excludeFields for this proxy. It is null until
   * realm$injectObjectContext runs, and that method tests it to avoid running twice.
   */
  public ProxyState<RealmRelationshipInfo> proxyState;
  /**
   * Created lazily by getMutualFriends and reused afterwards, so repeated calls return one
   * RealmList instance over the same OsList; the next three fields follow the same rule with their
   * own getters. Nothing in this class resets them.
   */
  public RealmList<RealmPublicUser> mutualFriendsList;
  public RealmList<RealmPublicUser> bestFriendsList;
  public RealmList<RealmPublicUser> lastTogetherList;
  public RealmList<RealmPublicUser> friendsOfFriendList;

  static {
    // The 15 passed here equals the number of properties added below. The class name must match
    // the one passed to getObjectSchemaInfo in RealmRelationshipInfoColumnInfo, because that
    // lookup is by this string.
    final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmRelationshipInfo", false, 15, 0);
    // Scalar fields are added with addPersistedProperty(...) and linked object or list fields with addPersistedLinkProperty(...), which also
    // takes the target class name; the target class name must match that class's own schema name.
    builder.addPersistedProperty("userId", RealmFieldType.STRING, true, false, false);
    // statusValue and, further down, mutualFriendCount are INTEGER columns read back as Java int;
    // their getters narrow the stored long with a cast.
    builder.addPersistedProperty("statusValue", RealmFieldType.INTEGER, false, true, true);
    builder.addPersistedProperty("notificationsEnabled", RealmFieldType.BOOLEAN, false, false, true);
    // The three DATE columns pass false as the last flag. Their getters test isNull before
    // reading, so a null date written by a setter reads back as null.
    builder.addPersistedProperty("latestInteractionAt", RealmFieldType.DATE, false, true, false);
    builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, true, false);
    builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, false, true, false);
    // An OBJECT link refers to at most one row of the named class; its getter returns null when
    // the link is empty.
    builder.addPersistedLinkProperty("latestInteraction", RealmFieldType.OBJECT, "RealmInteraction");
    // Each LIST column holds an ordered sequence of references to RealmPublicUser rows. The
    // setters write these by object key, and the getters wrap them in RealmList.
    builder.addPersistedLinkProperty("mutualFriends", RealmFieldType.LIST, "RealmPublicUser");
    builder.addPersistedLinkProperty("bestFriends", RealmFieldType.LIST, "RealmPublicUser");
    builder.addPersistedLinkProperty("lastTogether", RealmFieldType.LIST, "RealmPublicUser");
    builder.addPersistedLinkProperty("friendsOfFriend", RealmFieldType.LIST, "RealmPublicUser");
    builder.addPersistedProperty("isGhosting", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("mutualFriendCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("withSomeoneData", RealmFieldType.OBJECT, "RealmWithSomeoneData");
    builder.addPersistedLinkProperty("localWithSomeoneData", RealmFieldType.OBJECT, "RealmLocalWithSomeoneData");
    schemaInfo = builder.build();
  }

  /**
   * Holds the column index of each property in the live table. Indices are looked up by name from
   * the schema at runtime, so accessors read them from an instance of this class rather than using
   * fixed numbers.
   */
  public static final class RealmRelationshipInfoColumnInfo extends ColumnInfo {
    public long userIdIndex;
    public long statusValueIndex;
    public long notificationsEnabledIndex;
    public long latestInteractionAtIndex;
    public long createdAtIndex;
    public long updatedAtIndex;
    public long latestInteractionIndex;
    public long mutualFriendsIndex;
    public long bestFriendsIndex;
    public long lastTogetherIndex;
    public long friendsOfFriendIndex;
    public long isGhostingIndex;
    public long mutualFriendCountIndex;
    public long withSomeoneDataIndex;
    public long localWithSomeoneDataIndex;

    /**
     * Resolves each column index by name from the RealmRelationshipInfo object schema. The 15
     * passed to super equals the number of addColumnDetails calls that follow.
     */
    public RealmRelationshipInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(15, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRelationshipInfo");
      // Each call receives the property name twice and returns the column index; the matching
      // field keeps it for the accessors and for copyOrUpdate.
      this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.statusValueIndex = addColumnDetails("statusValue", "statusValue", objectSchemaInfo);
      this.notificationsEnabledIndex = addColumnDetails("notificationsEnabled", "notificationsEnabled", objectSchemaInfo);
      this.latestInteractionAtIndex = addColumnDetails("latestInteractionAt", "latestInteractionAt", objectSchemaInfo);
      this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.latestInteractionIndex = addColumnDetails("latestInteraction", "latestInteraction", objectSchemaInfo);
      this.mutualFriendsIndex = addColumnDetails("mutualFriends", "mutualFriends", objectSchemaInfo);
      this.bestFriendsIndex = addColumnDetails("bestFriends", "bestFriends", objectSchemaInfo);
      this.lastTogetherIndex = addColumnDetails("lastTogether", "lastTogether", objectSchemaInfo);
      this.friendsOfFriendIndex = addColumnDetails("friendsOfFriend", "friendsOfFriend", objectSchemaInfo);
      this.isGhostingIndex = addColumnDetails("isGhosting", "isGhosting", objectSchemaInfo);
      this.mutualFriendCountIndex = addColumnDetails("mutualFriendCount", "mutualFriendCount", objectSchemaInfo);
      this.withSomeoneDataIndex = addColumnDetails("withSomeoneData", "withSomeoneData", objectSchemaInfo);
      this.localWithSomeoneDataIndex = addColumnDetails("localWithSomeoneData", "localWithSomeoneData", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmRelationshipInfoColumnInfo src = (RealmRelationshipInfoColumnInfo) rawSrc;
      final RealmRelationshipInfoColumnInfo dst = (RealmRelationshipInfoColumnInfo) rawDst;
      dst.userIdIndex = src.userIdIndex;
      dst.statusValueIndex = src.statusValueIndex;
      dst.notificationsEnabledIndex = src.notificationsEnabledIndex;
      dst.latestInteractionAtIndex = src.latestInteractionAtIndex;
      dst.createdAtIndex = src.createdAtIndex;
      dst.updatedAtIndex = src.updatedAtIndex;
      dst.latestInteractionIndex = src.latestInteractionIndex;
      dst.mutualFriendsIndex = src.mutualFriendsIndex;
      dst.bestFriendsIndex = src.bestFriendsIndex;
      dst.lastTogetherIndex = src.lastTogetherIndex;
      dst.friendsOfFriendIndex = src.friendsOfFriendIndex;
      dst.isGhostingIndex = src.isGhostingIndex;
      dst.mutualFriendCountIndex = src.mutualFriendCountIndex;
      dst.withSomeoneDataIndex = src.withSomeoneDataIndex;
      dst.localWithSomeoneDataIndex = src.localWithSomeoneDataIndex;
    }
  }

  /**
   * Ends the construction phase that the setters detect through proxyState.underConstruction;
   * afterwards they take the ordinary branch, which validates the realm and writes through the row
   * accessors. proxyState is dereferenced here, so it must already be set; copyOrUpdate fills the
   * object context immediately before each new.
   */
  public RealmRelationshipInfoProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed RealmRelationshipInfo in realm for object, deciding in this order. An
   * unfrozen proxy on another thread throws. An unfrozen proxy already in this realm's file is
   * returned unchanged. An object already in cache yields its cached proxy. With update true and
   * an existing row for the same userId, that row is overwritten. Otherwise a new row is created.
   * cache must be the same map throughout one copy, because the nested copyOrUpdate calls read and
   * extend it.
   */
  @SuppressWarnings("cast")
  public static RealmRelationshipInfo copyOrUpdate(Realm realm,
      RealmRelationshipInfoColumnInfo columnInfo, RealmRelationshipInfo object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this block, so a frozen proxy is not returned as is; it falls through
    // and is copied like any other source object.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      // A proxy whose proxyState has no realm gets no thread or path check and is copied like an
      // unmanaged object.
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same thread and same canonical path mean the object already lives in this file, so no
        // copy is made. A proxy from a different file on the same thread continues below and is
        // copied.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    // Fetched up front but used only in the update branch, where its fields are set just before
    // the proxy for the matched row is constructed.
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A hit means this source object was already copied earlier in the same operation, for example
    // when another object being copied links to it. Its proxy is reused instead of writing the row
    // a second time.
    RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
    if (cachedObject != null) {
      return (RealmRelationshipInfo) cachedObject;
    }

    RealmRelationshipInfo realmObject = null;
    // canUpdate starts as update and is set to false when no row has the key, so update with an
    // unknown userId creates a new row instead of failing.
    boolean canUpdate = update;
    if (canUpdate) {
      // The table comes from realm's schema by model class, while pkColumnIndex comes from the
      // columnInfo argument, so the caller must pass column info for this realm's table.
      final Table table = realm.schema.getTable(RealmRelationshipInfo.class);
      final long pkColumnIndex = columnInfo.userIdIndex;
      String value = object.getUserId();
      long rowIndex;
      // A null userId is looked up with table.d and a non-null one with table.e; both results are
      // then compared with -1L.
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      // -1L is treated as no matching row. For example, update true with a userId absent from the
      // table sets canUpdate to false and goes to the create branch.
      if (rowIndex != -1L) {
        try {
          objectContext.realm = realm;
          objectContext.row = table.m(rowIndex);
          objectContext.columnInfo = columnInfo;
          // The context fields are consumed by realm$injectObjectContext when the proxy attaches; they must be set before
          // the constructor runs and reset in finally so a failure does not leave them set for the
          // next proxy.
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = Collections.<String>emptyList();
          // The proxy wraps the existing row from table.m(rowIndex). cache.put follows at once, so
          // nested copies below that reach this object again get the same proxy.
          realmObject = new RealmRelationshipInfoProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    // Update branch: every column, including links and lists, is collected into one
    // OsObjectBuilder and applied to the existing row by updateExistingTopLevelObject. realmObject
    // already points at that row.
    if (canUpdate) {
      final Table table = realm.schema.getTable(RealmRelationshipInfo.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // The key is written again with the same value that located the row.
      builder.addString(columnInfo.userIdIndex, object.getUserId());
      builder.d(columnInfo.statusValueIndex, object.getStatusValue());
      builder.addBoolean(columnInfo.notificationsEnabledIndex, object.getNotificationsEnabled());
      builder.addDate(columnInfo.latestInteractionAtIndex, object.getLatestInteractionAt());
      builder.addDate(columnInfo.createdAtIndex, object.getCreatedAt());
      builder.addDate(columnInfo.updatedAtIndex, object.getUpdatedAt());

      // A null link is written as null, so an update clears a link the source object does not
      // have.
      final RealmInteraction latestInteractionObj = object.getLatestInteraction();
      if (latestInteractionObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.latestInteractionIndex);
      } else {
        // In this branch nested objects are always copied with update true, whatever the caller
        // passed, so linked rows with matching keys are overwritten too.
        final RealmInteraction cachelatestInteraction = (RealmInteraction) cache.get(latestInteractionObj);
        if (cachelatestInteraction != null) {
          builder.addObject(columnInfo.latestInteractionIndex, cachelatestInteraction);
        } else {
          final RealmSchema schema = realm.schema;
          schema.checkIndices();
          builder.addObject(columnInfo.latestInteractionIndex, RealmInteractionProxy.copyOrUpdate(realm, (RealmInteractionProxy.RealmInteractionColumnInfo) schema.columnIndices.getColumnInfo(RealmInteraction.class), latestInteractionObj, true, cache, flags));
        }
      }

      // The source list becomes a new unmanaged RealmList of managed users, in source order, which
      // is handed to the builder whole. A user instance that appears twice resolves twice to the
      // same cached proxy and stays duplicated. An empty source list gives an empty list; a null
      // one goes to GeneralUtils.objectBuilderPut instead.
      final RealmList<RealmPublicUser> mutualFriendsList = object.getMutualFriends();
      if (mutualFriendsList != null) {
        final RealmList<RealmPublicUser> mutualFriendsManagedList = new RealmList<>();
        for (int i = 0; i < mutualFriendsList.size(); i++) {
          final RealmPublicUser mutualFriendsItem = mutualFriendsList.get(i);
          final RealmPublicUser cachemutualFriends = (RealmPublicUser) cache.get(mutualFriendsItem);
          if (cachemutualFriends != null) {
            mutualFriendsManagedList.add(cachemutualFriends);
          } else {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            mutualFriendsManagedList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), mutualFriendsItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.mutualFriendsIndex, mutualFriendsManagedList);
      } else {
        // A null list is passed to GeneralUtils.objectBuilderPut with only the column index.
        // bestFriends, lastTogether and friendsOfFriend below follow the same pattern.
        GeneralUtils.objectBuilderPut(builder, columnInfo.mutualFriendsIndex);
      }

      final RealmList<RealmPublicUser> bestFriendsList = object.getBestFriends();
      if (bestFriendsList != null) {
        final RealmList<RealmPublicUser> bestFriendsManagedList = new RealmList<>();
        for (int i = 0; i < bestFriendsList.size(); i++) {
          final RealmPublicUser bestFriendsItem = bestFriendsList.get(i);
          final RealmPublicUser cachebestFriends = (RealmPublicUser) cache.get(bestFriendsItem);
          if (cachebestFriends != null) {
            bestFriendsManagedList.add(cachebestFriends);
          } else {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            bestFriendsManagedList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), bestFriendsItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.bestFriendsIndex, bestFriendsManagedList);
      } else {
        GeneralUtils.objectBuilderPut(builder, columnInfo.bestFriendsIndex);
      }

      final RealmList<RealmPublicUser> lastTogetherList = object.getLastTogether();
      if (lastTogetherList != null) {
        final RealmList<RealmPublicUser> lastTogetherManagedList = new RealmList<>();
        for (int i = 0; i < lastTogetherList.size(); i++) {
          final RealmPublicUser lastTogetherItem = lastTogetherList.get(i);
          final RealmPublicUser cachelastTogether = (RealmPublicUser) cache.get(lastTogetherItem);
          if (cachelastTogether != null) {
            lastTogetherManagedList.add(cachelastTogether);
          } else {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            lastTogetherManagedList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), lastTogetherItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.lastTogetherIndex, lastTogetherManagedList);
      } else {
        GeneralUtils.objectBuilderPut(builder, columnInfo.lastTogetherIndex);
      }

      final RealmList<RealmPublicUser> friendsOfFriendList = object.getFriendsOfFriend();
      if (friendsOfFriendList != null) {
        final RealmList<RealmPublicUser> friendsOfFriendManagedList = new RealmList<>();
        for (int i = 0; i < friendsOfFriendList.size(); i++) {
          final RealmPublicUser friendsOfFriendItem = friendsOfFriendList.get(i);
          final RealmPublicUser cachefriendsOfFriend = (RealmPublicUser) cache.get(friendsOfFriendItem);
          if (cachefriendsOfFriend != null) {
            friendsOfFriendManagedList.add(cachefriendsOfFriend);
          } else {
            final RealmSchema schema = realm.schema;
            schema.checkIndices();
            friendsOfFriendManagedList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), friendsOfFriendItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.friendsOfFriendIndex, friendsOfFriendManagedList);
      } else {
        GeneralUtils.objectBuilderPut(builder, columnInfo.friendsOfFriendIndex);
      }
      // Primitive fields cannot be null, so no null check precedes them; the int count goes
      // through builder.d, like statusValue.
      builder.addBoolean(columnInfo.isGhostingIndex, object.getIsGhosting());
      builder.d(columnInfo.mutualFriendCountIndex, object.getMutualFriendCount());

      // Same three-way choice as latestInteraction: null writes a null link, a cached object is
      // reused, and anything else is copied through RealmWithSomeoneDataProxy.copyOrUpdate with
      // update true.
      final RealmWithSomeoneData withSomeoneDataObj = object.getWithSomeoneData();
      if (withSomeoneDataObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.withSomeoneDataIndex);
      } else {
        final RealmWithSomeoneData cachewithSomeoneData = (RealmWithSomeoneData) cache.get(withSomeoneDataObj);
        if (cachewithSomeoneData != null) {
          builder.addObject(columnInfo.withSomeoneDataIndex, cachewithSomeoneData);
        } else {
          final RealmSchema schema = realm.schema;
          schema.checkIndices();
          builder.addObject(columnInfo.withSomeoneDataIndex, RealmWithSomeoneDataProxy.copyOrUpdate(realm, (RealmWithSomeoneDataProxy.RealmWithSomeoneDataColumnInfo) schema.columnIndices.getColumnInfo(RealmWithSomeoneData.class), withSomeoneDataObj, true, cache, flags));
        }
      }

      // Same handling for localWithSomeoneData, copied through
      // RealmLocalWithSomeoneDataProxy.copyOrUpdate on a cache miss.
      final RealmLocalWithSomeoneData localWithSomeoneDataObj = object.getLocalWithSomeoneData();
      if (localWithSomeoneDataObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.localWithSomeoneDataIndex);
      } else {
        final RealmLocalWithSomeoneData cachelocalWithSomeoneData = (RealmLocalWithSomeoneData) cache.get(localWithSomeoneDataObj);
        if (cachelocalWithSomeoneData != null) {
          builder.addObject(columnInfo.localWithSomeoneDataIndex, cachelocalWithSomeoneData);
        } else {
          final RealmSchema schema = realm.schema;
          schema.checkIndices();
          builder.addObject(columnInfo.localWithSomeoneDataIndex, RealmLocalWithSomeoneDataProxy.copyOrUpdate(realm, (RealmLocalWithSomeoneDataProxy.RealmLocalWithSomeoneDataColumnInfo) schema.columnIndices.getColumnInfo(RealmLocalWithSomeoneData.class), localWithSomeoneDataObj, true, cache, flags));
        }
      }

      // The values collected above are applied to the existing row here. The nested copies have
      // already run, so their rows exist before this call.
      builder.updateExistingTopLevelObject();
      // Returns the proxy built before the writes; it reads through the row, so its getters see
      // the values just applied.
      return realmObject;
    } else {
      RealmObjectProxy result = cache.get(object);
      if (result != null) {
        return (RealmRelationshipInfo) result;
      }
      // Create branch: only scalar columns go into the builder. Links and lists are set afterwards
      // through the new proxy's setters and list getters.
      final Table table = realm.schema.getTable(RealmRelationshipInfo.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // With canUpdate false no lookup by userId precedes this write; the value is stored as the
      // source object gives it, null included.
      builder.addString(columnInfo.userIdIndex, object.getUserId());
      builder.d(columnInfo.statusValueIndex, object.getStatusValue());
      builder.addBoolean(columnInfo.notificationsEnabledIndex, object.getNotificationsEnabled());
      builder.addDate(columnInfo.latestInteractionAtIndex, object.getLatestInteractionAt());
      builder.addDate(columnInfo.createdAtIndex, object.getCreatedAt());
      builder.addDate(columnInfo.updatedAtIndex, object.getUpdatedAt());
      builder.addBoolean(columnInfo.isGhostingIndex, object.getIsGhosting());
      builder.d(columnInfo.mutualFriendCountIndex, object.getMutualFriendCount());

      // createNewObject inserts the row and returns it; the proxy is then bound to that row
      // through the object context.
      UncheckedRow row = builder.createNewObject();
      final BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
      final RealmSchema schema = realm.schema;
      schema.checkIndices();
      // The column info for the new proxy is taken from realm's schema, not from the columnInfo
      // argument.
      final ColumnInfo columnInfo2 = schema.columnIndices.getColumnInfo(RealmRelationshipInfo.class);
      objectContext2.realm = realm;
      objectContext2.row = row;
      objectContext2.columnInfo = columnInfo2;
      objectContext2.acceptDefaultValue = false;
      objectContext2.excludeFields = Collections.<String>emptyList();
      // clear() on the next line resets the context before any nested copy below can construct its
      // own proxy.
      realmObject = new RealmRelationshipInfoProxy();
      objectContext2.clear();
      // Caching before the links are copied means a nested object that refers back to object
      // receives this proxy instead of starting a second copy of it.
      cache.put(object, (RealmObjectProxy) realmObject);

      // The proxy constructor has already called setConstructionFinished, so setLastInteraction
      // takes its ordinary branch: checkIfValid, then setLink or nullifyLink. Nested copies on
      // this path pass the caller's update flag through, unlike the update branch, which forces
      // true.
      final RealmInteraction latestInteractionObj = object.getLatestInteraction();
      if (latestInteractionObj == null) {
        ((RealmRelationshipInfoProxy) realmObject).setLastInteraction(null);
      } else {
        final RealmInteraction cachelatestInteraction = (RealmInteraction) cache.get(latestInteractionObj);
        if (cachelatestInteraction != null) {
          ((RealmRelationshipInfoProxy) realmObject).setLastInteraction(cachelatestInteraction);
        } else {
          final RealmSchema schema2 = realm.schema;
          schema2.checkIndices();
          ((RealmRelationshipInfoProxy) realmObject).setLastInteraction(
              RealmInteractionProxy.copyOrUpdate(realm, (RealmInteractionProxy.RealmInteractionColumnInfo) schema2.columnIndices.getColumnInfo(RealmInteraction.class), latestInteractionObj, update, cache, flags));
        }
      }

      // getMutualFriends returns the managed list of the new row, and clear() empties it before
      // the source items are appended in order. A null source list skips the block and leaves the
      // column as the new row has it.
      final RealmList<RealmPublicUser> mutualFriendsList = object.getMutualFriends();
      if (mutualFriendsList != null) {
        final RealmList<RealmPublicUser> mutualFriendsRealmList = ((RealmRelationshipInfoProxy) realmObject).getMutualFriends();
        mutualFriendsRealmList.clear();
        for (int i = 0; i < mutualFriendsList.size(); i++) {
          final RealmPublicUser mutualFriendsItem = mutualFriendsList.get(i);
          final RealmPublicUser cachemutualFriends = (RealmPublicUser) cache.get(mutualFriendsItem);
          if (cachemutualFriends != null) {
            mutualFriendsRealmList.add(cachemutualFriends);
          } else {
            final RealmSchema schema2 = realm.schema;
            schema2.checkIndices();
            mutualFriendsRealmList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema2.columnIndices.getColumnInfo(RealmPublicUser.class), mutualFriendsItem, update, cache, flags));
          }
        }
      }

      // Same rebuild for bestFriends; the list getter also stores the managed list in the proxy's
      // bestFriendsList field.
      final RealmList<RealmPublicUser> bestFriendsList = object.getBestFriends();
      if (bestFriendsList != null) {
        final RealmList<RealmPublicUser> bestFriendsRealmList = ((RealmRelationshipInfoProxy) realmObject).getBestFriends();
        bestFriendsRealmList.clear();
        for (int i = 0; i < bestFriendsList.size(); i++) {
          final RealmPublicUser bestFriendsItem = bestFriendsList.get(i);
          final RealmPublicUser cachebestFriends = (RealmPublicUser) cache.get(bestFriendsItem);
          if (cachebestFriends != null) {
            bestFriendsRealmList.add(cachebestFriends);
          } else {
            final RealmSchema schema2 = realm.schema;
            schema2.checkIndices();
            bestFriendsRealmList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema2.columnIndices.getColumnInfo(RealmPublicUser.class), bestFriendsItem, update, cache, flags));
          }
        }
      }

      final RealmList<RealmPublicUser> lastTogetherList = object.getLastTogether();
      if (lastTogetherList != null) {
        final RealmList<RealmPublicUser> lastTogetherRealmList = ((RealmRelationshipInfoProxy) realmObject).getLastTogether();
        lastTogetherRealmList.clear();
        for (int i = 0; i < lastTogetherList.size(); i++) {
          final RealmPublicUser lastTogetherItem = lastTogetherList.get(i);
          final RealmPublicUser cachelastTogether = (RealmPublicUser) cache.get(lastTogetherItem);
          if (cachelastTogether != null) {
            lastTogetherRealmList.add(cachelastTogether);
          } else {
            final RealmSchema schema2 = realm.schema;
            schema2.checkIndices();
            lastTogetherRealmList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema2.columnIndices.getColumnInfo(RealmPublicUser.class), lastTogetherItem, update, cache, flags));
          }
        }
      }

      final RealmList<RealmPublicUser> friendsOfFriendList = object.getFriendsOfFriend();
      if (friendsOfFriendList != null) {
        final RealmList<RealmPublicUser> friendsOfFriendRealmList = ((RealmRelationshipInfoProxy) realmObject).getFriendsOfFriend();
        friendsOfFriendRealmList.clear();
        for (int i = 0; i < friendsOfFriendList.size(); i++) {
          final RealmPublicUser friendsOfFriendItem = friendsOfFriendList.get(i);
          final RealmPublicUser cachefriendsOfFriend = (RealmPublicUser) cache.get(friendsOfFriendItem);
          if (cachefriendsOfFriend != null) {
            friendsOfFriendRealmList.add(cachefriendsOfFriend);
          } else {
            final RealmSchema schema2 = realm.schema;
            schema2.checkIndices();
            friendsOfFriendRealmList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema2.columnIndices.getColumnInfo(RealmPublicUser.class), friendsOfFriendItem, update, cache, flags));
          }
        }
      }

      // Single links after the lists follow the latestInteraction pattern: null clears the link, a
      // cached object is reused, and otherwise the nested proxy's copyOrUpdate runs with the
      // caller's update flag.
      final RealmWithSomeoneData withSomeoneDataObj = object.getWithSomeoneData();
      if (withSomeoneDataObj == null) {
        ((RealmRelationshipInfoProxy) realmObject).setWithSomeoneData(null);
      } else {
        final RealmWithSomeoneData cachewithSomeoneData = (RealmWithSomeoneData) cache.get(withSomeoneDataObj);
        if (cachewithSomeoneData != null) {
          ((RealmRelationshipInfoProxy) realmObject).setWithSomeoneData(cachewithSomeoneData);
        } else {
          final RealmSchema schema2 = realm.schema;
          schema2.checkIndices();
          ((RealmRelationshipInfoProxy) realmObject).setWithSomeoneData(
              RealmWithSomeoneDataProxy.copyOrUpdate(realm, (RealmWithSomeoneDataProxy.RealmWithSomeoneDataColumnInfo) schema2.columnIndices.getColumnInfo(RealmWithSomeoneData.class), withSomeoneDataObj, update, cache, flags));
        }
      }

      final RealmLocalWithSomeoneData localWithSomeoneDataObj = object.getLocalWithSomeoneData();
      if (localWithSomeoneDataObj == null) {
        ((RealmRelationshipInfoProxy) realmObject).setLocalWithSomeoneData(null);
      } else {
        final RealmLocalWithSomeoneData cachelocalWithSomeoneData = (RealmLocalWithSomeoneData) cache.get(localWithSomeoneDataObj);
        if (cachelocalWithSomeoneData != null) {
          ((RealmRelationshipInfoProxy) realmObject).setLocalWithSomeoneData(cachelocalWithSomeoneData);
        } else {
          final RealmSchema schema2 = realm.schema;
          schema2.checkIndices();
          ((RealmRelationshipInfoProxy) realmObject).setLocalWithSomeoneData(
              RealmLocalWithSomeoneDataProxy.copyOrUpdate(realm, (RealmLocalWithSomeoneDataProxy.RealmLocalWithSomeoneDataColumnInfo) schema2.columnIndices.getColumnInfo(RealmLocalWithSomeoneData.class), localWithSomeoneDataObj, update, cache, flags));
        }
      }
      // By this point every link and list has been written through the returned proxy.
      return realmObject;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (RealmRelationshipInfoColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<RealmRelationshipInfo>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String getUserId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.userIdIndex);
  }


  @Override
  public boolean getNotificationsEnabled() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.notificationsEnabledIndex);
  }


  @Override
  @SuppressWarnings("cast")
  public Date getLatestInteractionAt() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.latestInteractionAtIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.latestInteractionAtIndex);
  }


  @Override
  @SuppressWarnings("cast")
  public Date getCreatedAt() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.createdAtIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.createdAtIndex);
  }


  @Override
  @SuppressWarnings("cast")
  public Date getUpdatedAt() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.updatedAtIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.updatedAtIndex);
  }


  @Override
  @SuppressWarnings("cast")
  public RealmList<RealmPublicUser> getMutualFriends() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (mutualFriendsList != null) {
      return mutualFriendsList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.mutualFriendsIndex);
      mutualFriendsList = new RealmList<RealmPublicUser>(RealmPublicUser.class, osList, proxyState.realm);
      return mutualFriendsList;
    }
  }


  @Override
  @SuppressWarnings("cast")
  public RealmList<RealmPublicUser> getBestFriends() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (bestFriendsList != null) {
      return bestFriendsList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.bestFriendsIndex);
      bestFriendsList = new RealmList<RealmPublicUser>(RealmPublicUser.class, osList, proxyState.realm);
      return bestFriendsList;
    }
  }


  @Override
  @SuppressWarnings("cast")
  public RealmList<RealmPublicUser> getLastTogether() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (lastTogetherList != null) {
      return lastTogetherList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.lastTogetherIndex);
      lastTogetherList = new RealmList<RealmPublicUser>(RealmPublicUser.class, osList, proxyState.realm);
      return lastTogetherList;
    }
  }


  @Override
  @SuppressWarnings("cast")
  public RealmList<RealmPublicUser> getFriendsOfFriend() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (friendsOfFriendList != null) {
      return friendsOfFriendList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.friendsOfFriendIndex);
      friendsOfFriendList = new RealmList<RealmPublicUser>(RealmPublicUser.class, osList, proxyState.realm);
      return friendsOfFriendList;
    }
  }


  @Override
  public boolean getIsGhosting() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.isGhostingIndex);
  }


  @Override
  public int getStatusValue() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.statusValueIndex);
  }


  @Override
  public int getMutualFriendCount() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.mutualFriendCountIndex);
  }


  @Override
  @SuppressWarnings("cast")
  public RealmInteraction getLatestInteraction() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.latestInteractionIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmInteraction.class, proxyState.row.getLink(columnInfo.latestInteractionIndex), false, Collections.<String>emptyList());
  }


  @Override
  @SuppressWarnings("cast")
  public RealmWithSomeoneData getWithSomeoneData() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.withSomeoneDataIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmWithSomeoneData.class, proxyState.row.getLink(columnInfo.withSomeoneDataIndex), false, Collections.<String>emptyList());
  }


  @Override
  @SuppressWarnings("cast")
  public RealmLocalWithSomeoneData getLocalWithSomeoneData() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.localWithSomeoneDataIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmLocalWithSomeoneData.class, proxyState.row.getLink(columnInfo.localWithSomeoneDataIndex), false, Collections.<String>emptyList());
  }

  @Override
  @SuppressWarnings("cast")
  public void setCreatedAt(Date value) {
    // This branch applies when proxyState.underConstruction is set. If proxyState.acceptDefaultValue is not set, the write is
    // ignored without error.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // Null clears the column instead of storing a date; the ordinary branch below makes the same
      // split.
      if (value == null) {
        row.getTable().w(columnInfo.createdAtIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().s(columnInfo.createdAtIndex, row.getObjectKey(), value, true);

    } else {
      // Outside construction checkIfValid runs before any write, so an invalid realm fails here
      // before the row is touched.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.createdAtIndex);
        return;
      }
      proxyState.row.setDate(columnInfo.createdAtIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public void setMutualFriends(RealmList<RealmPublicUser> value) {
    // Same rule as the scalar setters: the write is ignored unless proxyState.acceptDefaultValue is set.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      // Fields named in proxyState.excludeFields are excluded from this write and are left untouched.
      if (proxyState.excludeFields.contains("mutualFriends")) {
        return;
      }

      // Only unmanaged lists are rebuilt; the items of a managed list go straight to
      // checkValidObject below.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<RealmPublicUser> original = value;
        value = new RealmList<RealmPublicUser>();
        for (RealmPublicUser item : original) {
          // Items that are already proxies are not copied, so a proxy belonging to another realm
          // still reaches checkValidObject below.
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.mutualFriendsIndex);
    // Equal lengths overwrite in place. For example, a stored list of 3 users set from a 3-item
    // value keeps its length and has each position replaced, while a 2-item value takes the else
    // branch and rebuilds the list.
    if (value != null && value.size() == osList.size()) {
      // Lists of equal length are updated element by element.
      final int objectCount = value.size();
      for (int i = 0; i < objectCount; ) {
        RealmPublicUser linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // The loop has no increment of its own; i advances only by the value
        // GeneralUtils.setListItem returns.
        i = GeneralUtils.setListItem(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
      }
    } else {
      // Otherwise we clear the list and re-add all the elements.
      OsList.nativeRemoveAll(osList.nativePtr);
      // The clear happens before the null test, so a null value leaves the column empty rather
      // than unchanged.
      if (value == null) {
        return;
      }
      final int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        RealmPublicUser linkedObject = value.get(i);
        // checkValidObject runs per item, so an exception midway leaves the items added before it
        // in the already cleared list.
        proxyState.checkValidObject(linkedObject);
        // Rows are added by object key, so the list stores references to the users' rows, not
        // copies of them.
        OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public void setBestFriends(RealmList<RealmPublicUser> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      if (proxyState.excludeFields.contains("bestFriends")) {
        return;
      }

      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<RealmPublicUser> original = value;
        value = new RealmList<RealmPublicUser>();
        for (RealmPublicUser item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.bestFriendsIndex);
    if (value != null && value.size() == osList.size()) {
      // Lists of equal length are updated element by element.
      final int objectCount = value.size();
      for (int i = 0; i < objectCount; ) {
        RealmPublicUser linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        i = GeneralUtils.setListItem(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
      }
    } else {
      // Otherwise we clear the list and re-add all the elements.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      final int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        RealmPublicUser linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public void setLastTogether(RealmList<RealmPublicUser> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      if (proxyState.excludeFields.contains("lastTogether")) {
        return;
      }

      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<RealmPublicUser> original = value;
        value = new RealmList<RealmPublicUser>();
        for (RealmPublicUser item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.lastTogetherIndex);
    if (value != null && value.size() == osList.size()) {
      // Lists of equal length are updated element by element.
      final int objectCount = value.size();
      for (int i = 0; i < objectCount; ) {
        RealmPublicUser linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        i = GeneralUtils.setListItem(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
      }
    } else {
      // Otherwise we clear the list and re-add all the elements.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      final int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        RealmPublicUser linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public void setIsGhosting(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().r(columnInfo.isGhostingIndex, row.getObjectKey(), value, true);

    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.isGhostingIndex, value);
    }
  }


  @Override
  @SuppressWarnings("cast")
  public void setNotificationsEnabled(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().r(columnInfo.notificationsEnabledIndex, row.getObjectKey(), value, true);

    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.notificationsEnabledIndex, value);
    }
  }


  @Override
  public void setStatusValue(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().v(columnInfo.statusValueIndex, row.getObjectKey(), value, true);

    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.statusValueIndex, value);
    }
  }


  @Override
  public void setMutualFriendCount(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().v(columnInfo.mutualFriendCountIndex, row.getObjectKey(), value, true);

    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.mutualFriendCountIndex, value);
    }
  }


  @Override
  @SuppressWarnings("cast")
  public void setUpdatedAt(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.updatedAtIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().s(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);

    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.updatedAtIndex);
        return;
      }
      proxyState.row.setDate(columnInfo.updatedAtIndex, value);
    }
  }


  @Override
  @SuppressWarnings("cast")
  public void setLatestInteractionAt(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // Null is written as a null column, not as a date.
      if (value == null) {
        row.getTable().w(columnInfo.latestInteractionAtIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().s(columnInfo.latestInteractionAtIndex, row.getObjectKey(), value, true);

    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.latestInteractionAtIndex);
        return;
      }
      proxyState.row.setDate(columnInfo.latestInteractionAtIndex, value);
    }
  }


  @Override
  @SuppressWarnings("cast")
  public void setLastInteraction(RealmInteraction value) {
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      if (proxyState.excludeFields.contains("latestInteraction")) {
        return;
      }

      // Only objects that are not proxies are copied; a proxy is passed on as is and checked by
      // checkValidObject below.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.latestInteractionIndex);
        return;
      }
      // The link stores the target's object key, read from its proxyState row; the copy above
      // ensures the value is a proxy by this point.
      proxyState.checkValidObject(value);
      row.getTable().u(columnInfo.latestInteractionIndex, row.getObjectKey(),
          ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);

    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.latestInteractionIndex);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.latestInteractionIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }
  }


  @Override
  @SuppressWarnings("cast")
  public void setWithSomeoneData(RealmWithSomeoneData value) {
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      if (proxyState.excludeFields.contains("withSomeoneData")) {
        return;
      }

      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.withSomeoneDataIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().u(columnInfo.withSomeoneDataIndex, row.getObjectKey(),
          ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);

    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.withSomeoneDataIndex);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.withSomeoneDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }
  }


  @Override
  @SuppressWarnings("cast")
  public void setLocalWithSomeoneData(RealmLocalWithSomeoneData value) {
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      if (proxyState.excludeFields.contains("localWithSomeoneData")) {
        return;
      }

      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.localWithSomeoneDataIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().u(columnInfo.localWithSomeoneDataIndex, row.getObjectKey(),
          ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);

    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.localWithSomeoneDataIndex);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.localWithSomeoneDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmRelationshipInfo = proxy[");
    stringBuilder.append("{userId:");
    // A null value prints as the word null; when it is not null, the getter runs twice. The date
    // fields below follow the same pattern.
    stringBuilder.append(getUserId() != null ? getUserId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{statusValue:");
    stringBuilder.append(getStatusValue());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notificationsEnabled:");
    stringBuilder.append(getNotificationsEnabled());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{latestInteractionAt:");
    stringBuilder.append(getLatestInteractionAt() != null ? getLatestInteractionAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{latestInteraction:");
    stringBuilder.append(getLatestInteraction() != null ? "RealmInteraction" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mutualFriends:");
    // Calling getMutualFriends here also creates and caches mutualFriendsList if it was not built
    // yet; the same holds for the other three lists.
    stringBuilder.append("RealmList<RealmPublicUser>[").append(getMutualFriends().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bestFriends:");
    stringBuilder.append("RealmList<RealmPublicUser>[").append(getBestFriends().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastTogether:");
    stringBuilder.append("RealmList<RealmPublicUser>[").append(getLastTogether().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{friendsOfFriend:");
    stringBuilder.append("RealmList<RealmPublicUser>[").append(getFriendsOfFriend().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isGhosting:");
    stringBuilder.append(getIsGhosting());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mutualFriendCount:");
    stringBuilder.append(getMutualFriendCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{withSomeoneData:");
    stringBuilder.append(getWithSomeoneData() != null ? "RealmWithSomeoneData" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localWithSomeoneData:");
    stringBuilder.append(getLocalWithSomeoneData() != null ? "RealmLocalWithSomeoneData" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Exposes proxyState so other code can read its realm and row, as copyOrUpdate does for its
    // thread and path checks and the setters do when they read a linked object's row key.
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The class must match exactly, so a plain RealmRelationshipInfo is never equal to a proxy.
    if (o == null || RealmRelationshipInfoProxy.class != o.getClass()) return false;

    RealmRelationshipInfoProxy aRealmRelationshipInfo = (RealmRelationshipInfoProxy)o;

    final BaseRealm realm = proxyState.realm;
    final BaseRealm otherRealm = aRealmRelationshipInfo.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    // The path comparison is null-safe: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // A live and a frozen view of one row, or two frozen views at different versions, compare
    // unequal here.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    // Table names come from k() on each row's table and are compared null-safely, like the paths.
    String tableName = proxyState.row.getTable().k();
    String otherTableName = aRealmRelationshipInfo.proxyState.row.getTable().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.row.getObjectKey() == aRealmRelationshipInfo.proxyState.row.getObjectKey();
  }

  @Override
  public int hashCode() {
    final BaseRealm realm = proxyState.realm;
    String realmName = realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().k();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded to 32 bits. Key 5 gives 5, while key 4294967297 gives 4294967297 ^
    // 1 = 4294967296, which casts to 0, the same contribution as key 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
