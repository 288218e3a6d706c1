package unnamed;

/**
 * An immutable box around a single RosterType value.
 */
public class ValueHolder {
    public final RosterModel.RosterType value;

    public ValueHolder(RosterModel.RosterType value) {
        this.value = value;
    }
}
