/*
 * Binds a RealmFriendsTogetherSnapshot to one table row whose only persisted column is the string
 * list memberIds. realm$injectObjectContext takes the realm, row and column index from
 * BaseRealm.objectContext, and then the getter wraps the row's list while the setter replaces its
 * contents. copyOrUpdate always creates a fresh row, since there is no key to match, then fills
 * the list from the unmanaged object.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmFriendsTogetherSnapshot;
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
 * Managed-object proxy for RealmFriendsTogetherSnapshot, which has none among the generated ones. Getters and setters read
 * and write the bound row; links and lists hold other managed objects.
 */
public class RealmFriendsTogetherSnapshotProxy extends RealmFriendsTogetherSnapshot implements RealmObjectProxy {

  /**
   * Holds the single column index, for memberIds, that both list accessors pass to getValueList.
   */
  public static final class RealmFriendsTogetherSnapshotColumnInfo extends ColumnInfo {
    public long memberIdsIndex;

    public RealmFriendsTogetherSnapshotColumnInfo(OsSchemaInfo schemaInfo) {
      // The count 1 matches the single addColumnDetails call for memberIds.
      super(1, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFriendsTogetherSnapshot");
      this.memberIdsIndex = addColumnDetails("memberIds", "memberIds", objectSchemaInfo);
    }

    /**
     * Overwrites dst's one index with src's; both must be this subclass or the casts throw.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmFriendsTogetherSnapshotColumnInfo src = (RealmFriendsTogetherSnapshotColumnInfo) rawSrc;
      final RealmFriendsTogetherSnapshotColumnInfo dst = (RealmFriendsTogetherSnapshotColumnInfo) rawDst;
      dst.memberIdsIndex = src.memberIdsIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public RealmFriendsTogetherSnapshotColumnInfo columnInfo;
  public ProxyState<RealmFriendsTogetherSnapshot> proxyState;

  static {
    long[] persistedProperties = new long[1];
    // The only column is a STRING_LIST, and no property is passed as a primary key, so rows cannot
    // be looked up by a key.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("memberIds", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmFriendsTogetherSnapshot", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, new long[0]);
    expectedObjectSchemaInfo = info;
  }

  /** Built while BaseRealm.objectContext holds a realm, row and column info. */
  public RealmFriendsTogetherSnapshotProxy() {
    // proxyState must already be set by realm$injectObjectContext, otherwise this line throws
    // NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // An existing proxyState means the context was already injected, so the original binding is
    // kept.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmFriendsTogetherSnapshotColumnInfo) context.columnInfo;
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
  public RealmList getMemberIds() {
    proxyState.realm.checkIfValid();
    return new RealmList<String>(String.class, proxyState.row.getValueList(columnInfo.memberIdsIndex, RealmFieldType.STRING_LIST), proxyState.realm);
  }

  /**
   * Replaces the whole list: the stored items are removed first, then value's items are appended
   * in order. Example: the row holds ["a", "b"] and value is ["c"], so the list ends as ["c"].
   */
  @Override
  public void setMemberIds(RealmList value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getValueList(columnInfo.memberIdsIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    // A null value leaves the list empty, because the old items were already removed.
    if (value == null) {
      return;
    }
    for (Object item : value) {
      // Elements are cast to String; any element of another type throws ClassCastException
      // partway, leaving the list only partly filled.
      osList.add((String) item);
    }
  }

  /**
  * Returns the managed copy of object: a managed object as it is, else the row with the same key
   * (when updating) or a new row, filled from the object's fields.
   */
  public static RealmFriendsTogetherSnapshot copyOrUpdate(Realm realm, RealmFriendsTogetherSnapshotColumnInfo columnInfo, RealmFriendsTogetherSnapshot object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy already managed by this realm is returned unchanged; any other object is copied.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
      return object;
    }
    // A hit means this object was already copied in the same run, so the earlier managed copy is
    // reused.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmFriendsTogetherSnapshot) cachedProxy;
    }
    Table table = realm.schema.getTable(RealmFriendsTogetherSnapshot.class);
    // With no key column, update cannot find an existing row, so every copy creates a new one.
    long objectKey = table.createRow();
    RealmFriendsTogetherSnapshot realmObject = realm.get(RealmFriendsTogetherSnapshot.class, objectKey);
    cache.put(object, (RealmObjectProxy) realmObject);
    // The list is read from the source object and copied item by item by setMemberIds into the new
    // row.
    realmObject.setMemberIds(object.getMemberIds());
    return realmObject;
  }
}
