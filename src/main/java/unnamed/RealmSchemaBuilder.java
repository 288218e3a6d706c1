/*
 * Collects migration steps for one realm class, keyed by schema version, and replays the ones a
 * realm has not seen yet. register stores a step under its version; apply walks the steps in
 * ascending version order and hands each a fresh ClassBuilder wrapping the realm schema and the
 * class's schema. ClassBuilder turns Kotlin class references into Java classes, or into schema
 * entries looked up by simple name.
 */
package unnamed;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * The schema steps of one realm class, each under the schema version that brought it.
 */
public final class RealmSchemaBuilder {
    /**
     * A TreeMap, so iteration runs by ascending version; registering a version twice replaces the
     * earlier step.
     */
    public final TreeMap<Long, Function1<ClassBuilder, Unit>> steps = new TreeMap<>();

    public final void register(long version, Function1 step) {
        steps.put(version, step);
    }

    /** Runs, oldest first, the steps newer than oldVersion on the class's schema. */
    public final void apply(RealmSchema schema, RealmObjectSchema objectSchema, long oldVersion) {
        for (Map.Entry<Long, Function1<ClassBuilder, Unit>> step : steps.entrySet()) {
            // Strictly newer only: with oldVersion 144, a step at 144 is skipped and one at 145
            // runs.
            if (oldVersion < step.getKey()) {
                step.getValue().invoke(new ClassBuilder(schema, objectSchema));
            }
        }
    }

    /** One step's view of the class: fields, lists and links by name and Kotlin type. */
    public static final class ClassBuilder {
        public final RealmSchema schema;
        public final RealmObjectSchema objectSchema;

        public ClassBuilder(RealmSchema schema, RealmObjectSchema objectSchema) {
            this.schema = schema;
            this.objectSchema = objectSchema;
        }

        public final void addField(String name, KClass<?> type, FieldAttribute... attributes) {
            objectSchema.addField(name, JvmClassMappingKt.getJavaClass(type), attributes);
        }

        public final void addListField(String name, KClass<?> type) {
            objectSchema.addRealmListField(name, JvmClassMappingKt.getJavaClass(type));
        }

        public final void addListField(RealmSchema schema, String name, KClass<?> type) {
            // The linked class is found by its simple Java name in the schema argument, not the
            // builder's schema field.
            objectSchema.addRealmListField(name, schema.get(JvmClassMappingKt.getJavaClass(type).getSimpleName()));
        }

        public final void addLinkField(RealmSchema schema, String name, KClass<?> type) {
            objectSchema.addRealmObjectField(name, schema.get(JvmClassMappingKt.getJavaClass(type).getSimpleName()));
        }

        public final void removeField(String name) {
            objectSchema.removeField(name);
        }
    }
}
