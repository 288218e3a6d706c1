/*
 * Keeps per-message delivery state for one id: seen and sent flags in two BitSets indexed by
 * message index, the latest timestamp per index, and a list of timestamps per index. applyUpdate
 * folds each MessageUpdate into these structures. toProto snapshots them as the current state of a
 * MessageStateProto, alongside any pending state restored at construction. The owner's flags,
 * checked with mId, decide whether timestamp lists are deduplicated.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MessageStateTracker {

    public final UploadStateComponent mOwner;

    public BitSet mSeenIds;
    public BitSet mSentIds;
    public Map<Integer, Long> mLastTimestamps;
    public Map<Integer, List<Long>> mTimestampLists;
    public String mId;
    /**
     * True for a tracker built fresh and false for one restored from stored state; it is written
     * to the proto unchanged.
     */
    public boolean mHasData;

    /**
     * Set only by the restoring constructor; toProto copies it as the pending state, separate from
     * the state built from the live fields.
     */
    public PendingStateProto mPendingState;

    public MessageStateTracker(UploadStateComponent owner, String id, AccessMarker marker) {
        mOwner = owner;
        mId = id;
        mHasData = true;
        mSeenIds = new BitSet();
        mSentIds = new BitSet();
        mLastTimestamps = new ArrayMap<>();
        mTimestampLists = new ArrayMap<>();
    }

    /**
     * Restores from stored state: each specificSteps value becomes a one-element timestamp list,
     * so {2: 40} gives {2: [40]}. The BitSets and the last-timestamp map are kept as passed, so
     * later updates write into the caller's objects.
     */
    public MessageStateTracker(UploadStateComponent owner, String id, PendingStateProto pendingState, BitSet seenIds, BitSet sentIds, Map<Integer, Long> lastTimestamps, Map<Integer, Long> specificSteps, AccessMarker marker) {
        mOwner = owner;
        mId = id;
        mSeenIds = seenIds;
        mSentIds = sentIds;
        mLastTimestamps = lastTimestamps;
        mTimestampLists = new ArrayMap<>();
        for (Integer spec : specificSteps.keySet()) {
            List<Long> timestampList = new ArrayList<>();
            timestampList.add(specificSteps.get(spec));
            mTimestampLists.put(spec, timestampList);
        }
        mHasData = false;
        mPendingState = pendingState;
    }

    @NonNull
    public final MessageStateProto toProto(final int messageId) {
        GeneratedMessageLite2.Builder messageBuilder = MessageStateProto.newBuilder();
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        MessageStateProto.setMessageId((MessageStateProto)messageBuilder.instance, messageId);
        final boolean hasData = mHasData;
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        MessageStateProto.setHasData((MessageStateProto)messageBuilder.instance, hasData);
        // Pending state is left unset when none was restored.
        if (mPendingState != null) {
            final PendingStateProto pendingState = mPendingState;
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            MessageStateProto.setPendingState((MessageStateProto)messageBuilder.instance, pendingState);
        }
        final GeneratedMessageLite2.Builder stateBuilder = PendingStateProto.newBuilder();
        // BitSetUtil converts the seen and sent BitSets to lists of longs.
        final List<Long> longList = BitSetUtil.toLongList(mSeenIds);
        if (stateBuilder.isBuilt) {
            stateBuilder.copyOnWrite();
            stateBuilder.isBuilt = false;
        }
        PendingStateProto.setSeenIds((PendingStateProto)stateBuilder.instance, longList);
        final List<Long> longList2 = BitSetUtil.toLongList(mSentIds);
        if (stateBuilder.isBuilt) {
            stateBuilder.copyOnWrite();
            stateBuilder.isBuilt = false;
        }
        PendingStateProto.setSentIds((PendingStateProto)stateBuilder.instance, longList2);
        final Map<Integer, Long> stepToTimestamp = mLastTimestamps;
        List<TimestampEntryProto> list = null;
        while (true) {
            // This while(true) runs once: a null last-timestamp map passes null to the proto,
            // while a non-null map gives one key and timestamp entry per index.
            if (stepToTimestamp == null) {
                list = null;
                break;
            }
            list = new ArrayList<TimestampEntryProto>(mLastTimestamps.size());
            final Iterator<Integer> iterator = mLastTimestamps.keySet().iterator();
            while (iterator.hasNext()) {
                final int intValue = iterator.next();
                final GeneratedMessageLite2.Builder entryBuilder = TimestampEntryProto.newBuilder();
                if (entryBuilder.isBuilt) {
                    entryBuilder.copyOnWrite();
                    entryBuilder.isBuilt = false;
                }
                TimestampEntryProto.setKey((TimestampEntryProto)entryBuilder.instance, intValue);
                final long longValue = mLastTimestamps.get(intValue);
                if (entryBuilder.isBuilt) {
                    entryBuilder.copyOnWrite();
                    entryBuilder.isBuilt = false;
                }
                TimestampEntryProto.setTimestamp((TimestampEntryProto)entryBuilder.instance, longValue);
                list.add((TimestampEntryProto)(GeneratedMessageLite2)entryBuilder.build());
            }
            break;
        }
        if (stateBuilder.isBuilt) {
            stateBuilder.copyOnWrite();
            stateBuilder.isBuilt = false;
        }
        PendingStateProto.setLastTimestamps((PendingStateProto)stateBuilder.instance, list);
        List<TimestampListProto> list2 = null;
        while (true) {
            // Here a null map gives an empty list rather than null.
            if (mTimestampLists == null) {
                list2 = Collections.emptyList();
                break;
            }
            list2 = new ArrayList<TimestampListProto>(mTimestampLists.size());
            final Iterator<Integer> iterator2 = mTimestampLists.keySet().iterator();
            while (iterator2.hasNext()) {
                final GeneratedMessageLite2.Builder listBuilder = TimestampListProto.newBuilder();
                final int intValue2 = (int)iterator2.next();
                if (listBuilder.isBuilt) {
                    listBuilder.copyOnWrite();
                    listBuilder.isBuilt = false;
                }
                TimestampListProto.setKey((TimestampListProto)listBuilder.instance, intValue2);
                final List<Long> list3 = mTimestampLists.get(intValue2);
                if (list3 != null) {
                    // Sorts the stored list in place, so mTimestampLists stays in ascending order
                    // after serialising.
                    Collections.sort(list3);
                    if (listBuilder.isBuilt) {
                        listBuilder.copyOnWrite();
                        listBuilder.isBuilt = false;
                    }
                    TimestampListProto.setTimestamps((TimestampListProto)listBuilder.instance, list3);
                }
                // An index whose list is null still gets an entry that holds only its key.
                list2.add((TimestampListProto)(GeneratedMessageLite2)listBuilder.build());
            }
            break;
        }
        if (stateBuilder.isBuilt) {
            stateBuilder.copyOnWrite();
            stateBuilder.isBuilt = false;
        }
        PendingStateProto.setTimestampLists((PendingStateProto)stateBuilder.instance, list2);
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        // The live fields go in as the current state, next to any pending state set earlier.
        MessageStateProto.setCurrentState((MessageStateProto)messageBuilder.instance, (PendingStateProto)(GeneratedMessageLite2)stateBuilder.build());
        return (MessageStateProto)(GeneratedMessageLite2)messageBuilder.build();
    }

    public final void applyUpdate(@NonNull final MessageUpdate messageUpdate) {
        // Each field of the update is optional; a null field leaves the matching state untouched.
        final int index = messageUpdate.getIndex();
        if (messageUpdate.sent != null) {
            final BitSet sentIds = mSentIds;
            final Boolean sent = messageUpdate.sent;
            // Sets or clears the bit at the index, so sent=false clears a bit that was set before.
            sentIds.set(index, sent.booleanValue());
        }
        if (messageUpdate.seen != null) {
            final BitSet seenIds = mSeenIds;
            final Boolean seen = messageUpdate.seen;
            seenIds.set(index, seen.booleanValue());
        }
        if (messageUpdate.lastTimestamp != null) {
            final Long previous = mLastTimestamps.get(index);
            // Integer division by 1000 drops three digits, so 12345678 becomes 12345; the stored
            // value only moves forward, and an equal or older value is ignored.
            final long timestamp = messageUpdate.lastTimestamp / 1000L;
            if (previous == null || timestamp > previous) {
                mLastTimestamps.put(index, messageUpdate.lastTimestamp / 1000L);
            }
        }
        if (messageUpdate.listTimestamp != null) {
            List<Long> list;
            // Creates and stores the list on the first list timestamp for an index.
            if ((list = mTimestampLists.get(index)) == null) {
                list = new ArrayList<Long>();
                mTimestampLists.put(index, list);
            }
            // Either clear runs before the new value is added, so after one the list holds only
            // the new value; the second clear also needs FeatureFlagProvider enabled,
            // DEDUPLICATE_TIMESTAMPS on for mId, and clearsTimestampsIfFlagged.
            if (messageUpdate.clearsTimestamps()) {
                list.clear();
            }

            if (FeatureFlagProvider.isEnabled() && mOwner.context.flags.isEnabled(mId, FeatureFlags.DEDUPLICATE_TIMESTAMPS) && messageUpdate.clearsTimestampsIfFlagged()) {
                list.clear();
            }

            // With deduplication on, a value already in the list is skipped, so [12345] plus
            // 12345999 stays [12345]; with it off, the duplicate is appended.
            if (FeatureFlagProvider.isEnabled() && mOwner.context.flags.isEnabled(mId, FeatureFlags.DEDUPLICATE_TIMESTAMPS)) {
                final long timestamp = messageUpdate.listTimestamp / 1000L;
                if (!list.contains(timestamp)) {
                    list.add(timestamp);
                }
            }
            else {
                list.add(messageUpdate.listTimestamp / 1000L);
            }
        }
    }
}
