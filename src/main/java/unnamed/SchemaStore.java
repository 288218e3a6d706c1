package unnamed;

/**
 * Remembers the realm's schema version and which one-time data migrations have run.
 */
public interface SchemaStore {
    void markNotesMigrated();
}
