/*
 * Read access to a track's artist, album, track number, URI and duration.
 */
package unnamed;

public interface MediaInfo {

    String getArtist();
    String getAlbum();

    int getTrackNumber();
    String getUri();
    double getDuration();

}
