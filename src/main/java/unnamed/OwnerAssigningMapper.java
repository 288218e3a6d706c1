/*
 * Maps a list of ProductInfo items to new items that carry the given owner id, keeping each item's
 * id and name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OwnerAssigningMapper implements It1 {

    public final Repository repository;
    public final String ownerId;

    public OwnerAssigningMapper(Repository repository, String ownerId) {
        this.repository = repository;
        this.ownerId = ownerId;
    }

    // Copies every item with the owner id set.
    @Override
    public Object apply(Object toMap) throws Exception {
        // Unchecked cast: input that is not a List throws ClassCastException, and wrong element
        // types fail inside the loop.
        List<ProductInfo> items = (List<ProductInfo>) toMap;
        ArrayList<ProductInfo> mapped = new ArrayList<>();
        for (ProductInfo item : items) {
            // Fields other than id and name are set to false, 1 and null instead of copied, and
            // repository is not used.
            mapped.add(new ProductInfo(item.id, item.name, ownerId, false, 1, null));
        }
        return mapped;
    }
}
