package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmApplesChipCard;
import com.ralviza.houseparty.core.sync.realm.RealmApplesGuacCard;
import io.realm.RealmList;

/**
 * The accessors that RealmApplesDeck, RealmApplesDeckProxy implement.
 */
public interface ManagedModel {
    RealmList<RealmApplesChipCard> getChipCards();
    boolean getFree();
    RealmList<RealmApplesGuacCard> getGuacCards();
    String getId();
    String getName();
    int getPriceUsdCents();
    RealmList<String> getSkus();
    RealmList<RealmApplesChipCard> realmGet$chipCards();
    boolean realmGet$free();
    RealmList<RealmApplesGuacCard> realmGet$guacCards();
    String realmGet$id();
    String realmGet$name();
    int realmGet$priceUsdCents();
    RealmList<String> realmGet$skus();
    void setChipCards(RealmList<RealmApplesChipCard> value);
    void setFree(boolean value);
    void setGuacCards(RealmList<RealmApplesGuacCard> value);
    void setId(String value);
    void setName(String value);
    void setPriceUsdCents(int value);
    void setSkus(RealmList<String> value);
}
