/*
 * Decides whether live-event prewarming should run now, publishes that boolean through setData,
 * and keeps a single delayed recheck posted on a Handler bound to the feature looper.
 * loadConfiguration registers observers on auth state, client configuration, connection type, the
 * live-event list and the current game, then runs scheduleUpdate and sets isActive. All of those
 * observers, the activity live event subscription added in queryConfiguration, and the foreground
 * listener once isActive is set lead back into scheduleUpdate. stopListening detaches the
 * observers, and onMainThreadInit cancels the pending recheck and drops the foreground listener.
 */
package unnamed;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import android.os.Handler;

import androidx.core.os.HandlerCompat;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.games.HPLiveEvents;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class LiveEventScheduler extends Observable implements BoundItemsProvider {
  public final RealmAuthenticationLoader authState;
  public final HPClientConfigurationRealmSync clientConfig;
  public final Observable<CurrentGame> currentGame;
  public final NamedObservableValue<ActivityLiveEvent> activityLiveEvent;
  /**
   * Cast to Enabler wherever it is used, both for background state and for listener registration.
   */
  public final EventCallbacks foregroundHandler;
  public final ConnectionTypeFeature connectionType;
  public final HPLiveEvents liveEvents;
  /**
   * Created on the first getHandler call through HandlerFactory; PUBLICATION mode lets racing
   * threads each run the factory, but only one Handler is kept.
   */
  public final kotlin.Lazy lazyHandler;
  public final String tag;
  /**
   * Returned by getBoundItems and emptied by stopListening.
   */
  public final Set<Object> pendingUsers;
  /**
   * Becomes true at the end of loadConfiguration; until then foreground events do not trigger a
   * recheck.
   */
  public boolean isActive;
  /**
   * The ResetStateAction currently posted; it doubles as the Handler token, so
   * removeCallbacksAndMessages can cancel it and at most one recheck stays queued.
   */
  public Function0<Unit> pendingUpdate;
  public final ObservableList.DiffResultListener liveEventsListener;
  public final Observable.Observer2<SettingsState> userListener;
  public final Observable.Observer2<ClientConfigurationModel> configListener;
  public final EventCallbacks.Listener foregroundListener;
  public final Observable.Observer2<CurrentGame> gameListener;
  public final Observable.Observer2<ConnectivityObserver.ConnectionType> connectionListener;

  @Override
  public Set<Object> getBoundItems() {
    return this.pendingUsers;
  }

  @Override
  public void stopListening() {
    // Detaches every listener attached in loadConfiguration and queryConfiguration except the
    // foreground listener, which onMainThreadInit removes.
    this.authState.removeObserver(this.userListener);
    this.clientConfig.removeObserver(this.configListener);
    this.connectionType.removeObserver(this.connectionListener);
    this.liveEvents.removeListener(this.liveEventsListener);
    this.activityLiveEvent.unsubscribe(this);
    this.pendingUsers.clear();
    this.currentGame.removeObserver(this.gameListener);
  }

  @Override
  public void onMainThreadInit() {
    final Function0<Unit> pendingUpdate;
    pendingUpdate = this.pendingUpdate;
    if (pendingUpdate != null) {
      // Cancels the queued recheck by its token so it does not fire later.
      this.getHandler().removeCallbacksAndMessages(pendingUpdate);
      this.pendingUpdate = null;
    }
    final EventCallbacks foregroundHandler;
    final EventCallbacks.Listener foregroundListener;
    foregroundHandler = this.foregroundHandler;
    foregroundListener = this.foregroundListener;
    final Enabler eventCallbacks;
    eventCallbacks = (Enabler) foregroundHandler;
    // The listener collection is changed only while holding the Enabler's monitor.
    synchronized (eventCallbacks) {
      eventCallbacks.listeners.remove(foregroundListener);
    }
  }

  @Override
  public void loadConfiguration(final Realm featureThreadRealm) {
    this.authState.addObserver(this.userListener, true);
    this.clientConfig.addObserver(this.configListener, true);
    this.connectionType.addObserver(this.connectionListener, true);
    this.liveEvents.addListener(this.liveEventsListener, true);
    this.currentGame.addObserver(this.gameListener, true);
    // Computes the initial state right after the observers are attached, so the published value
    // does not wait for the first change.
    this.scheduleUpdate();
    this.isActive = true;
  }

  @Override
  public Object queryConfiguration(final Realm featureThreadRealm) {
    ((Enabler) this.foregroundHandler).addListener(this.foregroundListener);
    // Any new activity live event recomputes the schedule.
    this.activityLiveEvent.subscribe(this, event -> {
      this.scheduleUpdate();
      return Unit.INSTANCE;
    });
    return Boolean.FALSE;
  }

  /**
   * Each call recomputes from current state and replaces any queued recheck when it posts a new
   * one, so the many callbacks can call it repeatedly without coordination.
   */
  public final void scheduleUpdate() {
    // Prewarm only when no event is live yet one starts within the prewarming interval.
    boolean prewarm = false;
    // Gates: both live-event config flags on, app in foreground, connection is WIFI, auth info
    // present, and no Karaoke2 or LiveEvent2 game in progress. If any gate fails, prewarm stays
    // false.
    if (((ClientConfigurationModel) this.clientConfig.getData()).enableLiveEventGame
        && ((ClientConfigurationModel) this.clientConfig.getData()).enableLiveEventsPrewarming
        && !((Enabler) this.foregroundHandler).isInBackground()
        && (ConnectivityObserver.ConnectionType) this.connectionType.getData() == ConnectivityObserver.ConnectionType.WIFI
        && this.authState.hasAuthInfo()
        && (!(this.currentGame.getData().game instanceof GameHandle.Karaoke2) || !this.currentGame.getData().model.gameInProgress)
        && (!(this.currentGame.getData().game instanceof GameHandle.LiveEvent2) || !this.currentGame.getData().model.gameInProgress)) {
      final List<LiveEvent> events = this.liveEvents.getValues();
      boolean anyLive = false;
      for (LiveEvent event : events) {
        if (event.isLive()) {
          anyLive = true;
          break;
        }
      }
      if (!anyLive) {
        // Clamps the window to at least zero: a configured 300s gives 300s, while a negative value
        // gives 0s, and a zero window matches no event because now cannot be both at or after
        // startAt and before it.
        TimeInterval interval = new TimeInterval(0L, TimeUnit.SECONDS);
        final TimeInterval configured = ((ClientConfigurationModel) this.clientConfig.getData()).liveEventPrewarmingInterval;
        if (interval.getMillis() <= configured.getMillis()) {
          interval = configured;
        }
        final List<LiveEvent> upcoming = this.liveEvents.getValues();
        for (LiveEvent event : upcoming) {
          // Server-adjusted time, taken fresh for each event.
          final Date now = DateUtilsKt.toServerTime(new Date());
          final Date startAt = event.getStartAt();
          // The window is [startAt - interval, startAt): with a 120s interval and an event 600s
          // away, prewarm turns on once the event is 120s away or closer and stays on until it
          // starts.
          if (now.compareTo(new Date(startAt.getTime() - interval.getMillis())) >= 0
              && now.compareTo(event.getStartAt()) < 0) {
            prewarm = true;
            break;
          }
        }
      }
    }
    // Published on every call, including false when a gate fails.
    this.setData(prewarm);
    // Rescheduling depends only on the two config flags; each other gate has an observer or the
    // foreground listener that calls back here when it changes, so no timer is needed for them.
    if (((ClientConfigurationModel) this.clientConfig.getData()).enableLiveEventGame
        && ((ClientConfigurationModel) this.clientConfig.getData()).enableLiveEventsPrewarming) {
      // Not clamped here; each event contributes two boundaries, the window start (startAt -
      // interval) and startAt itself.
      final TimeInterval interval = ((ClientConfigurationModel) this.clientConfig.getData()).liveEventPrewarmingInterval;
      final ObservableList eventList = this.liveEvents;
      final ArrayList<Date> dates = new ArrayList<>();
      final Iterator iterator = eventList.iterator();
      while (iterator.hasNext()) {
        final LiveEvent event = (LiveEvent) iterator.next();
        final Date[] eventDates = new Date[2];
        final Date startAt = event.getStartAt();
        eventDates[0] = new Date(startAt.getTime() - interval.getMillis());
        eventDates[1] = event.getStartAt();
        CollectionUtils.addAll(dates, CollectionUtils.listOf(eventDates));
      }
      final Date now = GeneralUtils.now();
      final ArrayList<TimeInterval> delays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
      for (Date date : dates) {
        delays.add(DateUtilsKt.timeIntervalSince(date, now));
      }
      final ArrayList<TimeInterval> futureDelays = new ArrayList<>();
      for (TimeInterval delay : delays) {
        // Boundaries at or before now are dropped, so a past event cannot schedule a zero or
        // negative delay.
        if (delay.getMillis() > 0L) {
          futureDelays.add(delay);
        }
      }
      // Picks the smallest remaining delay: for delays of 300000, 60000 and 900000 ms, the recheck
      // is posted in 60000 ms.
      final Iterator<TimeInterval> delayIterator = futureDelays.iterator();
      TimeInterval nextDelay;
      if (!delayIterator.hasNext()) {
        nextDelay = null;
      } else {
        nextDelay = delayIterator.next();
        if (delayIterator.hasNext()) {
          long minMillis = nextDelay.getMillis();
          do {
            final TimeInterval candidate = delayIterator.next();
            final long millis = candidate.getMillis();
            if (minMillis > millis) {
              nextDelay = candidate;
              minMillis = millis;
            }
          } while (delayIterator.hasNext());
        }
      }
      if (nextDelay != null) {
        Logger3.log(this.tag, GeneralUtils.newStringBuilder("Scheduling next update in ").append(nextDelay.getMillis()).append("").toString());
        // The old recheck is removed before posting, so two never stack.
        final Function0<Unit> pendingUpdate = this.pendingUpdate;
        if (pendingUpdate != null) {
          this.getHandler().removeCallbacksAndMessages(pendingUpdate);
          this.pendingUpdate = null;
        }
        final ResetStateAction update = new ResetStateAction(this);
        this.pendingUpdate = update;
        // update serves as the token matching the removeCallbacksAndMessages calls, while the
        // LazyInitTask wrapper is the Runnable handed to the Handler.
        HandlerCompat.postDelayed(this.getHandler(), new LazyInitTask(update), update, nextDelay.getMillis());
        return;
      }
      Logger3.log(this.tag, "No scheduled next update.");
      return;
    }
    // With prewarming disabled in config, any queued recheck is cancelled and none is posted.
    final Function0<Unit> pendingUpdate;
    pendingUpdate = this.pendingUpdate;
    if (pendingUpdate != null) {
      this.getHandler().removeCallbacksAndMessages(pendingUpdate);
      this.pendingUpdate = null;
    }
  }

  public final Handler getHandler() {
    return (Handler)this.lazyHandler.getValue();
  }

  public LiveEventScheduler(final FeatureDispatcher featureDispatcher, final RealmAuthenticationLoader authState, final HPClientConfigurationRealmSync clientConfig, final EventCallbacks foregroundHandler, final ConnectionTypeFeature connectionType, final HPLiveEvents liveEvents, final NamedObservableValue<ActivityLiveEvent> activityLiveEvent, final Observable<CurrentGame> currentGame) {
    super(featureDispatcher);
    this.authState = authState;
    this.clientConfig = clientConfig;
    this.foregroundHandler = foregroundHandler;
    this.connectionType = connectionType;
    this.liveEvents = liveEvents;
    this.activityLiveEvent = activityLiveEvent;
    this.currentGame = currentGame;
    this.tag = LiveEventScheduler.class.getSimpleName();
    this.pendingUsers = new LinkedHashSet<Object>();
    this.lazyHandler = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new HandlerFactory(featureDispatcher));
    this.liveEventsListener = new ObservableList.DiffResultListener() {
      @Override
      public final void onDiffResult(final DiffUtil.DiffResult diffResult) {
        LiveEventScheduler.this.scheduleUpdate();
      }
    };
    this.userListener = new Observable.Observer2<SettingsState>() {
      @Override
      public void onChanged(final SettingsState settingsState) {
        LiveEventScheduler.this.scheduleUpdate();
      }
    };
    this.configListener = new Observable.Observer2<ClientConfigurationModel>() {
      @Override
      public void onChanged(final ClientConfigurationModel clientConfigurationModel) {
        LiveEventScheduler.this.scheduleUpdate();
      }
    };
    this.foregroundListener = new EventCallbacks.Listener() {
      @Override
      public final void onEvent(final AppState event) {
        // Foreground changes are ignored until loadConfiguration has run; after that, the recheck
        // is posted to the feature thread instead of running on the caller's thread.
        if (LiveEventScheduler.this.isActive) {
          featureDispatcher.postToFeatureThread(new Runnable() {
            @Override
            public final void run() {
              LiveEventScheduler.this.scheduleUpdate();
            }
          });
        }
      }
    };
    this.gameListener = new Observable.Observer2<CurrentGame>() {
      @Override
      public void onChanged(final CurrentGame currentGame) {
        LiveEventScheduler.this.scheduleUpdate();
      }
    };
    this.connectionListener = new Observable.Observer2<ConnectivityObserver.ConnectionType>() {
      @Override
      public void onChanged(final ConnectivityObserver.ConnectionType connectionType) {
        LiveEventScheduler.this.scheduleUpdate();
      }
    };
    this.initializeOnUiThread();
  }
}
