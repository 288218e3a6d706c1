/*
 * Tracks time spent with each visible participant of the current room. It subscribes to the room
 * store and the client configuration store. On every room change it stops and reports the trackers
 * of participants who left, creates trackers for newly visible participants, and sends and reports
 * them. It keeps a periodic flush handler posted while any tracker exists. The client must be an
 * ApiClient and the callback an ApiClient.StreakReporter, or the casts throw ClassCastException.
 * All work is skipped while the configured interval is below one minute.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Controller for sending Streak Reports to the WS
 */
public class WithSomeoneStreakController {

  public static final String TAG = "UB0";

  /**
   * The previous room state, compared against each new one to find participants who left.
   */
  public RoomState currentSession;
  public final RoomFeature sessionStore;
  public final ClientConfigurationRealmSync configStore;
  /**
   * One tracker per visible participant id currently being followed.
   */
  public final HashMap<String, LocalWithSomeoneData> entriesByUserId;
  public final WithSomeoneStreakController.Callback callback;

  /**
   * The interval used for the last scheduling, so a configuration change causes a reschedule.
   */
  public long lastScheduledFlush = 0;
  /**
   * Null whenever no flushing is scheduled; stopSampling sets it back to null.
   */
  public Handler flushHandler;

  public interface Callback {
  }

  // Sets up the class with the initial observers and configurations
  public WithSomeoneStreakController(ClientApi client, Callback callback) {
    this.callback = callback;
    this.entriesByUserId = new HashMap<>();
    SyncManager syncManager = ((ApiClient) client).syncManager;
    this.sessionStore = syncManager.roomStore;
    this.configStore = syncManager.configStore;
    // Read before subscribing so the first change has a baseline; the listener fields used below
    // are already set because Java runs field initialisers before this body.
    this.currentSession = sessionStore.getCurrent();

    sessionStore.subscribe(sessionListener, true);
    configStore.subscribe(dataListener, true);
  }

  /**
   * Callback for when session state changes. Handles creating a new streak tracker for non-self new
   * participants and reporting the streaks of participants who left the session
   */
  public final Observable.Observer2<RoomState> sessionListener = this::onSessionChanged;

  /**
   * Callback for when LocalWithSomeoneData objects have metrics aggregated.
   */
  public final LocalWithSomeoneData.Callback streakListener = new StreakAggregationListener(this);

  /**
   * Callback for the configuration store changes
   */
  public final Observable.Observer2<ClientConfigurationModel> dataListener = new StreakConfigObserver(this);

  /**
   * Current time delay for flushing
   */
  public final long getFlushIntervalMillis() {
      // Re-read from the configuration on each call, so 5 configured minutes gives 300000.
      return TimeUnit.MINUTES.toMillis(configStore.getCurrent().clientReportWSIntervalMinutes);
  }

  /**
   * Posted every {@link #getFlushIntervalMillis()} while entries exist.
   */
  public final Runnable flushRunnable = new StreakFlushRunnable(this);

  /**
   * Returns the ids of the visible participants of the session.
   */
  public final Set<String> getUserIds(RoomState session) {
    // Hidden participants are excluded, so a participant turning invisible counts as having left.
    Set<String> userIds = new HashSet<>();

    for (RoomParticipant participant : session.participants) {
      if (participant.publicUserModel.isVisible()) {
        userIds.add(participant.getId());
      }
    }
    return userIds;
  }

  /**
   * Handles creating a new streak tracker for non-self new participants and reporting the streaks
   * of participants who left the session
   */
  public final void onSessionChanged(RoomState nextSession) {

    // A value of 0 or less returns before anything changes, including currentSession.
    if (((configStore.getCurrent().clientReportWSIntervalMinutes >= 1) ? 1 : 0) == 0) {
      return;
    }

    Set<String> userIdsToRemove = this.getUserIds(currentSession);

    Set<String> nextSessionUserIds = this.getUserIds(nextSession);
    // Leaves the ids present before but not now; for example, old {a, b} and new {b, c} leave {a}.
    userIdsToRemove.removeAll(nextSessionUserIds);

    ArrayList<LocalWithSomeoneData> streaksToSend = new ArrayList<>();

    if (!userIdsToRemove.isEmpty()) {
      Iterator<Map.Entry<String, LocalWithSomeoneData>> it = entriesByUserId.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry<String, LocalWithSomeoneData> pair = it.next();
        LocalWithSomeoneData current = pair.getValue();
        // Matches on the tracker's own userId field, not on the map key.
        if (userIdsToRemove.contains(current.userId)) {
          current.stop();
          streaksToSend.add(current);
          it.remove();
        }
      }
    }


