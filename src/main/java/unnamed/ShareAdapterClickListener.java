package unnamed;

/** Ties the share sheet's app cells to the sheet; ShareTargetCell launches the chosen app through it. */
public final class ShareAdapterClickListener implements ShareTargetCell.Listener {
    public final ShareSheetFragment fragment;

    public ShareAdapterClickListener(ShareSheetFragment fragment) {
        this.fragment = fragment;
    }
}
