/*
 * Builds and logs a "reactions_sent" event for one room from its change event and a map of
 * reaction counts. It sums every count, turns the entries kept by NonZeroEntryPredicate into small
 * id/count maps, and formats the join time as text. It then hands the property map to the stored
 * KeyValueListener. Its only state is that listener, and each call logs once and returns Unit.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Map;

public final class ReactionsSentLambda extends Lambda implements Operation {
    public final KeyValueListener $eventLogger;

    public ReactionsSentLambda(KeyValueListener keyValueListener) {
        // The arity of two matches the two arguments that invoke takes.
        super(2);
        this.$eventLogger = keyValueListener;
    }

    @Override
    public Object invoke(Object roomInfo, Object reactionCountMap) {
        RoomChangeEvent roomChangeEvent = (RoomChangeEvent) roomInfo;
        Map map = (Map) reactionCountMap;
        Intrinsics.checkNotNullParameter(roomChangeEvent, "roomInfo");
        Intrinsics.checkNotNullParameter(map, "reactionCountMap");
        String roomID = roomChangeEvent.roomID;
        int joinedAtSeconds = roomChangeEvent.joinedAtSeconds;
        // The total includes every value, even entries later dropped from the detail list; any
        // value that isn't a Number fails the cast.
        int sum = 0;
        for (Object count : map.values()) {
            sum += ((Number) count).intValue();
        }
        Iterable entries = ListUtils2.filter(ListUtils2.toList(map), new NonZeroEntryPredicate());
        ArrayList arrayList = new ArrayList(ViewExtensions.collectionSizeOrDefault(entries, 10));
        for (Object item : entries) {
            Pair entry = (Pair) item;
            // Each kept entry becomes a map of "r_id" to its key and "c" to its count.
            arrayList.add(ViewExtensions.mapOf(new Pair("r_id", entry.getFirst()), new Pair("c", Integer.valueOf(((Number) entry.getSecond()).intValue()))));
        }
        String formatted = ((DateTimeFormatter) DateFormats2.dateFormatter.getValue()).format(Instant.ofEpochSecond(joinedAtSeconds));
        // strip leading and trailing '+' signs from the formatted timestamp
        int start = 0;
        int end = formatted.length() - 1;
        // For example, "++x+" leaves start 2 and end 2, giving "x"; an all-'+' string ends with
        // start past end and gives an empty string.
        while (start <= end && formatted.charAt(start) == '+') {
            start++;
        }
        while (end >= start && formatted.charAt(end) == '+') {
            end--;
        }
        String joinTimestamp = formatted.subSequence(start, end + 1).toString();
        Map<String, Object> properties = ViewExtensions.mapOfPairs(new Pair("room_id", roomID), new Pair("room_join_timestamp_utc", joinTimestamp), new Pair("room_join_timestamp_ms", Integer.valueOf(joinedAtSeconds)), new Pair("reactions_sent_count", Integer.valueOf(sum)), new Pair("reactions_detail", arrayList), new Pair("hpmp", Boolean.TRUE));
        this.$eventLogger.addListener("reactions_sent", properties);
        return Unit.INSTANCE;
    }
}
