package unnamed;

/** Holder of the inbox adapter's listener type; the inbox screen sets one, rows call none of it yet. */
public final class NotesAdapterListener {
    private NotesAdapterListener() {
    }

    public interface Listener {
    }
}
