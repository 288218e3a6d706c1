/*
 * Abstract selection step: subclasses build a bk from a wf array and track groups, and are told
 * when a selection is activated.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class TrackSelectionBase {
    @Nullable
    public uk listener;

    public abstract void onSelectionActivated(Object obj);

    public abstract bk selectTracks(wf[] rendererArr, TrackGroupArray trackGroupArray) throws ExoPlaybackException;
}
