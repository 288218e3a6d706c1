/*
 * Sorts houses by the position of their ids in HPHouses' current house results; the order list is
 * rebuilt on every compare, so each comparison sees the results as they are then.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPHouses;
import com.ralviza.houseparty.core.sync.realm.RealmHouse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Orders houses as the houses query sorts them (latest item first); houses it lacks go last. */
public final class HouseOrderComparator implements Comparator<HouseModel> {
    public final HPHouses houses;

    public HouseOrderComparator(HPHouses houses) {
        this.houses = houses;
    }

    @Override
    public int compare(HouseModel first, HouseModel second) {
        List<String> order = new ArrayList<>();
        // With no results yet the list stays empty, and every house ranks equal.
        if (houses.houseResults != null) {
            for (RealmHouse house : houses.houseResults) {
                order.add(house.getId());
            }
        }
        // Integer.compare instead of subtraction, since MAX_VALUE minus an index would overflow.
        return Integer.compare(rank(order, first.id), rank(order, second.id));
    }

    private static int rank(List<String> order, String id) {
        int index = order.indexOf(id);
        // An id missing from the results ranks MAX_VALUE and sorts last; e.g. order [a, b]: b
        // ranks 1, an unknown id ranks MAX_VALUE.
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
