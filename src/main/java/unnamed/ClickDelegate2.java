/*
 * When triggered, calls the owning ClickHost's click listener with a null view, so that listener
 * must accept null.
 */
package unnamed;

public class ClickDelegate2 extends ClickDelegates.Callback {
    public final ClickHost owner;

    public ClickDelegate2(ClickHost clickHost) {
        this.owner = clickHost;
    }

    @Override
    public void onTriggered() {
        this.owner.clickListener.onClick(null);
    }
}
