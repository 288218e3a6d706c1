package unnamed;

/** Type that a settings store is held by; it declares no members of its own. */
public interface PreferenceHolder {
}
