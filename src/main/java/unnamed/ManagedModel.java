/*
 * Declares only getters, so code holding this type can read a deck's card lists, free flag, id,
 * name, price and SKUs but cannot change them.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmApplesChipCard;
import com.ralviza.houseparty.core.sync.realm.RealmApplesGuacCard;
import io.realm.RealmList;

/**
 * The accessors that RealmApplesDeck implements.
 */
public interface ManagedModel {
    RealmList<RealmApplesChipCard> realmGet$chipCards();
    boolean realmGet$free();
    RealmList<RealmApplesGuacCard> realmGet$guacCards();
    String realmGet$id();
    String realmGet$name();
    int realmGet$priceUsdCents();
    RealmList<String> realmGet$skus();
}
