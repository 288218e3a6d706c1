/*
 * Managed Realm object for RealmAuthenticationInfo: each accessor reads or writes one column of
 * the row held in proxyState, using column keys from RealmAuthenticationInfoColumnInfo. Stored
 * names differ from accessor names: getAccessToken uses tokenId, getUser and getToken use the
 * realmUser and realmToken links, and getSessionVersion uses authenticationState. proxyState must
 * be filled by injectObjectContext from the thread's object context before the constructor body
 * runs. copyOrUpdate builds a managed row natively from the scalar fields, wraps it in a new
 * proxy, then copies or reuses the linked user and token.
 */
package unnamed;

import io.realm.internal.Row;

import io.realm.ProxyState;

import io.realm.BaseRealm;

import io.realm.internal.ColumnInfo;

import io.realm.internal.RealmObjectProxy;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmToken;
import com.ralviza.houseparty.core.sync.realm.RealmUser;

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

public class RealmAuthenticationInfoProxy extends RealmAuthenticationInfo
    implements RealmObjectProxy, AuthenticationInfoInterface {

  /**
   * Column keys of the RealmAuthenticationInfo table, looked up by property name in the schema;
   * every accessor reads one of them on each call.
   */
  public static final class RealmAuthenticationInfoColumnInfo extends ColumnInfo {
    public long userIdIndex;
    public long tokenIdIndex;
    public long realmUserIndex;
    public long realmTokenIndex;
    public long authenticationStateIndex;

    public RealmAuthenticationInfoColumnInfo(OsSchemaInfo schemaInfo) {
      // 5 matches the number of columns added below.
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAuthenticationInfo");
      this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.tokenIdIndex = addColumnDetails("tokenId", "tokenId", objectSchemaInfo);
      this.realmUserIndex = addColumnDetails("realmUser", "realmUser", objectSchemaInfo);
      this.realmTokenIndex = addColumnDetails("realmToken", "realmToken", objectSchemaInfo);
      this.authenticationStateIndex = addColumnDetails("authenticationState", "authenticationState", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final RealmAuthenticationInfoColumnInfo src0 = (RealmAuthenticationInfoColumnInfo) src;
      final RealmAuthenticationInfoColumnInfo dst0 = (RealmAuthenticationInfoColumnInfo) dst;
      dst0.userIdIndex = src0.userIdIndex;
      dst0.tokenIdIndex = src0.tokenIdIndex;
      dst0.realmUserIndex = src0.realmUserIndex;
      dst0.realmTokenIndex = src0.realmTokenIndex;
      dst0.authenticationStateIndex = src0.authenticationStateIndex;
    }
  }

  /**
   * Built once when the class loads, describing the table this proxy expects.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  public RealmAuthenticationInfoColumnInfo columnInfo;
  public ProxyState<RealmAuthenticationInfo> proxyState;

  /**
   * Dereferences proxyState, so injectObjectContext must already have filled it; after this,
   * setters no longer take their underConstruction branch.
   */
  public RealmAuthenticationInfoProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void injectObjectContext() {
    // A second call returns early and keeps the first context, whose realm, row, column info and
    // default-value settings all later accessors depend on.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmAuthenticationInfoColumnInfo) context.columnInfo;

    proxyState = new ProxyState<RealmAuthenticationInfo>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String getUserId() {
    // Each getter validates the realm before reading the row.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.userIdIndex);
  }

  @Override
  public void setUserId(String value) {
    // While under construction a write is dropped unless acceptDefaultValue is set; if it is, the
    // value is written through the row's table, with null taking its own call.
    if (proxyState.underConstruction) {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.userIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x(columnInfo.userIdIndex, row.getObjectKey(), value, true);
      }
    } else {
      // After construction a null clears the column and any other string overwrites it.
      this.proxyState.realm.checkIfValid();
      if (value == null) {
        this.proxyState.row.setNull(columnInfo.userIdIndex);
        return;
      }
      this.proxyState.row.setString(columnInfo.userIdIndex, value);
    }
  }

  @Override
  public String getAccessToken() {
    proxyState.realm.checkIfValid();
    // Reads the tokenId column, not one named after the accessor.
    return proxyState.row.getString(columnInfo.tokenIdIndex);
  }

  @Override
  public void setAccessToken(String value) {
    if (proxyState.underConstruction) {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.tokenIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().x(columnInfo.tokenIdIndex, row.getObjectKey(), value, true);
      }
    } else {
      this.proxyState.realm.checkIfValid();
      if (value == null) {
        this.proxyState.row.setNull(columnInfo.tokenIdIndex);
        return;
      }
      this.proxyState.row.setString(columnInfo.tokenIdIndex, value);
    }
  }

  @Override
  public RealmUser getUser() {
    proxyState.realm.checkIfValid();
    // A null link returns null instead of a proxy; otherwise the linked row is fetched as a
    // RealmUser.
    if (proxyState.row.isNullLink(columnInfo.realmUserIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmUser.class, proxyState.row.getLink(columnInfo.realmUserIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setUser(RealmUser value) {
    BaseRealm backingRealm = this.proxyState.realm;

    Realm currentRealm = (Realm) backingRealm;

    if (this.proxyState.underConstruction) {
      // Link writes during construction are also skipped when realmUser is listed in
      // excludeFields.
      if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("realmUser")) {
        // An unmanaged user is first copied into this realm so it has a row key to link to; the
        // cast above assumes the backing realm is a Realm.
        if (value != null && !(value instanceof RealmObjectProxy)) {
          value = currentRealm.copyToRealm(value);
        }

        final Row row = this.proxyState.row;
        if (value == null) {
          row.nullifyLink(this.columnInfo.realmUserIndex);
        } else {
          this.proxyState.checkValidObject(value);
          row.getTable().u(this.columnInfo.realmUserIndex, row.getObjectKey(), ((RealmObjectProxy)value).getProxyState().row.getObjectKey(), true);
        }
      }
    } else {
      backingRealm.checkIfValid();
      if (value == null) {
        this.proxyState.row.nullifyLink(columnInfo.realmUserIndex);
      } else {
        // The link stores the target row's object key, after checkValidObject has accepted the
        // value.
        this.proxyState.checkValidObject(value);
        this.proxyState.row.setLink(columnInfo.realmUserIndex, ((RealmObjectProxy)value).getProxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public RealmToken getToken() {
    proxyState.realm.checkIfValid();
    // Same null-link rule as getUser.
    if (proxyState.row.isNullLink(columnInfo.realmTokenIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmToken.class, proxyState.row.getLink(columnInfo.realmTokenIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setToken(RealmToken value) {
    BaseRealm backingRealm = this.proxyState.realm;
    Realm currentRealm = (Realm) backingRealm;

    if (this.proxyState.underConstruction) {
      // Same construction rules as setUser, with realmToken as the excluded-field name.
      if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("realmToken")) {
        if (value != null && !(value instanceof RealmObjectProxy)) {
          value = currentRealm.copyToRealm(value);
        }

        final Row row = this.proxyState.row;
        if (value == null) {
          row.nullifyLink(this.columnInfo.realmTokenIndex);
        } else {
          this.proxyState.checkValidObject(value);
          row.getTable().u(this.columnInfo.realmTokenIndex, row.getObjectKey(), ((RealmObjectProxy)value).getProxyState().row.getObjectKey(), true);
        }
      }
    } else {
      backingRealm.checkIfValid();
      if (value == null) {
        this.proxyState.row.nullifyLink(columnInfo.realmTokenIndex);
      } else {
        this.proxyState.checkValidObject(value);
        this.proxyState.row.setLink(columnInfo.realmTokenIndex, ((RealmObjectProxy)value).getProxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public int getSessionVersion() {
    proxyState.realm.checkIfValid();
    // The column holds a long and the cast keeps its low 32 bits, so 4294967301 (2^32 + 5) reads
    // back as 5.
    return (int) proxyState.row.getLong(columnInfo.authenticationStateIndex);
  }

  @Override
  public void setSessionVersion(int value) {
    // A construction-time write is dropped unless acceptDefaultValue is set.
    if (proxyState.underConstruction) {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = this.proxyState.row;
      row.getTable().v(this.columnInfo.authenticationStateIndex, row.getObjectKey(), value, true);
    } else {
      this.proxyState.realm.checkIfValid();
      this.proxyState.row.setLong(this.columnInfo.authenticationStateIndex, value);
    }
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Describes five persisted properties in the order userId, tokenId, realmUser, realmToken,
   * authenticationState; the two links name RealmUser and RealmToken as their targets.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long userIdKey;
    long accessTokenKey;
    long userKey;
    long tokenKey;
    long sessionVersion;

    long backingTableKey = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    userIdKey = backingTableKey;
    backingTableKey = Property.nativeCreatePersistedProperty("tokenId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    accessTokenKey = backingTableKey;
    backingTableKey = Property.nativeCreatePersistedLinkProperty("realmUser", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmUser");
    userKey = backingTableKey;
    backingTableKey = Property.nativeCreatePersistedLinkProperty("realmToken", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmToken");
    tokenKey = backingTableKey;
    backingTableKey = Property.nativeCreatePersistedProperty("authenticationState", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    sessionVersion = backingTableKey;

    // The table has no backlinks, so an empty array is passed.
    long[] listOfBacklinks = new long[0];
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmAuthenticationInfo", false, null);
    long[] persistedKeys = new long[5];
    persistedKeys[0] = userIdKey;
    persistedKeys[1] = accessTokenKey;
    persistedKeys[2] = userKey;
    persistedKeys[3] = tokenKey;
    persistedKeys[4] = sessionVersion;
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedKeys, listOfBacklinks);
    return info;
  }

  public static RealmAuthenticationInfo copyOrUpdate(Realm realm, RealmAuthenticationInfoColumnInfo columnInfo, RealmAuthenticationInfo realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object on the same thread and the same realm path is returned as is. A
    // managed object from another thread throws; frozen objects and objects of another path are
    // copied.
    if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) realmObject;
      if (objectProxy.getProxyState().realm != null) {
        BaseRealm otherRealm = objectProxy.getProxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                    + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.path.equals(realm.configuration.path)) {
          return realmObject;
        }
      }
    }
    ThreadLocal objectContexts = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
    // The cache maps source objects to copies made during this pass; a hit returns the earlier
    // copy.
    RealmObjectProxy cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (RealmAuthenticationInfo) cachedRealmObject;
    }

    RealmAuthenticationInfo realmCopyOrUpdate;

    cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      realmCopyOrUpdate = (RealmAuthenticationInfo) cachedRealmObject;
    } else {
      Table table = realm.schema.getTable(RealmAuthenticationInfo.class);
      OsSharedRealm sharedRealm = table.g;
      long tableNativePtr = sharedRealm.getNativePtr();
      table.nativeGetColumnNames(table.e);
      long tableKey = table.e;
      // The builder is native memory; the finally below frees it even when row creation throws.
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      io.realm.internal.NativeContext nativeContext = sharedRealm.context;
      flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

      // Only the scalar columns go into the builder; the links are set on the proxy once it
      // exists.
      long userIdColumn = columnInfo.userIdIndex;
      String userId = realmObject.getUserId();
      if (userId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, userIdColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, userIdColumn, userId);
      }
      long tokenIdColumn = columnInfo.tokenIdIndex;
      String tokenId = realmObject.getAccessToken();
      if (tokenId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, tokenIdColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, tokenIdColumn, tokenId);
      }
      long stateColumn = columnInfo.authenticationStateIndex;
      Integer state = realmObject.getSessionVersion();
      if (state == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, stateColumn);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, stateColumn, state.intValue());
      }

      UncheckedRow row;
      try {
        long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(tableNativePtr, tableKey, builderPtr, false, false);
        row = new UncheckedRow(nativeContext, table, objectKey);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }

      // The new proxy takes realm, row and column info from this thread-local context, so it is
      // filled just before construction and cleared right after, leaving no stale row for the next
      // object.
      BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
      RealmSchema schema = realm.schema;
      schema.checkColumnInfo();
      ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(RealmAuthenticationInfo.class);
      List<String> excludeFields = Collections.emptyList();
      newObjectContext.realm = realm;
      newObjectContext.row = row;
      newObjectContext.columnInfo = proxyColumnInfo;
      newObjectContext.acceptDefaultValue = false;
      newObjectContext.excludeFields = excludeFields;
      RealmAuthenticationInfoProxy realmObjectCopy = new RealmAuthenticationInfoProxy();
      newObjectContext.clear();
      // Cached before the links are copied, so a link path that leads back to this source reuses
      // this copy instead of copying it again.
      cache.put(realmObject, realmObjectCopy);

      RealmUser updateUser = realmObject.getUser();
      if (updateUser == null) {
        realmObjectCopy.setUser(null);
      } else {
        // A user already copied in this pass is linked directly; otherwise the schema mediator
        // copies it.
        RealmUser cachedUser = (RealmUser) cache.get(updateUser);
        if (cachedUser != null) {
          realmObjectCopy.setUser(cachedUser);
        } else {
          RealmSchema userSchema = realm.schema;
          userSchema.checkColumnInfo();
          realmObjectCopy.setUser(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, updateUser, update, cache, flags));
        }
      }

      RealmToken updateToken = realmObject.getToken();
      if (updateToken == null) {
        realmObjectCopy.setToken(null);
      } else {
        // Tokens go straight to RealmTokenProxy.copyOrUpdate with the RealmToken column info.
        RealmToken cachedToken = (RealmToken) cache.get(updateToken);
        if (cachedToken != null) {
          realmObjectCopy.setToken(cachedToken);
        } else {
          RealmSchema tokenSchema = realm.schema;
          tokenSchema.checkColumnInfo();
          realmObjectCopy.setToken(RealmTokenProxy.copyOrUpdate(realm, (RealmTokenProxy.RealmTokenColumnInfo) tokenSchema.columnIndices.getColumnInfo(RealmToken.class), updateToken, update, cache, flags));
        }
      }
      realmCopyOrUpdate = realmObjectCopy;
    }

    return realmCopyOrUpdate;
  }

  @Override
  public String toString() {
    // An invalid object returns a fixed text before any column is read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Links print only their class name, for example RealmAuthenticationInfo =
    // proxy[{userId:u1},{tokenId:null},{realmUser:RealmUser},{realmToken:null},{authenticationState:3}].
    StringBuilder stringBuilder = new StringBuilder("RealmAuthenticationInfo = proxy[");
    stringBuilder.append("{userId:");
    stringBuilder.append(getUserId() != null ? getUserId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tokenId:");
    stringBuilder.append(getAccessToken() != null ? getAccessToken() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{realmUser:");
    stringBuilder.append(getUser() != null ? "RealmUser" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{realmToken:");
    stringBuilder.append(getToken() != null ? "RealmToken" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{authenticationState:");
    stringBuilder.append(getSessionVersion());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash depends only on realm path, table name and object key, so it follows row identity
    // and does not change when field values change.
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().k();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by XOR of its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires an exact class match, so a subclass or the plain model object is never equal.
    if (RealmAuthenticationInfoProxy.class != o.getClass()) return false;

    RealmAuthenticationInfoProxy aRealmAuthenticationInfo = (RealmAuthenticationInfoProxy)o;

    BaseRealm otherRealm = aRealmAuthenticationInfo.proxyState.realm;
    String path = proxyState.realm.configuration.path;
    String otherPath = otherRealm.configuration.path;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Two proxies of the same row still differ if only one realm is frozen or if the realms are at
    // different version IDs.
    if (proxyState.realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!proxyState.realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aRealmAuthenticationInfo.proxyState.row.getTable().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last check: the same object key in the same table.
    if (proxyState.row.getObjectKey() != aRealmAuthenticationInfo.proxyState.row.getObjectKey()) return false;

    return true;
  }
}
