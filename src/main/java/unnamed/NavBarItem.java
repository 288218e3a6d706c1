package unnamed;

/** A button of the house screen's top navigation bar, enabled and disabled together with it. */
public interface NavBarItem {
    void setEnabled(boolean enabled);
}
