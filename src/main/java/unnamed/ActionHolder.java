/*
 * Final type whose constructor accepts an action source and keeps no state.
 */
package unnamed;

public final class ActionHolder {
    public ActionHolder(ActionSource actionSource) {
    }
}
