/*
 * Opens named SharedPreferences files through the Context held by a StorageContext; callers get a
 * factory from Companion.create or the constructor, then call create(name) once per settings file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens shared preferences files by name in the app's storage context.
 */
public final class SharedPreferencesFactory implements SharedPreferenceBuilder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public SharedPreferencesFactory create(StorageContext storageContext) {
            return new SharedPreferencesFactory(storageContext);
        }
    }

    public final StorageContext storageContext;

    public SharedPreferencesFactory(StorageContext storageContext) {
        this.storageContext = storageContext;
    }

    @Override
    public SharedPreferences create(String name) {
        // MODE_PRIVATE limits the file to the calling app.
        return storageContext.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
