/*
 * Binds a RealmRemotePSAModel to a realm row whose columns are a string primary key id and a list
 * of links to RealmPSAMessageModel rows. The static block builds the schema this proxy expects,
 * and the column-info class resolves the two column keys from the realm's schema.
 * realm$injectObjectContext attaches realm, row and column info before the constructor ends
 * construction; after that, setters write through to the row. copyOrUpdate turns an unmanaged
 * object into a managed row and copies its messages through the schema mediator.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPSAMessageModel;
import com.ralviza.houseparty.core.sync.realm.RealmRemotePSAModel;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;
import java.util.Set;

/**
 * Managed-object proxy for RealmRemotePSAModel, which has none among the generated ones. Getters and setters read
 * and write the bound row; links and lists hold other managed objects.
 */
public class RealmRemotePSAModelProxy extends RealmRemotePSAModel implements RealmObjectProxy {

  public static final class RealmRemotePSAModelColumnInfo extends ColumnInfo {
    public long idIndex;
    public long messagesIndex;

    public RealmRemotePSAModelColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the two columns resolved below.
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRemotePSAModel");
      // Looks up the key of the column named id in the realm's schema; the Java-side name and the
      // column name are the same here.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.messagesIndex = addColumnDetails("messages", "messages", objectSchemaInfo);
    }

    /**
     * Overwrites dst's column keys with src's; both must be this class, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmRemotePSAModelColumnInfo src = (RealmRemotePSAModelColumnInfo) rawSrc;
      final RealmRemotePSAModelColumnInfo dst = (RealmRemotePSAModelColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.messagesIndex = src.messagesIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public RealmRemotePSAModelColumnInfo columnInfo;
  public ProxyState<RealmRemotePSAModel> proxyState;
  /**
   * Created lazily and reused, so getMessages returns one instance per proxy and setMessages can
   * recognise it.
   */
  public RealmList<RealmPSAMessageModel> messagesList;

  static {
    long[] persistedProperties = new long[2];
    // The true flag marks id as the primary key, which copyOrUpdate searches rows by.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    // A list of links whose targets must be rows of RealmPSAMessageModel.
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("messages", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RealmPSAMessageModel");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmRemotePSAModel", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, new long[0]);
    expectedObjectSchemaInfo = info;
  }

  /** Built while BaseRealm.objectContext holds a realm, row and column info. */
  public RealmRemotePSAModelProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection runs once; a later call keeps the first realm and row.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context the realm filled in for the object now being built.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmRemotePSAModelColumnInfo) context.columnInfo;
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
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {
    // The primary key is written once, when the row is made; the model constructor's default is
    // dropped.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    // Throws after construction even when value equals the stored id.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public RealmList getMessages() {
    proxyState.realm.checkIfValid();
    // Wraps the row's native list on first use; later calls return the same wrapper.
    if (messagesList == null) {
      messagesList = new RealmList<>(RealmPSAMessageModel.class, proxyState.row.getModelList(columnInfo.messagesIndex), proxyState.realm);
    }
    return messagesList;
  }

  @Override
  public void setMessages(RealmList value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    // Passing back the list from getMessages is a no-op: that list shares the row's native list,
    // so removeAll would empty the source before it is read.
    if (value != null && value == messagesList) {
      return;
    }
    OsList osList = proxyState.row.getModelList(columnInfo.messagesIndex);
    // Clearing first means null leaves an empty list, and any other value replaces the contents in
    // its own order, duplicates kept.
    osList.removeAll();
    if (value == null) {
      return;
    }
    // Unmanaged messages are copied into the realm first: the list holds the rows' object keys.
    for (Object item : value) {
      RealmPSAMessageModel message = (RealmPSAMessageModel) item;
      RealmPSAMessageModel managed = message instanceof RealmObjectProxy ? message : ((Realm) proxyState.realm).copyToRealm(message);
      osList.add(((RealmObjectProxy) managed).realmGet$proxyState().row.getObjectKey());
    }
  }

  /**
  * Returns the managed copy of object: a managed object as it is, else the row with the same id
   * (when updating) or a new row, filled from the object's fields.
   */
  public static RealmRemotePSAModel copyOrUpdate(Realm realm, RealmRemotePSAModelColumnInfo columnInfo, RealmRemotePSAModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only an object already managed by this realm is returned untouched; unmanaged objects and
    // objects managed by another realm are copied.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
      return object;
    }
    // The cache maps each source object to its copy for this whole call, so an object reached
    // twice maps to one row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmRemotePSAModel) cachedProxy;
    }
    Table table = realm.schema.getTable(RealmRemotePSAModel.class);
    long objectKey = table.findFirst(columnInfo.idIndex, object.getId());
    if (objectKey != Table.NO_MATCH && !update) {
      throw new RealmException("Primary key value already exists: " + object.getId() + " .(RealmRemotePSAModel)");
    }
    if (objectKey == Table.NO_MATCH) {
      objectKey = table.createRow();
      // The id is set only here, at creation, since setId refuses writes afterwards.
      table.set(objectKey, columnInfo.idIndex, object.getId());
    }
    RealmRemotePSAModel realmObject = realm.get(RealmRemotePSAModel.class, objectKey);
    // Cached before the messages are copied, so a message that leads back to this object resolves
    // to this row.
    cache.put(object, (RealmObjectProxy) realmObject);
    RealmList<RealmPSAMessageModel> messages = object.getMessages();
    RealmList<RealmPSAMessageModel> managedMessages = null;
    if (messages != null) {
      managedMessages = new RealmList<>();
      for (RealmPSAMessageModel message : messages) {
        // Null entries stay null; other messages are copied or updated with the same update flag
        // and cache.
        managedMessages.add(message == null ? null : realm.getConfiguration().schemaMediator.copyOrUpdate(realm, message, update, cache, flags));
      }
    }
    // Every element is now managed, so setMessages links them without copying again; a null source
    // list leaves the row's list empty.
    realmObject.setMessages(managedMessages);
    return realmObject;
  }
}
