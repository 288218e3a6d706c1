package unnamed;

import io.realm.RealmList;

/**
 * The accessors that RealmHouseEntryPoint implements.
 */
public interface HouseEntryPointAccessors {
    String getButtonText();
    String getCallToAction();
    RealmList getCallToActionUsers();
}
