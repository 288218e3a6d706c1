package unnamed;

/**
 * Sheets shown over the house screen report to a Listener, the activity that holds them.
 */
public final class SheetController {
    public interface Listener {
    }
}
