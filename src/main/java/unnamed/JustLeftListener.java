/*
 * Realm change listener that ignores the changed value and has its HPJustLeft rebuild its list on
 * each change notification.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPJustLeft;

public final class JustLeftListener implements RealmChangeListener {
    public final HPJustLeft justLeft;

    @Override // io.realm.RealmChangeListener
    public final void onChange(Object t) {
        this.justLeft.rebuildList();
    }

    public JustLeftListener(HPJustLeft hPJustLeft) {
        this.justLeft = hPJustLeft;
    }
}
