package com.ralviza.houseparty.core.sync.features;

import unnamed.BaseLambda;
import unnamed.ObservableList;
import unnamed.StreamWatchers;
import unnamed.StreamingRoomsJob;
import unnamed.StreamingRoomsTask;
import unnamed.UnaryFunction;
import unnamed.UnitValue;

/**
 * Called when the current stream watchers change; posts a rebuild job to the list's dispatcher
 * instead of rebuilding inline, and ignores the new value itself.
 */
public final class StreamWatchersListener extends BaseLambda implements UnaryFunction {
    public final HPStreamingRooms rooms;

    @Override
    public Object invoke(Object o) {
        StreamWatchers streamWatchers = (StreamWatchers) o;
        ObservableList list = rooms;
        StreamingRoomsJob job = new StreamingRoomsJob(this);
        list.dispatcher.post(new StreamingRoomsTask(list, job));
        return UnitValue.INSTANCE;
    }

    public StreamWatchersListener(HPStreamingRooms rooms) {
        super(1);
        this.rooms = rooms;
    }
}
