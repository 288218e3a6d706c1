package unnamed;

public interface Settings2 {

    /**
     * Primary credential. getSecondaryToken returns the other one.
     */
    String getToken();

    String getSecondaryToken();

    boolean isEnabled();

    String getUrl();
}
