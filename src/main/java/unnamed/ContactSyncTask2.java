/*
 * Runs a contact sync in stages on the task executor. execute first checks the local store: if no
 * local contact links to a non-ignored contact while non-ignored contacts do exist, it clears the
 * last contacts sync time on the API client. It then enqueues a SyncLoadTask whose outcome goes to
 * LocalContactsCallback. fetchSuggestions, given whether new contacts were uploaded, either
 * succeeds at once with the cached contact count or enqueues a SyncResult child whose outcome
 * becomes this task's. cancel stops this task and each child created so far.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.realm.RealmLocalContact;

import io.realm.RealmQuery;

import java.util.Objects;

public class ContactSyncTask2 extends TaskBase<SyncResult.Builder, SyncError> {
    public static final String TAG;
    public final HousePartyApi session;
    /**
     * Both flags are passed unchanged to the SyncResult child created in fetchSuggestions.
     */
    public final boolean includeContacts;
    public final boolean includeSuggestions;

    /**
     * Child task handles are kept so cancel can reach them; each stays null until its stage
     * creates it.
     */
    public SyncLoadTask localContactsTask;

    public ContactsSyncTask suggestionsTask;

    public SyncResult contactSuggestionsTask;

    static {
        TAG = "";
    }

    public ContactSyncTask2(HousePartyApi session, boolean includeContacts, boolean includeSuggestions) {
        super(null);
        this.session = session;
        this.includeContacts = includeContacts;
        this.includeSuggestions = includeSuggestions;
    }

    @Override
    public synchronized void cancel() {
        // This task is marked cancelled first, so later isCancelled checks stop new stages; then
        // each child that already exists is cancelled.
        super.cancel();

        if (localContactsTask != null) {
            localContactsTask.cancel();
        }

        if (suggestionsTask != null) {
            suggestionsTask.cancel();
        }

        if (contactSuggestionsTask != null) {
            contactSuggestionsTask.cancel();
        }
    }

    @Override
    public void execute() {
        // The try-with-resources block closes the Realm once both counts are taken, before any
        // child task is enqueued.
        try (Realm realm = this.executor.dataStore.openRealm()) {
            // Clears the last contacts sync time when no matching local contacts exist but non-ignored contacts do.
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm localRealm = new RealmQueries(realm).realm;
            localRealm.checkIfValid();
            // First query: local contacts whose linked contact has isIgnored false.
            RealmQuery localQuery = new RealmQuery<>(localRealm, RealmLocalContact.class);
            RealmLinkField contactsField = RealmLocalContactFields.contactsField;
            RealmField<RealmContact> isIgnored = RealmContactFields.isIgnoredProperty;
            Objects.requireNonNull(contactsField);
            Intrinsics.checkParameterIsNotNull(isIgnored, "field");
            Intrinsics.checkParameterIsNotNull(isIgnored, "field");
            // The field path runs through the contacts link to isIgnored, so the filter is applied
            // across the link and not on the local contact itself.
            new RealmField(contactsField.getPath(), CommonUtils.linkedFieldPath(contactsField, isIgnored)).equalToValue(localQuery, Boolean.FALSE);
            RealmResults nLocal = localQuery.findAll();
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm contactRealm = new RealmQueries(realm).realm;
            contactRealm.checkIfValid();
            // Second query: every contact with isIgnored false, whether or not a local contact
            // links to it.
            RealmQuery contactQuery = new RealmQuery<>(contactRealm, RealmContact.class);
            RealmContactFields.isIgnoredProperty.equalTo(contactQuery, Boolean.FALSE);
            RealmResults nContactsNotIgnored = contactQuery.findAll();
            // For example, 0 matching local contacts and 5 non-ignored contacts resets the sync
            // time to null; 0 and 0, or 3 and 5, leave it unchanged.
            if (nLocal.size() == 0 && nContactsNotIgnored.size() != 0) {
                ApiClient api = session.getApi();
                ((ApiClientImpl) api).setLastContactsSyncTime(null);
            }
        }

        // This check comes after the store work, so a cancel that arrives during it still stops
        // the load from being enqueued.
        if (isCancelled()) {
            Logger3.info(TAG, "Not fetching local contacts because task is cancelled.");

            return;
        }

        // Fetch new local contacts
        long taskStartTime = System.currentTimeMillis();
        // The handle is stored before enqueueing so cancel can stop the load, and the start time
        // taken just before is handed to the callback.
        SyncLoadTask loadTask = localContactsTask = new SyncLoadTask(session.getApi());
        this.executor.enqueue(loadTask, new LocalContactsCallback(this, taskStartTime));
    }

    public final void fetchSuggestions(boolean uploadNewContacts) {
        if (isCancelled()) {
            Logger3.info(TAG, "Not fetching suggestions and contact suggestions because task is cancelled.");

            return;
        }

        // The fetch is skipped only when nothing new was uploaded and the suggestions section
        // already counts as synced; passing true always forces a fetch.
        if (!uploadNewContacts && ((SyncStatusImpl) session.getSyncStatus()).isSynced(FeedSection.SUGGESTIONS)) {
            Logger3.info(TAG, "Not fetching suggestions and contact suggestions because they are already synced and no new contacts uploaded.");

            SyncResult.Builder builder = new SyncResult.Builder();
            // In the skip case the result count is the number of all cached contacts.
            builder.count = session.getCache().contacts.getAll().size();
            succeed(builder);

            return;
        }

        Logger3.info(TAG, "Fetching suggestions and contact suggestions, uploadNewContacts = " + uploadNewContacts);

        // The handle is stored in contactSuggestionsTask before enqueueing, so cancel can stop it.
        SyncResult suggestionsResultTask = contactSuggestionsTask = new SyncResult(includeContacts, includeSuggestions);
        this.executor.enqueue(suggestionsResultTask, new SyncCallback() {
            @Override
            public void onFailure(final SyncError fail) {
                ContactSyncTask2.this.fail(fail);
            }

            @Override
            public void onSuccess(final Object result) {
                // The child's Builder is passed on as this task's success result unchanged.
                SyncResult.Builder builder = (SyncResult.Builder) result;
                ContactSyncTask2.this.succeed(builder);
            }
        });
    }
}
