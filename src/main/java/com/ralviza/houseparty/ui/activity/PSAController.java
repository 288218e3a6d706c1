/*
 * Keeps a remote PSA value fresh by polling the sync manager on a randomized timer while its
 * lifecycle owner is started. A change in display connection state triggers an immediate refresh
 * and a reschedule. A change in the remote PSA copies the value into a lazily created observable
 * store and reschedules the next poll. All timers share one Handler, and each scheduling call
 * clears it first, so at most one poll is pending; onStopped clears it and detaches both
 * observers.
 */
package com.ralviza.houseparty.ui.activity;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import com.ralviza.houseparty.core.sync.viewmodels.psa.RemotePSAModel;
import com.ralviza.houseparty.ui.main.BaseUIController;

import unnamed.NamedObservableValue;
import unnamed.HousePartyApi;
import kotlin.Lazy;
import unnamed.Observable;
import kotlin.random.Random;
import unnamed.PollingRunnable2;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import unnamed.ConnectionState5;
import unnamed.ViewExtensions;

public final class PSAController extends BaseUIController {
    public static final PSAControllerCompanion Companion = new PSAControllerCompanion();

    public final HousePartyApi syncManager;

    @NotNull
    public final Lazy remotePSAStore$delegate;

    public final Handler handler;

    public final Observable.Observer2<ConnectionState5.ConnectionState> connectionStateObserver;

    public final Observable.Observer2<RemotePSAModel> remotePSAObserver;

    public PSAController(@NotNull HousePartyApi syncManager, @NotNull LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        this.syncManager = syncManager;

        // The store is created by RemotePSAStoreFactory on the first call to getRemotePSAStore.
        this.remotePSAStore$delegate = ViewExtensions.lazy(RemotePSAStoreFactory.instance);
        // Handler() binds to the constructing thread's Looper, so the controller must be built on
        // a thread that has one, such as the main thread.
        this.handler = new Handler();

        this.connectionStateObserver = new Observable.Observer2() {
            @Override
            public void onChanged(Object data) {
                PSAController.scheduleRefresh(PSAController.this);
            }

        };

        this.remotePSAObserver = new Observable.Observer2() {
            @Override
            public void onChanged(Object data) {
                RemotePSAModel t = (RemotePSAModel) data;
                PSAController.this.getRemotePSAStore().setValue(t);
                PSAController.schedulePoll(PSAController.this);
            }
        };

    }

    @Override
    public void onStarted() {
        syncManager.getFeatures().displayConnectionState.addObserver(this.connectionStateObserver, true);
        syncManager.getFeatures().remotePSA.addObserver(this.remotePSAObserver, true);
    }

    @Override
    public void onStopped() {
        // Cancels the pending poll before detaching, so no timer fires after stop.
        handler.removeCallbacksAndMessages(null);
        syncManager.getFeatures().displayConnectionState.removeObserver(this.connectionStateObserver);
        syncManager.getFeatures().remotePSA.removeObserver(this.remotePSAObserver);
    }

    public final NamedObservableValue<RemotePSAModel> getRemotePSAStore() {
        return (NamedObservableValue) remotePSAStore$delegate.getValue();
    }

    public static final void scheduleRefresh(PSAController controller) {
        controller.handler.removeCallbacksAndMessages(null);
        HousePartyApi syncHandler = controller.syncManager;
        if (syncHandler != null) {
            // A refresh is requested immediately, then schedulePoll sets the next poll from the
            // current data.
            syncHandler.refreshRemotePSA(null);
            schedulePoll(controller);
        }
    }

    private static void schedulePoll(PSAController controller) {
        controller.handler.removeCallbacksAndMessages(null);
        if (controller.syncManager != null) {
            // Both values are read fresh from the feature stores at scheduling time, not taken
            // from the observer arguments.
            RemotePSAModel model = (RemotePSAModel) controller.syncManager.getFeatures().remotePSA.getData();
            ConnectionState5.ConnectionState state = (ConnectionState5.ConnectionState) controller.syncManager.getFeatures().displayConnectionState.getData();
            long delayMillis;
            // Longer polling interval while a known PSA is inactive and no connection alert or
            // banner is showing
            if (model != null && !model.isActive() && !state.noConnectionAlert && !state.connectionIssueBanner) {
                // Example: a known inactive PSA with neither alert flag set picks a delay
                // uniformly from 60000 to 1800000 ms (1 to 30 minutes); any other case, including
                // no PSA loaded yet, picks from 30000 to 120000 ms (30 seconds to 2 minutes). Both
                // LongRange bounds are inclusive.
                delayMillis = RangesKt.random(new LongRange(60000L, 1800000L), Random.Default);
            } else {
                delayMillis = RangesKt.random(new LongRange(30000L, 120000L), Random.Default);
            }

            controller.handler.postDelayed(new PollingRunnable2(controller), delayMillis);
            long delaySeconds = delayMillis / 1000;
        }
    }

    public static final class PSAControllerCompanion {
        public PSAControllerCompanion() {
        }

    }

}