    // Updated after departures are found and before new trackers are built, so reportStreaks
    // checks membership against the new session.
    this.currentSession = nextSession;

    ArrayList<LocalWithSomeoneData> entriesList = new ArrayList<>();

    Set<String> currentEntries = entriesByUserId.keySet();
    for (RoomParticipant participant : this.currentSession.participants) {
      if (participant.publicUserModel.isVisible() && !currentEntries.contains(participant.getId())) {
        LocalWithSomeoneData newEntry = new LocalWithSomeoneData(participant.publicUserModel, streakListener);
        if (entriesByUserId.get(participant.getId()) != null) {
          ViewExtensions.reportException(TAG, new IllegalStateException("There's already an existing localWithSomeoneData with userId: " + participant.getId()));
          entriesByUserId.get(participant.getId()).stop();
        }
        entriesByUserId.put(participant.getId(), newEntry);
        // Each new tracker's first own flush is posted 60000 ms after creation.
        newEntry.handler.postDelayed(newEntry.flushRunnable, 60000L);
        entriesList.add(newEntry);
      }
    }
    // New trackers go to the data store here, then are reported together with the departed ones.
    sendStreaks(entriesList);

    streaksToSend.addAll(entriesList);
    this.reportStreaks(streaksToSend);

    // Schedule periodic flushing while entries exist, otherwise tear the handler down
    if (!entriesByUserId.isEmpty() && (flushHandler == null || this.lastScheduledFlush != getFlushIntervalMillis())) {
      lastScheduledFlush = getFlushIntervalMillis();
      Logger3.log(TAG, "WithSomeoneStreakController schedule flushing");
      
      if (flushHandler == null) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        flushHandler = new Handler();
      } else {
        flushHandler.removeCallbacksAndMessages(null);
      }
      flushHandler.postDelayed(flushRunnable, getFlushIntervalMillis());
    } else if (flushHandler != null && entriesByUserId.isEmpty()) {
      Logger3.log(TAG, "Destroy flush handler.");
      this.stopSampling();
    }
  }

  public final void sendStreaks(List<LocalWithSomeoneData> streaks) {
    // Empty lists are skipped without touching the data store; reportStreaks does the same.
    if (streaks.isEmpty()) {
      return;
    }

    ((ApiClient.StreakReporter) callback).client.dataStore.save(
          new StreakReport(streaks),
          DateResultConverter.INSTANCE,
          null
      );
  }

  public final void reportStreaks(List<LocalWithSomeoneData> streaks) {
    if (streaks.isEmpty()) {
      return;
    }

    ArrayList<WithSomeoneEntry> entries = new ArrayList<>();

    for (LocalWithSomeoneData streak : streaks) {
      // isSelected is false for departed participants, and the duration is timestamp minus
      // lastFlushTime (0 when null), cast to int; for example, 5000 and 2000 give 3000.
      boolean isSelected = this.getUserIds(currentSession).contains(streak.userId);
      entries.add(new WithSomeoneEntry(streak.userId, (int) (streak.timestamp - (streak.lastFlushTime != null ? streak.lastFlushTime : 0)), isSelected));
      if (this.getUserIds(currentSession).contains(streak.userId)) {
        // Advances the live tracker's lastFlushTime so its next report covers only the newer span.
        this.entriesByUserId.get(streak.userId).lastFlushTime = streak.timestamp;
      }
    }

    ((ApiClient.StreakReporter) callback).client.ackSender.send(new AckResponseParser(entries), null);
  }

  /**
   * Stops every tracker, empties the map, cancels pending flushes and drops the handler, so the
   * next schedule creates a new one.
   */
  public final void stopSampling() {
    Logger3.log(TAG, "WithSomeoneStreakController stop sampling and flushing");

    for(LocalWithSomeoneData entry : entriesByUserId.values()) {
      entry.stop();
    }

    entriesByUserId.clear();

    if (flushHandler != null) {
      flushHandler.removeCallbacksAndMessages(null);
    }
    flushHandler = null;
  }
}
