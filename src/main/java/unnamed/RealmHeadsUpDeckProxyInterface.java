package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHeadsUpDeck;
import io.realm.RealmList;

/**
 * The accessors that RealmHeadsUpDeck implements.
 */
public interface RealmHeadsUpDeckProxyInterface {
    RealmList getCards();
    String getDeckDescription();
    String getId();
    String getImageUrl();
    String getName();
    int getRank();
    RealmList getSkus();
    boolean isFree();
    Class<RealmHeadsUpDeck> modelClass();
    String primaryKeyName();
}
