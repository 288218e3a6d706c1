/*
 * Backs a trivia deck row in a Realm database with five persisted properties: id, name,
 * description, languageCode and a list of questions. Reads and writes go through a ProxyState that
 * pairs the realm with a row, and DeckColumnInfo supplies the column keys. copyOrUpdate turns a
 * plain or foreign deck into a managed one, either by updating the row that matches its id or by
 * creating a row. It caches each copy so that repeated objects map to one managed object. New
 * proxies are bound by filling the thread's object context before construction, and setters behave
 * differently while construction is under way.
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
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaLocalizedDeck;
import com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

public class RealmTriviaLocalizedDeckProxy extends RealmTriviaLocalizedDeck implements RealmObjectProxy, TriviaQuestion {
    /**
     * Native description of the table, built once in the static block below.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * List wrapper built lazily by getOptions and reused on later calls.
     */
    public RealmList<RealmTriviaQuestion> questions2;
    /**
     * Column keys for this realm's schema, taken from the object context on injection.
     */
    public RealmTriviaLocalizedDeckProxy.DeckColumnInfo columnInfo;
    public ProxyState<RealmTriviaLocalizedDeck> proxyState;

    /**
     * Requires proxyState to be set already; each construction in copyOrUpdate comes right after
     * filling the thread's object context that realm$injectObjectContext reads.
     */
    public RealmTriviaLocalizedDeckProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed deck for object: the object itself when it already lives in this realm
     * file, a cached copy when one was made earlier in the same copy pass, otherwise an updated or
     * newly created row. The cache maps each source object to its managed copy and is shared with
     * the nested question copies.
     */
    public static RealmTriviaLocalizedDeck copyOrUpdate(Realm realm, RealmTriviaLocalizedDeckProxy.DeckColumnInfo columnInfo, RealmTriviaLocalizedDeck object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects go straight to copying; a live proxy from another thread is
        // rejected, and one from the same file path is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy)object;
            if (existingProxy.realmGet$proxyState().realm != null) {
                BaseRealm existingRealm = existingProxy.realmGet$proxyState().realm;
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (existingRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }

        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)objectContextHolder.get();
        // An object already copied in this pass returns that copy, so shared or cyclic references
        // are copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTriviaLocalizedDeck)cachedRealmObject;
        }

        RealmTriviaLocalizedDeckProxy realmObject = null;
        boolean canUpdate;
        // With update set, the existing row is found by primary key; a null id is looked up with a
        // separate call.
        if (update) {
            Table table = realm.schema.getTable(RealmTriviaLocalizedDeck.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.getId();
            long objKey;
            if (value == null) {
                objKey = table.d(pkColumnKey);
            } else {
                objKey = table.e(pkColumnKey, value);
            }

            // For example, with update true and an id that is not in the table, objKey is -1 and
            // canUpdate stays false. The deck is then created below as if update were false, but
            // its question copies still receive update true.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.m(objKey);
                    List<String> excludeFields = Collections.emptyList();
                    // The proxy constructor reads these context fields; clearing them in finally
                    // keeps a failed construction from leaving them set for the next object built
                    // on this thread.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new RealmTriviaLocalizedDeckProxy();
                    // Cached before any field is written, so nested references back to this deck
                    // resolve to the same proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }

                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Holds the proxy bound to the found row; the create branch below replaces it.
        RealmTriviaLocalizedDeck result = realmObject;
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmTriviaLocalizedDeck.class);
            // Rewrites every column of the existing row, including the question list, in one
            // builder call. Values come from getters whose names differ from the columns: getText
            // supplies name, getCategory description, getAnswer languageCode and getOptions
            // questions.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, object.getId());
            builder.addString(columnInfo.nameColKey, object.getText());
            builder.addString(columnInfo.descriptionColKey, object.getCategory());
            builder.addString(columnInfo.languageCodeColKey, object.getAnswer());
            RealmList questionsList = object.getOptions();
            // A null question list on the source is written as an empty list, which clears the
            // row's questions.
            if (questionsList != null) {
                RealmList managedQuestionsList = new RealmList<>();

                for(int i = 0; i < questionsList.size(); ++i) {
                    RealmTriviaQuestion questionItem = (RealmTriviaQuestion)questionsList.get(i);
                    RealmTriviaQuestion cachedQuestion = (RealmTriviaQuestion)cache.get(questionItem);
                    if (cachedQuestion != null) {
                        managedQuestionsList.add(cachedQuestion);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkIndices();
                        // Uncached questions are copied with update forced to true, so matching
                        // question rows are updated as well.
                        managedQuestionsList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, questionItem, true, cache, flags));
                    }
                }

                builder.addObjectList(columnInfo.questionsColKey, managedQuestionsList);
            } else {
                builder.addObjectList(columnInfo.questionsColKey, new RealmList<RealmTriviaQuestion>());
            }

            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedDeck = cache.get(object);
            if (cachedDeck != null) {
                result = (RealmTriviaLocalizedDeck)cachedDeck;
            } else {
                // Creates the row through the native builder; each string column gets its value or
                // an explicit null, in id, name, description, languageCode order.
                Table table = realm.schema.getTable(RealmTriviaLocalizedDeck.class);
                OsSharedRealm sharedRealm = table.g;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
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

                long nameColKey = columnInfo.nameColKey;
                String name = object.getText();
                if (name == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, nameColKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, nameColKey, name);
                }

                long descriptionColKey = columnInfo.descriptionColKey;
                String description = object.getCategory();
                if (description == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, descriptionColKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, descriptionColKey, description);
                }

                long languageCodeColKey = columnInfo.languageCodeColKey;
                String languageCode = object.getAnswer();
                if (languageCode == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, languageCodeColKey);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, languageCodeColKey, languageCode);
                }

                UncheckedRow row;
                try {
                    // The builder is destroyed in finally, so its native memory is released even
                    // when creation throws.
                    long objKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, objKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext)objectContextHolder.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                // The new proxy's column info comes from the schema's cache, not from the
                // columnInfo argument.
                ColumnInfo deckColumnInfo = schema.columnIndices.getColumnInfo(RealmTriviaLocalizedDeck.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = deckColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                RealmTriviaLocalizedDeckProxy newProxy = new RealmTriviaLocalizedDeckProxy();
                result = newProxy;
                newObjectContext.clear();
                ((Map)cache).put(object, result);
                RealmList questionsList = object.getOptions();
                if (questionsList != null) {
                    // Fills the new row's live list in source order, copying each uncached
                    // question with the caller's update flag; a null source list leaves the list
                    // empty.
                    RealmList<RealmTriviaQuestion> managedQuestionsList = newProxy.getOptions();
                    managedQuestionsList.clear();

                    for(int i = 0; i < questionsList.size(); ++i) {
                        RealmTriviaQuestion questionItem = (RealmTriviaQuestion)questionsList.get(i);
                        RealmTriviaQuestion cachedQuestion = (RealmTriviaQuestion)cache.get(questionItem);
                        if (cachedQuestion != null) {
                            managedQuestionsList.add(cachedQuestion);
                        } else {
                            RealmSchema questionSchema = realm.schema;
                            questionSchema.checkIndices();
                            managedQuestionsList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, questionItem, update, cache, flags));
                        }
                    }
                }
            }
        }

        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (RealmTriviaLocalizedDeckProxy.DeckColumnInfo)context.columnInfo;
            this.proxyState = new ProxyState(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }

    }

    @Override
    public void setId(String value) {
        ProxyState<RealmTriviaLocalizedDeck> proxy = this.proxyState;
        // The primary key cannot be changed on a managed object once it exists. While proxyState.underConstruction
        // is set, the call is silently ignored.
        if (!proxy.underConstruction) {
            throw GeneralUtils.newRealmException(proxy.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void setName(String value) {
        ProxyState<RealmTriviaLocalizedDeck> proxy = this.proxyState;
        Row row;
        // While proxyState.underConstruction is set, a write happens only when proxyState.acceptDefaultValue is set. It goes
        // straight to the table by object key, with the final flag set to true.
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }

            row = proxy.row;
            if (value == null) {
                row.getTable().w(this.columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction the realm must still be usable; null clears the column, and any
            // other value is written as given.
            proxy.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameColKey, value);
            }
        }

    }

    @Override
    public void setDescription(String value) {
        ProxyState<RealmTriviaLocalizedDeck> proxy = this.proxyState;
        Row row;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }

            row = proxy.row;
            if (value == null) {
                row.getTable().w(this.columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxy.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.descriptionColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.descriptionColKey, value);
            }
        }

    }

    @Override
    public void setLocale(String value) {
        ProxyState<RealmTriviaLocalizedDeck> proxy = this.proxyState;
        Row row;
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }

            row = proxy.row;
            if (value == null) {
                row.getTable().w(this.columnInfo.languageCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.languageCodeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxy.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.languageCodeColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.languageCodeColKey, value);
            }
        }

    }

    @Override
    public void setQuestions(RealmList<RealmTriviaQuestion> value) {
        ProxyState<RealmTriviaLocalizedDeck> proxy = this.proxyState;
        // While proxyState.underConstruction is set, a write needs f to be set and must not be excluded by name in
        // g. Unmanaged items are first copied into the realm.
        if (proxy.underConstruction) {
            if (!proxy.acceptDefaultValue) {
                return;
            }

            if (proxy.excludeFields.contains("questions")) {
                return;
            }

            // Null items and items that are already managed proxies are kept; every other item is
            // copied into the realm first, so the list written below holds managed objects.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.realm;
                RealmList detachedList = new RealmList<>();

                for (RealmTriviaQuestion item : value) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        detachedList.add(realm.copyToRealm(item));
                        continue;
                    }

                    detachedList.add(item);
                }

                value = detachedList;
            }
        }

        // From here, construction and normal writes share one path.
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.questionsColKey);
        // Equal sizes rewrite each slot in place by object key; for example, three items over a
        // three-entry list set slots 0, 1 and 2. Otherwise the list is emptied and rebuilt by
        // appending, and a null value just leaves it empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();

            RealmTriviaQuestion linkedObject;
            for(int index = 0; index < objects; index++) {
                linkedObject = value.get(index);
                // Each item goes through checkValidObject before its row key is read through the
                // RealmObjectProxy cast.
                this.proxyState.checkValidObject(linkedObject);
                OsList.nativeSetRow(osList.nativePtr, index, ((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();

            for(int i = 0; i < objects; ++i) {
                RealmTriviaQuestion linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                long objectKey = ((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getObjectKey();
                OsList.nativeAddRow(osList.nativePtr, objectKey);
            }
        }

    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idColKey);
    }

    @Override
    public String getText() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameColKey);
    }

    @Override
    public String getCategory() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionColKey);
    }

    @Override
    public String getAnswer() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.languageCodeColKey);
    }

    @Override
    public RealmList<RealmTriviaQuestion> getOptions() {
        this.proxyState.realm.checkIfValid();
        if (this.questions2 != null) {
            return this.questions2;
        } else {
            Class<RealmTriviaQuestion> clazz = RealmTriviaQuestion.class;
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.questionsColKey);
            this.questions2 = new RealmList<>(clazz, osList, this.proxyState.realm);
            return this.questions2;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o != null) {
            Class otherClass = o.getClass();
            if (RealmTriviaLocalizedDeckProxy.class == otherClass) {
                RealmTriviaLocalizedDeckProxy other = (RealmTriviaLocalizedDeckProxy)o;
                BaseRealm realm = this.proxyState.realm;
                BaseRealm otherRealm = other.proxyState.realm;
                String path = realm.configuration.path;
                String otherPath = otherRealm.configuration.path;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }

                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }

                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }

                String tableName = this.proxyState.row.getTable().k();
                String otherTableName = other.proxyState.row.getTable().k();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }

                return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        ProxyState<RealmTriviaLocalizedDeck> proxy = this.proxyState;
        String realmName = proxy.realm.configuration.path;
        String tableName = proxy.row.getTable().k();
        long index = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(index ^ index >>> 32);
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder builder = GeneralUtils.newStringBuilderWithString("RealmTriviaLocalizedDeck = proxy[").append("{id:");
        GeneralUtils.appendAll(builder, this.getId() != null ? this.getId() : "null", "}", ",", "{name:");
        GeneralUtils.appendAll(builder, this.getText() != null ? this.getText() : "null", "}", ",", "{description:");
        GeneralUtils.appendAll(builder, this.getCategory() != null ? this.getCategory() : "null", "}", ",", "{languageCode:");
        GeneralUtils.appendAll(builder, this.getAnswer() != null ? this.getAnswer() : "null", "}", ",", "{questions:");
        return builder.append("RealmList<RealmTriviaQuestion>[").append(this.getOptions().size()).append("]").append("}").append("]").toString();
    }

    static {
        // Builds the table description once per class load: four string columns and a list link to
        // RealmTriviaQuestion, with no computed properties.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // Only id passes true as the third argument, matching its role as the primary key looked
        // up in copyOrUpdate.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("description", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("languageCode", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("questions", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RealmTriviaQuestion");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmTriviaLocalizedDeck", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Holds the column key of each of the five properties for one schema; the getters, setters and
     * copyOrUpdate reach columns only through these keys.
     */
    public static final class DeckColumnInfo extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long descriptionColKey;
        public long languageCodeColKey;
        public long questionsColKey;

        public DeckColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the five columns mapped below.
            super(5, true);
            // Each key is looked up by property name, so these names must match those registered
            // in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTriviaLocalizedDeck");
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.languageCodeColKey = this.addColumnDetails("languageCode", "languageCode", objectSchemaInfo);
            this.questionsColKey = this.addColumnDetails("questions", "questions", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RealmTriviaLocalizedDeckProxy.DeckColumnInfo src = (RealmTriviaLocalizedDeckProxy.DeckColumnInfo)rawSrc;
            RealmTriviaLocalizedDeckProxy.DeckColumnInfo dst = (RealmTriviaLocalizedDeckProxy.DeckColumnInfo)rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.languageCodeColKey = src.languageCodeColKey;
            dst.questionsColKey = src.questionsColKey;
        }
    }
}
