package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.List;

/**
 * Holds formats and their corresponding {@link TrackSink track outputs}.
 */
public final class TrackFormats {
    /**
     * trackOutputs is the same length as formats and starts with all null slots; index i belongs
     * to formats.get(i).
     */
    public final List<Format> formats;
    public final TrackSink[] trackOutputs;

    public TrackFormats(List<Format> list) {
        this.formats = list;
        this.trackOutputs = new TrackSink[list.size()];
    }
}
