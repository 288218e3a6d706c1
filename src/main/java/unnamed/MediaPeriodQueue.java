/*
 * Keeps a linked queue of MediaPeriodHolder objects tracked by playing, reading and loading
 * pointers plus a length. Using the current Timeline with its repeat and shuffle settings, it
 * computes the MediaPeriodInfo of each period to queue next, covering content segments, ads and
 * postrolls. The resolve methods turn a period uid and position into a period id and choose its
 * window sequence number; the getMediaPeriodInfo methods turn ids into infos. All methods share
 * the scratch period and window fields, and every timeline query overwrites them, so a value read
 * from them holds only until the next query.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class MediaPeriodQueue {
    /**
     * Front period uid remembered when the queue empties or is cleared. While it stays in the same
     * window, resolveMediaPeriodIdForAds reuses oldFrontPeriodTimeUs as the window sequence
     * number.
     */
    @Nullable
    public Object oldFrontPeriodUid;
    @Nullable
    public MediaPeriodHolder loading;
    @Nullable
    public MediaPeriodHolder playing;
    @Nullable
    public MediaPeriodHolder reading;
    /**
     * Holds a window sequence number, not a time; advancePlayingPeriod and clear copy it from the
     * front holder's id.
     */
    public long oldFrontPeriodTimeUs;
    /**
     * Counter for new window sequence numbers. Each allocation takes the current value and
     * increments it, so with 5 stored, 5 is handed out and 6 remains.
     */
    public long nextPeriodUid;
    public int repeatMode;
    public boolean shuffleModeEnabled;
    public Timeline timeline;
    /**
     * Scratch objects that timeline queries fill in; each query overwrites them.
     */
    public final Timeline.Period period = new Timeline.Period();
    public final Timeline.Window window = new Timeline.Window();
    /**
     * Number of queued holders. It drops by one for each holder released and is reset to 0 by
     * clear.
     */
    public int length;

    public MediaPeriodQueue() {
        this.timeline = Timeline.EMPTY;
    }

    /**
     * Loads the period for periodUid into the scratch period. If positionUs falls in an ad group,
     * it builds an ad id starting at that group's first ad to play. Otherwise it builds a content
     * id that ends at the next ad group's time, where Long.MIN_VALUE means no later ad group.
     */
    public final PeriodSource.ActionPayload resolveMediaPeriodId(Object periodUid, long positionUs, long windowSequenceNumber) {
        Timeline timeline = this.timeline;
        Timeline.Period period = this.period;
        timeline.getPeriod(timeline.getIndexOfPeriod(periodUid), period, true);
        int adGroupIndex = this.period.getAdGroupIndexForPositionUs(positionUs);
        if (adGroupIndex == -1) {
            int nextAdGroupIndex = this.period.getAdGroupIndexAfterPositionUs(positionUs);
            // With the next ad group at 30,000,000 us, a content id from 10,000,000 us gets
            // endPositionUs 30,000,000.
            long endPositionUs = nextAdGroupIndex == -1 ? Long.MIN_VALUE : this.period.getAdGroupTimeUs(nextAdGroupIndex);
            return new PeriodSource.ActionPayload(periodUid, windowSequenceNumber, endPositionUs);
        }
        int adIndexInAdGroup = this.period.getFirstAdIndexToPlay(adGroupIndex);
        return new PeriodSource.ActionPayload(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    }

    /**
     * Chooses the window sequence number for periodUid, then delegates to resolveMediaPeriodId.
     */
    public PeriodSource.ActionPayload resolveMediaPeriodIdForAds(Object periodUid, long positionUs) {
        int windowIndex = this.timeline.getPeriod(this.timeline.getIndexOfPeriod(periodUid), this.period, true).windowIndex;
        Object frontPeriodUid = this.oldFrontPeriodUid;
        int frontPeriodIndex;
        long windowSequenceNumber;
        // The remembered front number is reused only while that uid is still in the timeline and
        // in the same window as periodUid.
        if (frontPeriodUid != null && (frontPeriodIndex = this.timeline.getIndexOfPeriod(frontPeriodUid)) != -1
                && this.timeline.getPeriod(frontPeriodIndex, this.period).windowIndex == windowIndex) {
            windowSequenceNumber = this.oldFrontPeriodTimeUs;
        } else {
            // The labelled block lets a match in either loop skip the allocation at its end.
            search:
            {
                // A queued period with the same uid is preferred.
                for (MediaPeriodHolder holder = this.getLoadingPeriod(); holder != null; holder = holder.next) {
                    if (holder.uid.equals(periodUid)) {
                        windowSequenceNumber = holder.info.id.windowSequenceNumber;
                        break search;
                    }
                }
                // Otherwise any queued period of the same window.
                for (MediaPeriodHolder holder = this.getLoadingPeriod(); holder != null; holder = holder.next) {
                    int periodIndex = this.timeline.getIndexOfPeriod(holder.uid);
                    if (periodIndex != -1 && this.timeline.getPeriod(periodIndex, this.period).windowIndex == windowIndex) {
                        windowSequenceNumber = holder.info.id.windowSequenceNumber;
                        break search;
                    }
                }
                // No match anywhere: a fresh number is taken from the counter.
                windowSequenceNumber = this.nextPeriodUid;
                this.nextPeriodUid = 1L + windowSequenceNumber;
            }
        }
        return this.resolveMediaPeriodId(periodUid, positionUs, windowSequenceNumber);
    }

    /**
     * Returns the info for the period that follows holder, or null when it cannot be built yet: no
     * next period, an unknown ad count, or an ad that is not available.
     */
    @Nullable
    public final MediaPeriodInfo getFollowingMediaPeriodInfo(MediaPeriodHolder holder, long rendererPositionUs) {
        MediaPeriodInfo info = holder.info;
        // Time still buffered ahead of the renderer: offset 0, duration 10,000,000 and renderer at
        // 4,000,000 give 6,000,000. It is used below as the default-position projection, and
        // Math.max keeps it from going below 0.
        long bufferedDurationUs = holder.rendererPositionOffsetUs + info.durationUs - rendererPositionUs;
        long startPositionUs = 0L;
        // At the end of a timeline period, the next period comes from the timeline order under the
        // repeat and shuffle settings.
        if (info.isLastInTimelinePeriod) {
            int currentPeriodIndex = this.timeline.getIndexOfPeriod(info.id.periodUid);
            int nextPeriodIndex = this.timeline.getNextPeriodIndex(currentPeriodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled);
            if (nextPeriodIndex == -1) {
                return null;
            }
            int nextWindowIndex = this.timeline.getPeriod(nextPeriodIndex, this.period, true).windowIndex;
            Object nextPeriodUid = this.period.uid;
            long windowSequenceNumber = info.id.windowSequenceNumber;
            // The start position is resolved through the window's default position only when the
            // next period starts its window. In that case the sequence number is taken from an
            // already-queued next holder with the same uid, or newly allocated. Otherwise the
            // period starts at 0 with the same sequence number.
            if (this.timeline.getWindow(nextWindowIndex, this.window).firstPeriodIndex == nextPeriodIndex) {
                Pair<Object, Long> pair = this.timeline.getPeriodPosition(this.window, this.period, nextWindowIndex, -9223372036854775807L, Math.max(0L, bufferedDurationUs));
                if (pair == null) {
                    return null;
                }
                nextPeriodUid = pair.first;
                startPositionUs = pair.second;
                MediaPeriodHolder next = holder.next;
                if (next != null && next.uid.equals(nextPeriodUid)) {
                    windowSequenceNumber = holder.next.info.id.windowSequenceNumber;
                } else {
                    windowSequenceNumber = this.nextPeriodUid;
                    this.nextPeriodUid = 1L + windowSequenceNumber;
                }
            }
            return this.getMediaPeriodInfo(this.resolveMediaPeriodId(nextPeriodUid, startPositionUs, windowSequenceNumber), startPositionUs, startPositionUs);
        }
        // Still in the same period: after an ad, either the group's next ad plays or playback
        // returns to content.
        PeriodSource.ActionPayload actionPayload = info.id;
        this.timeline.getPeriodByUid(actionPayload.periodUid, this.period);
        if (actionPayload.isAd()) {
            int adGroupIndex = actionPayload.adGroupIndex;
            AdPlaybackState.AdGroup[] adGroups = this.period.adPlaybackState.adGroups;
            int adCountInAdGroup = adGroups[adGroupIndex].count;
            // A count of -1 means the group's ad count is not known yet.
            if (adCountInAdGroup == -1) {
                return null;
            }
            int adIndexInAdGroup = actionPayload.adIndexInAdGroup;
            int nextAdIndexInAdGroup = adGroups[adGroupIndex].getNextAdIndexToPlay(adIndexInAdGroup);
            if (nextAdIndexInAdGroup < adCountInAdGroup) {
                return this.period.isAdAvailable(adGroupIndex, nextAdIndexInAdGroup)
                        ? this.getMediaPeriodInfoForAd(actionPayload.periodUid, adGroupIndex, nextAdIndexInAdGroup, info.contentPositionUs, actionPayload.windowSequenceNumber)
                        : null;
            }
            long contentPositionUs = info.contentPositionUs;
            // With a single ad group at time 0, content resumes at the window's default position,
            // projected by the buffered duration, instead of the stored content position.
            if (this.period.adPlaybackState.adGroupCount == 1 && this.period.getAdGroupTimeUs(0) == 0L) {
                Pair<Object, Long> pair = this.timeline.getPeriodPosition(this.window, this.period, this.period.windowIndex, -9223372036854775807L, Math.max(0L, bufferedDurationUs));
                if (pair == null) {
                    return null;
                }
                contentPositionUs = pair.second;
            }
            return this.getMediaPeriodInfoForContent(actionPayload.periodUid, contentPositionUs, actionPayload.windowSequenceNumber);
        }
        // Content that ends at an ad group is followed by that group's first ad to play. If no
        // group is found at that position, more content follows; an unavailable ad yields null.
        long endPositionUs = info.id.endPositionUs;
        if (endPositionUs != Long.MIN_VALUE) {
            int adGroupIndex = this.period.getAdGroupIndexForPositionUs(endPositionUs);
            if (adGroupIndex == -1) {
                return this.getMediaPeriodInfoForContent(actionPayload.periodUid, info.id.endPositionUs, actionPayload.windowSequenceNumber);
            }
            int adIndexInAdGroup = this.period.getFirstAdIndexToPlay(adGroupIndex);
            if (this.period.isAdAvailable(adGroupIndex, adIndexInAdGroup)) {
                return this.getMediaPeriodInfoForAd(actionPayload.periodUid, adGroupIndex, adIndexInAdGroup, info.id.endPositionUs, actionPayload.windowSequenceNumber);
            }
            return null;
        }
        // Content that runs to the period end can be followed only by an unplayed postroll group,
        // whose time is Long.MIN_VALUE, with the content position set to the period duration.
        int adGroupCount = this.period.adPlaybackState.adGroupCount;
        if (adGroupCount == 0) {
            return null;
        }
        int lastAdGroupIndex = adGroupCount - 1;
        if (this.period.getAdGroupTimeUs(lastAdGroupIndex) == Long.MIN_VALUE
                && this.period.adPlaybackState.adGroups[lastAdGroupIndex].hasUnplayedAds()) {
            int adIndexInAdGroup = this.period.getFirstAdIndexToPlay(lastAdGroupIndex);
            if (!this.period.isAdAvailable(lastAdGroupIndex, adIndexInAdGroup)) {
                return null;
            }
            long contentDurationUs = this.period.durationUs;
            return this.getMediaPeriodInfoForAd(actionPayload.periodUid, lastAdGroupIndex, adIndexInAdGroup, contentDurationUs, actionPayload.windowSequenceNumber);
        }
        return null;
    }

    /**
     * Returns playing when present, otherwise reading; every queue walk starts from here.
     */
    public MediaPeriodHolder getLoadingPeriod() {
        if (this.hasPlayingPeriod()) {
            return this.playing;
        }
        return this.reading;
    }

    /**
     * Dispatches on the kind of id: an ad that is not available gives null. Ad infos carry
     * contentPositionUs, while content infos start at startPositionUs.
     */
    public final MediaPeriodInfo getMediaPeriodInfo(PeriodSource.ActionPayload actionPayload, long contentPositionUs, long startPositionUs) {
        this.timeline.getPeriodByUid(actionPayload.periodUid, this.period);
        if (actionPayload.isAd()) {
            int adGroupIndex = actionPayload.adGroupIndex;
            int adIndexInAdGroup = actionPayload.adIndexInAdGroup;
            if (!this.period.isAdAvailable(adGroupIndex, adIndexInAdGroup)) {
                return null;
            }
            return this.getMediaPeriodInfoForAd(actionPayload.periodUid, adGroupIndex, adIndexInAdGroup, contentPositionUs, actionPayload.windowSequenceNumber);
        }
        return this.getMediaPeriodInfoForContent(actionPayload.periodUid, startPositionUs, actionPayload.windowSequenceNumber);
    }

    /**
     * Ad infos always start at 0 and last the ad's own duration. The period is read again by uid
     * before the duration is taken, because the two flag helpers also write into the scratch
     * period.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForAd(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
        PeriodSource.ActionPayload actionPayload = new PeriodSource.ActionPayload(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
        boolean isLastInPeriod = this.isLastInPeriod(actionPayload);
        boolean isLastInWindow = this.isLastInWindow(actionPayload, isLastInPeriod);
        long durationUs = this.timeline.getPeriodByUid(actionPayload.periodUid, this.period).getAdDurationUs(actionPayload.adGroupIndex, actionPayload.adIndexInAdGroup);
        if (adIndexInAdGroup == this.period.adPlaybackState.adGroups[adGroupIndex].getNextAdIndexToPlay(-1)) {
            Objects.requireNonNull(this.period.adPlaybackState);
        }
        return new MediaPeriodInfo(actionPayload, 0L, contentPositionUs, durationUs, isLastInPeriod, isLastInWindow);
    }

    /**
     * Reads the next ad group from this.period as it stands on entry, before the period is read
     * again by uid below. The info lasts until that ad group's time, or for the whole period
     * duration when no group follows.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForContent(Object periodUid, long startPositionUs, long windowSequenceNumber) {
        long endPositionUs;
        int nextAdGroupIndex = this.period.getAdGroupIndexAfterPositionUs(startPositionUs);
        if (nextAdGroupIndex == -1) {
            endPositionUs = Long.MIN_VALUE;
        } else {
            endPositionUs = this.period.getAdGroupTimeUs(nextAdGroupIndex);
        }
        PeriodSource.ActionPayload actionPayload = new PeriodSource.ActionPayload(periodUid, windowSequenceNumber, endPositionUs);
        Timeline timeline = this.timeline;
        timeline.getPeriod(timeline.getIndexOfPeriod(periodUid), this.period, true);
        boolean isLastInPeriod = this.isLastInPeriod(actionPayload);
        boolean isLastInWindow = this.isLastInWindow(actionPayload, isLastInPeriod);
        long durationUs = endPositionUs == Long.MIN_VALUE ? this.period.durationUs : endPositionUs;
        return new MediaPeriodInfo(actionPayload, startPositionUs, -9223372036854775807L, durationUs, isLastInPeriod, isLastInWindow);
    }

    /**
     * Tells whether the id is the final piece of its period. With no ad groups it is true. If the
     * last group is not a postroll, only content without an end position is last. An unknown
     * postroll count gives false. Otherwise it is true for the last postroll ad (index 1 of 2), or
     * for content once the first ad to play equals the count.
     */
    public final boolean isLastInPeriod(PeriodSource.ActionPayload actionPayload) {
        int adGroupCount = this.timeline.getPeriodByUid(actionPayload.periodUid, this.period).adPlaybackState.adGroupCount;
        if (adGroupCount == 0) {
            return true;
        }
        int lastAdGroupIndex = adGroupCount - 1;
        boolean isAd = actionPayload.isAd();
        if (this.period.getAdGroupTimeUs(lastAdGroupIndex) != Long.MIN_VALUE) {
            return !isAd && actionPayload.endPositionUs == Long.MIN_VALUE;
        }
        int postrollAdCount = this.period.adPlaybackState.adGroups[lastAdGroupIndex].count;
        if (postrollAdCount == -1) {
            return false;
        }
        return isAd && actionPayload.adGroupIndex == lastAdGroupIndex && actionPayload.adIndexInAdGroup == postrollAdCount - 1
                || !isAd && this.period.getFirstAdIndexToPlay(lastAdGroupIndex) == postrollAdCount;
    }

    /**
     * True only for a non-dynamic window whose period has no successor under the current repeat
     * and shuffle modes, and only when isLastInPeriod is already true.
     */
    public final boolean isLastInWindow(PeriodSource.ActionPayload actionPayload, boolean isLastInPeriod) {
        int periodIndex = this.timeline.getIndexOfPeriod(actionPayload.periodUid);
        int windowIndex = this.timeline.getPeriod(periodIndex, this.period).windowIndex;
        return !this.timeline.getWindow(windowIndex, this.window).isDynamic
                && this.timeline.getNextPeriodIndex(periodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled) == -1
                && isLastInPeriod;
    }

    /**
     * Makes holder the reading period and releases every holder after it, lowering length once per
     * release. If the loading holder is among them, loading falls back to playing, and the method
     * returns true. A null holder fails the precondition check.
     */
    public boolean removeAfter(MediaPeriodHolder holder) {
        boolean removedLoading = false;
        Preconditions.checkArgument(holder != null);
        this.reading = holder;
        while (true) {
            holder = holder.next;
            if (holder == null) {
                break;
            }
            if (holder == this.loading) {
                this.loading = this.playing;
                removedLoading = true;
            }
            holder.release();
            --this.length;
        }
        // Cutting the chain leaves the released holders unreachable from the queue.
        this.reading.next = null;
        return removedLoading;
    }

    public boolean hasPlayingPeriod() {
        return this.playing != null;
    }

    /**
     * Keeps the id and both positions but recomputes the two flags and the duration against the
     * current timeline. A content duration is endPositionUs, or the period duration when that is
     * Long.MIN_VALUE.
     */
    public MediaPeriodInfo getUpdatedMediaPeriodInfo(MediaPeriodInfo mediaPeriodInfo) {
        long durationUs;
        boolean isLastInPeriod = this.isLastInPeriod(mediaPeriodInfo.id);
        boolean isLastInWindow = this.isLastInWindow(mediaPeriodInfo.id, isLastInPeriod);
        this.timeline.getPeriodByUid(mediaPeriodInfo.id.periodUid, this.period);
        if (mediaPeriodInfo.id.isAd()) {
            Timeline.Period period = this.period;
            PeriodSource.ActionPayload actionPayload = mediaPeriodInfo.id;
            durationUs = period.getAdDurationUs(actionPayload.adGroupIndex, actionPayload.adIndexInAdGroup);
        } else {
            durationUs = mediaPeriodInfo.id.endPositionUs;
            if (durationUs == Long.MIN_VALUE) {
                durationUs = this.period.durationUs;
            }
        }
        return new MediaPeriodInfo(mediaPeriodInfo.id, mediaPeriodInfo.startPositionUs, mediaPeriodInfo.contentPositionUs, durationUs, isLastInPeriod, isLastInWindow);
    }

    /**
     * With no playing holder, the reading holder becomes both playing and loading. Otherwise the
     * playing holder is released and its successor takes its place, and loading moves along too if
     * it pointed at the released holder.
     */
    public MediaPeriodHolder advancePlayingPeriod() {
        MediaPeriodHolder playing = this.playing;
        if (playing == null) {
            this.loading = this.playing = this.reading;
            return this.playing;
        }
        if (playing == this.loading) {
            this.loading = playing.next;
        }
        playing.release();
        --this.length;
        // When the queue empties, the front uid and its window sequence number are kept so a later
        // resolve can reuse the number.
        if (this.length == 0) {
            this.reading = null;
            MediaPeriodHolder front = this.playing;
            this.oldFrontPeriodUid = front.uid;
            this.oldFrontPeriodTimeUs = front.info.id.windowSequenceNumber;
        }
        this.playing = this.playing.next;
        return this.playing;
    }

    /**
     * Releases every queued holder and resets all three pointers and length. The front's window
     * sequence number is always kept, but its uid only when keepFrontPeriodUid is true. With an
     * empty queue and false, the uid is dropped.
     */
    public void clear(boolean keepFrontPeriodUid) {
        MediaPeriodHolder front = this.getLoadingPeriod();
        if (front != null) {
            this.oldFrontPeriodUid = keepFrontPeriodUid ? front.uid : null;
            this.oldFrontPeriodTimeUs = front.info.id.windowSequenceNumber;
            // removeAfter releases the holders behind the front. Its length decrements do not
            // matter because length is set to 0 below.
            front.release();
            this.removeAfter(front);
        } else if (!keepFrontPeriodUid) {
            this.oldFrontPeriodUid = null;
        }
        this.playing = null;
        this.reading = null;
        this.loading = null;
        this.length = 0;
    }

    /**
     * Walks the queue alongside the timeline's period order. From the first holder that does not
     * match the expected next period, it drops the rest and refreshes the info of the last holder
     * kept. It returns false only when the loading holder was dropped while a playing holder
     * exists; an empty queue returns true.
     */
    public final boolean updateQueuedPeriods() {
        MediaPeriodHolder holder = this.getLoadingPeriod();
        if (holder == null) {
            return true;
        }
        int periodIndex = this.timeline.getIndexOfPeriod(holder.uid);
        while (true) {
            periodIndex = this.timeline.getNextPeriodIndex(periodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled);
            MediaPeriodHolder next;
            // Move to the last queued holder of the current period.
            while (true) {
                next = holder.next;
                if (next == null || holder.info.isLastInTimelinePeriod) {
                    break;
                }
                holder = next;
            }
            // The walk stops at the end of the timeline order, at the end of the queue, or at a
            // queued holder whose period is not the expected next one.
            if (periodIndex == -1 || next == null || this.timeline.getIndexOfPeriod(next.uid) != periodIndex) {
                boolean removedLoading = this.removeAfter(holder);
                holder.info = this.getUpdatedMediaPeriodInfo(holder.info);
                return !removedLoading || !this.hasPlayingPeriod();
            }
            holder = holder.next;
        }
    }

}
