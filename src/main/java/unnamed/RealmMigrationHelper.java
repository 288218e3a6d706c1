package unnamed;

import io.realm.DynamicRealm;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Migrates one realm class by the steps that its block registers on a RealmSchemaBuilder.
 */
public final class RealmMigrationHelper {
    public static void migrateSchema(DynamicRealm realm, KClass<?> modelClass, Long oldVersion, Long newVersion, Function1 steps) {
        if (oldVersion.equals(newVersion)) {
            return;
        }
        RealmSchemaBuilder builder = new RealmSchemaBuilder();
        steps.invoke(builder);
        builder.apply(realm.schema, realm.schema.get(JvmClassMappingKt.getJavaClass(modelClass).getSimpleName()), oldVersion);
    }
}
