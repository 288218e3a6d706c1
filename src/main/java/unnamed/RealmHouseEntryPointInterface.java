/*
 * Declares three getters: button text, call-to-action text, and the list of users tied to the call
 * to action.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.RealmList;

/**
 * The accessors that RealmHouseEntryPointProxy implements.
 */
public interface RealmHouseEntryPointInterface {
    String getButtonText();
    String getCallToAction();
    RealmList<RealmPublicUser> getCallToActionUsers();
}
