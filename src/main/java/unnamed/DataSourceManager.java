/*
 * Abstract SessionResponse track list: subclasses implement lookup, count, listing, replacement
 * and reset; selectedIndex starts at 1.
 */
package unnamed;

import java.util.List;

public abstract class DataSourceManager {
    public int selectedIndex = 1;

    public abstract SessionResponse getTrack(int index);

    public abstract int getTrackCount();

    public abstract List<SessionResponse> getTracks();

    public abstract void reset();

    public abstract void setTracks(List<SessionResponse> trackList);
}
