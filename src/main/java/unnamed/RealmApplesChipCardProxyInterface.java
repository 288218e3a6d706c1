package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmApplesChipCard;

/**
 * The accessors that RealmApplesChipCard implements.
 */
public interface RealmApplesChipCardProxyInterface {
    Class<RealmApplesChipCard> modelClass();
    String primaryKeyName();
    String realmGet$description();
    String realmGet$id();
    String realmGet$name();
}
