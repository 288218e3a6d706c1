/*
 * Runs a contacts sync on a shared executor that has at most one thread, so submitted syncs run
 * one at a time and the idle thread ends after 500 ms. The constructor records whether any sync
 * time is known, and cancel also cancels the pending call when one is set.
 */
package unnamed;


import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ContactsSyncTask extends TaskBase<Boolean, SyncError> {

	final public static String EMPTY = "";
	public static final ThreadPoolExecutor syncExecutor =
			new ThreadPoolExecutor(0, 1, 500L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

	public AsyncRequest pendingCall;

	public final HousePartyApi store;
	public final List<Contact> contacts;

	public boolean hasNeverSynced;

	public ContactsSyncTask(HousePartyApi store, List<Contact> contacts) {
		super(null);
		this.contacts = contacts;

		AppPreferences preferences = store.getUserPreferences();

		// The stored time is loaded only when no time is in memory yet; MISSING_TIME marks that
		// none was stored.
		if (preferences.lastContactsSyncTime == null) {
			Long lastContactRecordSync = preferences.prefs.getLong("LAST_CONTACTS_SYNC_TIME", AppPreferences.MISSING_TIME);
			if (!lastContactRecordSync.equals(AppPreferences.MISSING_TIME)) {
				preferences.lastContactsSyncTime = new Date(lastContactRecordSync);
			}
		}
		hasNeverSynced = preferences.lastContactsSyncTime == null;
		this.store = store;
	}

	@Override public void cancel() {
		super.cancel();
		if (pendingCall != null) { pendingCall.cancel(); }
	}

	@Override public void execute() {
		syncExecutor.execute(new ContactsSyncRunnable(this));
	}
}
