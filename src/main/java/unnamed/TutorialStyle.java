package unnamed;

/**
 * The text colours of a tutorial or campaign card: LIGHT text (white) or DARK text (black), as
 * GeneralTutorialView applies them by ordinal.
 */
public enum TutorialStyle {
    LIGHT,
    DARK
}
