/*
 * On each realm change it ignores the results it is passed and rebuilds the sections from the
 * owner's notes field instead, then hands them to setItems with true.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPNotesWithUser;

/** Rebuilds the notes list when the notes results change. */
public final class NotesResultsCallback implements RealmChangeListener {
    public final HPNotesWithUser owner;

    public NotesResultsCallback(HPNotesWithUser owner) {
        this.owner = owner;
    }

    @Override
    public void onChange(Object results) {
        owner.setItems(owner.buildSections(owner.notes), true);
    }
}
