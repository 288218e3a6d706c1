/*
 * Binds a note record to its database row and maps each property to a column: id, senderId and
 * recipientId strings, the text, a nullable send date, required second and nanosecond counts, a
 * required unread flag, and a link to one facemail record. The static block states the table shape
 * Realm expects, and RealmNoteColumnInfo resolves column indexes by name from the live schema.
 * realm$injectObjectContext attaches the proxy to the row held in the thread's object context, and
 * every accessor then goes through proxyState and columnInfo on each call. copyOrUpdate creates a
 * managed row from an unmanaged note and copies every field into it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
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
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Managed-object proxy for RealmNote, which has none among the generated ones. Getters and setters read
 * and write the bound row; links and lists hold other managed objects.
 */
public class RealmNoteProxy extends RealmNote implements RealmObjectProxy {

  /**
   * Holds the native column index of each RealmNote property, each one found by its column name in
   * the schema.
   */
  public static final class RealmNoteColumnInfo extends ColumnInfo {
    public long idIndex;
    public long senderIdIndex;
    public long recipientIdIndex;
    public long contentIndex;
    public long sentAtIndex;
    public long sentAtSecondsIndex;
    public long sentAtNanosIndex;
    public long isUnreadIndex;
    public long facemailIndex;

    public RealmNoteColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the nine index fields below; true marks the instance mutable so that copy may
      // overwrite it.
      super(9, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmNote");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.senderIdIndex = addColumnDetails("senderId", "senderId", objectSchemaInfo);
      this.recipientIdIndex = addColumnDetails("recipientId", "recipientId", objectSchemaInfo);
      this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
      this.sentAtIndex = addColumnDetails("sentAt", "sentAt", objectSchemaInfo);
      this.sentAtSecondsIndex = addColumnDetails("sentAtSeconds", "sentAtSeconds", objectSchemaInfo);
      this.sentAtNanosIndex = addColumnDetails("sentAtNanos", "sentAtNanos", objectSchemaInfo);
      this.isUnreadIndex = addColumnDetails("isUnread", "isUnread", objectSchemaInfo);
      this.facemailIndex = addColumnDetails("facemail", "facemail", objectSchemaInfo);
    }

    /**
     * Overwrites every index in rawDst with the one in rawSrc; both must be RealmNoteColumnInfo,
     * or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmNoteColumnInfo src = (RealmNoteColumnInfo) rawSrc;
      final RealmNoteColumnInfo dst = (RealmNoteColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.senderIdIndex = src.senderIdIndex;
      dst.recipientIdIndex = src.recipientIdIndex;
      dst.contentIndex = src.contentIndex;
      dst.sentAtIndex = src.sentAtIndex;
      dst.sentAtSecondsIndex = src.sentAtSecondsIndex;
      dst.sentAtNanosIndex = src.sentAtNanosIndex;
      dst.isUnreadIndex = src.isUnreadIndex;
      dst.facemailIndex = src.facemailIndex;
    }
  }

  /**
   * Table shape this class expects for RealmNote, built once when the class loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Both this and proxyState stay null until realm$injectObjectContext runs, and every accessor
   * dereferences them.
   */
  public RealmNoteColumnInfo columnInfo;
  public ProxyState<RealmNote> proxyState;

  static {
    // The order of properties here does not fix the column indexes, because RealmNoteColumnInfo
    // looks each column up by name.
    long[] persistedProperties = new long[9];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("senderId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("recipientId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("content", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("sentAt", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
    // The true flag makes the two integer columns and the boolean column required, so they cannot
    // hold null, while the string and date columns declared with false accept null.
    persistedProperties[5] = Property.nativeCreatePersistedProperty("sentAtSeconds", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[6] = Property.nativeCreatePersistedProperty("sentAtNanos", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[7] = Property.nativeCreatePersistedProperty("isUnread", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    // Link column that points to a single RealmFacemail row.
    persistedProperties[8] = Property.nativeCreatePersistedLinkProperty("facemail", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmFacemail");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmNote", false, null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, new long[0]);
    expectedObjectSchemaInfo = info;
  }

  /** Built while BaseRealm.objectContext holds a realm, row and column info. */
  public RealmNoteProxy() {
    // proxyState is only set in realm$injectObjectContext, so that call must already have run
    // during superclass construction or this line throws NullPointerException; from here on the
    // setters write through to the row.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A proxy that is already bound keeps its first row, and later calls do nothing.
    if (this.proxyState != null) {
      return;
    }
    // Reads the per-thread context that the creator filled in beforehand; the cast fails if its
    // column info belongs to another model.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmNoteColumnInfo) context.columnInfo;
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
    // Every getter checks that the realm is still usable and then reads the current column value,
    // so results follow the row and are never held in the proxy.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    // Null clears the column instead of being passed on to setString.
    if (value == null) {
      proxyState.row.setNull(columnInfo.idIndex);
      return;
    }
    proxyState.row.setString(columnInfo.idIndex, value);
  }

  @Override
  public String getSenderId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.senderIdIndex);
  }

  @Override
  public void setSenderId(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.senderIdIndex);
      return;
    }
    proxyState.row.setString(columnInfo.senderIdIndex, value);
  }

  @Override
  public String getRecipientId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.recipientIdIndex);
  }

