package unnamed;

/** The parts of the user's data that a sync brings in; SyncManager tells which are in. */
public enum SyncType {
    ROOMS,
    LOCKED_FRIENDS,
    RELATIONSHIPS,
    INTERACTIONS,
    SUGGESTIONS
}
