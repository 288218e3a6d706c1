/*
 * Binds the RealmContact model to a row in a Realm table. The static block declares the expected
 * schema, RealmContactColumnInfo resolves a column key for each property, and
 * realm$injectObjectContext fills proxyState and columnInfo from the per-thread
 * BaseRealm.objectContext. Callers must populate that context right before constructing a proxy.
 * Getters and setters then read and write through proxyState.row by those keys, resolving link
 * fields to other proxies. copyOrUpdate turns any RealmContact into a managed one, by reusing,
 * updating by id, or creating a row.
 */
package unnamed;

import io.realm.internal.Row;

import io.realm.ProxyState;

import io.realm.BaseRealm;

import io.realm.internal.ColumnInfo;

import io.realm.internal.RealmObjectProxy;

import io.realm.RealmSchema;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.realm.RealmLocalContact;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads and writes each RealmContact field through the row in proxyState.row, which realm$injectObjectContext takes from
 * the per-thread context BaseRealm.m.
 */
public class RealmContactProxy extends RealmContact
    implements RealmObjectProxy, RealmContactProxyInterface {

  /**
   * Built once at class load; its eight properties must agree in name and count with the eight
   * lookups in RealmContactColumnInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmContact", false, 8, 0);
    // In Realm's addPersistedProperty the three flags are primary key, indexed and required. So id
    // is the primary key, matching copyOrUpdate's lookup by this column, the strings may be null,
    // and the integer, double and boolean fields are required.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("phoneNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("nameInPhone", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mutualFriendCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("score", RealmFieldType.DOUBLE, false, false, true);
    // RealmFieldType.OBJECT makes this a single-object link whose target is named by class, not by
    // a column key.
    builder.addPersistedLinkProperty("realmPublicUser", RealmFieldType.OBJECT, "RealmPublicUser");
    builder.addPersistedProperty("isIgnored", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedLinkProperty("realmLocalContact", RealmFieldType.OBJECT, "RealmLocalContact");
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Holds the column key for each property, looked up by name so the accessors never depend on
   * column order.
   */
  public static final class RealmContactColumnInfo extends ColumnInfo {
    public long idColumn;
    public long phoneNumberColumn;
    public long nameInPhoneColumn;
    public long mutualFriendCountColumn;
    public long scoreColumn;
    public long realmPublicUserColumn;
    public long isIgnoredColumn;
    public long realmLocalContactColumn;

    public RealmContactColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 matches the eight columns looked up below and the eight properties declared in
      // expectedObjectSchemaInfo; adding a field means raising both.
      super(8, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmContact");
      // Each addColumnDetails call returns the key that the getters, setters and copyOrUpdate
      // later pass to the row or builder.
      this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
      this.phoneNumberColumn = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
      this.nameInPhoneColumn = addColumnDetails("nameInPhone", "nameInPhone", objectSchemaInfo);
      this.mutualFriendCountColumn = addColumnDetails("mutualFriendCount", "mutualFriendCount", objectSchemaInfo);
      this.scoreColumn = addColumnDetails("score", "score", objectSchemaInfo);
      this.realmPublicUserColumn = addColumnDetails("realmPublicUser", "realmPublicUser", objectSchemaInfo);
      this.isIgnoredColumn = addColumnDetails("isIgnored", "isIgnored", objectSchemaInfo);
      this.realmLocalContactColumn = addColumnDetails("realmLocalContact", "realmLocalContact", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // copy must assign every key field; a column added to this class but left out here keeps its
      // old key in dst.
      final RealmContactColumnInfo src = (RealmContactColumnInfo) rawSrc;
      final RealmContactColumnInfo dst = (RealmContactColumnInfo) rawDst;
      dst.idColumn = src.idColumn;
      dst.phoneNumberColumn = src.phoneNumberColumn;
      dst.nameInPhoneColumn = src.nameInPhoneColumn;
      dst.mutualFriendCountColumn = src.mutualFriendCountColumn;
      dst.scoreColumn = src.scoreColumn;
      dst.realmPublicUserColumn = src.realmPublicUserColumn;
      dst.isIgnoredColumn = src.isIgnoredColumn;
      dst.realmLocalContactColumn = src.realmLocalContactColumn;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them.
   */
  public RealmContactColumnInfo columnInfo;
  public ProxyState<RealmContact> proxyState;

  public RealmContactProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens once; a second call keeps the state from the first context.
    if (this.proxyState != null) {
      return;
    }
    // Callers fill BaseRealm.m just before constructing a proxy, as copyOrUpdate does; this is how the
    // new object gets its realm, row and column keys.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast requires the context's column info to be a RealmContactColumnInfo.
    this.columnInfo = (RealmContactColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<RealmContact>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // copyOrUpdate sets acceptDefaultValue to false, so any setter that runs while the proxy is
    // under construction writes nothing.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String getId() {
    // Getters call checkIfValid first and then read straight from the row by the injected column
    // key.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColumn);
  }

  @Override
  public void setPhoneNumber(String value) {
    // When proxyState.underConstruction is set, the write goes through the table by object key, and if
    // proxyState.acceptDefaultValue is false it is dropped without error. Every setter follows this pattern.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.phoneNumberColumn, row.getObjectKey(), true);
      } else {
        row.getTable().x(columnInfo.phoneNumberColumn, row.getObjectKey(), value, true);
      }
    } else {
      // Outside construction the realm is checked first; a null value clears the column, and any
      // other value is stored as given.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.phoneNumberColumn);
      } else {
        proxyState.row.setString(columnInfo.phoneNumberColumn, value);
      }
    }
  }

  @Override
  public String getPhoneNumber() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.phoneNumberColumn);
  }

  @Override
  public void setNameInPhone(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.nameInPhoneColumn, row.getObjectKey(), true);
      } else {
        row.getTable().x(columnInfo.nameInPhoneColumn, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.nameInPhoneColumn);
      } else {
        proxyState.row.setString(columnInfo.nameInPhoneColumn, value);
      }
    }
  }

  @Override
  public String getNameInPhone() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.nameInPhoneColumn);
  }

  /**
   * The sort index lives in the mutualFriendCount column: the int widens to long on write and is
   * narrowed back in getSortIndex.
   */
  @Override
  public void setSortIndex(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().v(columnInfo.mutualFriendCountColumn, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.mutualFriendCountColumn, value);
    }
  }

  @Override
  public int getSortIndex() {
    proxyState.realm.checkIfValid();
    // The cast to int keeps only the low 32 bits of the stored long.
    return (int) proxyState.row.getLong(columnInfo.mutualFriendCountColumn);
  }

  @Override
  public void setScore(double value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().t(columnInfo.scoreColumn, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setDouble(columnInfo.scoreColumn, value);
    }
  }

  @Override
  public double getScore() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDouble(columnInfo.scoreColumn);
  }

  @Override
  public void setPublicUser(RealmPublicUser value) {
    final BaseRealm baseRealm = proxyState.realm;
    // The cast is done before any branch, so a proxy whose realm is not a Realm fails here even
    // for a null value.
    final Realm realm = (Realm) baseRealm;

    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // proxyState.excludeFields is the excludeFields list from the context; a link named there is left
      // unchanged.
      if (proxyState.excludeFields.contains("realmPublicUser")) {
        return;
      }
      // A link needs the row key from realmGet$proxyState(), so a value that is not a RealmObjectProxy is first passed through
      // realm.v and the result linked.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        // copyToRealm makes an unmanaged user managed in this realm, so it has a row key to link
        // to.
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.realmPublicUserColumn);
      } else {
        // checkValidObject runs before the linked object's row key is read through its proxy
        // state.
        this.proxyState.checkValidObject(value);
        row.getTable().u(columnInfo.realmPublicUserColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      baseRealm.checkIfValid();
      if (value == null) {
        // A null value only clears this link column; the previously linked user row is not deleted
        // here.
        this.proxyState.row.nullifyLink(columnInfo.realmPublicUserColumn);
      } else {
        this.proxyState.checkValidObject(value);
        // On this branch no copyToRealm happens, so the value must already be a RealmObjectProxy
        // for the cast to hold.
        this.proxyState.row.setLink(columnInfo.realmPublicUserColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public RealmPublicUser getPublicUser() {
    this.proxyState.realm.checkIfValid();
    // An empty link yields null rather than a proxy.
    if (this.proxyState.row.isNullLink(this.columnInfo.realmPublicUserColumn)) {
      return null;
    }
    // Builds a RealmPublicUser proxy for the linked object key, with default values off and no
    // excluded fields.
    return this.proxyState.realm.get(RealmPublicUser.class,
        this.proxyState.row.getLink(this.columnInfo.realmPublicUserColumn), false, Collections.<String>emptyList());
  }

  /**
   * setFlagged and isFlagged map to the isIgnored column.
   */
  @Override
  public void setFlagged(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().r(columnInfo.isIgnoredColumn, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.isIgnoredColumn, value);
    }
  }

  @Override
  public boolean isFlagged() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.isIgnoredColumn);
  }

  @Override
  public void setLocalContact(RealmLocalContact value) {
    final BaseRealm baseRealm = proxyState.realm;
    final Realm realm = (Realm) baseRealm;

    // Same steps as setPublicUser, applied to the realmLocalContact column and its excludeFields
    // entry.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("realmLocalContact")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.realmLocalContactColumn);
      } else {
        this.proxyState.checkValidObject(value);
        row.getTable().u(columnInfo.realmLocalContactColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      baseRealm.checkIfValid();
      if (value == null) {
        this.proxyState.row.nullifyLink(columnInfo.realmLocalContactColumn);
      } else {
        this.proxyState.checkValidObject(value);
        this.proxyState.row.setLink(columnInfo.realmLocalContactColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public RealmLocalContact getLocalContact() {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNullLink(this.columnInfo.realmLocalContactColumn)) {
      return null;
    }
    // Same lookup as getPublicUser, for the local contact link.
    return this.proxyState.realm.get(RealmLocalContact.class,
        this.proxyState.row.getLink(this.columnInfo.realmLocalContactColumn), false, Collections.<String>emptyList());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns the injected state, which is null before realm$injectObjectContext runs;
    // copyOrUpdate and the link setters read row keys through it.
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The class must match exactly, so a subclass or another model's proxy is never equal.
    if (o == null || o.getClass() != RealmContactProxy.class) {
      return false;
    }

    RealmContactProxy aRealmObject = (RealmContactProxy) o;
    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmObject.proxyState.realm;

    // Equal proxies must share configuration.canonicalPath, isFrozen(), version ID, table name and object key; hashCode uses a
    // subset of these, so equal objects hash alike.
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }

    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }

    // The same row read at two different versions counts as two different objects.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aRealmObject.proxyState.row.getTable().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // Example: two proxies for object key 42, in the same file, table and version and with the
    // same frozen state, compare equal.
    if (proxyState.row.getObjectKey() != aRealmObject.proxyState.row.getObjectKey()) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().k();
    long objKey = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 5 gives 5, and key 2^32 gives 1, because the high word
    // 1 is XORed into the low word.
    result = 31 * result + (int) (objKey ^ objKey >>> 32);
    return result;
  }

  /**
   * update asks to overwrite an existing row with the same id. cache maps each source object to
   * its managed copy and is shared with nested link copies, so an object reached twice is copied
   * once. flags are handed to the object builder and to nested copies.
   */
  public static RealmContact copyOrUpdate(Realm realm, RealmContactColumnInfo columnInfo,
      RealmContact object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A managed, non-frozen object from another thread is rejected; one whose realm has the same
    // configuration.canonicalPath is returned as is. Frozen objects fall through to the copy below.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy existingProxy = (RealmObjectProxy) object;
      if (existingProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = existingProxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException(
              "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // On the same thread and the same path, the object already lives here and is returned
        // without a copy; a different path falls through and is copied.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    ThreadLocal objectContexts = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContexts.get();
    // A source object already copied earlier in this call tree returns its managed copy at once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmContact) cachedRealmObject;
    }
    boolean canUpdate;
    RealmContact realmObject;
    if (update) {
      Table table = realm.schema.getTable(RealmContact.class);
      long pkColumnKey = columnInfo.idColumn;
      String value = object.getId();

      long objKey;
      // A null id takes its own lookup. A result of -1 means no row has this id, so the insert
      // branch runs with canUpdate false.
      if (value == null) {
        objKey = table.d(pkColumnKey);
      } else {
        objKey = table.e(pkColumnKey, value);
      }
      if (objKey != -1L) {
        RealmContactProxy existingObject;
        try {
          UncheckedRow row = table.m(objKey);
          List<String> excludeFields = Collections.emptyList();
          // The context must be filled before new RealmContactProxy() because realm$injectObjectContext reads it;
          // context.clear() runs in finally even if construction throws.
          context.realm = realm;
          context.row = row;
          context.columnInfo = columnInfo;
          context.acceptDefaultValue = false;
          context.excludeFields = excludeFields;
          // The proxy wraps the existing row and is cached before its fields are rewritten, so
          // links that loop back to this object resolve to it.
          existingObject = new RealmContactProxy();
          cache.put(object, existingObject);
        } finally {
          context.clear();
        }
        // canUpdate is true only when update was asked for and a row with this id exists.
        canUpdate = update;
        realmObject = existingObject;
      } else {
        canUpdate = false;
        realmObject = null;
      }
    } else {
      canUpdate = update;
      realmObject = null;
    }

    if (canUpdate) {
      Table table = realm.schema.getTable(RealmContact.class);
      // The builder gathers every field, links included, and updateExistingTopLevelObject writes
      // them onto the row matched by id.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Add all non-"object reference" fields
      builder.addString(columnInfo.idColumn, object.getId());
      builder.addString(columnInfo.phoneNumberColumn, object.getPhoneNumber());
      builder.addString(columnInfo.nameInPhoneColumn, object.getNameInPhone());
      builder.d(columnInfo.mutualFriendCountColumn, object.getSortIndex());
      builder.addDouble(columnInfo.scoreColumn, object.getScore());
      RealmPublicUser publicUserObj = object.getPublicUser();
      if (publicUserObj == null) {
        long publicUserColumnKey = columnInfo.realmPublicUserColumn;
        // A null link is written as null, which clears any link the stored row had.
        OsObjectBuilder.nativeAddNull(builder.builderPtr, publicUserColumnKey);
      } else {
        RealmPublicUser cachePublicUser = (RealmPublicUser) cache.get(publicUserObj);
        if (cachePublicUser != null) {
          builder.addObject(columnInfo.realmPublicUserColumn, cachePublicUser);
        } else {
          long publicUserColumnKey = columnInfo.realmPublicUserColumn;
          RealmSchema schema = realm.schema;
          schema.checkIndices();
          // Linked users are copied with update forced to true, so a stored user with the same key
          // is overwritten.
          builder.addObject(publicUserColumnKey, RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), publicUserObj, true, cache, flags));
        }
      }
      builder.addBoolean(columnInfo.isIgnoredColumn, object.isFlagged());
      RealmLocalContact localContactObj = object.getLocalContact();
      if (localContactObj == null) {
        long localContactColumnKey = columnInfo.realmLocalContactColumn;
        OsObjectBuilder.nativeAddNull(builder.builderPtr, localContactColumnKey);
      } else {
        RealmLocalContact cacheLocalContact = (RealmLocalContact) cache.get(localContactObj);
        if (cacheLocalContact != null) {
          builder.addObject(columnInfo.realmLocalContactColumn, cacheLocalContact);
        } else {
          long localContactColumnKey = columnInfo.realmLocalContactColumn;
          RealmSchema schema = realm.schema;
          schema.checkIndices();
          // The local contact is copied through the configuration's schema mediator rather than a
          // proxy class called directly.
          builder.addObject(localContactColumnKey, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, localContactObj, true, cache, flags));
        }
      }
      builder.updateExistingTopLevelObject();
    } else {
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (RealmContact) cachedObject;
      } else {
        // Insert path: the scalar fields are gathered on a native builder before the row exists.
        Table table = realm.schema.getTable(RealmContact.class);
        OsSharedRealm sharedRealm = table.g;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.e);
        long tablePtr = table.e;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        io.realm.internal.NativeContext nativeContext = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

        // Add all non-"object reference" fields
        long idColumnKey = columnInfo.idColumn;
        String id = object.getId();
        if (id == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idColumnKey);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idColumnKey, id);
        }
        long phoneNumberColumnKey = columnInfo.phoneNumberColumn;
        String phoneNumber = object.getPhoneNumber();
        if (phoneNumber == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, phoneNumberColumnKey);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, phoneNumberColumnKey, phoneNumber);
        }
        long nameInPhoneColumnKey = columnInfo.nameInPhoneColumn;
        String nameInPhone = object.getNameInPhone();
        if (nameInPhone == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, nameInPhoneColumnKey);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, nameInPhoneColumnKey, nameInPhone);
        }
        long mutualFriendCountColumnKey = columnInfo.mutualFriendCountColumn;
        Integer realmGet$mutualFriendCount = object.getSortIndex();
        if (realmGet$mutualFriendCount == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, mutualFriendCountColumnKey);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, mutualFriendCountColumnKey, realmGet$mutualFriendCount.intValue());
        }
        long scoreColumnKey = columnInfo.scoreColumn;
        Double realmGet$score = object.getScore();
        if (realmGet$score == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, scoreColumnKey);
        } else {
          OsObjectBuilder.nativeAddDouble(builderPtr, scoreColumnKey, realmGet$score);
        }
        long isIgnoredColumnKey = columnInfo.isIgnoredColumn;
        Boolean realmGet$isIgnored = object.isFlagged();
        if (realmGet$isIgnored == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, isIgnoredColumnKey);
        } else {
          OsObjectBuilder.nativeAddBoolean(builderPtr, isIgnoredColumnKey, realmGet$isIgnored);
        }

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row;
        try {
          // The native builder is destroyed in finally whether or not the row was created.
          long objKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
              tablePtr, builderPtr, false, false);
          // The returned object key addresses the newly created row.
          row = new UncheckedRow(nativeContext, table, objKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // As in the update path, the context is filled right before the constructor reads it in
        // realm$injectObjectContext.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ColumnInfo columnInfo2 = schema.columnIndices.getColumnInfo(RealmContact.class);
        List<String> excludeFields = Collections.emptyList();
        objectContext.realm = realm;
        objectContext.row = row;
        objectContext.columnInfo = columnInfo2;
        objectContext.acceptDefaultValue = false;
        objectContext.excludeFields = excludeFields;
        RealmContactProxy newObject = new RealmContactProxy();
        realmObject = newObject;
        objectContext.clear();
        ((Map) cache).put(object, realmObject);

        // Finally add all fields that reference other Realm Objects
        RealmPublicUser publicUserObj = object.getPublicUser();
        if (publicUserObj == null) {
          // Links are set through the public setters on the new proxy, which validate the realm
          // and store the linked row key.
          newObject.setPublicUser(null);
        } else {
          RealmPublicUser cachePublicUser = (RealmPublicUser) cache.get(publicUserObj);
          if (cachePublicUser != null) {
            newObject.setPublicUser(cachePublicUser);
          } else {
            RealmSchema publicUserSchema = realm.schema;
            publicUserSchema.checkIndices();
            // Nested copies receive the caller's update flag and the same cache, so one object
            // graph is copied or updated together.
            newObject.setPublicUser(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) publicUserSchema.columnIndices.getColumnInfo(RealmPublicUser.class), publicUserObj, update, cache, flags));
          }
        }

        RealmLocalContact localContactObj = object.getLocalContact();
        if (localContactObj == null) {
          newObject.setLocalContact(null);
        } else {
          RealmLocalContact cacheLocalContact = (RealmLocalContact) cache.get(localContactObj);
          if (cacheLocalContact != null) {
            newObject.setLocalContact(cacheLocalContact);
          } else {
            RealmSchema localContactSchema = realm.schema;
            localContactSchema.checkIndices();
            newObject.setLocalContact(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, localContactObj, update, cache, flags));
          }
        }
      }
    }
    // realmObject is either the proxy for the updated existing row or the newly created proxy.
    return realmObject;
  }
}
