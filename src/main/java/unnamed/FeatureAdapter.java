/*
 * Implements EnumLookup for FeatureMessage.Type and declares no members of its own.
 */
package unnamed;

public final class FeatureAdapter implements EnumLookup<FeatureMessage.Type> {}
