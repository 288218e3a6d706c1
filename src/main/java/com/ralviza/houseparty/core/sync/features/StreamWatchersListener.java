/*
 * Callback that currentStreamWatchers runs with each new value. It ignores the value and posts
 * HPStreamingRooms.refresh to the feature thread, where refresh reads the latest watchers itself.
 */
package com.ralviza.houseparty.core.sync.features;

import unnamed.FeatureRunnable;
import unnamed.ObservableList;
import unnamed.StreamWatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StreamWatchersListener extends Lambda<Unit> implements Function1<StreamWatchers, Unit> {
    public final HPStreamingRooms rooms;

    @Override
    public Unit invoke(StreamWatchers streamWatchers) {
        ObservableList list = rooms;
        list.dispatcher.postToFeatureThread(new FeatureRunnable(list, () -> HPStreamingRooms.refresh(rooms)));
        return Unit.INSTANCE;
    }

    public StreamWatchersListener(HPStreamingRooms rooms) {
        super(1);
        this.rooms = rooms;
    }
}
