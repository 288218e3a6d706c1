/*
 * Declares read-only accessors for a song record: title, artist, album, name, duration in seconds,
 * size in bytes, creation date, two flags and a linked facemail.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;

import java.util.Date;

public interface SongInfo {
    boolean isAvailable();
    RealmFacemail getFacemail();
    Date getCreatedDate();
    String getTitle();
    boolean isFeatured();
    int getDurationSeconds();
    String getName();
    String getArtist();
    String getAlbum();
    long getSizeBytes();
}
