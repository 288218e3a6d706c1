/*
 * Turns RealmNote results from the data store into NoteModel objects, using the config held by the
 * given dispatcher.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmNote;

public final class RealmNoteConverter implements DataStore.ResultConverter {
    public final Dispatcher2 rootConfig;

    public RealmNoteConverter(Dispatcher2 dispatcher2) {
        this.rootConfig = dispatcher2;
    }

    @Override
    public final Object convert(Object obj) {
        Dispatcher2 dispatcher2 = this.rootConfig;
        RealmNote realmNote = (RealmNote) obj;
        // Each call builds a new model, passing the dispatcher's config and the flag false.
        return new NoteModel(realmNote, dispatcher2.config, false);
    }
}
