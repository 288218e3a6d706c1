/*
 * Callback for FeatureEvent.Empty events that declares no members of its own.
 */
package unnamed;

public final class EmptyFeatureListener implements Callback<FeatureEvent.Empty> {
}
