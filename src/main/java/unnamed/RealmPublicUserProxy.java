/*
 * Maps one stored RealmPublicUser row onto the model's getters and setters, and copies plain or
 * foreign model objects into a Realm. Each proxy gets its Realm, row and column keys from the
 * thread's shared object context. copyOrUpdate fills that context right before constructing a
 * proxy and clears it right after. Getters validate the Realm and then read the column whose key
 * is held in RealmPublicUserColumnInfo. Setters either write defaults while the proxy is still
 * under construction, or do checked writes afterwards. copyOrUpdate either overwrites the row
 * found by the id primary key or builds a new row, recursing into the five linked types through
 * their own proxies and a shared cache.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmGeoRelevance;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.realm.RealmUserRelevance;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Managed proxy for RealmPublicUser; reads and writes go straight to the underlying row.
public class RealmPublicUserProxy extends RealmPublicUser
  implements RealmObjectProxy, PublicUserInterface {

  /**
   * Schema this class expects for the RealmPublicUser table, built once when the class loads,
   * before any instance exists.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for the current Realm's table; null until realm$injectObjectContext runs, and
   * every getter and setter dereferences it.
   */
  public RealmPublicUserColumnInfo columnInfo;
  /**
   * Holds the Realm, row, default-value mode and excluded fields for this proxy; while it is null
   * the proxy has not yet been wired to a row.
   */
  public ProxyState<RealmPublicUser> proxyState;

  public RealmPublicUserProxy() {
    // Ends the under-construction phase, so from here on setters leave the default-value branch
    // and do checked writes on the row. proxyState must already be filled from the object context
    // when this runs.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection takes effect once per proxy; a second call keeps the state already set.
    if (proxyState != null) {
      return;
    }

    // Reads the per-thread context that copyOrUpdate populated just before calling the
    // constructor; its values are only meaningful between that setup and the matching clear().
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (RealmPublicUserColumnInfo) context.columnInfo;

    // Copies the context into a fresh ProxyState, so the proxy keeps its own references after the
    // shared context is cleared.
    proxyState = new ProxyState<RealmPublicUser>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String getId() {
    // Throws if the Realm is closed or used from another thread, before the native row is touched.
    proxyState.realm.checkIfValid();
    // id is the primary key column; no setter exists here, so it is only written through
    // OsObjectBuilder in copyOrUpdate.
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String getUserName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.userNameIndex);
  }

  @Override
  public void setUserName(String value) {
    // While under construction, field initializers of the model class can reach this setter. With
    // acceptDefaultValue false, as copyOrUpdate always sets it, those writes are dropped so they
    // cannot overwrite the copied values.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Writes through the table with the trailing flag set to true, which marks the value as a
      // default rather than an explicit change.
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.userNameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.userNameIndex, row.getObjectKey(), value, true);
      }
    } else {
      // After construction every write re-checks the Realm; a null value clears the nullable
      // string column instead of storing a string.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.userNameIndex);
      } else {
        proxyState.row.setString(columnInfo.userNameIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getFullName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.fullNameIndex);
  }

  @Override
  public void setFullName(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.fullNameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.fullNameIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.fullNameIndex);
      } else {
        proxyState.row.setString(columnInfo.fullNameIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getAvatarId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.avatarIdIndex);
  }

  @Override
  public void setAvatarId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.avatarIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.avatarIdIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.avatarIdIndex);
      } else {
        proxyState.row.setString(columnInfo.avatarIdIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean hasUnreadNotes() {
    // hasUnreadNotes is a required boolean column, so the read needs no null check, unlike the
    // date columns.
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.hasUnreadNotesIndex);
  }

  @Override
  public void setHasUnreadNotes(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      // Booleans have no null branch: the primitive parameter can never be null and the column is
      // declared required.
      row.getTable().setBoolean(columnInfo.hasUnreadNotesIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.hasUnreadNotesIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean hasUnwatchedFacemails() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.hasUnwatchedFacemailsIndex);
  }

  @Override
  public void setHasUnwatchedFacemails(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.hasUnwatchedFacemailsIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.hasUnwatchedFacemailsIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date getCreatedAt() {
    proxyState.realm.checkIfValid();
    // Date columns are nullable; checking isNull first turns an empty cell into null instead of
    // reading it as a date.
    if (proxyState.row.isNull(columnInfo.createdAtIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.createdAtIndex);
  }

  @Override
  public void setCreatedAt(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.createdAtIndex);
      } else {
        proxyState.row.setDate(columnInfo.createdAtIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date getUpdatedAt() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.updatedAtIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.updatedAtIndex);
  }

  @Override
  public void setUpdatedAt(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.updatedAtIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.updatedAtIndex);
      } else {
        proxyState.row.setDate(columnInfo.updatedAtIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date getFbTokenInvalidatedAt() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.fbTokenInvalidatedAtIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.fbTokenInvalidatedAtIndex);
  }

  @Override
  public void setFbTokenInvalidatedAt(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.fbTokenInvalidatedAtIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(columnInfo.fbTokenInvalidatedAtIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.fbTokenInvalidatedAtIndex);
      } else {
        proxyState.row.setDate(columnInfo.fbTokenInvalidatedAtIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmRelationshipInfo getRelationshipInfo() {
    proxyState.realm.checkIfValid();
    // An empty link yields null. Otherwise realm.get wraps the linked row's key in a
    // RealmRelationshipInfo proxy, with acceptDefaultValue false and no excluded fields.
    if (proxyState.row.isNullLink(columnInfo.relationshipInfoIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmRelationshipInfo.class, proxyState.row.getLink(columnInfo.relationshipInfoIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setRelationshipInfo(RealmRelationshipInfo value) {
    // Cast to Realm because copyToRealm below is called on Realm rather than BaseRealm.
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields keep their current link.
      if (proxyState.excludeFields.contains("relationshipInfo")) {
        return;
      }
      // An unmanaged object is first copied into this Realm so its row key can be stored in the
      // link; a managed proxy is linked as is. Example: passing a new RealmRelationshipInfo()
      // creates its row here and then links to it.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.relationshipInfoIndex);
      } else {
        // Rejects a value that is not a valid managed object of this same Realm, since only a row
        // of this Realm can be the link target.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.relationshipInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        // Outside construction no copy is made: the value must already be managed, or
        // checkValidObject throws.
        proxyState.row.nullifyLink(columnInfo.relationshipInfoIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.relationshipInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmUserRelevance getUserRelevance() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.userRelevanceIndex)) {
      return null;
    }
    // Same lookup as getRelationshipInfo; realm.get builds a new proxy object on each call, even
    // for the same linked row.
    return proxyState.realm.get(RealmUserRelevance.class, proxyState.row.getLink(columnInfo.userRelevanceIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setUserRelevance(RealmUserRelevance value) {
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields keep their current link.
      if (proxyState.excludeFields.contains("userRelevance")) {
        return;
      }
      // The copied object is linked afterwards exactly like one that was already managed.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.userRelevanceIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.userRelevanceIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.userRelevanceIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.userRelevanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmGeoRelevance getGeoRelevance() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.geoRelevanceIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmGeoRelevance.class, proxyState.row.getLink(columnInfo.geoRelevanceIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setGeoRelevance(RealmGeoRelevance value) {
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields keep their current link.
      if (proxyState.excludeFields.contains("geoRelevance")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.row;
      // nullifyLink only empties this column; the previously linked GeoRelevance row stays in its
      // table.
      if (value == null) {
        row.nullifyLink(columnInfo.geoRelevanceIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.geoRelevanceIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      // Checked write outside construction: the Realm must be open on this thread before the link
      // column changes.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.geoRelevanceIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.geoRelevanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmUserPresence getUserPresence() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.userPresenceIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmUserPresence.class, proxyState.row.getLink(columnInfo.userPresenceIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setUserPresence(RealmUserPresence value) {
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields keep their current link.
      if (proxyState.excludeFields.contains("userPresence")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.userPresenceIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.userPresenceIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.userPresenceIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.userPresenceIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmNote getLastUnreadNote() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.lastUnreadNoteIndex)) {
      return null;
    }
    return proxyState.realm.get(RealmNote.class, proxyState.row.getLink(columnInfo.lastUnreadNoteIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setLastUnreadNote(RealmNote value) {
    Realm realm = (Realm) proxyState.realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Excluded fields keep their current link.
      if (proxyState.excludeFields.contains("lastUnreadNote")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.lastUnreadNoteIndex);
      } else {
        proxyState.checkValidObject(value);
        // Set on the table with the default flag true, matching the default-value writes of the
        // scalar setters.
        row.getTable().setLink(columnInfo.lastUnreadNoteIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.lastUnreadNoteIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.lastUnreadNoteIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean isSuspect() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.isSuspectIndex);
  }

  @Override
  public void setSuspect(boolean value) {
    // As with the other scalar setters, a value set during construction is ignored unless defaults
    // are accepted.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.isSuspectIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.isSuspectIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The two counts reserve room for the 15 persisted properties added below and for no computed
    // ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmPublicUser", false, 15, 0);
    // The three flags are primary key, indexed and required. id is the only primary key, and only
    // the three boolean columns are required, so the strings and dates accept null.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("userName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("fullName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("avatarId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("hasUnreadNotes", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("hasUnwatchedFacemails", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("fbTokenInvalidatedAt", RealmFieldType.DATE, false, false, false);
    // Each link property points to at most one object of the named class, so every link getter
    // checks isNullLink before following it.
    builder.addPersistedLinkProperty("relationshipInfo", RealmFieldType.OBJECT, "RealmRelationshipInfo");
    builder.addPersistedLinkProperty("userRelevance", RealmFieldType.OBJECT, "RealmUserRelevance");
    builder.addPersistedLinkProperty("geoRelevance", RealmFieldType.OBJECT, "RealmGeoRelevance");
    builder.addPersistedLinkProperty("userPresence", RealmFieldType.OBJECT, "RealmUserPresence");
    builder.addPersistedLinkProperty("lastUnreadNote", RealmFieldType.OBJECT, "RealmNote");
    builder.addPersistedProperty("isSuspect", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Returns a managed RealmPublicUser in realm for object. That is the object itself, a cached
   * copy, the existing row with that id overwritten (update true and id found), or a new row. The
   * cache maps source objects to their managed copies across the whole recursive copy, so shared
   * or circular links resolve to one row.
   */
  public static RealmPublicUser copyOrUpdate(Realm realm, RealmPublicUserColumnInfo columnInfo, RealmPublicUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object may need no copy; frozen objects skip this check and are copied like
    // unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
        // Objects belonging to a Realm on another thread are refused outright.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same canonical path means the object already lives in this Realm, so it is returned
        // unchanged; a managed object from a different file is copied.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // A source already copied in this pass returns its copy, which stops cycles such as a linked
    // object referring back to this user.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmPublicUser) cachedRealmObject;
    }

    RealmPublicUserProxy realmObject = null;
    boolean canUpdate = update;
    // Update mode first looks for a row with the same id; a null id is looked up as the row whose
    // id is null.
    if (canUpdate) {
      Table table = realm.schema.getTable(RealmPublicUser.class);
      long primaryKeyColumn = columnInfo.idIndex;
      String value = object.getId();
      long objKey;
      if (value == null) {
        objKey = table.findFirstNull(primaryKeyColumn);
      } else {
        objKey = table.findFirstString(primaryKeyColumn, value);
      }
      // -1 means no match. Example: update true with id "u1" absent from the table sets canUpdate
      // false, so the create branch below builds a new row.
      if (objKey != -1L) {
        try {
          UncheckedRow row = table.getUncheckedRow(objKey);
          List<String> excludedFields = Collections.emptyList();
          // The context must be filled before new RealmPublicUserProxy(), because
          // realm$injectObjectContext reads it. acceptDefaultValue false keeps model field
          // initializers from writing into the found row.
          context.realm = realm;
          context.row = row;
          context.columnInfo = columnInfo;
          context.acceptDefaultValue = false;
          context.excludeFields = excludedFields;
          realmObject = new RealmPublicUserProxy();
          // Cached before any link is copied, so a linked object that points back to this user
          // resolves to this proxy instead of recursing again.
          cache.put(object, realmObject);
        } finally {
          // Cleared in finally so a failed construction leaves no stale row or Realm in the
          // thread's context.
          context.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    RealmPublicUser result;
    if (canUpdate) {
      // Overwrite every column of the existing row with the values of the given object.
      Table table = realm.schema.getTable(RealmPublicUser.class);
      // flags go to this builder and to every nested copyOrUpdate, so all objects in one copy
      // share the same import mode.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.idIndex, object.getId());
      builder.addString(columnInfo.userNameIndex, object.getUserName());
      builder.addString(columnInfo.fullNameIndex, object.getFullName());
      builder.addString(columnInfo.avatarIdIndex, object.getAvatarId());
      builder.addBoolean(columnInfo.hasUnreadNotesIndex, object.hasUnreadNotes());
      builder.addBoolean(columnInfo.hasUnwatchedFacemailsIndex, object.hasUnwatchedFacemails());
      builder.addDate(columnInfo.createdAtIndex, object.getCreatedAt());
      builder.addDate(columnInfo.updatedAtIndex, object.getUpdatedAt());
      builder.addDate(columnInfo.fbTokenInvalidatedAtIndex, object.getFbTokenInvalidatedAt());

      RealmRelationshipInfo relationshipInfoObj = object.getRelationshipInfo();
      if (relationshipInfoObj == null) {
        // A null link is written explicitly as null, so an update removes a link the existing row
        // had.
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.relationshipInfoIndex);
      } else {
        // A linked object copied earlier in this pass is reused; otherwise its own proxy copies or
        // updates it, with update forced to true.
        RealmRelationshipInfo cacherelationshipInfo = (RealmRelationshipInfo) cache.get(relationshipInfoObj);
        if (cacherelationshipInfo != null) {
          builder.addObject(columnInfo.relationshipInfoIndex, cacherelationshipInfo);
        } else {
          RealmSchema schema = realm.schema;
          // Makes sure the schema's column key information is available before the linked class's
          // ColumnInfo is read from it.
          schema.checkColumnKeyInfo();
          builder.addObject(columnInfo.relationshipInfoIndex, RealmRelationshipInfoRealmProxy.copyOrUpdate(realm, (RealmRelationshipInfoRealmProxy.RealmRelationshipInfoColumnInfo) schema.columnIndices.getColumnInfo(RealmRelationshipInfo.class), relationshipInfoObj, true, cache, flags));
        }
      }

      RealmUserRelevance userRelevanceObj = object.getUserRelevance();
      if (userRelevanceObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.userRelevanceIndex);
      } else {
        RealmUserRelevance cacheuserRelevance = (RealmUserRelevance) cache.get(userRelevanceObj);
        if (cacheuserRelevance != null) {
          builder.addObject(columnInfo.userRelevanceIndex, cacheuserRelevance);
        } else {
          RealmSchema schema = realm.schema;
          schema.checkColumnKeyInfo();
          builder.addObject(columnInfo.userRelevanceIndex, RealmUserRelevanceProxy.copyOrUpdate(realm, (RealmUserRelevanceProxy.RealmUserRelevanceColumnInfo) schema.columnIndices.getColumnInfo(RealmUserRelevance.class), userRelevanceObj, true, cache, flags));
        }
      }

      RealmGeoRelevance geoRelevanceObj = object.getGeoRelevance();
      if (geoRelevanceObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.geoRelevanceIndex);
      } else {
        RealmGeoRelevance cachegeoRelevance = (RealmGeoRelevance) cache.get(geoRelevanceObj);
        if (cachegeoRelevance != null) {
          builder.addObject(columnInfo.geoRelevanceIndex, cachegeoRelevance);
        } else {
          RealmSchema schema = realm.schema;
          schema.checkColumnKeyInfo();
          builder.addObject(columnInfo.geoRelevanceIndex, RealmGeoRelevanceProxy.copyOrUpdate(realm, (RealmGeoRelevanceProxy.RealmGeoRelevanceColumnInfo) schema.columnIndices.getColumnInfo(RealmGeoRelevance.class), geoRelevanceObj, true, cache, flags));
        }
      }

      RealmUserPresence userPresenceObj = object.getUserPresence();
      if (userPresenceObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.userPresenceIndex);
      } else {
        RealmUserPresence cacheuserPresence = (RealmUserPresence) cache.get(userPresenceObj);
        if (cacheuserPresence != null) {
          builder.addObject(columnInfo.userPresenceIndex, cacheuserPresence);
        } else {
          RealmSchema schema = realm.schema;
          schema.checkColumnKeyInfo();
          builder.addObject(columnInfo.userPresenceIndex, RealmUserPresenceProxy.copyOrUpdate(realm, (RealmUserPresenceProxy.RealmUserPresenceColumnInfo) schema.columnIndices.getColumnInfo(RealmUserPresence.class), userPresenceObj, true, cache, flags));
        }
      }

      RealmNote lastUnreadNoteObj = object.getLastUnreadNote();
      if (lastUnreadNoteObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.lastUnreadNoteIndex);
      } else {
        RealmNote cachelastUnreadNote = (RealmNote) cache.get(lastUnreadNoteObj);
        if (cachelastUnreadNote != null) {
          builder.addObject(columnInfo.lastUnreadNoteIndex, cachelastUnreadNote);
        } else {
          RealmSchema schema = realm.schema;
          schema.checkColumnKeyInfo();
          builder.addObject(columnInfo.lastUnreadNoteIndex, RealmNoteProxy.copyOrUpdate(realm, (RealmNoteProxy.RealmNoteColumnInfo) schema.columnIndices.getColumnInfo(RealmNote.class), lastUnreadNoteObj, true, cache, flags));
        }
      }

      builder.addBoolean(columnInfo.isSuspectIndex, object.isSuspect());
      // Writes all collected values onto the row matched by primary key in one call; result is the
      // proxy created above for that row.
      builder.updateExistingTopLevelObject();
      result = realmObject;
    } else {
      RealmObjectProxy existingObject = cache.get(object);
      if (existingObject != null) {
        result = (RealmPublicUser) existingObject;
      } else {
        // Create a new row from the scalar fields, then attach the links through the proxy.
        Table table = realm.schema.getTable(RealmPublicUser.class);
        // Only scalar columns go into the builder; the row must exist before links can be set
        // through the proxy setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, object.getId());
        builder.addString(columnInfo.userNameIndex, object.getUserName());
        builder.addString(columnInfo.fullNameIndex, object.getFullName());
        builder.addString(columnInfo.avatarIdIndex, object.getAvatarId());
        builder.addBoolean(columnInfo.hasUnreadNotesIndex, object.hasUnreadNotes());
        builder.addBoolean(columnInfo.hasUnwatchedFacemailsIndex, object.hasUnwatchedFacemails());
        builder.addDate(columnInfo.createdAtIndex, object.getCreatedAt());
        builder.addDate(columnInfo.updatedAtIndex, object.getUpdatedAt());
        builder.addDate(columnInfo.fbTokenInvalidatedAtIndex, object.getFbTokenInvalidatedAt());
        builder.addBoolean(columnInfo.isSuspectIndex, object.isSuspect());
        // Inserts the row with id as primary key and returns it for the new proxy; an id already
        // present in the table makes this insert fail.
        UncheckedRow row = builder.createNewObject();

        BaseRealm.RealmObjectContext newContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkColumnKeyInfo();
        // Column keys for the new proxy are taken from the Realm schema, not from the columnInfo
        // argument.
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmPublicUser.class);
        List<String> excludedFields = Collections.emptyList();
        newContext.realm = realm;
        newContext.row = row;
        newContext.columnInfo = newColumnInfo;
        newContext.acceptDefaultValue = false;
        newContext.excludeFields = excludedFields;
        RealmPublicUserProxy realmObjectCopy = new RealmPublicUserProxy();
        result = realmObjectCopy;
        // The context is cleared right after construction, before any link setter runs. The copy
        // is cached before links so cycles end at this proxy.
        newContext.clear();
        cache.put(object, realmObjectCopy);

        RealmRelationshipInfo relationshipInfoObj = object.getRelationshipInfo();
        if (relationshipInfoObj == null) {
          // Construction is finished here, so these setters take their checked-write branch. null
          // clears the link, and a non-null value must be a managed object of this Realm.
          realmObjectCopy.setRelationshipInfo(null);
        } else {
          RealmRelationshipInfo cacherelationshipInfo = (RealmRelationshipInfo) cache.get(relationshipInfoObj);
          if (cacherelationshipInfo != null) {
            realmObjectCopy.setRelationshipInfo(cacherelationshipInfo);
          } else {
            RealmSchema linkSchema = realm.schema;
            linkSchema.checkColumnKeyInfo();
            // Nested copies receive the caller's update flag unchanged, whereas the update branch
            // above always passes true.
            realmObjectCopy.setRelationshipInfo(RealmRelationshipInfoRealmProxy.copyOrUpdate(realm, (RealmRelationshipInfoRealmProxy.RealmRelationshipInfoColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmRelationshipInfo.class), relationshipInfoObj, update, cache, flags));
          }
        }

        RealmUserRelevance userRelevanceObj = object.getUserRelevance();
        if (userRelevanceObj == null) {
          realmObjectCopy.setUserRelevance(null);
        } else {
          RealmUserRelevance cacheuserRelevance = (RealmUserRelevance) cache.get(userRelevanceObj);
          if (cacheuserRelevance != null) {
            realmObjectCopy.setUserRelevance(cacheuserRelevance);
          } else {
            RealmSchema linkSchema = realm.schema;
            linkSchema.checkColumnKeyInfo();
            realmObjectCopy.setUserRelevance(RealmUserRelevanceProxy.copyOrUpdate(realm, (RealmUserRelevanceProxy.RealmUserRelevanceColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmUserRelevance.class), userRelevanceObj, update, cache, flags));
          }
        }

        RealmGeoRelevance geoRelevanceObj = object.getGeoRelevance();
        if (geoRelevanceObj == null) {
          realmObjectCopy.setGeoRelevance(null);
        } else {
          RealmGeoRelevance cachegeoRelevance = (RealmGeoRelevance) cache.get(geoRelevanceObj);
          if (cachegeoRelevance != null) {
            realmObjectCopy.setGeoRelevance(cachegeoRelevance);
          } else {
            RealmSchema linkSchema = realm.schema;
            linkSchema.checkColumnKeyInfo();
            realmObjectCopy.setGeoRelevance(RealmGeoRelevanceProxy.copyOrUpdate(realm, (RealmGeoRelevanceProxy.RealmGeoRelevanceColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmGeoRelevance.class), geoRelevanceObj, update, cache, flags));
          }
        }

        RealmUserPresence userPresenceObj = object.getUserPresence();
        if (userPresenceObj == null) {
          realmObjectCopy.setUserPresence(null);
        } else {
          RealmUserPresence cacheuserPresence = (RealmUserPresence) cache.get(userPresenceObj);
          if (cacheuserPresence != null) {
            realmObjectCopy.setUserPresence(cacheuserPresence);
          } else {
            RealmSchema linkSchema = realm.schema;
            linkSchema.checkColumnKeyInfo();
            realmObjectCopy.setUserPresence(RealmUserPresenceProxy.copyOrUpdate(realm, (RealmUserPresenceProxy.RealmUserPresenceColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmUserPresence.class), userPresenceObj, update, cache, flags));
          }
        }

        RealmNote lastUnreadNoteObj = object.getLastUnreadNote();
        if (lastUnreadNoteObj == null) {
          realmObjectCopy.setLastUnreadNote(null);
        } else {
          RealmNote cachelastUnreadNote = (RealmNote) cache.get(lastUnreadNoteObj);
          if (cachelastUnreadNote != null) {
            realmObjectCopy.setLastUnreadNote(cachelastUnreadNote);
          } else {
            RealmSchema linkSchema = realm.schema;
            linkSchema.checkColumnKeyInfo();
            realmObjectCopy.setLastUnreadNote(RealmNoteProxy.copyOrUpdate(realm, (RealmNoteProxy.RealmNoteColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmNote.class), lastUnreadNoteObj, update, cache, flags));
          }
        }
      }
    }
    return result;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Link setters of other proxies read this to get the row key they link to, and copyOrUpdate
    // reads it to compare Realms.
    return proxyState;
  }

  /**
   * Caches the native column key of each RealmPublicUser property, looked up by name in the
   * Realm's schema. Every getter, setter and builder call finds its column through these fields.
   */
  public static final class RealmPublicUserColumnInfo extends ColumnInfo {
    public long idIndex;
    public long userNameIndex;
    public long fullNameIndex;
    public long avatarIdIndex;
    public long hasUnreadNotesIndex;
    public long hasUnwatchedFacemailsIndex;
    public long createdAtIndex;
    public long updatedAtIndex;
    public long fbTokenInvalidatedAtIndex;
    public long relationshipInfoIndex;
    public long userRelevanceIndex;
    public long geoRelevanceIndex;
    public long userPresenceIndex;
    public long lastUnreadNoteIndex;
    public long isSuspectIndex;

    public RealmPublicUserColumnInfo(OsSchemaInfo schemaInfo) {
      // 15 matches the number of properties registered below; true makes this instance mutable, so
      // copy can overwrite its keys.
      super(15, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPublicUser");
      // Each lookup passes the Java field name and the stored column name, which are identical for
      // every property here.
      idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      userNameIndex = addColumnDetails("userName", "userName", objectSchemaInfo);
      fullNameIndex = addColumnDetails("fullName", "fullName", objectSchemaInfo);
      avatarIdIndex = addColumnDetails("avatarId", "avatarId", objectSchemaInfo);
      hasUnreadNotesIndex = addColumnDetails("hasUnreadNotes", "hasUnreadNotes", objectSchemaInfo);
      hasUnwatchedFacemailsIndex = addColumnDetails("hasUnwatchedFacemails", "hasUnwatchedFacemails", objectSchemaInfo);
      createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      fbTokenInvalidatedAtIndex = addColumnDetails("fbTokenInvalidatedAt", "fbTokenInvalidatedAt", objectSchemaInfo);
      relationshipInfoIndex = addColumnDetails("relationshipInfo", "relationshipInfo", objectSchemaInfo);
      userRelevanceIndex = addColumnDetails("userRelevance", "userRelevance", objectSchemaInfo);
      geoRelevanceIndex = addColumnDetails("geoRelevance", "geoRelevance", objectSchemaInfo);
      userPresenceIndex = addColumnDetails("userPresence", "userPresence", objectSchemaInfo);
      lastUnreadNoteIndex = addColumnDetails("lastUnreadNote", "lastUnreadNote", objectSchemaInfo);
      isSuspectIndex = addColumnDetails("isSuspect", "isSuspect", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      RealmPublicUserColumnInfo src = (RealmPublicUserColumnInfo) rawSrc;
      RealmPublicUserColumnInfo dst = (RealmPublicUserColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.userNameIndex = src.userNameIndex;
      dst.fullNameIndex = src.fullNameIndex;
      dst.avatarIdIndex = src.avatarIdIndex;
      dst.hasUnreadNotesIndex = src.hasUnreadNotesIndex;
      dst.hasUnwatchedFacemailsIndex = src.hasUnwatchedFacemailsIndex;
      dst.createdAtIndex = src.createdAtIndex;
      dst.updatedAtIndex = src.updatedAtIndex;
      dst.fbTokenInvalidatedAtIndex = src.fbTokenInvalidatedAtIndex;
      dst.relationshipInfoIndex = src.relationshipInfoIndex;
      dst.userRelevanceIndex = src.userRelevanceIndex;
      dst.geoRelevanceIndex = src.geoRelevanceIndex;
      dst.userPresenceIndex = src.userPresenceIndex;
      dst.lastUnreadNoteIndex = src.lastUnreadNoteIndex;
      dst.isSuspectIndex = src.isSuspectIndex;
    }
  }
}
