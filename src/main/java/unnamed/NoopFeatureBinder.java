/*
 * Implements Callback over feature keys while declaring no members of its own.
 */
package unnamed;

public final class NoopFeatureBinder implements Callback<FeatureProtos.FeatureKey> {}
