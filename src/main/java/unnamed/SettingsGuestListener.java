package unnamed;

/** The group settings screen's listener for its guest rows; GuestCellView reaches the screen through it. */
public final class SettingsGuestListener implements GuestCellView.GuestCellListener {
    public final HouseSettingsFragment this$0;

    public SettingsGuestListener(HouseSettingsFragment fragment) {
        this.this$0 = fragment;
    }
}
