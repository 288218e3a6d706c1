/*
 * Realm change listener that, whenever the observed user changes, rebuilds the owner's sections
 * from its current notes and sets them as items with the flag true.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPNotesWithUser;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

public final class NotesUserUpdateHandler implements RealmChangeListener
{
    public final HPNotesWithUser owner;

    public NotesUserUpdateHandler(HPNotesWithUser owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onChange(Object entity)
    {
        final HPNotesWithUser owner = this.owner;
        final RealmPublicUser user = (RealmPublicUser) entity;

        owner.setItems(owner.buildSections(owner.notes), true);
    }
}
