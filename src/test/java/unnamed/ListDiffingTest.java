/*
 * Each test builds a fresh ObservableList of Rows whose onRealmReady does nothing, and calls
 * setItems directly. A listener counts every published diff and replays it into a
 * ListUpdateCallback that records each callback as a short string. The test then checks the
 * recorded events and the count after a first fill, after a rename plus reorder, and after a
 * repeat of identical items.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.ListUpdateCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import io.realm.Realm;

/** A list feature hands its listeners the diff between the items shown and the new ones. */
@RunWith(RobolectricTestRunner.class)
public class ListDiffingTest {

    /**
     * equals compares both id and name, but getId returns only id. The assertions below expect two
     * rows with the same id and a different name to count as a change rather than a remove plus
     * insert.
     */
    static final class Row extends IdentifiedBase {
        final String id, name;
        Row(String id, String name) { this.id = id; this.name = name; }
        @Override public String getId() { return id; }
        @Override public boolean equals(Object o) { return o instanceof Row && ((Row) o).id.equals(id) && ((Row) o).name.equals(name); }
        @Override public int hashCode() { return Objects.hash(id, name); }
    }

    @Test
    public void rowsAreMatchedByIdSoARenameIsAChangeAndAReorderAMove() {
        // onRealmReady gets an empty body, and the test feeds the list only through setItems.
        ObservableList<Row> list = new ObservableList<Row>(null, null) {
            @Override public void onRealmReady(Realm realm) { }
        };
        List<String> events = new ArrayList<>();
        // Insert, remove and change are recorded as "kind position+count" and move as "move
        // from>to". The change payload is dropped.
        ListUpdateCallback recorder = new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) { events.add("insert " + position + "+" + count); }
            @Override public void onRemoved(int position, int count) { events.add("remove " + position + "+" + count); }
            @Override public void onMoved(int from, int to) { events.add("move " + from + ">" + to); }
            @Override public void onChanged(int position, int count, Object payload) { events.add("change " + position + "+" + count); }
        };
        // A one-element array lets the lambda below increment the counter, because captured locals
        // must be effectively final.
        int[] published = new int[1];
        list.addListener(diff -> { published[0]++; diff.dispatchUpdatesTo(recorder); }, false);

        // Going from no items to two rows gives a single insert at position 0 with count 2.
        list.setItems(Arrays.asList(new Row("1", "Ann"), new Row("2", "Bo")), true);
        assertEquals(Arrays.asList("insert 0+2"), events);

        events.clear();
        // Row "2" is renamed from Bo to Bob and moved to the front, so exactly two events are
        // expected: one move and one change.
        list.setItems(Arrays.asList(new Row("2", "Bob"), new Row("1", "Ann")), true);
        assertEquals(2, events.size());
        assertEquals("Bob", list.getById("2").name);
        // The change may be reported at position 0 or 1, depending on whether it is dispatched
        // before or after the move, so either is accepted.
        assertEquals(true, events.contains("change 0+1") || events.contains("change 1+1"));
        assertEquals(true, events.stream().anyMatch(e -> e.startsWith("move")));

        // The same items again: no diff is published.
        list.setItems(Arrays.asList(new Row("2", "Bob"), new Row("1", "Ann")), true);
        // Only the first two setItems calls published a diff. The third, with rows equal to those
        // held, left the counter at 2.
        assertEquals(2, published[0]);
    }
}
