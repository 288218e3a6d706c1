/*
 * Binds a RealmTriviaQuestion to a row of the Realm table of the same name. The static schema
 * declares six columns: the string id as primary key, four nullable strings and a required integer
 * difficulty; RealmTriviaQuestionColumnInfo resolves their column keys. realm$injectObjectContext
 * takes each proxy's realm, row and column info from the per-thread object context, which
 * copyOrUpdate fills just before it builds a proxy and clears afterwards. Getters check the realm
 * and then read the row. Setters write through the row, or through the table while the object is
 * still under construction.
 */
package unnamed;

import io.realm.RealmSchema;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmTriviaQuestionProxy extends RealmTriviaQuestion implements RealmObjectProxy, RealmTriviaQuestionAccess {

  /**
   * Built once when the class loads; it describes the shape this proxy expects the stored table to
   * have.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Holds the native handles of the six persisted properties in column order; the empty second
    // array declares no computed properties.
    long[] rowId = new long[6];
    long[] link = new long[0];
    RealmFieldType realmFieldType = io.realm.RealmFieldType.STRING;
    // The third argument makes id the primary key, and passing false as the required flag leaves
    // this column and the other string columns nullable.
    rowId[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(realmFieldType, false), true, false);
    rowId[1] = Property.nativeCreatePersistedProperty("question", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
    rowId[2] = Property.nativeCreatePersistedProperty("answerCorrect", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
    rowId[3] = Property.nativeCreatePersistedProperty("answerIncorrect1", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
    rowId[4] = Property.nativeCreatePersistedProperty("answerIncorrect2", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
    // difficulty is the only column created with the required flag set, so it always holds a
    // non-null integer.
    rowId[5] = Property.nativeCreatePersistedProperty("difficulty", Property.convertFromRealmFieldType(io.realm.RealmFieldType.INTEGER, true), false, false);
    OsObjectSchemaInfo result = new OsObjectSchemaInfo("RealmTriviaQuestion", false, null);
    OsObjectSchemaInfo.nativeAddProperties(result.nativePtr, rowId, link);
    return result;
  }

  /**
   * Column keys for this realm's schema, copied from the object context; null until
   * realm$injectObjectContext runs.
   */
  public RealmTriviaQuestionColumnInfo columnInfo;
  /**
   * Links this proxy to its realm and row; every getter and setter dereferences it, so it must be
   * bound before any field is accessed.
   */
  public ProxyState<com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion> proxyState;

  /**
   * proxyState is dereferenced here, so realm$injectObjectContext must already have set it; this
   * marks construction finished, which the setters test through underConstruction.
   */
  public RealmTriviaQuestionProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, default-value flag and excluded fields from the per-thread
   * object context into a new ProxyState. A second call returns at once, so a proxy that is
   * already bound is never moved to another row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast expects the context to carry this class's column info, as copyOrUpdate arranges.
    columnInfo = (RealmTriviaQuestionProxy.RealmTriviaQuestionColumnInfo) context.columnInfo;

    final ProxyState<com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion> proxyState = new ProxyState<com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion>(this);
    this.proxyState = proxyState;
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Each getter first checks that the realm is still usable, then reads its column from the bound
   * row by column key.
   */
  @Override
  @SuppressWarnings("cast")
  public String getQuestionId() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  /**
   * The id is the primary key and is written only when the row is created: after construction any
   * call throws, and during construction the value is ignored.
   */
  @Override
  public void setQuestionId(String value) {
    ProxyState<com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion> proxyState = this.proxyState;
    if (!proxyState.underConstruction) {
      throw LogUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getQuestion() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.questionIndex);
  }

  /**
   * The other setters follow the same pattern: outside construction the realm is checked and the
   * value is written straight into the bound row.
   */
  @Override
  public void setQuestion(String value) {
    ProxyState<com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion> proxyState = this.proxyState;
    // While still under construction, writes are applied to the table directly, and only when
    // proxyState.acceptDefaultValue is set; otherwise the value is silently dropped.
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row updatedObject = proxyState.row;
        Table table = updatedObject.getTable();
        table.x(columnInfo.questionIndex, updatedObject.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      this.proxyState.row.setString(columnInfo.questionIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getAnswerCorrect() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.answerCorrectIndex);
  }

  @Override
  public void setAnswerCorrect(String value) {
    ProxyState<com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row updatedObject = proxyState.row;
        Table table = updatedObject.getTable();
        table.x(columnInfo.answerCorrectIndex, updatedObject.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      this.proxyState.row.setString(columnInfo.answerCorrectIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getAnswerIncorrect1() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.answerIncorrect1Index);
  }

  @Override
  public void setAnswerIncorrect1(String value) {
    ProxyState<com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row updatedObject = proxyState.row;
        Table table = updatedObject.getTable();
        table.x(columnInfo.answerIncorrect1Index, updatedObject.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      this.proxyState.row.setString(columnInfo.answerIncorrect1Index, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getAnswerIncorrect2() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.answerIncorrect2Index);
  }

  @Override
  public void setAnswerIncorrect2(String value) {
    ProxyState<com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row updatedObject = proxyState.row;
        Table table = updatedObject.getTable();
        table.x(columnInfo.answerIncorrect2Index, updatedObject.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      this.proxyState.row.setString(columnInfo.answerIncorrect2Index, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int getDifficulty() {
    proxyState.realm.checkIfValid();
    // Stored as a long and narrowed with a cast; values written by setDifficulty fit in an int, so
    // for example 3 reads back as 3.
    return (int) proxyState.row.getLong(columnInfo.difficultyIndex);
  }

  @Override
  public void setDifficulty(int value) {
    ProxyState<com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion> proxyState = this.proxyState;
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row updatedObject = proxyState.row;
        Table table = updatedObject.getTable();
        table.v(columnInfo.difficultyIndex, updatedObject.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      // Widened to long to match the row's integer setter.
      this.proxyState.row.setLong(columnInfo.difficultyIndex, (long) value);
    }
  }

  /**
   * Returns a managed RealmTriviaQuestion for realmObject in realm. An object already managed by
   * the same realm file comes back unchanged, and a source already in cache reuses its earlier
   * copy. If update is set and a row holds the same id, that row is overwritten; otherwise a new
   * row is inserted. Each new copy is stored in cache under its source, so one copy pass turns
   * each source object into one managed object.
   */
  public static com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion copyOrUpdate(Realm realm, RealmTriviaQuestionColumnInfo columnInfo, com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    boolean canUpdate = update;
    // Frozen objects skip this shortcut and are copied like unmanaged ones.
    if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
      final ProxyState<?> realmObjectProxy = ((RealmObjectProxy) realmObject).realmGet$proxyState();
      final BaseRealm otherRealm = realmObjectProxy.realm;
      if (otherRealm != null) {
        // A managed object from a realm opened on another thread cannot be used here, so the copy
        // is refused with IllegalArgumentException.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching canonical path means the object already lives in this realm file, so nothing
        // is written.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return realmObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
    // A source that was already copied during this pass returns its earlier copy, so shared
    // references stay shared.
    RealmObjectProxy cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion) cachedRealmObject;
    }

    com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion realmObjectCopy = null;
    // In update mode the row is looked up by primary key, and a null id and a non-null id go
    // through different table lookups.
    if (canUpdate) {
      Table table = realm.schema.getTable(com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = realmObject.getQuestionId();
      long rowIndex;
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      // -1 means no row has this id, so the call falls back to inserting, as if update were false.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.m(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // The context is set just before constructing the proxy so realm$injectObjectContext can bind it, and cleared
          // in the finally block so later constructions don't see this row.
          realmContext.realm = realm;
          realmContext.row = row;
          realmContext.columnInfo = columnInfo;
          realmContext.acceptDefaultValue = false;
          realmContext.excludeFields = excludeFields;
          // The new proxy is bound to the found row with acceptDefaultValue false, and it is
          // cached before the row is overwritten below.
          realmObjectCopy = new RealmTriviaQuestionProxy();
          ((Map) cache).put(realmObject, realmObjectCopy);
        } finally {
          realmContext.clear();
        }
      }
    }

    if (canUpdate) {
      // Overwrite the existing row with the values of the given object.
      Table table = realm.schema.getTable(com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion.class);
      long tableNativePtr = table.g.getNativePtr();
      table.nativeGetColumnNames(table.e);
      long tableKey = table.e;
      // The native builder collects one value per column and then hands them to a single native
      // create-or-update call.
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      // The caller's CHECK_SAME_VALUES_BEFORE_SET flag is passed on to the native write below.
      boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
      long idIndex = columnInfo.idIndex;
      String id = realmObject.getQuestionId();
      // Every column, nulls included, is added to the builder, so an update replaces all six
      // stored values; a source with a null question clears the old question text.
      if (id == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
      }
      long questionIndex = columnInfo.questionIndex;
      String question = realmObject.getQuestion();
      if (question == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, questionIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, questionIndex, question);
      }
      long answerCorrectIndex = columnInfo.answerCorrectIndex;
      String answerCorrect = realmObject.getAnswerCorrect();
      if (answerCorrect == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, answerCorrectIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, answerCorrectIndex, answerCorrect);
      }
      long answerIncorrect1Index = columnInfo.answerIncorrect1Index;
      String answerIncorrect1 = realmObject.getAnswerIncorrect1();
      if (answerIncorrect1 == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, answerIncorrect1Index);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, answerIncorrect1Index, answerIncorrect1);
      }
      long answerIncorrect2Index = columnInfo.answerIncorrect2Index;
      String answerIncorrect2 = realmObject.getAnswerIncorrect2();
      if (answerIncorrect2 == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, answerIncorrect2Index);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, answerIncorrect2Index, answerIncorrect2);
      }
      long difficultyIndex = columnInfo.difficultyIndex;
      Integer difficulty = realmObject.getDifficulty();
      if (difficulty == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, difficultyIndex);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, difficultyIndex, difficulty.intValue());
      }
      try {
        // true asks the native layer to update the existing row with this primary key instead of
        // inserting one; the finally block frees the native builder whether or not the write
        // succeeds.
        OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(tableNativePtr, tableKey, builderPtr, true, checkSameValues);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
    } else {
      RealmObjectProxy cachedRealmObject2 = cache.get(realmObject);
      if (cachedRealmObject2 != null) {
        realmObjectCopy = (com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion) cachedRealmObject2;
      } else {
        // Insert a new row and wrap it in a managed proxy.
        Table table = realm.schema.getTable(com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion.class);
        OsSharedRealm sharedRealm = table.g;
        long tableNativePtr = sharedRealm.getNativePtr();
        table.nativeGetColumnNames(table.e);
        long tableKey = table.e;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        io.realm.internal.NativeContext nativeContext = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long idIndex = columnInfo.idIndex;
        String id = realmObject.getQuestionId();
        if (id == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
        }
        long questionIndex = columnInfo.questionIndex;
        String question = realmObject.getQuestion();
        if (question == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, questionIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, questionIndex, question);
        }
        long answerCorrectIndex = columnInfo.answerCorrectIndex;
        String answerCorrect = realmObject.getAnswerCorrect();
        if (answerCorrect == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, answerCorrectIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, answerCorrectIndex, answerCorrect);
        }
        long answerIncorrect1Index = columnInfo.answerIncorrect1Index;
        String answerIncorrect1 = realmObject.getAnswerIncorrect1();
        if (answerIncorrect1 == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, answerIncorrect1Index);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, answerIncorrect1Index, answerIncorrect1);
        }
        long answerIncorrect2Index = columnInfo.answerIncorrect2Index;
        String answerIncorrect2 = realmObject.getAnswerIncorrect2();
        if (answerIncorrect2 == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, answerIncorrect2Index);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, answerIncorrect2Index, answerIncorrect2);
        }
        long difficultyIndex = columnInfo.difficultyIndex;
        Integer difficulty = realmObject.getDifficulty();
        if (difficulty == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, difficultyIndex);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, difficultyIndex, difficulty.intValue());
        }
        UncheckedRow row;
        try {
          // false, false creates a fresh row without the same-value check and returns its object
          // key, which the UncheckedRow wraps for the new proxy.
          long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(tableNativePtr, tableKey, builderPtr, false, false);
          row = new UncheckedRow(nativeContext, table, objectKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        final BaseRealm.RealmObjectContext newContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        // The new proxy takes its column info from the realm's schema, not from the columnInfo
        // argument.
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion.class);
        List<String> excludeFields = Collections.emptyList();
        newContext.realm = realm;
        newContext.row = row;
        newContext.columnInfo = newColumnInfo;
        newContext.acceptDefaultValue = false;
        newContext.excludeFields = excludeFields;
        // Built while the context holds this realm and row, so realm$injectObjectContext binds the
        // proxy to the new row; the context is cleared right after.
        realmObjectCopy = new RealmTriviaQuestionProxy();
        newContext.clear();
        ((Map) cache).put(realmObject, realmObjectCopy);
      }
    }
    // In update mode this is the proxy created for the found row, which now shows the values just
    // written.
    return realmObjectCopy;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Looks up, by property name, the column key of each of the six properties in the
   * RealmTriviaQuestion schema.
   */
  public static final class RealmTriviaQuestionColumnInfo extends ColumnInfo {
    public long idIndex;
    public long questionIndex;
    public long answerCorrectIndex;
    public long answerIncorrect1Index;
    public long answerIncorrect2Index;
    public long difficultyIndex;

    public RealmTriviaQuestionColumnInfo(OsSchemaInfo schemaInfo) {
      // 6 is the number of columns added below.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTriviaQuestion");

      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.questionIndex = addColumnDetails("question", "question", objectSchemaInfo);
      this.answerCorrectIndex = addColumnDetails("answerCorrect", "answerCorrect", objectSchemaInfo);
      this.answerIncorrect1Index = addColumnDetails("answerIncorrect1", "answerIncorrect1", objectSchemaInfo);
      this.answerIncorrect2Index = addColumnDetails("answerIncorrect2", "answerIncorrect2", objectSchemaInfo);
      this.difficultyIndex = addColumnDetails("difficulty", "difficulty", objectSchemaInfo);
    }

    /**
     * Copies all six column keys from src to dst; both arguments must be
     * RealmTriviaQuestionColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmTriviaQuestionProxy.RealmTriviaQuestionColumnInfo src = (RealmTriviaQuestionProxy.RealmTriviaQuestionColumnInfo) rawSrc;
      final RealmTriviaQuestionProxy.RealmTriviaQuestionColumnInfo dst = (RealmTriviaQuestionProxy.RealmTriviaQuestionColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.questionIndex = src.questionIndex;
      dst.answerCorrectIndex = src.answerCorrectIndex;
      dst.answerIncorrect1Index = src.answerIncorrect1Index;
      dst.answerIncorrect2Index = src.answerIncorrect2Index;
      dst.difficultyIndex = src.difficultyIndex;
    }
  }

  /**
   * An object whose realm or row is no longer valid prints as "Invalid object" and no field is
   * read; otherwise each field is listed in braces, with null strings shown as the text null.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = LogUtils.buildStrStr("RealmTriviaQuestion = proxy[", "{id:");
    LogUtils.appendStrings(stringBuilder, getQuestionId() != null ? getQuestionId() : "null", "}", ",", "{question:");
    LogUtils.appendStrings(stringBuilder, getQuestion() != null ? getQuestion() : "null", "}", ",", "{answerCorrect:");
    LogUtils.appendStrings(stringBuilder, getAnswerCorrect() != null ? getAnswerCorrect() : "null", "}", ",", "{answerIncorrect1:");
    LogUtils.appendStrings(stringBuilder, getAnswerIncorrect1() != null ? getAnswerIncorrect1() : "null", "}", ",", "{answerIncorrect2:");
    LogUtils.appendStrings(stringBuilder, getAnswerIncorrect2() != null ? getAnswerIncorrect2() : "null", "}", ",", "{difficulty:");
    stringBuilder.append(getDifficulty());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the realm file path, the table name and the object key with the usual 31 multiplier,
   * folding the long key into an int by XORing its two halves, so key 5 contributes 5. Equal
   * objects share these three values and therefore get the same hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().k();
    long objectKey = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are the same class, come from the same realm file, are
   * both frozen or both live, are at the same realm version, and point at the same table and
   * object key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison rules out subclasses and unmanaged RealmTriviaQuestion instances.
    if (o == null || RealmTriviaQuestionProxy.class != o.getClass()) return false;

    RealmTriviaQuestionProxy aRealmTriviaQuestion = (RealmTriviaQuestionProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aRealmTriviaQuestion.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Objects from two different versions of the same file, such as two frozen snapshots, compare
    // unequal even when they refer to the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aRealmTriviaQuestion.proxyState.row.getTable().k();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.row.getObjectKey() != aRealmTriviaQuestion.proxyState.row.getObjectKey()) return false;

    return true;
  }
}
