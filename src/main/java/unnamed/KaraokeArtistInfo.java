/*
 * Declares read access to a karaoke artist's identifiers, display text, image URL, timestamps,
 * rank, count, tags held in a Realm list, and the backing Realm model.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeArtistModel;

import java.util.Date;

public interface KaraokeArtistInfo {

    String getArtistId();
    String getArtistName();
    String getDisplayName();
    String getSessionId();
    String getImageUrl();
    Date getCreatedAt();
    Date getUpdatedAt();
    int getArtistRank();
    RealmList<String> getTags();
    int getArtistCount();
    String getSubtitle();
    Date getEndedAt();
    RealmKaraokeArtistModel getArtistModel();

}
