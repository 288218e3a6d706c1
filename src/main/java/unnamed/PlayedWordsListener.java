/*
 * Observer that reacts to each change of a played-words set by logging a debug line and asking its
 * WordRaceContentController to pick the next words; the set's contents are not read.
 */
package unnamed;

import java.util.Set;

public final class PlayedWordsListener<T> implements Observable.Observer2 {
    public final WordRaceContentController controller;

    public PlayedWordsListener(WordRaceContentController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object o) {
        Set set = (Set) o;
        Logger3.debug(this.controller.tag, "WordRaceContentController played words update");
        WordRaceContentController.pickNextWords(this.controller);
    }
}
