/*
 * Forwards the registry's onStop event to the dialog host's click listener, passing a null view.
 */
package unnamed;

public class DialogHostListener extends ListenerRegistry2.EmptyListener {

    public final StrangerSheetFragment dialogHost;

    public DialogHostListener(StrangerSheetFragment dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onStop() {
        dialogHost.clickListener.onClick(null);
    }
}
