/*
 * Migration callback that works through a DynamicRealm over the old shared realm. When the stored
 * and new schema versions differ, it renames legacy classes and creates any module class missing
 * from the schema. It then runs each module class's migrateSchema hook and finally removes
 * deprecated classes. The old version is recorded in HPRealmConfiguration.oldSchemaVersion on
 * every call, even when the versions match.
 */
package unnamed;

import io.realm.Realm;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.RealmSchema;

import com.ralviza.houseparty.core.sync.realm.HPRealmConfiguration;
import com.ralviza.houseparty.core.sync.realm.HPRealmModule;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsSharedRealm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RealmMigrationHandler implements OsSharedRealm.MigrationCallback {
    public final RealmConfiguration.Builder config;

    public RealmMigrationHandler(RealmConfiguration.Builder config) {
        this.config = config;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm oldContext, long oldVersion, long newVersion) {
        DynamicRealm realmMemory = new DynamicRealm(oldContext);
        HPRealmConfiguration.oldSchemaVersion = oldVersion;
        if (oldVersion != newVersion) {
            Logger3.log("HPRealmConfiguration",
                    "Realm Migrate called. Old Version: " + oldVersion + " New Version: " + newVersion);
            Class[] moduleClasses = HPRealmModule.class.getAnnotation(RealmModule.class).classes();
            RealmSchema schema = realmMemory.schema;
            // Rename classes that older schema versions stored under other names
            if (oldVersion < 53L) {
                schema.renameClass("RealmRoom", "DeprecatedRealmRoom");
                schema.renameClass("RealmUserStatus", "DeprecatedRealmUserStatus");
                schema.renameClass("RealmUserLockStatus", "DeprecatedRealmUserLockStatus");
            }
            if (oldVersion < 125L && schema.findClass("RealmTriviaQuestionUsageStats") != null) {
                schema.renameClass("RealmTriviaQuestionUsageStats", "RealmGameSeenContent");
            }
            // The two game renames chain: from version 120 both apply, so
            // RealmTriviaQuestionUsageStats ends up as RealmSeenGameContent; from 127 only this
            // one applies.
            if (oldVersion < 129L && schema.findClass("RealmGameSeenContent") != null) {
                schema.renameClass("RealmGameSeenContent", "RealmSeenGameContent");
            }
            for (Class moduleClass : moduleClasses) {
                String simpleName = moduleClass.getSimpleName();
                if (schema.findClass(simpleName) == null) {
                    schema.createClass(simpleName);
                }
            }
            // Each module class may provide a static migrateSchema(session, oldVersion, newVersion) hook
            for (Class moduleClass : moduleClasses) {
                try {
                    // getMethod finds only a public method whose parameters are DynamicRealm, Long
                    // and Long, with boxed Longs; invoking it with a null target requires it to be
                    // static.
                    Method method = moduleClass.getMethod("migrateSchema", DynamicRealm.class, Long.class, Long.class);
                    try {
                        method.invoke(null, realmMemory, oldVersion, newVersion);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        // A failing or missing hook is reported and the loop moves on to the next
                        // class, so the migration still completes.
                        ViewExtensions.reportError("HPRealmConfiguration",
                                new IllegalStateException("Unable to run schema migration on class: " + moduleClass, e));
                    }
                } catch (NoSuchMethodException e) {
                    ViewExtensions.reportError("HPRealmConfiguration",
                            new IllegalStateException("NoSuchMethodException migrateSchema class: "
                                    + moduleClass.getSimpleName(), e));
                }
            }
            // Removal runs last, so migrateSchema hooks can still read deprecated classes.
            for (String className : HPRealmModule.deprecatedClassNames) {
                if (schema.findClass(className) != null) {
                    schema.removeClass(className);
                }
            }
        }
    }
}
