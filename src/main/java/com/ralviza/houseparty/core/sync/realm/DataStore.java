/*
 * Owns the app's Realm database and its startup upkeep. The constructor reads the schema version
 * left by the last run, compacts or deletes a damaged file according to a persisted fix flag,
 * starts the FeatureDispatcher threads and then runs version-gated migrations. Reads go through
 * query. Writes go through executeTransaction on the calling thread, or through
 * enqueueTransaction, which runs them one at a time on the database thread. Each query and
 * transaction opens its own Realm via openRealm and closes it. Results must be converted to
 * non-Realm objects, because callbacks run on another thread.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.RealmList;

import io.realm.RealmConfiguration;

import io.realm.Realm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.MainThread;

import io.realm.exceptions.RealmFileException;
import io.realm.internal.OsObjectStore;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Date;
import java.util.Queue;

import unnamed.AppPreferences;
import unnamed.CallbackPoster;
import unnamed.DataStoreCallback;
import unnamed.DataStoreInterface;
import unnamed.DateResultConverter;
import unnamed.DebugSharedPreferencesFlags;
import unnamed.DispatchedRunnable;
import unnamed.ErrorReporter;
import unnamed.FeatureHost;
import unnamed.IntSetting;
import unnamed.DeviceSharedPreferences;
import unnamed.KaraokeTextSizeSettings;
import unnamed.LatestNoteQuery;
import unnamed.LegacyMarker;
import unnamed.MarketingCampaignData;
import unnamed.Logger3;
import unnamed.MigrateNotesToConversations;
import unnamed.NoteDateConverter;
import unnamed.PassThroughConverter;
import unnamed.PermissionType2;
import unnamed.PlaceholderHolder;
import unnamed.DataStoreRunnable;
import unnamed.RealmTransaction;
import unnamed.SaveUserConversationsCommand;
import unnamed.SchemaStore;
import unnamed.SchemaStoreImpl;
import unnamed.SetupRealmTask;
import unnamed.SharedPreferenceBuilder;
import unnamed.SharedPreferencesFactory;
import unnamed.SignalDispatcher;
import unnamed.StorageContext;
import unnamed.TutorialData;
import unnamed.TutorialDataHolder;

public class DataStore implements DataStoreInterface {

	/**
	 * Maps the raw result of a transaction or query to the type handed back. The mapped value must
	 * not be a RealmObject or RealmList.
	 */
	public interface ResultConverter<T, R> {

		T convert(R t);
	}

	/**
	 * Reads through a RealmQueries wrapper that query creates around each freshly opened Realm.
	 */
	public interface RealmQueryProvider<T> {

		T query(RealmQueries queries);
	}

	/**
	 * From executeTransaction, success arrives on the feature thread and errors arrive on the main
	 * thread.
	 */
	public interface Callback<R> {

		void onSuccess(R result);
		void onError(Exception e);
	}

	/**
	 * Serial write queue that holds at most 10000 pending writes and posts them to the database
	 * looper. current is the write last posted, or null once a poll found the queue empty.
	 */
	public class WriteQueue {
		public final Queue<Runnable> queue = new ArrayDeque<>(10000);
		public final Handler handler;
		public Runnable current;

		public WriteQueue(Looper databaseLooper) {
			this.handler = new Handler(databaseLooper);
		}

		/**
		 * Polling an empty queue sets current to null, which lets the next enqueueTransaction
		 * start the queue again. It is synchronized on the queue object, the same monitor
		 * enqueueTransaction holds.
		 */
		public synchronized void runNext() {
			this.current = this.queue.poll();
			if (null != this.current)
				this.handler.post(this.current);
		}
	}

	public static final Object lock = new Object();
	public static final Date cutoffDate;

	public final RealmConfiguration realmConfig;
	public final IntSetting clientStore;
	public final DebugSharedPreferencesFlags activityStore;
	public final KaraokeTextSizeSettings noteStore;
	public final SharedPreferencesFactory sharedPreferencesFactory;
	public final LegacyMarker preferences;
	public final SharedPreferences sharedPreferences;
	public final DeviceSharedPreferences interactionStore;
	public final MarketingCampaignData marketingCampaignData;
	public final SchemaStore schemaStore;
	public final TutorialData migrationHelper;

	public final FeatureDispatcher featureDispatcher;
	public final WriteQueue writeQueue;

	public boolean realmReady = false;
	/**
	 * Mirrors the FIX_REALM_KEY preference. It is null until first read, 0 for a healthy file, 1
	 * to compact at the next start, and 2 or more to delete the file at the next start.
	 */
	public Integer fixRealmFlag = null;
	/**
	 * The version stored by the previous run, or 0 when none was stored. openRealm does not update
	 * it, so the gates below compare against the pre-migration version.
	 */
	public Long schemaVersion = null;

	public final FeatureHost dataSyncer;

	static {
		// Only year, month and day are set, so the time of day at class loading stays in the
		// cutoff. clear() runs after getTime has copied the value, so it leaves cutoffDate
		// unchanged.
		Calendar behaviorChangesDate = Calendar.getInstance();
		behaviorChangesDate.set(2018, Calendar.AUGUST, 1);
		cutoffDate = behaviorChangesDate.getTime();
		behaviorChangesDate.clear();
	}

	@MainThread
	public DataStore(Context context,
					 RealmConfiguration realmConfig,
					 StorageContext StorageContext,
					 SharedPreferenceBuilder clientStorePreferenceBuilder) {
		this.sharedPreferences = context.getSharedPreferences("DataStore.SharedPreferences", Context.MODE_PRIVATE);

		if (Looper.myLooper() != Looper.getMainLooper())
			throw new IllegalStateException("Must create data store from the main thread.");

		this.realmConfig = realmConfig;
		preferences = new AppPreferences(StorageContext, new PlaceholderHolder(), false);
		this.clientStore = new IntSetting(clientStorePreferenceBuilder);
		this.activityStore = new DebugSharedPreferencesFlags(clientStorePreferenceBuilder);
		this.schemaStore = new SchemaStoreImpl(StorageContext);

		if (TutorialDataHolder.tutorialData == null) {
			TutorialDataHolder.tutorialData = new PermissionType2(StorageContext);
		}

		this.migrationHelper = TutorialDataHolder.tutorialData;
		this.noteStore = new KaraokeTextSizeSettings(clientStorePreferenceBuilder);
		this.interactionStore = new DeviceSharedPreferences(clientStorePreferenceBuilder);
		this.marketingCampaignData = new MarketingCampaignData(clientStorePreferenceBuilder);
		this.sharedPreferencesFactory = SharedPreferencesFactory.Companion.create(StorageContext);

		// Fills the schema store's cache before the first openRealm, which unboxes
		// cachedSchemaVersion and would fail on null.
		if (((SchemaStoreImpl) this.schemaStore).cachedSchemaVersion == null) {
			((SchemaStoreImpl) this.schemaStore).cachedSchemaVersion =
					((SchemaStoreImpl) this.schemaStore).sharedPreferences.getLong("REALM_SCHEMA_VERSION", 0L);
		}

		this.schemaVersion = ((SchemaStoreImpl) this.schemaStore).sharedPreferences.getLong("REALM_SCHEMA_VERSION", 0L);

		// Example: a fresh install reads 0, so an existing file is compacted and every
		// version-gated step below runs.
		boolean shouldCompact = this.schemaVersion < 52L;
		if (shouldCompact) {
			Logger3.logInfo("DataStore", "Should compact realm true, compacting.");
			if (new File(realmConfig.path).exists()) {
				Realm.compactRealm(realmConfig);
			}
			resetFixRealmFlag();
		} else {
			// Flag 1 means the last opening failed once, so the file is compacted and deleted if
			// compaction fails. After a successful compaction the flag stays 1 until openRealm
			// succeeds and resets it.
			if (null == this.fixRealmFlag) this.fixRealmFlag = this.sharedPreferences.getInt("FIX_REALM_KEY", 0);
			if (this.fixRealmFlag == 1) { //Realm already fails to open, need to gain access to file and compact.
				Logger3.logInfo("DataStore", "Realm was marked for fixing, compacting.");
				if (!new File(realmConfig.path).exists()) {
					Logger3.logWarning("DataStore",
							"Realm marked for fixing but no realm file. Cannot compact a realm that doesn't exist.");
					resetFixRealmFlag();
				} else {
					if (!Realm.compactRealm(realmConfig)) {
						Logger3.logWarning("DataStore", "Issue compacting realm while fixing, deleting as safeguard");
						Realm.deleteRealm(realmConfig);
						resetFixRealmFlag();
					}
				}
			} else {
				if (null == this.fixRealmFlag) this.fixRealmFlag = this.sharedPreferences.getInt("FIX_REALM_KEY", 0);
				// Flag 2 or more means opening failed again after a compaction, so the file is
				// deleted. openRealm clears the flag once a new file opens.
				if (this.fixRealmFlag > 1) {
					Logger3.logWarning("DataStore", "Realm was marked for deletion, deleting.");
					Realm.deleteRealm(realmConfig);
				}
			}
		}

		// Order matters here. openRealm needs the cached version set above, the write queue needs
		// the dispatcher's database looper, and executeTransaction posts callbacks through the
		// dispatcher.
		this.featureDispatcher = new FeatureDispatcher(this, this.openRealm());
		SignalDispatcher.Companion.initSignalDispatcher(this.featureDispatcher);
		this.writeQueue = new WriteQueue(this.featureDispatcher.getDatabaseLooper());

		this.dataSyncer = new FeatureHost(this);

		// This transaction runs synchronously on the main thread, unlike the queued migrations
		// below.
		this.executeTransaction(new SetupRealmTask(), PassThroughConverter.INSTANCE, new DataStoreCallback(this));

		final Date newLastNoteDate;

		// Example: a latest note dated 1000 ms is stored as LAST_NOTE_DATE 999 ms.
		if (this.schemaVersion < 72L &&
				(newLastNoteDate = (Date) this.query(LatestNoteQuery.INSTANCE, NoteDateConverter.INSTANCE)) != null) {
			newLastNoteDate.setTime(newLastNoteDate.getTime() - 1);
			((AppPreferences) this.preferences).getEditor().putLong("LAST_NOTE_DATE", newLastNoteDate.getTime());
			((AppPreferences) this.preferences).lastNoteDate = newLastNoteDate;
			((AppPreferences) this.preferences).commitPending();
		}

		boolean requiresRepair = false;
		// A single RealmRepairTransaction covers every kind, so it runs once if any kind reports a
		// repair is needed.
		for (RealmRepairTransaction.RepairKind kind : RealmRepairTransaction.RepairKind.values()) {
			if (kind.isRepairRequired()) {
				requiresRepair = true;
				break;
			}
		}
		if (requiresRepair) {
			this.executeTransaction(new RealmRepairTransaction(), DateResultConverter.INSTANCE, null);
		}

		SchemaStoreImpl notesSchemaStore = (SchemaStoreImpl) this.schemaStore;
		// The flag is loaded only from version 89 on. Below that, the || short-circuits before
		// unboxing it, so a null is never read.
		if (this.schemaVersion >= 89L && notesSchemaStore.hasMigratedNotes == null) {
			notesSchemaStore.hasMigratedNotes =
					notesSchemaStore.sharedPreferences.getBoolean("HAS_MIGRATED_NOTES_TO_CONVERSATIONS", false);
		}
		if (this.schemaVersion < 89L || !notesSchemaStore.hasMigratedNotes) {
			final String currentUserId = (String) this.query(RealmQueries::getCurrentUserId, PassThroughConverter.INSTANCE);
			// Without a current user the store is marked as migrated, and no transaction is
			// queued.
			if (null != currentUserId) {
				this.enqueueTransaction(
						new MigrateNotesToConversations(currentUserId, this.schemaStore),
						DateResultConverter.INSTANCE,
						null);
			} else {
				((SchemaStoreImpl) this.schemaStore).markNotesMigrated();
			}
		}

		// The queue is FIFO on one handler, so this runs after the notes migration queued above.
		if (this.schemaVersion < 100L) {
			this.enqueueTransaction(new SaveUserConversationsCommand(this.preferences), DateResultConverter.INSTANCE, null);
		}

		if (this.schemaVersion < 112L) {
			AppPreferences appPreferences = (AppPreferences) this.preferences;
			appPreferences.getEditor().putString("LAST_SUCCESSFUL_APPLES_DECKS_DOWNLOAD_URL", null);
			appPreferences.lastSuccessfulApplesDecksDownloadUrl = null;
			appPreferences.commitPending();
		}

		//Force refresh of purchases
		final int updatePurchasesVersion = 116;
		if (this.schemaVersion < updatePurchasesVersion) {
			((AppPreferences) this.preferences).setShouldResyncPurchases(true);
		}
	}

	@SuppressLint("ApplySharedPref")
	public final void resetFixRealmFlag() {
		// commit writes synchronously rather than through apply, so the reset is on disk when the
		// call returns.
		this.sharedPreferences.edit().putInt("FIX_REALM_KEY", 0).commit();
		this.fixRealmFlag = 0;
	}

	/**
	 * prepare reads the Realm before the write transaction starts, and run executes inside it. The
	 * Realm is closed afterwards by try-with-resources. The result is converted and posted to the
	 * feature thread only when there is a callback. Any exception, including the Realm-object
	 * check, goes to onError on the main thread, or to the log when there is no callback.
	 */
	public final <R, T> void executeTransaction(
			RealmTransaction<R> transaction, ResultConverter<T, R> resultConverter, Callback<T> callback) {
		System.currentTimeMillis();
		try (Realm realm = this.openRealm()) {
			transaction.prepare(realm);

			realm.executeTransaction(transaction::run);

			if (null != callback) {
				R result = transaction.result;
				T convertedResult = resultConverter.convert(result);
				// Throwing here lands in the catch below, so the callback receives onError instead
				// of a result.
				if (convertedResult instanceof RealmObject || convertedResult instanceof RealmList) {
					throw new IllegalArgumentException(
							"Cannot return a result that is a realm object. Realm objects are not thread " +
									"safe and cannot be accessed from outside the thread that they are created. " +
									"Convert into thread safe objects (non RealmObject and RealmList) to satisfy this constraint");
				}

				this.featureDispatcher.postToFeatureThread(
						new DispatchedRunnable(this.featureDispatcher, new CallbackPoster(this, callback, convertedResult)));
			}
		} catch (Exception e) {
			if (null != callback) {
				this.featureDispatcher.mainHandler.post(() -> callback.onError(e));
			} else {
				Logger3.logError("DataStore", "Syncing of transaction without callback failed: " + e.getMessage());
			}
		}
	}

	/**
	 * Opening runs any pending migration. A successful open clears the fix flag and records the
	 * file's schema version in the schema store. Callers must close the returned Realm.
	 */
	public Realm openRealm() {
		try {
			Realm realm = Realm.getInstance(this.realmConfig);
			if (this.fixRealmFlag != null && this.fixRealmFlag > 0) {
				Logger3.logInfo("DataStore", "Fixing realm was successful, clearing fix realm flag.");
				resetFixRealmFlag();
			}

			long version = OsObjectStore.getSchemaVersion(realm.sharedRealm);
			SchemaStoreImpl schemaStoreImpl = (SchemaStoreImpl) this.schemaStore;
			// The preference is written only when the version changed, for example stored 150 with
			// the file now at 157.
			if (schemaStoreImpl.cachedSchemaVersion.longValue() != version) {
				schemaStoreImpl.cachedSchemaVersion = version;
				schemaStoreImpl.getEditor().putLong("REALM_SCHEMA_VERSION", version);
				schemaStoreImpl.commitPending();
			}
			return realm;
		} catch (RealmFileException e) {
			// Example: a stored 0 becomes 1, so the next start compacts. A second failure makes it
			// 2, so the start after that deletes the file.
			if (this.fixRealmFlag == null) {
				this.fixRealmFlag = this.sharedPreferences.getInt("FIX_REALM_KEY", 0) + 1;
			} else {
				this.fixRealmFlag++;
			}
			// Committed synchronously because the process exits with code -1 right after.
			this.sharedPreferences.edit().putInt("FIX_REALM_KEY", this.fixRealmFlag).commit();
			Logger3.logWithLevel(Log.ERROR, "Marking realm for fixing since opening failed, current fixRealmFlag: " + this.fixRealmFlag, e);
			System.exit(-1);
		}
		return null;
	}

	/**
	 * Runs on the calling thread and converts the result before the Realm closes. A RealmObject or
	 * RealmList result is reported, and null is returned instead of throwing.
	 */
	public <R, T> T query(RealmQueryProvider<R> queryProvider, ResultConverter<T, R> resultConverter) {
		try (Realm realm = this.openRealm()) {
			T result = resultConverter.convert(queryProvider.query(new RealmQueries(realm)));
			if (result instanceof RealmObject || result instanceof RealmList) {
				IllegalArgumentException exception = new IllegalArgumentException(
						"Cannot return a result that is a realm object. Realm objects are not thread " +
								"safe and cannot be accessed from outside the thread that they are created. " +
								"Convert into thread safe objects (non RealmObject and RealmList) to satisfy this constraint");
				ErrorReporter.reportException("DataStore", exception);
				return null;
			}
			return result;
		}
	}

	/**
	 * No callback is passed, so the result is discarded and failures are only logged.
	 */
	public void write(RealmTransaction<?> transaction) {
		this.enqueueTransaction(transaction, DateResultConverter.INSTANCE, null);
	}

	/**
	 * Wraps the write for the database thread and appends it, handing DataStoreRunnable the queue
	 * too. The queue is started only when no write is current. Example: with 10000 entries
	 * pending, the next call throws IllegalStateException.
	 */
	public <R, T> void enqueueTransaction(
			RealmTransaction<R> transaction,
			ResultConverter<T, R> resultConverter,
			Callback<T> callback) {
		Runnable writeOperation = () -> this.executeTransaction(transaction, resultConverter, callback);

		// Uses the same monitor as WriteQueue.runNext, so adding and polling do not interleave.
		synchronized (this.writeQueue) {
			if (this.writeQueue.queue.size() == 10000) {
				throw new IllegalStateException("Queue of dataStore writes is full.");
			}

			this.writeQueue.queue.add(new DataStoreRunnable(this.writeQueue, writeOperation));

			if (null == this.writeQueue.current) {
				this.writeQueue.runNext();
			}
		}
	}
}
