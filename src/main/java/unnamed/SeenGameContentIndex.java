/*
 * Indexes seen game content models by contentId in a LinkedHashMap that keeps list order. A later
 * model with the same id replaces the earlier one but keeps its position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SeenGameContentIndex {
    public final List<String> contentIds = new ArrayList<>();
    public final Map<String, SeenGameContentModel> modelsByContentId;

    public SeenGameContentIndex(List<SeenGameContentModel> usageStats) {
        // A null list throws here.
        Intrinsics.checkParameterIsNotNull(usageStats, "usageStats");
        int capacity = ViewExtensions.mapCapacity(ViewExtensions.collectionSizeOrDefault(usageStats, 10));
        // The map's initial capacity is never below 16, even for an empty or short list.
        if (capacity < 16) {
            capacity = 16;
        }

        Map map = new LinkedHashMap(capacity);
        Iterator iterator = usageStats.iterator();

        while(iterator.hasNext()) {
            SeenGameContentModel stat = (SeenGameContentModel)iterator.next();
            // A repeated contentId replaces the earlier model.
            map.put(stat.contentId, stat);
        }

        this.modelsByContentId = map;
    }
}
