package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmApplesGuacCard;

/**
 * The accessors that RealmApplesGuacCard implements.
 */
public interface RealmApplesGuacCardProxyInterface {
    Class<RealmApplesGuacCard> modelClass();
    String primaryKeyName();
    String realmGet$description();
    String realmGet$id();
    String realmGet$name();
}
