package unnamed;

/**
 * Lifecycle callbacks, each given the page concerned.
 */
public interface PageListener {

    void onStart(Spring page);

    void onResume(Spring page);

    void onPause(Spring page);

    void onStop(Spring page);

}
