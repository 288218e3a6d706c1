package unnamed;

/**
 * The actions of a video tile's user menu (VideoCellPickerView); the grid layout acts on the one
 * picked. showDivider draws a line above the row.
 */
public enum UserMenuItem {
    PROFILE("Profile"),
    ZOOM_IN("Zoom in"),
    ZOOM_OUT("Zoom out"),
    MESSAGE("Message"),
    REPORT("Report"),
    ADD_FRIEND("Add friend"),
    BLOCK("Block"),
    SNAPSHOT("Share snapshot"),
    UNBLOCK("Unblock"),
    HIDE_ACTIVE_SPEAKER("Hide active speaker"),
    VIEW_SCREEN_SHARING("View screen"),
    WATCH_LIVE("Watch live"),
    STOP_WATCH_LIVE("Stop watching");

    public final String label;
    public boolean showDivider = true;

    UserMenuItem(String label) {
        this.label = label;
    }
}
