/*
 * Deferred action that opens group settings for the click listener's group sheet. It does nothing
 * unless the sheet's drawerLayout and its l2() value are both non-null.
 */
package unnamed;

public final class OpenSettingsRunnable implements Runnable {
    public final DebouncedClickListener2 clickListener;

    public OpenSettingsRunnable(DebouncedClickListener2 debouncedClickListener2) {
        this.clickListener = debouncedClickListener2;
    }

    @Override
    public final void run() {
        if (this.clickListener.groupSheet.drawerLayout != null && this.clickListener.groupSheet.l2() != null) {
            // fitsSystemWindows is switched off on the drawer before the settings launcher is
            // shown.
            this.clickListener.groupSheet.drawerLayout.setFitsSystemWindows(false);
            new GroupSettingsLauncher(this.clickListener.groupSheet.l2(), GroupSettingsLauncher.Type.SETTINGS, this.clickListener.groupSheet.groupId, false).show();
        }
    }
}
