package unnamed;

/** How the activity list is shown: whether its cells show their section header strip. */
public final class ActivitySettings {
    public final boolean showHeader;

    public ActivitySettings(boolean showHeader) {
        this.showHeader = showHeader;
    }
}
