package unnamed;

import com.ralviza.houseparty.core.sync.features.HPContacts;

/**
 * Rebuilds the contacts list on the contacts dispatcher when the observed value changes.
 */
public final class ContactsSyncCallback implements Observable.Observer2 {
    public final HPContacts contacts;

    @Override
    public final void onChanged(Object o) {
        HPContacts contacts = this.contacts;
        SearchQuery query = (SearchQuery) o;
        Runnable runnable = () -> contacts.rebuildList();
        contacts.dispatcher.postToFeatureThread(new FeatureRunnable(contacts, runnable));
    }

    public ContactsSyncCallback(HPContacts contacts) {
        this.contacts = contacts;
    }
}
