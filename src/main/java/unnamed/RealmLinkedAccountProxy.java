/*
 * Binds a RealmLinkedAccount to a table row whose only column links to a RealmEpicAccount row.
 * realm$injectObjectContext takes the realm, row and column index from BaseRealm.objectContext,
 * and then getEpicAccount follows the stored link to a proxy while setEpicAccount stores the key
 * of a managed target, copying an unmanaged one into the realm first. copyOrUpdate always creates
 * a new row and copies the linked account through the schema mediator with the same cache and
 * flags, so an account shared between objects is copied once.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmEpicAccount;
import com.ralviza.houseparty.core.sync.realm.RealmLinkedAccount;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;
import java.util.Set;

/**
 * Managed-object proxy for RealmLinkedAccount, which has none among the generated ones. Getters and setters read
 * and write the bound row; links and lists hold other managed objects.
 */
public class RealmLinkedAccountProxy extends RealmLinkedAccount implements RealmObjectProxy {

  /**
   * Holds the column index of the epicAccount link, which both link accessors use.
   */
  public static final class RealmLinkedAccountColumnInfo extends ColumnInfo {
    public long epicAccountIndex;

    public RealmLinkedAccountColumnInfo(OsSchemaInfo schemaInfo) {
      // The count 1 matches the single addColumnDetails call for epicAccount.
      super(1, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLinkedAccount");
      this.epicAccountIndex = addColumnDetails("epicAccount", "epicAccount", objectSchemaInfo);
    }

    /**
     * Overwrites dst's one index with src's; both must be this subclass or the casts throw.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmLinkedAccountColumnInfo src = (RealmLinkedAccountColumnInfo) rawSrc;
      final RealmLinkedAccountColumnInfo dst = (RealmLinkedAccountColumnInfo) rawDst;
      dst.epicAccountIndex = src.epicAccountIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public RealmLinkedAccountColumnInfo columnInfo;
  public ProxyState<RealmLinkedAccount> proxyState;

  static {
    long[] persistedProperties = new long[1];
    // Declared as an OBJECT link whose target table is RealmEpicAccount, so the cell stores a row
    // key of that table, or null.
    persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("epicAccount", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmEpicAccount");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmLinkedAccount", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, new long[0]);
    expectedObjectSchemaInfo = info;
  }

  /** Built while BaseRealm.objectContext holds a realm, row and column info. */
  public RealmLinkedAccountProxy() {
    // proxyState must have been set by realm$injectObjectContext before this point, or this throws
    // NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A proxy that is already bound keeps its first realm and row.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmLinkedAccountColumnInfo) context.columnInfo;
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
  public RealmEpicAccount getEpicAccount() {
    proxyState.realm.checkIfValid();
    // An empty link returns null rather than a proxy for a missing row.
    if (proxyState.row.isNullLink(columnInfo.epicAccountIndex)) {
      return null;
    }
    // Builds a new proxy bound to the linked row on each call; the false and empty list become
    // that proxy's acceptDefaultValue and excludeFields.
    return proxyState.realm.get(RealmEpicAccount.class, proxyState.row.getLink(columnInfo.epicAccountIndex), false, java.util.Collections.<String>emptyList());
  }

  @Override
  public void setEpicAccount(RealmEpicAccount value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    // A null value clears the link; the formerly linked RealmEpicAccount row is not deleted.
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.epicAccountIndex);
      return;
    }
    // A value that is already a proxy is linked as it is, and any other value is first copied into
    // this realm, so the link always points at a stored row.
    RealmEpicAccount managed = RealmModel.class.cast(value) instanceof RealmObjectProxy ? value : ((Realm) proxyState.realm).copyToRealm(value);
    // The link stores the target's row key, taken from the managed object's proxy state.
    proxyState.row.setLink(columnInfo.epicAccountIndex, ((RealmObjectProxy) managed).realmGet$proxyState().row.getObjectKey());
  }

  /**
  * Returns the managed copy of object: a managed object as it is, else a new row, filled from the
   * object's fields.
   */
  public static RealmLinkedAccount copyOrUpdate(Realm realm, RealmLinkedAccountColumnInfo columnInfo, RealmLinkedAccount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy already managed by this realm is returned unchanged.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
      return object;
    }
    // Reuses the managed copy made earlier in this copy run for the same source object.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmLinkedAccount) cachedProxy;
    }
    Table table = realm.schema.getTable(RealmLinkedAccount.class);
    // There is no key column to match on, so a new row is always created, whatever update says.
    long objectKey = table.createRow();
    RealmLinkedAccount realmObject = realm.get(RealmLinkedAccount.class, objectKey);
    // Caching before the link is copied lets a nested copy that leads back to this object reuse
    // this row.
    cache.put(object, (RealmObjectProxy) realmObject);
    RealmEpicAccount epicAccountObj = object.getEpicAccount();
    // The linked account goes through the mediator's copyOrUpdate with the same update flag and
    // cache, so setEpicAccount then receives a managed proxy and links it without another copy.
    realmObject.setEpicAccount(epicAccountObj == null ? null : realm.getConfiguration().schemaMediator.copyOrUpdate(realm, epicAccountObj, update, cache, flags));
    return realmObject;
  }
}
