/*
 * Receives start, resume, pause and stop notifications, each with the Page involved.
 */
package unnamed;

public interface PageListener {

    void onStart(Page page);

    void onResume(Page page);

    void onPause(Page page);

    void onStop(Page page);

}
