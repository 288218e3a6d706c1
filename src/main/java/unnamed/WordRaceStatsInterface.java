package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmWordRaceStats, RealmWordRaceStatsProxy implement.
 */
public interface WordRaceStatsInterface {
    Date getCreatedAt();
    int getId();
    RealmList<String> getWords();
    Date realmGet$createdAt();
    int realmGet$id();
    RealmList<String> realmGet$words();
    void realmSet$createdAt(Date value);
    void realmSet$id(int value);
    void realmSet$words(RealmList<String> value);
}
