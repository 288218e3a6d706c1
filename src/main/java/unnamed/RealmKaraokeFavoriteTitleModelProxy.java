/*
 * Binds a stored favourite-title object to one row of the RealmKaraokeFavoriteTitleModel table.
 * The static schema declares its 13 columns, FavoriteTitleColumnInfo resolves their keys, and each
 * accessor reads or writes one column of the row held in proxyState. A proxy takes its realm, row
 * and column keys from the thread's BaseRealm.objectContext in realm$injectObjectContext, so
 * callers such as copyOrUpdate must fill that context just before constructing a proxy and clear
 * it after. copyOrUpdate makes a managed copy of a model instance: it overwrites the row that
 * already has the same id, or creates a new row, or returns an already managed object from the
 * same file unchanged. Method names do not name the columns they touch, so each accessor's column
 * is noted beside it.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeArtistModel;
import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeFavoriteTitleModel;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class RealmKaraokeFavoriteTitleModelProxy extends RealmKaraokeFavoriteTitleModel
    implements RealmObjectProxy, KaraokeArtistInfo {

  /**
   * Schema of the RealmKaraokeFavoriteTitleModel class, built once when the class loads.
   * FavoriteTitleColumnInfo looks column keys up by these same property names, so renaming a
   * property here means renaming it there too.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  static {
    // The 13 passed here matches the 13 properties added below.
    final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmKaraokeFavoriteTitleModel", false, 13, 0);

    // id is the only property registered with the primary-key flag set. That is why setId refuses
    // changes after construction and why copyOrUpdate finds existing rows by it.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, false);
    // artist is a single link to a RealmKaraokeArtistModel row. It is written through setArtist
    // and copied through the schema mediator in copyOrUpdate.
    builder.addPersistedLinkProperty("artist", RealmFieldType.OBJECT, "RealmKaraokeArtistModel");
    // year and durationInSeconds are the two integer columns, both declared required, and their
    // getters return them as primitive ints.
    builder.addPersistedProperty("year", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("mixType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("genre", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("durationInSeconds", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, false);
    // vuids is a list of strings stored in the row itself. getTags wraps it and setSearchTerms
    // rewrites it.
    builder.addPersistedValueListProperty("vuids", RealmFieldType.STRING_LIST, false);
    builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("favoriteAt", RealmFieldType.DATE, false, false, false);

    schemaInfo = builder.build();
  }

  /**
   * Column keys for this table, taken from the thread context in realm$injectObjectContext. Every
   * accessor indexes the row with them.
   */
  public FavoriteTitleColumnInfo columnInfo;
  /**
   * Holds the realm, the row and the construction flags. It stays null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  public ProxyState<RealmKaraokeFavoriteTitleModel> proxyState;
  /**
   * Wrapper around the vuids list, created lazily by getTags and reused by later calls.
   */
  public RealmList<String> vuidsList;

  /**
   * Relies on proxyState already being set by realm$injectObjectContext before this body runs.
   * Marking construction finished moves every setter from its construction branch to the normal
   * branch, which checks the realm and writes the row directly.
   */
  public RealmKaraokeFavoriteTitleModelProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes the injection happen once per proxy, so a second call cannot replace
    // the row or the column keys.
    if (this.proxyState != null) {
      return;
    }
    // The thread-local context must be filled by the caller just before construction, as
    // copyOrUpdate does. Its fields are copied into this proxy, so clearing the context afterwards
    // does not affect the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (FavoriteTitleColumnInfo) context.columnInfo;

    this.proxyState = new ProxyState<RealmKaraokeFavoriteTitleModel>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String getSessionId() {
    // Reads the id column, which is the primary key. checkIfValid runs first, so a closed or
    // wrong-thread realm fails before the row is touched.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColKey);
  }

  @Override
  public void setId(String value) {
    // The value is never written here. During construction the call returns without effect, since
    // copyOrUpdate supplies the id through builder.addString; after construction it always throws.
    if (!proxyState.underConstruction) {
      // The primary key can only be written while the object is under construction
      throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String getDisplayName() {
    // Reads the name column.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.nameColKey);
  }

  /**
   * Writes the name column. A null value stores null in the column.
   */
  @Override
  public void setTitle(String value) {
    // While proxyState.underConstruction is set, writes go through the table by object key. If proxyState.acceptDefaultValue is
    // false, they are dropped silently.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.nameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().x(columnInfo.nameColKey, row.getObjectKey(), value, true);
      return;
    }

    // Outside construction, the realm is checked first and the row itself is then written. The
    // construction branch above skips that check.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.nameColKey);
      return;
    }
    proxyState.row.setString(columnInfo.nameColKey, value);
  }

  @Override
  public String getArtistName() {
    // Reads the category column.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.categoryColKey);
  }

  /**
   * Writes the category column, with the same construction and null handling as setTitle.
   */
  @Override
  public void setCategoryId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.categoryColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().x(columnInfo.categoryColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.categoryColKey);
      return;
    }
    proxyState.row.setString(columnInfo.categoryColKey, value);
  }

  @Override
  public RealmKaraokeArtistModel getArtistModel() {
    proxyState.realm.checkIfValid();
    // A null link returns null. Otherwise the linked object key is resolved into a
    // RealmKaraokeArtistModel from the same realm, with no fields excluded.
    if (proxyState.row.isNullLink(columnInfo.artistColKey)) {
      return null;
    }
    return proxyState.realm.get(RealmKaraokeArtistModel.class, proxyState.row.getLink(columnInfo.artistColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void setArtist(RealmKaraokeArtistModel value) {
    // The realm is cast to Realm because copyToRealm is needed below for unmanaged artists.
    final BaseRealm baseRealm = proxyState.realm;
    final Realm realm = (Realm) baseRealm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Fields listed in proxyState.excludeFields are skipped during construction, so the artist link is left
      // unset when "artist" is listed.
      if (proxyState.excludeFields.contains("artist")) {
        return;
      }
      // An artist that is not a proxy is first copied into this realm, so that it has a row whose
      // object key can be linked. A proxy is linked as is.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.artistColKey);
        return;
      }
      // checkValidObject runs before the cast to RealmObjectProxy that reads the artist's object
      // key.
      proxyState.checkValidObject(value);
      row.getTable().u(columnInfo.artistColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      return;
    }

    // Outside construction there is no copyToRealm step, so value is cast to RealmObjectProxy
    // directly after checkValidObject.
    baseRealm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.artistColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.artistColKey, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }
  }

  @Override
  public int getArtistCount() {
    proxyState.realm.checkIfValid();
    // Reads the year column, narrowing a long to an int. For example, a stored 4294967297 (2^32 +
    // 1) comes back as 1.
    return (int) proxyState.row.getLong(columnInfo.yearColKey);
  }

  /**
   * Writes the year column. The int is widened to a long, so nothing is lost on the way in.
   */
  @Override
  public void setPlayCount(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().v(columnInfo.yearColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.yearColKey, value);
  }

  @Override
  public String getImageUrl() {
    proxyState.realm.checkIfValid();
    // Reads the mixType column.
    return proxyState.row.getString(columnInfo.mixTypeColKey);
  }

  /**
   * Writes the mixType column. A null value stores null.
   */
  @Override
  public void setImageUrl(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.mixTypeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().x(columnInfo.mixTypeColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.mixTypeColKey);
      return;
    }
    proxyState.row.setString(columnInfo.mixTypeColKey, value);
  }

  @Override
  public String getSubtitle() {
    proxyState.realm.checkIfValid();
    // Reads the genre column.
    return proxyState.row.getString(columnInfo.genreColKey);
  }

  /**
   * Writes the genre column. A null value stores null.
   */
  @Override
  public void setSubtitle(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.genreColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().x(columnInfo.genreColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.genreColKey);
      return;
    }
    proxyState.row.setString(columnInfo.genreColKey, value);
  }

  @Override
  public int getArtistRank() {
    proxyState.realm.checkIfValid();
    // Reads the durationInSeconds column, with the same int narrowing as getArtistCount.
    return (int) proxyState.row.getLong(columnInfo.durationInSecondsColKey);
  }

  /**
   * Writes the durationInSeconds column.
   */
  @Override
  public void setSortOrder(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().v(columnInfo.durationInSecondsColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.durationInSecondsColKey, value);
  }

  @Override
  public String getArtistId() {
    proxyState.realm.checkIfValid();
    // Reads the language column.
    return proxyState.row.getString(columnInfo.languageColKey);
  }

  /**
   * Writes the language column. A null value stores null.
   */
  @Override
  public void setArtistName(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.languageColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().x(columnInfo.languageColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.languageColKey);
      return;
    }
    proxyState.row.setString(columnInfo.languageColKey, value);
  }

  @Override
  public RealmList<String> getTags() {
    proxyState.realm.checkIfValid();
    // The wrapper is built on the first call and cached, so every later call returns the same
    // RealmList instance over the row's list.
    if (vuidsList != null) {
      return vuidsList;
    }
    final OsList osList = proxyState.row.getValueList(columnInfo.vuidsColKey, RealmFieldType.STRING_LIST);
    vuidsList = new RealmList<String>(String.class, osList, proxyState.realm);
    return vuidsList;
  }

  /**
   * Replaces the vuids list by emptying it and then appending each element in order, keeping null
   * elements as null entries. For example, ["a", null] is stored as two entries. Passing null
   * leaves an empty list.
   */
  @Override
  public void setSearchTerms(RealmList<String> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // As with "artist", the vuids list is left untouched during construction when "vuids" is
      // listed in proxyState.excludeFields.
      if (proxyState.excludeFields.contains("vuids")) {
        return;
      }
    }

    // Under construction with acceptDefaultValue set and vuids not excluded, control falls through
    // to the same write path as a normal call.
    proxyState.realm.checkIfValid();
    final OsList osList = proxyState.row.getValueList(columnInfo.vuidsColKey, RealmFieldType.STRING_LIST);
    // Emptying the list first makes the result match value exactly instead of adding to the old
    // entries. For example, an old [x, y] with value [z] becomes [z].
    OsList.nativeRemoveAll(osList.nativePtr);
    if (value == null) {
      return;
    }

    for (String item : value) {
      if (item == null) {
        OsList.nativeAddNull(osList.nativePtr);
      } else {
        OsList.nativeAddString(osList.nativePtr, item);
      }
    }
  }

  @Override
  public Date getCreatedAt() {
    proxyState.realm.checkIfValid();
    // The isNull check lets an unset createdAt come back as null.
    if (proxyState.row.isNull(columnInfo.createdAtColKey)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.createdAtColKey);
  }

  /**
   * Writes createdAt. A null value stores null.
   */
  @Override
  public void setCreatedAt(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.createdAtColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().s(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createdAtColKey);
      return;
    }
    proxyState.row.setDate(columnInfo.createdAtColKey, value);
  }

  @Override
  public Date getUpdatedAt() {
    proxyState.realm.checkIfValid();
    // An unset updatedAt comes back as null.
    if (proxyState.row.isNull(columnInfo.updatedAtColKey)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.updatedAtColKey);
  }

  /**
   * Writes updatedAt. A null value stores null.
   */
  @Override
  public void setUpdatedAt(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.updatedAtColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().s(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.updatedAtColKey);
      return;
    }
    proxyState.row.setDate(columnInfo.updatedAtColKey, value);
  }

  @Override
  public Date getEndedAt() {
    proxyState.realm.checkIfValid();
    // Reads the favoriteAt column. An unset value returns null.
    if (proxyState.row.isNull(columnInfo.favoriteAtColKey)) {
      return null;
    }
    return proxyState.row.getDate(columnInfo.favoriteAtColKey);
  }

  /**
   * Writes the favoriteAt column. A null value stores null.
   */
  @Override
  public void setLastPlayedAt(Date value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().w(columnInfo.favoriteAtColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().s(columnInfo.favoriteAtColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.favoriteAtColKey);
      return;
    }
    proxyState.row.setDate(columnInfo.favoriteAtColKey, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Exposes proxyState so that code holding another object, such as setArtist and copyOrUpdate
    // here, can reach that object's realm and row.
    return proxyState;
  }

  /**
   * Returns a managed copy of object in realm. update chooses whether an existing row with the
   * same id is overwritten. cache maps each source object to its managed copy for the whole
   * operation and is shared with the artist copy, so one source yields one row.
   */
  public static RealmKaraokeFavoriteTitleModel copyOrUpdate(Realm realm, RealmKaraokeFavoriteTitleModelProxy.FavoriteTitleColumnInfo columnInfo, RealmKaraokeFavoriteTitleModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A managed, non-frozen object is only checked here. It must belong to this thread, and if it
    // lives in the same file it is returned unchanged.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
        }
        // An equal canonical path means the same file, so the object already belongs to this
        // realm.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    // The context object fields a to e are filled just before each proxy is constructed, because
    // realm$injectObjectContext copies them into the new ProxyState. Whatever is left in them is picked up by the next
    // proxy built from this context.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already copied during this operation returns its earlier copy. This stops repeated
    // or circular references from creating duplicate rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmKaraokeFavoriteTitleModel) cachedRealmObject;
    }

    RealmKaraokeFavoriteTitleModel realmObjectCopy = null;
    boolean updateExisting = update;
    // With update set, the row is looked up by primary key. A null id goes through a separate
    // lookup call that takes no value.
    if (update) {
      Table table = realm.schema.getTable(RealmKaraokeFavoriteTitleModel.class);
      final long pkColumnIndex = columnInfo.idColKey;
      final String value = object.getSessionId();
      long rowIndex;
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      // -1 means no row carries this id, so the object is inserted below even though update was
      // requested.
      if (rowIndex != -1L) {
        try {
          final UncheckedRow existingRow = table.m(rowIndex);
          objectContext.realm = realm;
          objectContext.row = existingRow;
          objectContext.columnInfo = columnInfo;
          // acceptDefaultValue is false, so any setter reached during construction writes nothing
          // to the existing row.
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = Collections.<String>emptyList();
          realmObjectCopy = new RealmKaraokeFavoriteTitleModelProxy();
          // The proxy is cached before any column is written, so an artist that links back to this
          // object during the copy finds it in the cache.
          cache.put((RealmModel) object, (RealmObjectProxy) realmObjectCopy);
        } finally {
          // This runs in finally so that objectContext.clear() is still called if the row lookup or
          // the proxy constructor throws.
          objectContext.clear();
        }
      } else {
        updateExisting = false;
      }
    }

    // Every column is collected into the builder from the source's getters and applied in one
    // write at the end.
    if (updateExisting) {
      final Table table = realm.schema.getTable(RealmKaraokeFavoriteTitleModel.class);
      final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      builder.addString(columnInfo.idColKey, object.getSessionId());
      builder.addString(columnInfo.nameColKey, object.getDisplayName());
      builder.addString(columnInfo.categoryColKey, object.getArtistName());

      // Add object references
      final RealmKaraokeArtistModel artistObj = object.getArtistModel();
      if (artistObj == null) {
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.artistColKey);
      } else {
        // The artist is taken from the cache if already copied. Otherwise it is copied through the
        // schema mediator with update forced to true.
        final RealmKaraokeArtistModel cachedArtist = (RealmKaraokeArtistModel) cache.get(artistObj);
        if (cachedArtist != null) {
          builder.addObject(columnInfo.artistColKey, cachedArtist);
        } else {
          final RealmSchema schema = realm.schema;
          schema.checkIndices();
          builder.addObject(columnInfo.artistColKey, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, artistObj, true, cache, flags));
        }
      }

      builder.d(columnInfo.yearColKey, object.getArtistCount());
      builder.addString(columnInfo.mixTypeColKey, object.getImageUrl());
      builder.addString(columnInfo.genreColKey, object.getSubtitle());
      builder.d(columnInfo.durationInSecondsColKey, object.getArtistRank());
      builder.addString(columnInfo.languageColKey, object.getArtistId());
      builder.addStringList(columnInfo.vuidsColKey, object.getTags());
      builder.addDate(columnInfo.createdAtColKey, object.getCreatedAt());
      builder.addDate(columnInfo.updatedAtColKey, object.getUpdatedAt());
      builder.addDate(columnInfo.favoriteAtColKey, object.getEndedAt());

      // builder.updateExistingTopLevelObject() writes every column onto the existing row, so every column is overwritten from
      // the source object, and null values replace stored ones.
      builder.updateExistingTopLevelObject();
    } else {
      cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        realmObjectCopy = (RealmKaraokeFavoriteTitleModel) cachedRealmObject;
      } else {
        // On insertion, all plain columns go into the builder first, and the artist link is set
        // only after the row exists.
        final Table table = realm.schema.getTable(RealmKaraokeFavoriteTitleModel.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, object.getSessionId());
        builder.addString(columnInfo.nameColKey, object.getDisplayName());
        builder.addString(columnInfo.categoryColKey, object.getArtistName());
        builder.d(columnInfo.yearColKey, object.getArtistCount());
        builder.addString(columnInfo.mixTypeColKey, object.getImageUrl());
        builder.addString(columnInfo.genreColKey, object.getSubtitle());
        builder.d(columnInfo.durationInSecondsColKey, object.getArtistRank());
        builder.addString(columnInfo.languageColKey, object.getArtistId());
        builder.addStringList(columnInfo.vuidsColKey, object.getTags());
        builder.addDate(columnInfo.createdAtColKey, object.getCreatedAt());
        builder.addDate(columnInfo.updatedAtColKey, object.getUpdatedAt());
        builder.addDate(columnInfo.favoriteAtColKey, object.getEndedAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The context is filled just before the proxy constructor and cleared right after,
        // supplying exactly the fields realm$injectObjectContext reads.
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        final RealmSchema schema = realm.schema;
        schema.checkIndices();
        // Column keys here come from the realm's schema, not from the columnInfo argument.
        final ColumnInfo columnInfo2 = schema.columnIndices.getColumnInfo(RealmKaraokeFavoriteTitleModel.class);
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = columnInfo2;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = Collections.<String>emptyList();
        final RealmKaraokeFavoriteTitleModelProxy newProxy = new RealmKaraokeFavoriteTitleModelProxy();
        realmObjectCopy = newProxy;
        newObjectContext.clear();
        // Caching before the artist is set lets a cycle from the artist back to this object
        // resolve to newProxy instead of being copied again.
        cache.put((RealmModel) object, newProxy);

        // Finally set any object references that were waiting for the realmObject to be created.
        final RealmKaraokeArtistModel artistObj = object.getArtistModel();
        if (artistObj == null) {
          // newProxy has already finished construction, so setArtist takes its normal branch: it
          // checks the realm and writes the link directly.
          newProxy.setArtist(null);
        } else {
          final RealmKaraokeArtistModel cachedArtist = (RealmKaraokeArtistModel) cache.get(artistObj);
          if (cachedArtist != null) {
            newProxy.setArtist(cachedArtist);
          } else {
            final RealmSchema artistSchema = realm.schema;
            artistSchema.checkIndices();
            // Unlike the update branch, this artist copy passes on the caller's update flag.
            newProxy.setArtist(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, artistObj, update, cache, flags));
          }
        }
      }
    }
    // Every path that reaches this line has assigned realmObjectCopy, so null is not returned.
    return realmObjectCopy;
  }

  @Override
  public String toString() {
    // An object for which isValid returns false is printed as "Invalid object", and none of its columns
    // are read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Columns appear in schema order. The artist is shown only by its class name or null, and
    // vuids only by its size, for example RealmList<String>[2].
    final StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmKaraokeFavoriteTitleModel = proxy[", "{id:");
    GeneralUtils.appendFourStrings(stringBuilder, getSessionId() != null ? getSessionId() : "null", "}", ",", "{name:");
    GeneralUtils.appendFourStrings(stringBuilder, getDisplayName() != null ? getDisplayName() : "null", "}", ",", "{category:");
    GeneralUtils.appendFourStrings(stringBuilder, getArtistName() != null ? getArtistName() : "null", "}", ",", "{artist:");
    GeneralUtils.appendFourStrings(stringBuilder, getArtistModel() != null ? "RealmKaraokeArtistModel" : "null", "}", ",", "{year:");
    stringBuilder.append(getArtistCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mixType:");
    GeneralUtils.appendFourStrings(stringBuilder, getImageUrl() != null ? getImageUrl() : "null", "}", ",", "{genre:");
    GeneralUtils.appendFourStrings(stringBuilder, getSubtitle() != null ? getSubtitle() : "null", "}", ",", "{durationInSeconds:");
    stringBuilder.append(getArtistRank());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{language:");
    GeneralUtils.appendFourStrings(stringBuilder, getArtistId() != null ? getArtistId() : "null", "}", ",", "{vuids:");
    stringBuilder.append("RealmList<String>[").append(getTags().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    GeneralUtils.appendFourObjects(stringBuilder, getCreatedAt() != null ? getCreatedAt() : "null", "}", ",", "{updatedAt:");
    GeneralUtils.appendFourObjects(stringBuilder, getUpdatedAt() != null ? getUpdatedAt() : "null", "}", ",", "{favoriteAt:");
    stringBuilder.append(getEndedAt() != null ? getEndedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Built only from the file path, the table string and the object key. Two proxies for one row
    // therefore hash alike whatever version they see, and because equals is stricter, equal
    // objects still hash equal.
    final BaseRealm realm = proxyState.realm;
    final String realmName = realm.configuration.canonicalPath;
    final String tableName = proxyState.row.getTable().k();
    final long objectKey = proxyState.row.getObjectKey();

    // Standard 17/31 combination, where a null path or table string contributes 0.
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // The 64-bit key is folded to 32 bits by XORing its halves. For example, key 0x100000005 gives
    // 1 ^ 5 = 4.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only this exact proxy class can compare equal. Any other RealmKaraokeFavoriteTitleModel
    // instance never does.
    if (o == null || RealmKaraokeFavoriteTitleModelProxy.class != o.getClass()) return false;

    RealmKaraokeFavoriteTitleModelProxy that = (RealmKaraokeFavoriteTitleModelProxy) o;

    final BaseRealm realm = proxyState.realm;
    final BaseRealm otherRealm = that.proxyState.realm;
    final String path = realm.configuration.canonicalPath;
    final String otherPath = otherRealm.configuration.canonicalPath;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    // Proxies on the same row are unequal if one is frozen and the other is live, or if they see
    // different versions of the file.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().k();
    String otherTableName = that.proxyState.row.getTable().k();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // After path, frozen state, version and table all match, the row's object key decides.
    return proxyState.row.getObjectKey() == that.proxyState.row.getObjectKey();
  }

  /**
   * Holds the column keys of the 13 properties, looked up by name from a schema. copy moves every
   * key from one instance to another.
   */
  public static final class FavoriteTitleColumnInfo extends ColumnInfo {
    public long idColKey;
    public long nameColKey;
    public long categoryColKey;
    public long artistColKey;
    public long yearColKey;
    public long mixTypeColKey;
    public long genreColKey;
    public long durationInSecondsColKey;
    public long languageColKey;
    public long vuidsColKey;
    public long createdAtColKey;
    public long updatedAtColKey;
    public long favoriteAtColKey;

    public FavoriteTitleColumnInfo(OsSchemaInfo schemaInfo) {
      // The 13 matches the number of columns registered below.
      super(13, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmKaraokeFavoriteTitleModel");
      // Each property name is passed twice, once as the Java field name and once as the column
      // name; here the two are the same.
      idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
      categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
      artistColKey = addColumnDetails("artist", "artist", objectSchemaInfo);
      yearColKey = addColumnDetails("year", "year", objectSchemaInfo);
      mixTypeColKey = addColumnDetails("mixType", "mixType", objectSchemaInfo);
      genreColKey = addColumnDetails("genre", "genre", objectSchemaInfo);
      durationInSecondsColKey = addColumnDetails("durationInSeconds", "durationInSeconds", objectSchemaInfo);
      languageColKey = addColumnDetails("language", "language", objectSchemaInfo);
      vuidsColKey = addColumnDetails("vuids", "vuids", objectSchemaInfo);
      createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      favoriteAtColKey = addColumnDetails("favoriteAt", "favoriteAt", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both arguments are cast to this class, so any other ColumnInfo type causes a
      // ClassCastException.
      final FavoriteTitleColumnInfo srcCast = (FavoriteTitleColumnInfo) src;
      final FavoriteTitleColumnInfo dstCast = (FavoriteTitleColumnInfo) dst;
      dstCast.idColKey = srcCast.idColKey;
      dstCast.nameColKey = srcCast.nameColKey;
      dstCast.categoryColKey = srcCast.categoryColKey;
      dstCast.artistColKey = srcCast.artistColKey;
      dstCast.yearColKey = srcCast.yearColKey;
      dstCast.mixTypeColKey = srcCast.mixTypeColKey;
      dstCast.genreColKey = srcCast.genreColKey;
      dstCast.durationInSecondsColKey = srcCast.durationInSecondsColKey;
      dstCast.languageColKey = srcCast.languageColKey;
      dstCast.vuidsColKey = srcCast.vuidsColKey;
      dstCast.createdAtColKey = srcCast.createdAtColKey;
      dstCast.updatedAtColKey = srcCast.updatedAtColKey;
      dstCast.favoriteAtColKey = srcCast.favoriteAtColKey;
    }
  }
}
