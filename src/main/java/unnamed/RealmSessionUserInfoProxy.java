package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmSessionUserInfo;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;
import java.util.Set;

/**
 * Managed-object proxy for RealmSessionUserInfo, which has none among the generated ones. The model's schema has
 * no fields at any version (its migrateSchema adds none), so a row holds nothing and getUserToken stays null.
 */
public class RealmSessionUserInfoProxy extends RealmSessionUserInfo implements RealmObjectProxy {

  public static final class RealmSessionUserInfoColumnInfo extends ColumnInfo {
    public RealmSessionUserInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(0, true);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = new OsObjectSchemaInfo("RealmSessionUserInfo", false, null);

  public RealmSessionUserInfoColumnInfo columnInfo;
  public ProxyState<RealmSessionUserInfo> proxyState;

  /** Built while BaseRealm.objectContext holds a realm, row and column info. */
  public RealmSessionUserInfoProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmSessionUserInfoColumnInfo) context.columnInfo;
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

  /** Returns the managed copy of object: a managed object as it is, else a new (empty) row. */
  public static RealmSessionUserInfo copyOrUpdate(Realm realm, RealmSessionUserInfoColumnInfo columnInfo, RealmSessionUserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
      return object;
    }
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmSessionUserInfo) cachedProxy;
    }
    Table table = realm.schema.getTable(RealmSessionUserInfo.class);
    RealmSessionUserInfo realmObject = realm.get(RealmSessionUserInfo.class, table.createRow());
    cache.put(object, (RealmObjectProxy) realmObject);
    return realmObject;
  }
}
