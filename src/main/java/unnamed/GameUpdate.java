package unnamed;

/**
 * An in-app game banner: title and message, and either an action with a positive and a negative
 * button text, or just a tappable bottom text.
 */
public final class GameUpdate {
    public final String title;
    public final String message;
    public final String positiveText;
    public final String text;
    public final Runnable action;

    public GameUpdate(String title, String message, String positiveText, String text, Runnable action) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.text = text;
        this.action = action;
    }
}
