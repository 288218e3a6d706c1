/*
 * Ties the house screen to shared room and configuration state. The constructor builds the PSA,
 * prewarming, live-event scheduling and marketing-campaign helpers, and defers the screen-sharing
 * controller until it is first used. The delegate must be a HouseActivity, because it is cast to
 * both BaseActivity and HouseActivity. Between onStarted and onStopped it shows the default PSA
 * message in the info bar and copies the configuration's maxUsersInRoom into the state manager's
 * shared maxRoomCapacity. In the same window it leaves the room with "too_many_people" whenever
 * the room holds more users than that capacity. onStopped takes off every observer that onStarted
 * added and clears the scheduler's handlers, so the two calls must come in pairs.
 */
package com.ralviza.houseparty.ui.house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.evrivel.electraplayersdk.ElectraPlayerView;
import com.ralviza.houseparty.core.sync.viewmodels.psa.PSAMessageModel;
import com.ralviza.houseparty.core.sync.viewmodels.psa.RemotePSAModel;
import com.ralviza.houseparty.ui.activity.MarketingCampaignController;
import com.ralviza.houseparty.ui.activity.PSAController;
import com.ralviza.houseparty.ui.live_event.LiveEventsPreWarmingController;
import com.ralviza.houseparty.ui.main.BaseUIController;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.BaseActivity;
import unnamed.BoundItemsProvider;
import unnamed.SyncManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.HouseActivityDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.NamedObservableValue;
import unnamed.Observable;
import unnamed.RoomModel;
import unnamed.RoomState;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class HouseActivityController extends BaseUIController implements BoundItemsProvider {
    /**
     * Handed out unchanged by getBoundItems; the LinkedHashSet keeps items in the order they were
     * added and holds each one only once.
     */
    public final Set<Object> boundItems = new LinkedHashSet<>();

    @NonNull
    public final Lazy screenSharingController;
    @NonNull
    public final PSAController psaController;
    @NonNull
    public final HouseActivityDelegate activityDelegate;
    /**
     * Points at the state manager's own maxRoomCapacity, so capacityListener's writes reach every
     * other observer of that value.
     */
    public final NamedObservableValue<Integer> maxRoomCapacity;
    /**
     * Kept in a field so onStopped can remove the same instance that onStarted added.
     */
    public final Observable.Observer2<RoomState> roomSizeListener;
    /** The room capacity is the client configuration's (8 until one loads). */
    /** Makes the next live event the house's (the live-event button and banner show it) and loads the events again now and then. */
    public final unnamed.LiveEventScheduler2 liveEventScheduler;
    /**
     * Copies the configuration's maxUsersInRoom into the shared capacity; it is a field so
     * onStopped removes this exact instance.
     */
    public final Observable.Observer2<unnamed.ClientConfigurationModel> capacityListener = config -> HouseActivityController.this.maxRoomCapacity.setValue(config.maxUsersInRoom);

    public HouseActivityController(@NonNull HouseActivityDelegate houseActivityDelegate, @NonNull LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Intrinsics.checkNotNullParameter(houseActivityDelegate, "houseActivityDelegate");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.activityDelegate = houseActivityDelegate;
        // This cast and the HouseActivity cast below each throw ClassCastException unless the
        // delegate is a HouseActivity.
        BaseActivity baseActivity = (BaseActivity)houseActivityDelegate;
        SyncManager component = baseActivity.component;
        this.psaController = new PSAController(component, lifecycleOwner);
        this.screenSharingController = ViewExtensions.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new ScreenSharingController(HouseActivityController.this.activityDelegate);
            }
        });
        this.maxRoomCapacity = baseActivity.getStateManager().maxRoomCapacity;
        this.roomSizeListener = new Observable.Observer2<RoomState>() {
            @Override
            public void onChanged(RoomState roomState) {
                RoomState roomState2 = roomState;
                Intrinsics.checkNotNullExpressionValue(roomState2, "it");
                RoomModel room = roomState2.room;
                Intrinsics.checkNotNullExpressionValue(room, "it.room");
                // The check is strict: with a capacity of 8, a room of 8 users stays, and a ninth
                // user makes the delegate leave with the reason "too_many_people".
                int sizeCurrentRoom = room.getUsersUnmodifiable().size();
                @SuppressWarnings("unchecked")
                Object currentValue = HouseActivityController.this.maxRoomCapacity.value;
                Intrinsics.checkNotNullExpressionValue(currentValue, "maxRoomCapacity.value");
                int maxRoomCapacity = ((Number)currentValue).intValue();
                if (sizeCurrentRoom > maxRoomCapacity) {
                    HouseActivityController.this.activityDelegate.leaveRoom("exit", "too_many_people", true);
                }
            }
        };
        // Live Events
        ElectraPlayerView prewarmPlayerView = ((HouseActivity)houseActivityDelegate).getPrewarmPlayerView();
        LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        // lifecycleOwner is the copy kept by BaseUIController, and this call throws if it is null.
        Intrinsics.checkNotNull(lifecycleOwner2);
        Lifecycle lifecycle = lifecycleOwner2.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleOwner!!.lifecycle");
        // The prewarming controller gets the prewarm player view, the component and the lifecycle,
        // and it is not kept in a field here.
        new LiveEventsPreWarmingController(prewarmPlayerView, baseActivity.component, lifecycle);
        this.liveEventScheduler = new unnamed.LiveEventScheduler2(baseActivity.component, new unnamed.LiveEventDelegate() {
            @Override
            public void onLiveEventUpdated(com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent liveEvent, unnamed.CurrentGame currentGame) {
                // The scheduler has made the event the house's (activityLiveEvent), which is all the house shows of it.
            }

            // Answers whether a reminder is already set: with FLAG_NO_CREATE the lookup returns an
            // existing PendingIntent or null, and it never creates one.
            @Override
            public boolean getUpcomingInfo(com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent liveEvent) {
                // Subscribed when the event's reminder alarm is set (HouseActivity.onLiveEventClicked sets it).
                return com.ralviza.houseparty.ui.notifications_external.LiveEventReminderBroadcastReceiver.Companion
                        .createPendingIntent(baseActivity, liveEvent, android.app.PendingIntent.FLAG_NO_CREATE) != null;
            }
        });
        LifecycleOwner lifecycleOwner3 = this.lifecycleOwner;
        // Built only when a lifecycle owner is present; like the prewarming controller, it is not
        // stored.
        if (lifecycleOwner3 != null) {
            new MarketingCampaignController(baseActivity.component, lifecycleOwner3);
        }
    }

    /**
     * Every observer added here has a matching removal in onStopped, using the same owner or the
     * same listener instance.
     */
    @Override
    public void onStarted() {
        // Registered with this controller as owner, which is the key that onStopped passes to
        // removeObserver.
        this.psaController.getRemotePSAStore().observeAndNotify(this, true, new Function1() {
            @Override
            public Object invoke(Object object) {
                RemotePSAModel remotePSAModel = (RemotePSAModel)object;
                TextView textView = HouseActivityController.this.activityDelegate.getPsaInfoBar();
                PSAMessageModel psaMessageModel = null;
                // A missing store value and a model with no default message both hide the bar;
                // GONE also frees its space in the layout.
                if (remotePSAModel != null) {
                    psaMessageModel = remotePSAModel.getDefaultMessage();
                }
                if (psaMessageModel != null) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(psaMessageModel.subtitle);
                } else {
                    textView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        });
        // Feeds maxRoomCapacity from the configuration before the capacity observer below is
        // attached.
        this.activityDelegate.getStateManager().clientConfiguration.addObserver(capacityListener, true);
        // Runs the same strict check as roomSizeListener, but when the limit moves: dropping
        // capacity from 8 to 4 with 5 users present leaves the room, while 4 users would stay.
        this.maxRoomCapacity.observe(this, new Function1() {
            @Override
            public Object invoke(Object object) {
                Integer n = (Integer)object;
                // Reads the current room directly; each check below throws if the state or its
                // room is null.
                Observable<RoomState> observable = HouseActivityController.this.activityDelegate.getStateManager().currentRoom;
                Intrinsics.checkNotNullExpressionValue(observable, "houseActivityDelegate.syncFeatures.currentRoom");
                RoomState roomState = observable.getValue();
                Intrinsics.checkNotNullExpressionValue(roomState, "houseActivityDelegate.sy\u2026eatures.currentRoom.value");
                RoomModel room = roomState.room;
                Intrinsics.checkNotNullExpressionValue(room, "houseActivityDelegate.sy\u2026es.currentRoom.value.room");
                int sizeCurrentRoom = room.getUsersUnmodifiable().size();
                Intrinsics.checkNotNullExpressionValue(n, "it");
                if (sizeCurrentRoom > n) {
                    HouseActivityController.this.activityDelegate.leaveRoom("exit", "too_many_people", true);
                }
                return Unit.INSTANCE;
            }
        });
        this.activityDelegate.getStateManager().currentRoom.addObserver(this.roomSizeListener, true);
        // The live events: on a change of the list, the configuration or the room's game, the house's live event is
        // worked out again (the game's observer does it at once).
        this.activityDelegate.getStateManager().liveEvents.addListener(this.liveEventScheduler.clientConfigListener, false);
        this.activityDelegate.getStateManager().clientConfiguration.addObserver(this.liveEventScheduler.syncListener, false);
        ((BaseActivity) this.activityDelegate).component.getGamesController().getGameState().addObserver(this.liveEventScheduler.featuresListener, true);
        // Anything this posts on the scheduler's handlers is discarded by onStopped, so each start
        // schedules the refresh again.
        this.liveEventScheduler.scheduleRefresh();
    }

    @Override
    public Set<Object> getBoundItems() {
        return this.boundItems;
    }

    @Override
    public void onStopped() {
        // Seven removals, one for each of the seven registrations made in onStarted.
        this.psaController.getRemotePSAStore().removeObserver(this);
        this.maxRoomCapacity.removeObserver(this);
        this.activityDelegate.getStateManager().clientConfiguration.removeObserver(capacityListener);
        this.activityDelegate.getStateManager().currentRoom.removeObserver(this.roomSizeListener);
        this.activityDelegate.getStateManager().liveEvents.removeListener(this.liveEventScheduler.clientConfigListener);
        this.activityDelegate.getStateManager().clientConfiguration.removeObserver(this.liveEventScheduler.syncListener);
        ((BaseActivity) this.activityDelegate).component.getGamesController().getGameState().removeObserver(this.liveEventScheduler.featuresListener);
        // A null token makes removeCallbacksAndMessages drop every pending callback and message on
        // that handler.
        this.liveEventScheduler.refreshHandler.removeCallbacksAndMessages(null);
        this.liveEventScheduler.eventHandler.removeCallbacksAndMessages(null);
    }
}
