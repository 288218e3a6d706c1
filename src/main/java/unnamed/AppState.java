package unnamed;

/** Where the app stands for the user, as Enabler tracks it from the activities' lifecycle. */
public enum AppState {
    BACKGROUND,
    FOREGROUND,
    VISIBLE
}
