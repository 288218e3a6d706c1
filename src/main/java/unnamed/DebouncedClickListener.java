package unnamed;

/**
 * The debounced click listener (DebouncedClickListener2) under the name most files use: a click on a
 * view within the interval of its last handled click is ignored.
 */
public abstract class DebouncedClickListener extends DebouncedClickListener2 {
    public DebouncedClickListener() {
        super();
    }

    public DebouncedClickListener(long intervalMillis) {
        super(intervalMillis);
    }
}
