package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseEntryPoint;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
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
import java.util.Map;
import java.util.Set;

/**
 * Managed-object proxy for RealmHouseEntryPoint, which has none among the generated ones. Getters read the bound
 * row (the model has no setters); copyOrUpdate fills a new row from the object's fields.
 */
public class RealmHouseEntryPointProxy extends RealmHouseEntryPoint implements RealmObjectProxy {

  public static final class RealmHouseEntryPointColumnInfo extends ColumnInfo {
    public long callToActionIndex;
    public long buttonTextIndex;
    public long callToActionUsersIndex;

    public RealmHouseEntryPointColumnInfo(OsSchemaInfo schemaInfo) {
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseEntryPoint");
      this.callToActionIndex = addColumnDetails("callToAction", "callToAction", objectSchemaInfo);
      this.buttonTextIndex = addColumnDetails("buttonText", "buttonText", objectSchemaInfo);
      this.callToActionUsersIndex = addColumnDetails("callToActionUsers", "callToActionUsers", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmHouseEntryPointColumnInfo src = (RealmHouseEntryPointColumnInfo) rawSrc;
      final RealmHouseEntryPointColumnInfo dst = (RealmHouseEntryPointColumnInfo) rawDst;
      dst.callToActionIndex = src.callToActionIndex;
      dst.buttonTextIndex = src.buttonTextIndex;
      dst.callToActionUsersIndex = src.callToActionUsersIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public RealmHouseEntryPointColumnInfo columnInfo;
  public ProxyState<RealmHouseEntryPoint> proxyState;

  static {
    long[] persistedProperties = new long[3];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("callToAction", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("buttonText", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("callToActionUsers", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RealmPublicUser");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmHouseEntryPoint", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, new long[0]);
    expectedObjectSchemaInfo = info;
  }

  /** Built while BaseRealm.objectContext holds a realm, row and column info. */
  public RealmHouseEntryPointProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmHouseEntryPointColumnInfo) context.columnInfo;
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
  public String getCallToAction() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.callToActionIndex);
  }

  @Override
  public String getButtonText() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.buttonTextIndex);
  }

  @Override
  public RealmList getCallToActionUsers() {
    proxyState.realm.checkIfValid();
    return new RealmList<RealmPublicUser>(RealmPublicUser.class, proxyState.row.getModelList(columnInfo.callToActionUsersIndex), proxyState.realm);
  }

  /**
  * Returns the managed copy of object: a managed object as it is, else a new row, filled from the
   * object's fields; its users are copied (or updated) through the schema mediator.
   */
  public static RealmHouseEntryPoint copyOrUpdate(Realm realm, RealmHouseEntryPointColumnInfo columnInfo, RealmHouseEntryPoint object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
      return object;
    }
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmHouseEntryPoint) cachedProxy;
    }
    Table table = realm.schema.getTable(RealmHouseEntryPoint.class);
    long objectKey = table.createRow();
    table.set(objectKey, columnInfo.callToActionIndex, object.getCallToAction());
    table.set(objectKey, columnInfo.buttonTextIndex, object.getButtonText());
    RealmHouseEntryPoint realmObject = realm.get(RealmHouseEntryPoint.class, objectKey);
    cache.put(object, (RealmObjectProxy) realmObject);
    RealmList users = object.getCallToActionUsers();
    if (users != null) {
      OsList osList = ((RealmObjectProxy) realmObject).realmGet$proxyState().row.getModelList(columnInfo.callToActionUsersIndex);
      for (Object user : users) {
        RealmPublicUser managed = realm.getConfiguration().schemaMediator.copyOrUpdate(realm, (RealmPublicUser) user, update, cache, flags);
        osList.add(((RealmObjectProxy) managed).realmGet$proxyState().row.getObjectKey());
      }
    }
    return realmObject;
  }
}
