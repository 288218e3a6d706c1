package unnamed;

/** The group settings screen's listener for its guest rows; GuestCellView reaches the screen through it. */
public final class SettingsGuestListener implements GuestCellView.GuestCellListener {
    public final HouseSettingsFragment fragment;

    public SettingsGuestListener(HouseSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
