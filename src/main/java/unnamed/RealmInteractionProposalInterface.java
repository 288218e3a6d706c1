/*
 * Declares read-only getters for an id, an int algorithm, a last-together date and a list of
 * public users.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmInteractionProposal implements.
 */
public interface RealmInteractionProposalInterface {
    int getAlgorithm();
    String getId();
    Date getLastTogetherAt();
    RealmList<RealmPublicUser> getUsers();
}
