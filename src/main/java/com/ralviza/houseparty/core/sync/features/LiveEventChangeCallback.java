/*
 * Kotlin function object that, for each new live event value, posts a rebuild of the sidekick
 * streams menu to the feature thread and returns Unit.
 */
package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;

import unnamed.ObservableList;
import unnamed.FeatureRunnable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LiveEventChangeCallback extends Lambda<Unit> implements Function1<ActivityLiveEvent, Unit> {
    public final HPSidekickStreams streams;

    @Override
    public Unit invoke(ActivityLiveEvent liveEvent) {
        ObservableList list = this.streams;
        // Posting keeps the rebuild on the dispatcher's feature thread, whichever thread delivered
        // the event.
        list.dispatcher.postToFeatureThread(new FeatureRunnable(list, () -> HPSidekickStreams.rebuildList(streams)));
        return Unit.INSTANCE;
    }

    public LiveEventChangeCallback(HPSidekickStreams streams) {
        super(1);
        this.streams = streams;
    }
}
