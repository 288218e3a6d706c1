package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmEpicAccount;

/**
 * An account of another service linked to the user; null when none of that kind is linked.
 */
public interface LinkedAccount {
    RealmEpicAccount getEpicAccount();
}
