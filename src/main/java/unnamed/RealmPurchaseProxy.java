/*
 * Binds a purchase record to its database row, whose single string column holds the sku and is
 * declared as the primary key. The static block describes the table shape Realm expects, and
 * RealmPurchaseColumnInfo resolves that column's index from the live schema.
 * realm$injectObjectContext attaches the proxy to its row, and getTitle reads the sku back.
 * copyOrUpdate turns an unmanaged purchase into a managed one by matching on the sku.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPurchase;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;
import java.util.Set;

/**
 * Managed-object proxy for RealmPurchase, which has none among the generated ones. Its one column is the sku
 * primary key, which the model's only accessor getTitle reads (HPPurchases matches it against deck skus).
 */
public class RealmPurchaseProxy extends RealmPurchase implements RealmObjectProxy {

  public static final class RealmPurchaseColumnInfo extends ColumnInfo {
    public long skuIndex;

    public RealmPurchaseColumnInfo(OsSchemaInfo schemaInfo) {
      super(1, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPurchase");
      // The index is looked up by column name in the live schema rather than assumed from
      // declaration order.
      this.skuIndex = addColumnDetails("sku", "sku", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmPurchaseColumnInfo src = (RealmPurchaseColumnInfo) rawSrc;
      final RealmPurchaseColumnInfo dst = (RealmPurchaseColumnInfo) rawDst;
      dst.skuIndex = src.skuIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public RealmPurchaseColumnInfo columnInfo;
  public ProxyState<RealmPurchase> proxyState;

  static {
    long[] persistedProperties = new long[1];
    // The only column: a nullable string with the primary-key flag set and no separate index flag.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("sku", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmPurchase", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, new long[0]);
    expectedObjectSchemaInfo = info;
  }

  /** Built while BaseRealm.objectContext holds a realm, row and column info. */
  public RealmPurchaseProxy() {
    // proxyState must already have been set by realm$injectObjectContext during superclass
    // construction, or this line throws NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call leaves the existing binding alone, so the proxy never switches rows.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmPurchaseColumnInfo) context.columnInfo;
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
  public String getTitle() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.skuIndex);
  }

  /**
  * Returns the managed copy of object: a managed object as it is, else the row with the same sku
   * (when updating) or a new row.
   */
  public static RealmPurchase copyOrUpdate(Realm realm, RealmPurchaseColumnInfo columnInfo, RealmPurchase object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
      return object;
    }
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmPurchase) cachedProxy;
    }
    Table table = realm.schema.getTable(RealmPurchase.class);
    // Looks the sku up in the primary-key column; an existing row is an error unless update is
    // set. Example: if sku "a" is already stored and update is false, a RealmException is thrown;
    // if update is true, that row is reused untouched, since sku is its only column.
    long objectKey = table.findFirst(columnInfo.skuIndex, object.getTitle());
    if (objectKey != Table.NO_MATCH && !update) {
      throw new RealmException("Primary key value already exists: " + object.getTitle() + " .(RealmPurchase)");
    }
    // For a new sku, the row is created and its key column written at once, before the object is
    // fetched.
    if (objectKey == Table.NO_MATCH) {
      objectKey = table.createRow();
      table.set(objectKey, columnInfo.skuIndex, object.getTitle());
    }
    RealmPurchase realmObject = realm.get(RealmPurchase.class, objectKey);
    // Caching the pair means later copies in the same pass that meet this unmanaged instance get
    // this managed object back.
    cache.put(object, (RealmObjectProxy) realmObject);
    return realmObject;
  }
}
