package unnamed;

/**
 * The accessors that RealmClientPreferencesData implements.
 */
public interface RealmClientPreferencesDataProxyInterface {
    byte[] getData();
    String getId();
    long getVersionId();
    boolean hasUnsyncedChanges();
}
