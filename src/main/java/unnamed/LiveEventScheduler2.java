/*
 * Keeps the current live event in step with time and configuration. updateLiveEvent finds the next
 * event, publishes it as live or upcoming in the feature registry's activityLiveEvent and tells
 * the delegate. It then arms eventHandler to run again when that event starts or ends.
 * scheduleRefresh runs a separate self-repeating chain on refreshHandler that asks the sync
 * manager to reload live events at random intervals. The three listeners built in the constructor
 * each lead into updateLiveEvent, and featuresListener first stores the latest game in config,
 * which every delegate call passes along.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import java.util.Date;

import kotlin.ranges.LongRange;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.games.HPLiveEvents;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

public final class LiveEventScheduler2 {
    public static final Companion Companion = new Companion(null);
    /**
     * Latest game from featuresListener; it stays null until that listener fires and is passed to
     * the delegate as it is.
     */
    public CurrentGame config;
    public final HousePartyApi syncManager;
    public final LiveEventDelegate delegate;
    public final HPClientConfigurationRealmSync clientConfiguration;
    public final ObservableList.DiffResultListener clientConfigListener;
    public final Observable.Observer2<CurrentGame> featuresListener;
    public final HPLiveEvents liveEvents;
    public final Handler refreshHandler;
    public final Handler eventHandler;
    public final Observable.Observer2<ClientConfigurationModel> syncListener;

    public LiveEventScheduler2(HousePartyApi housePartyApi, LiveEventDelegate delegate2) {
        Intrinsics.checkNotNullParameter(housePartyApi, "syncManager");
        Intrinsics.checkNotNullParameter(delegate2, "delegate");
        this.syncManager = housePartyApi;
        this.delegate = delegate2;
        // new Handler() binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one, and both timers then run their callbacks on that thread.
        this.refreshHandler = new Handler();
        // A second handler lets updateLiveEvent clear its own timer without cancelling the refresh
        // chain, and the reverse.
        this.eventHandler = new Handler();
        HpFeatureRegistry features = housePartyApi.getFeatures();
        Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
        HPLiveEvents hPLiveEvents = features.liveEvents;
        Intrinsics.checkNotNullExpressionValue(hPLiveEvents, "syncManager.features.liveEvents");
        this.liveEvents = hPLiveEvents;
        HpFeatureRegistry features2 = housePartyApi.getFeatures();
        Intrinsics.checkNotNullExpressionValue(features2, "syncManager.features");
        HPClientConfigurationRealmSync hPClientConfigurationRealmSync = features2.clientConfiguration;
        Intrinsics.checkNotNullExpressionValue(hPClientConfigurationRealmSync, "syncManager.features.clientConfiguration");
        this.clientConfiguration = hPClientConfigurationRealmSync;
        this.clientConfigListener = new ObservableList.DiffResultListener() {
            @Override
            public final void onDiffResult(DiffUtil.DiffResult diffResult) {
                LiveEventScheduler2.this.updateLiveEvent();
            }
        };
        this.syncListener = new Observable.Observer2<ClientConfigurationModel>() {
            @Override
            public final void onChanged(ClientConfigurationModel clientConfigurationModel) {
                LiveEventScheduler2.this.updateLiveEvent();
            }
        };
        this.featuresListener = new Observable.Observer2<CurrentGame>() {
            @Override
            public final void onChanged(CurrentGame currentGame) {
                // Stored before the update so the delegate call inside updateLiveEvent receives
                // this game.
                LiveEventScheduler2.this.config = currentGame;
                LiveEventScheduler2.this.updateLiveEvent();
            }
        };
    }

    public final void scheduleRefresh() {
        // random delay between 5 and 30 minutes
        long j = kotlin.ranges.RangesKt.random(new LongRange(300000L, 1800000L), kotlin.random.Random.Default);
        // Clearing pending callbacks first keeps a single refresh chain even when scheduleRefresh
        // is called again.
        this.refreshHandler.removeCallbacksAndMessages(null);
        this.refreshHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The callback calls scheduleRefresh again, so one call starts a chain that
                // repeats until the handler's callbacks are removed.
                LiveEventScheduler2.this.scheduleRefresh();
            }
        }, j);
        // The refresh request goes out at once; only the next one waits j milliseconds.
        this.syncManager.requestLiveEventsRefresh(null);
        long j2 = j / 1000 / 60;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public final void updateLiveEvent() {
        if (this.syncManager == null) {
            return;
        }
        // Drops any earlier boundary timer so that only the one for the event found now stays
        // armed.
        this.eventHandler.removeCallbacksAndMessages(null);
        ValueHolder2 valueHolder2 = new ValueHolder2();
        valueHolder2.value = null;
        // With the live event game turned off, the delegate gets a null event, activityLiveEvent
        // is left as it was and no timer is armed.
        if (!((ClientConfigurationModel) this.clientConfiguration.getData()).enableLiveEventGame) {
            this.delegate.onLiveEventUpdated((LiveEvent) valueHolder2.value, this.config);
            return;
        }
        LiveEvent findNextEvent = this.liveEvents.findNextEvent();
        if (findNextEvent != null) {
            ActivityLiveEvent activityLiveEvent = null;
            // An event that is neither live nor upcoming is still reported to the delegate, but
            // with a null activityLiveEvent.
            if (findNextEvent.isLive()) {
                activityLiveEvent = new ActivityLiveEvent.Live(findNextEvent);
            } else if (findNextEvent.isUpcoming()) {
                activityLiveEvent = new ActivityLiveEvent.Upcoming(findNextEvent, this.delegate.getUpcomingInfo(findNextEvent));
            }
            HpFeatureRegistry features = this.syncManager.getFeatures();
            Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
            features.activityLiveEvent.setValue(activityLiveEvent);
            valueHolder2.value = findNextEvent;
            // The delay runs to the next boundary measured against server time: a live event waits
            // for its end, any other event for its start. For example, an event starting 60000 ms
            // after the server-adjusted now gives a 60000 ms delay; when that fires the event is
            // live, and the next delay runs to its end.
            long delayMillis = (findNextEvent.isLive() ? findNextEvent.getEndAt().getTime() - DateUtilsKt.toServerTime(new Date()).getTime() : findNextEvent.getStartAt().getTime() - DateUtilsKt.toServerTime(new Date()).getTime());
            this.eventHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    LiveEventScheduler2.this.updateLiveEvent();
                }
            }, delayMillis);
        } else {
            HpFeatureRegistry features2 = this.syncManager.getFeatures();
            Intrinsics.checkNotNullExpressionValue(features2, "syncManager.features");
            // No next event clears activityLiveEvent and arms no timer, so nothing in this method
            // schedules another check.
            features2.activityLiveEvent.setValue(null);
        }
        // Every path past the disabled check ends in this one delegate call, with a null event
        // when none was found.
        this.delegate.onLiveEventUpdated((LiveEvent) valueHolder2.value, this.config);
    }
}
