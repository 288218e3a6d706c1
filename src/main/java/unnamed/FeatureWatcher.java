package unnamed;

/**
 * The type of a field of HpFeatureRegistry that no code sets or reads; it has no members.
 */
public final class FeatureWatcher {
}
