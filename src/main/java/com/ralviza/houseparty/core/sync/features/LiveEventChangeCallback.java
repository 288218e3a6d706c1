package com.ralviza.houseparty.core.sync.features;

import unnamed.ObservableList;
import unnamed.QE1;
import unnamed.SidekickStreamsTask;
import unnamed.StreamsRunnable;
import unnamed.YC1;
import unnamed.sE1;

/**
 * Runs on a live event change, from any thread, and queues a sidekick rebuild on the feature
 * thread.
 */
public final class LiveEventChangeCallback extends QE1 implements sE1 {
    public final HPSidekickStreams streams;

    @Override
    public Object invoke(Object o) {
        ObservableList list = this.streams;
        SidekickStreamsTask task = new SidekickStreamsTask(this);
        list.dispatcher.postToFeatureThread(new StreamsRunnable(list, task));
        return YC1.a;
    }

    public LiveEventChangeCallback(HPSidekickStreams streams) {
        // The 1 passed to the base class is the function's arity, since invoke takes one argument.
        super(1);
        this.streams = streams;
    }
}
