package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;

/**
 * A base {@link ExoTrackSelection} which selects tracks from a {@link TrackGroup}.
 */
public abstract class BaseTrackSelection implements ExoTrackSelection {

    /**
     * The selected {@link TrackGroup}.
     */
    public final TrackGroup trackGroup;
    /**
     * The number of selected tracks within the {@link TrackGroup}. Always greater than zero.
     */
    public final int length;
    /**
     * The indices of the selected tracks in {@link #trackGroup}, in the order of {@link #formats}.
     */
    public final int[] indices;

    // Lazily initialized hash code.
    public int hashCodeCache;

    public final long[] expiryTimes;
    public final Format[] formats;

    /**
     * @param trackGroup The {@link TrackGroup}. Must not be null.
     * @param tracks     The indices of the selected tracks within the {@link TrackGroup}. Must not be
     *                   null or empty. May be in any order.
     */
    public BaseTrackSelection(TrackGroup trackGroup, int... tracks) {
        // An empty track list is rejected here, which keeps length above zero for every other
        // method.
        Preconditions.checkArgument(tracks.length > 0);
        this.trackGroup = Objects.requireNonNull(trackGroup);
        this.length = tracks.length;
        // Set the formats, sorted in decreasing order of Format#g.
        formats = new Format[length];
        for (int i = 0; i < tracks.length; i++) {
            // Format objects are taken by reference, so the identity lookup below can find them
            // again.
            formats[i] = trackGroup.f[tracks[i]];
        }
        // Sorting reorders formats only; indices are rebuilt from the sorted array to stay aligned
        // with it.
        Arrays.sort(formats, new BaseTrackSelection.BitrateDescComparator());
        // Set the format indices in the same order.
        indices = new int[length];
        for (int i = 0; i < length; i++) {
            int index = -1;
            // The search matches by identity and stops at the first hit. A track repeated in
            // tracks therefore yields repeated indices.
            for (int j = 0; j < trackGroup.f.length; j++) {
                if (formats[i] == trackGroup.f[j]) {
                    index = j;
                    break;
                }
            }
            indices[i] = index;
        }
        // One slot per format in sorted order, starting at zero.
        expiryTimes = new long[length];
    }

    // ExoTrackSelection implementation.

    @Override
    public void enable() {
    }

    @Override
    public void disable() {
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return trackGroup;
    }

    @Override
    public final int length() {
        return indices.length;
    }

    @Override
    public final Format getFormat(int index) {
        return formats[index];
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        return indices[index];
    }

    @Override
    public final Format getSelectedFormat() {
        // Relies on getSelectedIndex returning a value in [0, length).
        return formats[getSelectedIndex()];
    }

    @Override
    public void onPlaybackSpeed(float speed) {
    }

    // Object overrides.

    @Override
    public int hashCode() {
        // Zero means not yet computed. A real hash of zero is recomputed on every call, which
        // gives the same result.
        if (hashCodeCache == 0) {
            // Identity hash matches equals, which compares trackGroup by reference.
            int result = 31 * System.identityHashCode(trackGroup);
            hashCodeCache = result + Arrays.hashCode(indices);
        }
        return hashCodeCache;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so a subclass never equals its parent even with the same tracks.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection other = (BaseTrackSelection) obj;
        return trackGroup == other.trackGroup && Arrays.equals(indices, other.indices);
    }

    /**
     * Sorts {@link Format} objects in decreasing order of {@code g}.
     */
    public static final class BitrateDescComparator implements Comparator<Format> {

        @Override
        public int compare(Format first, Format second) {
            return second.g - first.g;
        }

    }

}
