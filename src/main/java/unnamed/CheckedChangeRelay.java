/*
 * Keeps the owning ChoiceListAdapter for a cell checked-change listener.
 */
package unnamed;

public class CheckedChangeRelay implements EnvironmentCellView.CellCheckedListener {
    public final ChoiceListAdapter adapter;

    public CheckedChangeRelay(ChoiceListAdapter adapter) {
        this.adapter = adapter;
    }
}
