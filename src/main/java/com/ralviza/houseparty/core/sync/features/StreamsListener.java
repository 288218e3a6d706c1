/*
 * Diff listener shared by the two list subscriptions of the sidekick streams menu. Kind 0 and kind
 * 1 both trigger a full rebuild of the menu passed in.
 */
package com.ralviza.houseparty.core.sync.features;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.ObservableList;

public final class StreamsListener implements ObservableList.DiffResultListener {
    public final int kind;
    public final Object streams;

    public StreamsListener(int i, Object obj) {
        this.kind = i;
        this.streams = obj;
    }

    @Override
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
        switch (this.kind) {
            case 0:
                HPSidekickStreams.rebuildList((HPSidekickStreams) this.streams);
                return;
            case 1:
                HPSidekickStreams.rebuildList((HPSidekickStreams) this.streams);
                return;
            default:
                // Any other kind throws NullPointerException. streams must be an
                // HPSidekickStreams, or the cast fails.
                throw null;
        }
    }
}
