/*
 * Listens for Realm changes and, on each one, asks HPShowableGeneralActivityTutorials to rebuild
 * its list; the changed results passed to onChange are ignored.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPShowableGeneralActivityTutorials;

/** Rebuilds the showable tutorials when the tutorials change. */
public final class ShowableTutorialsCallback implements RealmChangeListener {
    public final HPShowableGeneralActivityTutorials tutorials;

    public ShowableTutorialsCallback(HPShowableGeneralActivityTutorials tutorials) {
        this.tutorials = tutorials;
    }

    @Override
    public void onChange(Object results) {
        tutorials.rebuildList();
    }
}
