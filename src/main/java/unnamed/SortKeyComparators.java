package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders streaming rooms: rooms whose stream has watchers first, then by when the stream started,
 * earliest first.
 */
public final class SortKeyComparators {
    public static final Comparator<SidekickRoomModel> primary = ComparisonsKt.<SidekickRoomModel>compareBy(SidekickStatusFunction.IS_NOT_EMPTY).reversed();
    public static final Comparator<SidekickRoomModel> secondary = ComparisonsKt.<SidekickRoomModel>compareBy(SidekickStatusFunction.CREATED_AT);
}
