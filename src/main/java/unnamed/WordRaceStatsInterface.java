package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmWordRaceStats implements.
 */
public interface WordRaceStatsInterface {
    Date getCreatedAt();
    int getId();
    RealmList<String> getWords();
}
