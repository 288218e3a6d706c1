package unnamed;

import io.realm.RealmList;

/**
 * The accessors that RealmRemotePSAModel implements.
 */
public interface RemotePSAModel {
    String getId();
    RealmList getMessages();
}
