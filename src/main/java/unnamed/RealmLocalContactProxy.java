/*
 * Binds RealmLocalContact to a Realm row that holds a string primary key id, a nameInPhone string
 * and a list of links to RealmContact, and copies plain objects into a Realm. The static block
 * declares those three properties for the schema, and the column info class keeps the column keys
 * that the accessors read. Each proxy takes its realm, row and column keys from the per-thread
 * object context in injectObjectContext. copyOrUpdate therefore fills that context right before
 * constructing each proxy and clears it afterwards. Accessors read and write the row live, and
 * equality and hashing go by realm path, table and object key.
 */
package unnamed;

import io.realm.RealmSchema;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.realm.RealmLocalContact;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

public class RealmLocalContactProxy extends RealmLocalContact
    implements RealmObjectProxy, RealmContactSource {

  public static final OsObjectSchemaInfo schemaInfo;

  /**
   * Live view of the contacts column, created on the first getContacts call and returned as the
   * same instance afterwards.
   */
  public RealmList<RealmContact> contactsList;

  static {
    // Three persisted properties and no computed link properties are declared for this class.
    long[] persistedProperties = new long[3];
    long[] persistedLinkProperties = {};
    // The third argument is true only for id, marking it as the primary key that copyOrUpdate
    // looks rows up by.
    persistedProperties[0] =
        Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true,
            false);
    persistedProperties[1] =
        Property.nativeCreatePersistedProperty("nameInPhone",
            Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    // contacts is stored as a list of links whose target class is RealmContact.
    persistedProperties[2] =
        Property.nativeCreatePersistedLinkProperty("contacts",
            Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RealmContact");

    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmLocalContact", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, persistedLinkProperties);

    schemaInfo = info;
  }

  /**
   * Holds the column key of each property, resolved by name from the schema, so accessors need no
   * name lookups when they run.
   */
  public static final class RealmLocalContactColumnInfo extends ColumnInfo {
    public long idColumnKey;
    public long nameInPhoneColumnKey;
    public long contactsColumnKey;

    public RealmLocalContactColumnInfo(OsSchemaInfo schemaInfo) {
      // Makes room for the three columns registered below.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLocalContact");
      this.idColumnKey = this.addColumnDetails("id", "id", objectSchemaInfo);
      this.nameInPhoneColumnKey =
          this.addColumnDetails("nameInPhone", "nameInPhone", objectSchemaInfo);
      this.contactsColumnKey = this.addColumnDetails("contacts", "contacts", objectSchemaInfo);
    }

    /**
     * Moves all three keys from source to target. Both arguments must be
     * RealmLocalContactColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo source, ColumnInfo target) {
      RealmLocalContactColumnInfo oldSchemaInfo = (RealmLocalContactColumnInfo) source;
      RealmLocalContactColumnInfo newSchemaInfo = (RealmLocalContactColumnInfo) target;
      newSchemaInfo.idColumnKey = oldSchemaInfo.idColumnKey;
      newSchemaInfo.nameInPhoneColumnKey = oldSchemaInfo.nameInPhoneColumnKey;
      newSchemaInfo.contactsColumnKey = oldSchemaInfo.contactsColumnKey;
    }
  }

  public RealmLocalContactColumnInfo columnInfo;
  public ProxyState<RealmLocalContact> proxyState;

  /**
   * The body dereferences proxyState, which has no initializer, so injectObjectContext must
   * already have set it while the superclass was being constructed. This is why copyOrUpdate fills
   * the thread context just before each new proxy.
   */
  public RealmLocalContactProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Runs at most once per object: once proxyState is set, later calls return immediately. It
   * copies the realm, row, column info, default-value flag and excluded fields that the creator
   * stored in this thread's context, so that context must be filled before the proxy is
   * constructed.
   */
  @Override
  public void injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmThreadContext threadContext =
        (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
    this.columnInfo = (RealmLocalContactColumnInfo) threadContext.columnInfo;
    this.proxyState = new ProxyState<>(this);

    this.proxyState.realm = threadContext.realm;
    this.proxyState.row = threadContext.row;
    this.proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
    this.proxyState.excludeFields = threadContext.excludeFields;
  }

  /**
   * Each read checks that the realm is still valid and then reads the string straight from the
   * row. Values are therefore live rather than held in fields.
   */
  @Override
  public String getId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColumnKey);
  }

  @Override
  public String getNameInPhone() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.nameInPhoneColumnKey);
  }

  @Override
  public void setNameInPhone(String value) {
    // While the proxy is under construction, the value is written only when default values are
    // accepted, and it goes through the row's table using the row's object key; otherwise it is
    // dropped.
    ProxyState<RealmLocalContact> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      Row row = this.proxyState.row;
      if (value == null) {
        row.getTable()
            .w(columnInfo.nameInPhoneColumnKey, row.getObjectKey(), true);
      } else {
        row.getTable()
            .x(columnInfo.nameInPhoneColumnKey, row.getObjectKey(), value, true);
      }
    } else {
      // After construction, null clears the column and any other string replaces it.
      proxyState.realm.checkIfValid();
      if (value == null) {
        this.proxyState.row.setNull(columnInfo.nameInPhoneColumnKey);
      } else {
        this.proxyState.row.setString(columnInfo.nameInPhoneColumnKey, value);
      }
    }
  }

  /**
   * The first call wraps the row's link list in a RealmList and keeps it in contactsList. Later
   * calls return that same instance, which stays bound to this row.
   */
  @Override
  public RealmList<RealmContact> getContacts() {
    proxyState.realm.checkIfValid();
    if (contactsList != null) {
      return contactsList;
    }

    OsList osList = proxyState.row.getModelList(columnInfo.contactsColumnKey);
    contactsList = new RealmList<RealmContact>(RealmContact.class, osList, proxyState.realm);
    return contactsList;
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  public void setContacts(RealmList<RealmContact> value) {
    ProxyState<RealmLocalContact> proxyState = this.proxyState;
    // During construction, the call does nothing unless default values are accepted.
    if (proxyState.underConstruction) {

      if (!proxyState.acceptDefaultValue) {
        return;
      }

      // A field listed as excluded keeps whatever the row already holds.
      if (proxyState.excludeFields.contains("contacts")) {
        return;
      }

      // A managed list already refers to rows. An unmanaged one is rebuilt so that every element
      // is a proxy: each plain contact is copied into the realm by copyToRealm, while nulls and
      // existing proxies are kept as they are.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) this.proxyState.realm;
        RealmList<RealmContact> original = value;
        value = new RealmList<RealmContact>();

        for (RealmContact next : original) {
          if (next == null || next instanceof RealmObjectProxy) {
            value.add(next);
          } else {
            value.add(realm.copyToRealm(next));
          }
        }
      }
    }

    this.proxyState.realm.checkIfValid();
    OsList osList = this.proxyState.row.getModelList(columnInfo.contactsColumnKey);
    int i;
    // When the new list has the same length as the stored one, entries are overwritten position by
    // position, and the value returned by nativeSetRowAndSum becomes the next index.
    // checkValidObject vets each element before it is cast to RealmObjectProxy.
    if (value != null && (long) value.size() == osList.size()) {
      i = 0;

      int size = value.size();
      while (i < size) {
        RealmContact object = value.get(i);
        this.proxyState.checkValidObject(object);
        i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) object).getProxyState().row, osList, i,
            i, 1);
      }
    } else {
      // Otherwise the stored list is emptied and refilled by appending each element's object key.
      // For example, a 3-item list replaced by a 5-item one ends with 5 links, and a null value
      // leaves it empty.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }

      i = 0;

      int size = value.size();
      while (i < size) {
        RealmContact object = value.get(i);
        this.proxyState.checkValidObject(object);
        long linkObjectIndex = (((RealmObjectProxy) object).getProxyState()).row.getObjectKey();

        OsList.nativeAddRow(osList.nativePtr, linkObjectIndex);
        ++i;
      }
    }
  }

  /**
   * Two proxies are equal only when both are exactly this class and point at the same object key
   * in the same table, in a realm at the same path with the same frozen state and the same
   * version.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || RealmLocalContactProxy.class != o.getClass()) {
      return false;
    }

    RealmLocalContactProxy aRealmLocalContact = (RealmLocalContactProxy) o;

    String path = this.proxyState.realm.location.path;
    String otherPath = aRealmLocalContact.proxyState.realm.location.path;
    if (path == null ? otherPath != null : !path.equals(otherPath)) {
      return false;
    }

    if (this.proxyState.realm.isFrozen() != aRealmLocalContact.proxyState.realm.isFrozen()) {
      return false;
    }

    if (!this.proxyState.realm.sharedRealm.getVersionID()
        .equals(aRealmLocalContact.proxyState.realm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = this.proxyState.row.getTable().k();
    String otherTableName = aRealmLocalContact.proxyState.row.getTable().k();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
      return false;
    }

    if (this.proxyState.row.getObjectKey() != aRealmLocalContact.proxyState.row.getObjectKey()) {
      return false;
    }

    return true;
  }

  /**
   * The hash uses only realm path, table name and object key, so equal proxies always hash alike
   * even though equality also checks frozen state and version. The key is folded by XOR of its
   * high and low 32 bits: for key 5 the high half is 0 and the term is 5.
   */
  @Override
  public int hashCode() {
    String realmName = this.proxyState.realm.location.path;
    String tableName = this.proxyState.row.getTable().k();
    long objectKey = this.proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) ((objectKey >>> 32) ^ objectKey);
    return result;
  }

  /**
   * A missing id or name is shown as the text null. Contacts appear only as a count, such as
   * RealmList<RealmContact>[3]; an object that is no longer valid yields Invalid object.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmLocalContact = proxy[", "{id:");
    GeneralUtils.appendStrings(stringBuilder, ((getId() != null) ? getId() : "null"), "}", ",",
        "{nameInPhone:");
    GeneralUtils.appendStrings(stringBuilder,
        ((getNameInPhone() != null) ? getNameInPhone() : "null"), "}", ",", "{contacts:");
    stringBuilder.append("RealmList<RealmContact>[").append(getContacts().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns a managed RealmLocalContact for object, reusing the object, a cached copy or an
   * existing row where possible, and otherwise inserting a new row. cache maps each source object
   * to its managed copy and is passed down to the recursive contact copies, so shared contacts are
   * copied once.
   */
  public static RealmLocalContact copyOrUpdate(
      Realm realm,
      RealmLocalContactColumnInfo columnInfo,
      RealmLocalContact object,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags
  ) {
    RealmObjectProxy existingRealmObject;
    RealmObjectProxy proxy;
    // A managed proxy from the same thread and the same realm path is already in place and is
    // returned unchanged. One from another realm on the same thread falls through to be copied,
    // and one from another thread is rejected.
    if (object instanceof RealmObjectProxy) {
      proxy = (RealmObjectProxy) object;
      if (RealmObject.isManaged(object) && proxy.getProxyState().realm != null) {
        sameRealmCheck:
        {
          BaseRealm existingRealm = proxy.getProxyState().realm;
          if (existingRealm.threadId == realm.threadId) {
            if (existingRealm.location.path.equals(realm.location.path)) {
              return object;
            }
            break sameRealmCheck;
          }

          throw new IllegalArgumentException(
              "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
      }
    }
    BaseRealm.RealmThreadContext threadContext =
        (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
    // A source already copied earlier in this operation returns that copy, which also ends
    // recursion through contacts that lead back to it.
    existingRealmObject = cache.get(object);
    if (existingRealmObject != null) {
      return (RealmLocalContact) existingRealmObject;
    } else {
      RealmLocalContactProxy realmObject = null;
      // withinTransaction stays true only when update is requested and a row with the same id
      // already exists; every other case takes the insert branch below.
      boolean withinTransaction = update;
      if (update) {
        Table table = realm.schema.getTable(RealmLocalContact.class);
        long pkColumnKey = columnInfo.idColumnKey;
        String value = object.getId();
        long rowNativePtr;
        // A null id and a string id take different lookups on the table.
        if (value == null) {
          rowNativePtr = table.d(pkColumnKey);
        } else {
          rowNativePtr = table.e(pkColumnKey, value);
        }

        existingRowLookup:
        {
          // Any result other than -1 is wrapped as a proxy for that row. A result of -1 clears
          // withinTransaction, so a new row is inserted instead.
          if (rowNativePtr != -1L) {
            try {
              UncheckedRow row = table.m(rowNativePtr);
              List<String> emptyFields = Collections.emptyList();
              threadContext.realm = realm;
              threadContext.row = row;
              threadContext.columnInfo = columnInfo;
              // With acceptDefaultValue false, setters that run while the proxy is under
              // construction ignore their values, so the found row is not overwritten at that
              // point.
              threadContext.acceptDefaultValue = false;
              threadContext.excludeFields = emptyFields;
              realmObject = new RealmLocalContactProxy();
              cache.put(object, realmObject);
            } finally {
              // The context is cleared in finally, so no later proxy picks up this row even if
              // construction throws.
              threadContext.clear();
            }
            break existingRowLookup;
          }

          withinTransaction = false;
        }
      }

      RealmLocalContact result;
      // Update branch: id, nameInPhone and contacts are all written to the existing row through
      // one OsObjectBuilder.
      if (withinTransaction) {
        Table table = realm.schema.getTable(RealmLocalContact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumnKey, object.getId());
        builder.addString(columnInfo.nameInPhoneColumnKey, object.getNameInPhone());
        RealmList<RealmContact> contacts = object.getContacts();

        if (contacts != null) {
          RealmList<RealmContact> contactsRealmList =
              new RealmList<RealmContact>();

          // Each contact reuses its cached copy or is copied recursively with update set to true.
          for (int i = 0; i < contacts.size(); ++i) {
            RealmContact contactsItem = contacts.get(i);
            RealmContact cacheContactsItem = (RealmContact) cache.get(contactsItem);
            if (cacheContactsItem != null) {
              contactsRealmList.add(cacheContactsItem);
            } else {
              RealmSchema configuration = realm.schema;
              configuration.checkIndices();
              contactsRealmList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm,
                  contactsItem, true, cache, flags));
            }
          }

          builder.addObjectList(columnInfo.contactsColumnKey, contactsRealmList);
        } else {
          GeneralUtils.objectBuilderPut(builder, columnInfo.contactsColumnKey);
        }

        // The result is the proxy created for the found row, which now reflects the values just
        // written.
        builder.updateExistingTopLevelObject();
        result = realmObject;
      } else {
        // Insert branch: a cached copy is preferred over creating a second row.
        existingRealmObject = cache.get(object);
        if (existingRealmObject != null) {
          result = (RealmLocalContact) existingRealmObject;
        } else {
          Table table = realm.schema.getTable(RealmLocalContact.class);
          OsSharedRealm sharedRealm = table.g;
          long modelNativePtr = sharedRealm.getNativePtr();
          table.nativeGetColumnNames(table.e);
          long tableNativePtr = table.e;
          // objKey holds a native builder handle, not an object key. It must be destroyed after
          // use, which the finally block below does.
          long objKey =
              OsObjectBuilder.nativeCreateBuilder();
          NativeContext realmContext = sharedRealm.context;
          flags.contains(
              ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

          long columnKey = columnInfo.idColumnKey;
          String propertyValue = object.getId();
          // Null strings are added as explicit nulls rather than skipped.
          if (propertyValue == null) {
            OsObjectBuilder.nativeAddNull(objKey, columnKey);
          } else {
            OsObjectBuilder.nativeAddString(objKey, columnKey, propertyValue);
          }

          columnKey = columnInfo.nameInPhoneColumnKey;
          propertyValue = object.getNameInPhone();
          if (propertyValue == null) {
            OsObjectBuilder.nativeAddNull(objKey, columnKey);
          } else {
            OsObjectBuilder.nativeAddString(objKey, columnKey, propertyValue);
          }

          UncheckedRow row;
          try {
            // The builder is released in finally whether or not creation succeeds.
            long newObjectKey =
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(modelNativePtr, tableNativePtr,
                    objKey, false, false);
            row = new UncheckedRow(realmContext, table, newObjectKey);
          } finally {
            OsObjectBuilder.nativeDestroyBuilder(objKey);
          }

          threadContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
          RealmSchema configuration = realm.schema;
          configuration.checkIndices();
          // This proxy takes its column keys from the realm's schema rather than from the
          // columnInfo argument.
          ColumnInfo columnInfo2 = configuration.columnIndices.getColumnInfo(RealmLocalContact.class);
          List<String> excludedFields = Collections.emptyList();
          threadContext.realm = realm;
          threadContext.row = row;
          threadContext.columnInfo = columnInfo2;
          threadContext.acceptDefaultValue = false;
          threadContext.excludeFields = excludedFields;
          realmObject = new RealmLocalContactProxy();
          threadContext.clear();
          // The new proxy is cached before its contacts are copied, so a chain of contacts that
          // leads back here finds it instead of inserting it again.
          cache.put(object, realmObject);
          result = realmObject;
          // Contacts are linked only after the row exists, through the new proxy's live list.
          // Copies here follow the caller's update flag, unlike the update branch, which always
          // passes true.
          RealmList<RealmContact> contacts = object.getContacts();
          if (contacts != null) {
            RealmList<RealmContact> contactsRealmList =
                (realmObject.getContacts());
            contactsRealmList.clear();

            for (int i = 0; i < contacts.size(); ++i) {
              RealmContact contactsItem = contacts.get(i);
              RealmContact cacheContactsItem = (RealmContact) cache.get(contactsItem);
              if (cacheContactsItem != null) {
                contactsRealmList.add(cacheContactsItem);
              } else {
                RealmSchema contactConfiguration = realm.schema;
                contactConfiguration.checkIndices();
                contactsRealmList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm,
                    contactsItem, update, cache, flags));
              }
            }
          }
        }
      }

      return result;
    }
  }
}
