/*
 * Navigation helpers for a Player built on k(), f(), x() and y(). hasNext and hasPrevious are true
 * when w() or t() yield an index other than -1, and seekTo passes f() with the position to o().
 */
package unnamed;

public abstract class TimelineNavigator implements Player {

    public final Timeline.c window = new Timeline.c();

    @Override
    public final boolean hasNext() {
        return w() != -1;
    }

    @Override
    public final boolean hasPrevious() {
        return t() != -1;
    }

    public final void seekTo(long positionMs) {
        o(f(), positionMs);
    }

    // Repeat modes: 0 off, 1 one, 2 all; -1 means no index
    @Override
    public final int t() {
        Timeline timeline = k();
        if (timeline.p()) {
            return -1;
        }

        int windowIndex = f();
        int repeatMode = x();
        // Mode 1 is folded into 0 here, so repeat-one steps back like repeat off.
        int repeatMode2 = repeatMode == 1 ? 0 : repeatMode;
        boolean shuffleModeEnabled = y();
        if (repeatMode2 == 0) {
            // In mode 0, when f() equals timeline.a() there is no earlier index and -1 results;
            // otherwise the index drops by one, so f() of 3 with a() of 0 gives 2.
            return windowIndex == timeline.a()
                    ? -1
                    : windowIndex - 1;
        } else if (repeatMode2 == 1) {
            return windowIndex;
        } else if (repeatMode2 == 2) {
            // In mode 2, stepping back from timeline.a() wraps to timeline.c() instead of giving
            // -1.
            return windowIndex == timeline.a()
                    ? timeline.c()
                    : windowIndex -1;
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final int w() {
        Timeline timeline = k();
        if (timeline.p()) {
            return -1;
        }

        int windowIndex = f();
        int repeatMode = x();
        int repeatMode2 = repeatMode == 1 ? 0 : repeatMode;
        boolean shuffleModeEnabled = y();

        // Passes the folded mode, so repeat-one is also looked up as repeat off here.
        return timeline.e(windowIndex, repeatMode2, shuffleModeEnabled);
    }
}