  @Override
  public void setRecipientId(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.recipientIdIndex);
      return;
    }
    proxyState.row.setString(columnInfo.recipientIdIndex, value);
  }

  @Override
  public String getContent() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.contentIndex);
  }

  @Override
  public void setContent(String value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.contentIndex);
      return;
    }
    proxyState.row.setString(columnInfo.contentIndex, value);
  }

  @Override
  public Date getSentAt() {
    proxyState.realm.checkIfValid();
    // The null check comes first, so an empty date column yields null.
    if (proxyState.row.isNull(columnInfo.sentAtIndex)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.sentAtIndex);
  }

  @Override
  public void setSentAt(Date value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.sentAtIndex);
      return;
    }
    proxyState.row.setDate(columnInfo.sentAtIndex, value);
  }

  @Override
  public long getSentAtSeconds() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getLong(columnInfo.sentAtSecondsIndex);
  }

  @Override
  public void setSentAtSeconds(long value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.sentAtSecondsIndex, value);
  }

  @Override
  public int getSentAtNanos() {
    proxyState.realm.checkIfValid();
    // The column stores a long, and the cast narrows it back to the int that setSentAtNanos wrote;
    // for example, 500000000 round-trips unchanged.
    return (int) proxyState.row.getLong(columnInfo.sentAtNanosIndex);
  }

  @Override
  public void setSentAtNanos(int value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.sentAtNanosIndex, value);
  }

  @Override
  public boolean isUnread() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.isUnreadIndex);
  }

  @Override
  public void setUnread(boolean value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.isUnreadIndex, value);
  }

  @Override
  public RealmFacemail getFacemail() {
    proxyState.realm.checkIfValid();
    // An empty link returns null instead of looking up a row.
    if (proxyState.row.isNullLink(columnInfo.facemailIndex)) {
      return null;
    }
    // Fetches the linked row as a managed RealmFacemail, with no default values applied and no
    // fields excluded.
    return proxyState.realm.get(RealmFacemail.class, proxyState.row.getLink(columnInfo.facemailIndex), false, java.util.Collections.<String>emptyList());
  }

  @Override
  public void setFacemail(RealmFacemail value) {
    // Writes while the proxy is built are dropped, so the model constructor's defaults never
    // overwrite the row.
    if (proxyState.underConstruction) {
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      // Null removes only the link, and the facemail row stays in place.
      proxyState.row.nullifyLink(columnInfo.facemailIndex);
      return;
    }
    // An unmanaged facemail is copied into this realm with copyToRealm first, while a proxy is
    // used as it is; the link then stores that managed object's row key.
    RealmFacemail managed = RealmModel.class.cast(value) instanceof RealmObjectProxy ? value : ((Realm) proxyState.realm).copyToRealm(value);
    proxyState.row.setLink(columnInfo.facemailIndex, ((RealmObjectProxy) managed).realmGet$proxyState().row.getObjectKey());
  }

  /**
  * Returns the managed copy of object: a managed object as it is, else the row with the same key
   * (when updating) or a new row, filled from the object's fields.
   */
  public static RealmNote copyOrUpdate(Realm realm, RealmNoteColumnInfo columnInfo, RealmNote object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already managed by this same realm is returned unchanged, with nothing copied.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
      return object;
    }
    // The cache maps each unmanaged input to the managed copy made in this pass, so an input
    // reached twice yields one row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (RealmNote) cachedProxy;
    }
    // No key lookup happens here: each call that gets past the two checks above creates a new row,
    // and update only passes on to the facemail copy.
    Table table = realm.schema.getTable(RealmNote.class);
    long objectKey = table.createRow();
    RealmNote realmObject = realm.get(RealmNote.class, objectKey);
    // The object is cached before its fields are filled, so a linked object that leads back to
    // this note during the facemail copy finds this row instead of making another.
    cache.put(object, (RealmObjectProxy) realmObject);
    // Construction has finished by now, so these setter calls reach the row, unlike writes made
    // during construction.
    realmObject.setId(object.getId());
    realmObject.setSenderId(object.getSenderId());
    realmObject.setRecipientId(object.getRecipientId());
    realmObject.setContent(object.getContent());
    realmObject.setSentAt(object.getSentAt());
    realmObject.setSentAtSeconds(object.getSentAtSeconds());
    realmObject.setSentAtNanos(object.getSentAtNanos());
    realmObject.setUnread(object.isUnread());
    RealmFacemail facemailObj = object.getFacemail();
    // A linked facemail goes through the schema mediator's copyOrUpdate with the same update flag,
    // cache and flags; the result is managed, so setFacemail links it without copying it again.
    realmObject.setFacemail(facemailObj == null ? null : realm.getConfiguration().schemaMediator.copyOrUpdate(realm, facemailObj, update, cache, flags));
    return realmObject;
  }
}
