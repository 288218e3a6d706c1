/*
 * Timeline with exactly one window and one period of the same duration, both at index 0. Period
 * lookups use the shared PERIOD_UID object, and the window starts at position 0 and is never live.
 * Every other value comes from the constructor.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class SinglePeriodTimeline extends Timeline {
    /**
     * Shared by every instance, so the single period has the same uid in all such timelines.
     */
    public static final Object PERIOD_UID = new Object();
    public final long periodDurationUs;
    public final long windowDurationUs;
    public final boolean isDynamic;
    private final boolean isSeekable;
    @Nullable
    public final Object tag;

    public SinglePeriodTimeline(long periodDurationUs, boolean isDynamic, boolean isInitiallySeekable, @Nullable Object windowTag) {
        this.periodDurationUs = periodDurationUs;
        this.windowDurationUs = periodDurationUs;
        this.isDynamic = isDynamic;
        this.isSeekable = isInitiallySeekable;
        this.tag = windowTag;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Only the shared uid maps to index 0; any other object, including null, gives -1.
        return PERIOD_UID.equals(uid) ? 0 : -1;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        Preconditions.checkIndex(periodIndex, 0, 1);
        // Without setIds the period uid is left null.
        Object id = setIds ? PERIOD_UID : null;
        long durationUs = this.periodDurationUs;
        long positionInWindowUs = 0;
        AdPlaybackState adPlaybackState = AdPlaybackState.EMPTY;
        // The caller must supply a Period to fill; null throws NullPointerException.
        Objects.requireNonNull(period);
        period.uid = id;
        period.windowIndex = 0;
        period.durationUs = durationUs;
        period.positionInWindowUs = positionInWindowUs;
        period.adPlaybackState = adPlaybackState;
        return period;
    }

    @Override
    public Object getUidOfPeriod(int positInWin) {
        Preconditions.checkIndex(positInWin, 0, 1);
        return PERIOD_UID;
    }

    @Override
    public Window getWindow(int index, Window window, boolean setTag, long defPositionProjUs) {
        Preconditions.checkIndex(index, 0, 1);
        // The tag is copied only when requested, and the default position is 0 whatever projection
        // is passed.
        Object tag = setTag ? this.tag : null;
        boolean dynamic = this.isDynamic;
        long durationUs = this.windowDurationUs;
        window.tag = tag;
        window.isDynamic = dynamic;
        window.isSeekable = this.isSeekable;
        window.isLive = false;
        window.defaultPositionUs = 0;
        window.durationUs = durationUs;
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        window.positionInFirstPeriodUs = 0;
        return window;
    }
}
