/*
 * Wraps a single RosterEntry.RosterType in a final field set at construction.
 */
package unnamed;

public class ValueHolder {
    public final RosterEntry.RosterType value;

    public ValueHolder(RosterEntry.RosterType value) {
        this.value = value;
    }
}
