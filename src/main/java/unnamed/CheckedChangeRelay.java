package unnamed;

/**
 * Relays a row's check change to its adapter.
 */
public class CheckedChangeRelay implements ChoiceItemView.ItemCheckedListener {
    public final ChoiceListAdapter adapter;

    public CheckedChangeRelay(ChoiceListAdapter adapter) {
        this.adapter = adapter;
    }
}
