package unnamed;

/** What the inbox list's view model tells its screen: it started (or its data changed while started), or it stopped. */
public enum InboxLifecycleState {
    Started,
    Stopped
}
