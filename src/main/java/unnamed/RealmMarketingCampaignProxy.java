/*
 * Backs a RealmMarketingCampaign with a row of a Realm table: getters and setters read and write
 * that row through column keys resolved once into RealmMarketingCampaignColumnInfo. A proxy takes
 * its realm, row and column info from the thread-local BaseRealm.objectContext, so code that
 * constructs one must fill that context first and clear it afterwards, as copyOrUpdate does.
 * copyOrUpdate turns a plain or foreign object into a managed one, either overwriting the row with
 * the same id or inserting a new row, then copies the two linked objects through the schema
 * mediator. A cache map shared across that recursion maps each source object to its managed proxy.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaign;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignActivity;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignInterstitial;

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

@SuppressWarnings("all")
public class RealmMarketingCampaignProxy extends RealmMarketingCampaign
    implements RealmObjectProxy, RealmModelMarker {

  /**
   * Holds one column key for each of the eight persisted properties of the
   * "RealmMarketingCampaign" object schema; every accessor indexes the row by these keys, never by
   * property name.
   */
  public static final class RealmMarketingCampaignColumnInfo extends ColumnInfo {
    public long idColKey;
    public long campaignIdColKey;
    public long actionUrlColKey;
    public long expiresAtColKey;
    public long minVersionColKey;
    public long maxVersionColKey;
    public long realmMarketingCampaignActivityColKey;
    public long realmMarketingCampaignInterstitialColKey;

    public RealmMarketingCampaignColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 sizes the details map for the eight addColumnDetails calls below; a new column needs
      // both a call here and a matching line in copy.
      super(8, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMarketingCampaign");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.campaignIdColKey = addColumnDetails("campaignId", "campaignId", objectSchemaInfo);
      this.actionUrlColKey = addColumnDetails("actionUrl", "actionUrl", objectSchemaInfo);
      this.expiresAtColKey = addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
      this.minVersionColKey = addColumnDetails("minVersion", "minVersion", objectSchemaInfo);
      this.maxVersionColKey = addColumnDetails("maxVersion", "maxVersion", objectSchemaInfo);
      this.realmMarketingCampaignActivityColKey = addColumnDetails("realmMarketingCampaignActivity", "realmMarketingCampaignActivity", objectSchemaInfo);
      this.realmMarketingCampaignInterstitialColKey = addColumnDetails("realmMarketingCampaignInterstitial", "realmMarketingCampaignInterstitial", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final RealmMarketingCampaignColumnInfo src1 = (RealmMarketingCampaignColumnInfo) src;
      final RealmMarketingCampaignColumnInfo dst1 = (RealmMarketingCampaignColumnInfo) dst;
      dst1.idColKey = src1.idColKey;
      dst1.campaignIdColKey = src1.campaignIdColKey;
      dst1.actionUrlColKey = src1.actionUrlColKey;
      dst1.expiresAtColKey = src1.expiresAtColKey;
      dst1.minVersionColKey = src1.minVersionColKey;
      dst1.maxVersionColKey = src1.maxVersionColKey;
      dst1.realmMarketingCampaignActivityColKey = src1.realmMarketingCampaignActivityColKey;
      dst1.realmMarketingCampaignInterstitialColKey = src1.realmMarketingCampaignInterstitialColKey;
    }
  }

  /**
   * Built once in the static block and describes the table layout that the column keys above are
   * looked up against.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  static {
    // The 8 matches the eight persisted properties added below and the 0 the count of computed
    // properties, of which there are none.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmMarketingCampaign", false, 8, 0);
    // The three booleans are primary key, indexed and required; id is the primary key, which is
    // why setId refuses changes after construction and copyOrUpdate looks rows up by it.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("campaignId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("actionUrl", RealmFieldType.STRING, false, false, false);
    // The three integer columns are flagged required, matching the primitive long getters, while
    // the string columns and links may hold null.
    builder.addPersistedProperty("expiresAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("minVersion", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("maxVersion", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("realmMarketingCampaignActivity", RealmFieldType.OBJECT, "RealmMarketingCampaignActivity");
    builder.addPersistedLinkProperty("realmMarketingCampaignInterstitial", RealmFieldType.OBJECT, "RealmMarketingCampaignInterstitial");
    schemaInfo = builder.build();
  }

  /**
   * Both fields stay null until realm$injectObjectContext copies them from the thread-local
   * context; every accessor below dereferences them without a check.
   */
  public RealmMarketingCampaignColumnInfo columnInfo;
  public ProxyState<RealmMarketingCampaign> proxyState;

  /**
   * Relies on proxyState already holding the realm and row from the object context;
   * setConstructionFinished ends the underConstruction phase that every setter checks, so later
   * writes take the normal row path.
   */
  public RealmMarketingCampaignProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmMarketingCampaignColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<RealmMarketingCampaign>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String getId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColKey);
  }

  @Override
  public void setId(String value) {
    // The primary key may only be written while the object is being constructed
    if (!proxyState.underConstruction) {
      // During construction the value is discarded; the id reaches the row only through the object
      // builders in copyOrUpdate, which write it before a proxy exists.
      throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String getCampaignId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.campaignIdColKey);
  }

  @Override
  public void setCampaignId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.getTable().setString(columnInfo.campaignIdColKey, proxyState.row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setString(columnInfo.campaignIdColKey, value);
    }
  }

  @Override
  public String getActionUrl() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.actionUrlColKey);
  }

  @Override
  public void setActionUrl(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.getTable().setString(columnInfo.actionUrlColKey, proxyState.row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setString(columnInfo.actionUrlColKey, value);
    }
  }

  @Override
  public long getExpiresAt() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getLong(columnInfo.expiresAtColKey);
  }

  @Override
  public void setExpiresAt(long value) {
    // Same rules as setCampaignId; the column is required, so the primitive long always stores a
    // number, 0 included.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.getTable().setLong(columnInfo.expiresAtColKey, proxyState.row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.expiresAtColKey, value);
    }
  }

  @Override
  public long getMinVersion() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getLong(columnInfo.minVersionColKey);
  }

  @Override
  public void setMinVersion(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.getTable().setLong(columnInfo.minVersionColKey, proxyState.row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.minVersionColKey, value);
    }
  }

  @Override
  public long getMaxVersion() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getLong(columnInfo.maxVersionColKey);
  }

  @Override
  public void setMaxVersion(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      proxyState.row.getTable().setLong(columnInfo.maxVersionColKey, proxyState.row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.maxVersionColKey, value);
    }
  }

  @Override
  public RealmMarketingCampaignActivity getActivity() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.realmMarketingCampaignActivityColKey)) {
      return null;
    }
    return proxyState.realm.get(RealmMarketingCampaignActivity.class, proxyState.row.getLink(columnInfo.realmMarketingCampaignActivityColKey), false, Collections.<String> emptyList());
  }

  @Override
  public void setActivity(RealmMarketingCampaignActivity value) {
    // The cast needs proxyState.realm to be a Realm; it runs before the phase check, so it applies
    // to both paths.
    final Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("realmMarketingCampaignActivity")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      // The cast is done before the null check; a null value casts to null and is handled by the
      // branch below.
      final RealmObjectProxy valueObj = (RealmObjectProxy) value;
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.realmMarketingCampaignActivityColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.realmMarketingCampaignActivityColKey, row.getObjectKey(), valueObj.realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.realmMarketingCampaignActivityColKey);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.realmMarketingCampaignActivityColKey, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public RealmMarketingCampaignInterstitial getInterstitial() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.realmMarketingCampaignInterstitialColKey)) {
      return null;
    }
    return proxyState.realm.get(RealmMarketingCampaignInterstitial.class, proxyState.row.getLink(columnInfo.realmMarketingCampaignInterstitialColKey), false, Collections.<String> emptyList());
  }

  @Override
  public void setInterstitial(RealmMarketingCampaignInterstitial value) {
    final Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("realmMarketingCampaignInterstitial")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      final RealmObjectProxy valueObj = (RealmObjectProxy) value;
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.realmMarketingCampaignInterstitialColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.realmMarketingCampaignInterstitialColKey, row.getObjectKey(), valueObj.realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.realmMarketingCampaignInterstitialColKey);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.realmMarketingCampaignInterstitialColKey, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  /**
   * Returns the managed counterpart of object in realm. With update true and an existing row whose
   * id matches, that row is overwritten; otherwise a new row is inserted. For example, update true
   * with id "a": a row "a" is found, a proxy for it is cached and its columns are overwritten,
   * while no such row gives -1 and falls through to insertion. update false skips the lookup and
   * always inserts.
   */
  public static RealmMarketingCampaign copyOrUpdate(Realm realm, RealmMarketingCampaignColumnInfo columnInfo, RealmMarketingCampaign object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only live proxies are checked here; a frozen object is always copied, even when it belongs
    // to this same Realm file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        // A live proxy owned by another thread is rejected before any row is read from it.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by the same Realm file
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final ThreadLocal objectContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
    // The cache is shared by the whole recursive copy, so an object reached twice, such as an
    // activity linked from two campaigns, maps to one managed row and a reference cycle ends at
    // the second visit.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmMarketingCampaign) cachedRealmObject;
    }

    RealmMarketingCampaign realmObject;
    boolean canUpdate;
    if (update) {
      // Look for an existing row with the same primary key
      Table table = realm.schema.getTable(RealmMarketingCampaign.class);
      long pkColumnKey = columnInfo.idColKey;
      String value = object.getId();
      long rowIndex;
      // The id column is not required, so a null id is matched with findFirstNull rather than a
      // string search.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, value);
      }
      // -1 means no row has this id, which turns the update into an insert.
      if (rowIndex != -1L) {
        RealmMarketingCampaignProxy existingProxy;
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // The context must be filled before the constructor runs because the proxy reads its
          // realm and row from it; the finally clears it even if construction throws, so a later
          // proxy cannot pick up this row.
          realmObjectContext.realm = realm;
          realmObjectContext.row = row;
          realmObjectContext.columnInfo = columnInfo;
          realmObjectContext.acceptDefaultValue = false;
          realmObjectContext.excludeFields = excludeFields;
          existingProxy = new RealmMarketingCampaignProxy();
          // The entry is added before the links are copied, so a linked object that refers back to
          // this campaign resolves to existingProxy instead of recursing again.
          cache.put(object, existingProxy);
        } finally {
          realmObjectContext.clear();
        }
        canUpdate = update;
        realmObject = existingProxy;
      } else {
        canUpdate = false;
        realmObject = null;
      }
    } else {
      canUpdate = update;
      realmObject = null;
    }

    if (canUpdate) {
      // Overwrite the existing row with the values of the given object
      Table table = realm.schema.getTable(RealmMarketingCampaign.class);
      // All column values are staged in the builder and written together by
      // updateExistingTopLevelObject below; flags travel with it, and the same flags reach the
      // linked copies.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.idColKey, object.getId());
      builder.addString(columnInfo.campaignIdColKey, object.getCampaignId());
      builder.addString(columnInfo.actionUrlColKey, object.getActionUrl());
      builder.addInteger(columnInfo.expiresAtColKey, object.getExpiresAt());
      builder.addInteger(columnInfo.minVersionColKey, object.getMinVersion());
      builder.addInteger(columnInfo.maxVersionColKey, object.getMaxVersion());

      RealmMarketingCampaignActivity activityObj = object.getActivity();
      // A null link is written as an explicit null, so an overwrite clears a link the existing row
      // had.
      if (activityObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.realmMarketingCampaignActivityColKey);
      } else {
        RealmMarketingCampaignActivity cacheactivity = (RealmMarketingCampaignActivity) cache.get(activityObj);
        if (cacheactivity != null) {
          builder.addObject(columnInfo.realmMarketingCampaignActivityColKey, cacheactivity);
        } else {
          long activityColKey = columnInfo.realmMarketingCampaignActivityColKey;
          RealmSchema schema = realm.schema;
          schema.checkColumnKeyInfo();
          // The linked object is copied with update forced to true here, while the insert path
          // below passes the caller's update value.
          builder.addObject(activityColKey, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, activityObj, true, cache, flags));
        }
      }

      RealmMarketingCampaignInterstitial interstitialObj = object.getInterstitial();
      if (interstitialObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.realmMarketingCampaignInterstitialColKey);
      } else {
        RealmMarketingCampaignInterstitial cacheinterstitial = (RealmMarketingCampaignInterstitial) cache.get(interstitialObj);
        if (cacheinterstitial != null) {
          builder.addObject(columnInfo.realmMarketingCampaignInterstitialColKey, cacheinterstitial);
        } else {
          long interstitialColKey = columnInfo.realmMarketingCampaignInterstitialColKey;
          RealmSchema schema = realm.schema;
          schema.checkColumnKeyInfo();
          builder.addObject(interstitialColKey, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, interstitialObj, true, cache, flags));
        }
      }

      // Writes the staged values to the row that has the staged primary key.
      builder.updateExistingTopLevelObject();
    } else {
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (RealmMarketingCampaign) cachedCopy;
      } else {
        // Create a new managed row directly through the native object builder
        Table table = realm.schema.getTable(RealmMarketingCampaign.class);
        OsSharedRealm sharedRealm = table.sharedRealm;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.nativeTableRefPtr);
        long tablePtr = table.nativeTableRefPtr;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long idColKey = columnInfo.idColKey;
        String id = object.getId();
        if (id == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idColKey);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idColKey, id);
        }
        long campaignIdColKey = columnInfo.campaignIdColKey;
        String campaignId = object.getCampaignId();
        if (campaignId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, campaignIdColKey);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, campaignIdColKey, campaignId);
        }
        long actionUrlColKey = columnInfo.actionUrlColKey;
        String actionUrl = object.getActionUrl();
        if (actionUrl == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, actionUrlColKey);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, actionUrlColKey, actionUrl);
        }
        long expiresAtColKey = columnInfo.expiresAtColKey;
        Long expiresAt = object.getExpiresAt();
        if (expiresAt == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, expiresAtColKey);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, expiresAtColKey, expiresAt);
        }
        long minVersionColKey = columnInfo.minVersionColKey;
        Long minVersion = object.getMinVersion();
        if (minVersion == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, minVersionColKey);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, minVersionColKey, minVersion);
        }
        long maxVersionColKey = columnInfo.maxVersionColKey;
        Long maxVersion = object.getMaxVersion();
        if (maxVersion == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, maxVersionColKey);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, maxVersionColKey, maxVersion);
        }
        UncheckedRow row;
        try {
          // Creates the row and returns its object key; the finally destroys the native builder
          // whether or not creation throws, so the builder is released exactly once.
          long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
          row = new UncheckedRow(context, table, objectKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // The new proxy is built through the same thread-local context, this time with column info
        // taken from the schema rather than the columnInfo argument, and the context is cleared
        // once the constructor has read it.
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkColumnKeyInfo();
        ColumnInfo copyColumnInfo = schema.columnIndices.getColumnInfo(RealmMarketingCampaign.class);
        List<String> excludeFields = Collections.emptyList();
        copyContext.realm = realm;
        copyContext.row = row;
        copyContext.columnInfo = copyColumnInfo;
        copyContext.acceptDefaultValue = false;
        copyContext.excludeFields = excludeFields;
        RealmMarketingCampaignProxy realmObjectCopy = new RealmMarketingCampaignProxy();
        realmObject = realmObjectCopy;
        copyContext.clear();
        ((Map) cache).put(object, realmObject);

        // Links are set only after the row exists and after the campaign is cached; the proxy is
        // past construction, so setActivity writes straight to the row and needs a managed value,
        // which both the cache and the mediator provide.
        RealmMarketingCampaignActivity activityObj = object.getActivity();
        if (activityObj == null) {
          realmObjectCopy.setActivity(null);
        } else {
          RealmMarketingCampaignActivity cacheactivity = (RealmMarketingCampaignActivity) cache.get(activityObj);
          if (cacheactivity != null) {
            realmObjectCopy.setActivity(cacheactivity);
          } else {
            RealmSchema activitySchema = realm.schema;
            activitySchema.checkColumnKeyInfo();
            realmObjectCopy.setActivity(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, activityObj, update, cache, flags));
          }
        }

        RealmMarketingCampaignInterstitial interstitialObj = object.getInterstitial();
        if (interstitialObj == null) {
          realmObjectCopy.setInterstitial(null);
        } else {
          RealmMarketingCampaignInterstitial cacheinterstitial = (RealmMarketingCampaignInterstitial) cache.get(interstitialObj);
          if (cacheinterstitial != null) {
            realmObjectCopy.setInterstitial(cacheinterstitial);
          } else {
            RealmSchema interstitialSchema = realm.schema;
            interstitialSchema.checkColumnKeyInfo();
            realmObjectCopy.setInterstitial(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, interstitialObj, update, cache, flags));
          }
        }
      }
    }
    // Null is never returned from here; each path above has assigned a managed proxy, whether
    // cached, existing or new.
    return realmObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmMarketingCampaign = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{campaignId:");
    stringBuilder.append(getCampaignId() != null ? getCampaignId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{actionUrl:");
    stringBuilder.append(getActionUrl() != null ? getActionUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expiresAt:");
    stringBuilder.append(getExpiresAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minVersion:");
    stringBuilder.append(getMinVersion());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxVersion:");
    stringBuilder.append(getMaxVersion());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{realmMarketingCampaignActivity:");
    stringBuilder.append(getActivity() != null ? "RealmMarketingCampaignActivity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{realmMarketingCampaignInterstitial:");
    stringBuilder.append(getInterstitial() != null ? "RealmMarketingCampaignInterstitial" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || RealmMarketingCampaignProxy.class != o.getClass()) return false;

    RealmMarketingCampaignProxy aRealmMarketingCampaign = (RealmMarketingCampaignProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmMarketingCampaign.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aRealmMarketingCampaign.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aRealmMarketingCampaign.proxyState.row.getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowObjectKey = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
    return result;
  }
}
