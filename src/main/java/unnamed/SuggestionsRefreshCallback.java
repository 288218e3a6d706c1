/*
 * Realm change listener that asks the owning suggested-contacts feature to refresh its contacts on
 * every change, ignoring the changed object.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPSuggestedContacts;

public final class SuggestionsRefreshCallback implements RealmChangeListener {

    public final HPSuggestedContacts owner;

    @Override
    public final void onChange(Object o) {
        owner.refreshContacts();
    }

    public SuggestionsRefreshCallback(HPSuggestedContacts hPSuggestedContacts) {
        this.owner = hPSuggestedContacts;
    }
}
