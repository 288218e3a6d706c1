package unnamed;

public interface Settings2 {

    /**
     * The facemail's id. getMediaId returns the id of its media.
     */
    String getId();

    String getMediaId();

    boolean isWatched();

    String getMediaUrl();
}
