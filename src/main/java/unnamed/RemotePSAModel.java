package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmRemotePSAModel;
import io.realm.RealmList;

/**
 * The accessors that RealmRemotePSAModel implements.
 */
public interface RemotePSAModel {
    String getId();
    RealmList getMessages();
    Class<RealmRemotePSAModel> modelClass();
    String primaryKeyName();
}
