package unnamed;

/** A view that can rebind itself from its current state. */
public interface RefreshableView {
    void refresh();
}
