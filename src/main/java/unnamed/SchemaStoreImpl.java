/*
 * Keeps the schema bookkeeping in shared preferences. Writes are batched on one shared editor,
 * which commitPending writes out with a synchronous commit and then drops.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * SchemaStore on the app's shared preferences. Values are cached once read; writes share one
 * editor until commitPending.
 */
public final class SchemaStoreImpl implements SchemaStore {
    public final SharedPreferences sharedPreferences;
    public SharedPreferences.Editor pendingEditor;
    public Long cachedSchemaVersion;
    public Boolean hasMigratedNotes;

    public SchemaStoreImpl(StorageContext storageContext) {
        this.sharedPreferences = storageContext.sharedPreferences;
    }

    /**
     * Synchronized together with commitPending, so an editor is never handed out while it is being
     * committed and cleared.
     */
    public synchronized SharedPreferences.Editor getEditor() {
        if (pendingEditor == null) pendingEditor = sharedPreferences.edit();
        return pendingEditor;
    }

    public synchronized void commitPending() {
        if (pendingEditor != null) {
            pendingEditor.commit();
            pendingEditor = null;
        }
    }

    @Override
    public void markNotesMigrated() {
        hasMigratedNotes = true;
        getEditor().putBoolean("HAS_MIGRATED_NOTES_TO_CONVERSATIONS", true);
        // Commits at once rather than leaving the flag pending, so the migration is written to
        // disk as soon as it is marked.
        commitPending();
    }
}
