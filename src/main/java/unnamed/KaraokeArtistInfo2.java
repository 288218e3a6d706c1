/*
 * Getters for one karaoke artist entry: position, name, track count and duration in seconds.
 */
package unnamed;

public interface KaraokeArtistInfo2 {
    int getPosition();

    String getArtistName();

    int getTrackCount();

    int getDurationSeconds();
}
