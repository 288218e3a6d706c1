package unnamed;

import io.realm.RealmList;

/**
 * Read accessors for a PSA record; its keys and values are two separate lists.
 */
public interface RemotePsaFields {
    String getBody();

    RealmList<String> getKeys();

    String getId();

    RealmList<String> getValues();

    int getPriority();

    String getSubtitle();

    String getTitle();

    boolean isDismissible();
}
