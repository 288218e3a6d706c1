/*
 * Callbacks a game model listener receives: show, hide, dismiss and reset.
 */
package unnamed;

public interface GameModelListener {
    void dismiss();

    void hide();

    void reset();

    void show();
}
