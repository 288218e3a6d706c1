/*
 * Two global mutable boolean flags, both false until some code sets them.
 */
package unnamed;

public final class FeatureFlags3 {

    public static boolean primaryFlag;

    public static boolean secondaryFlag;
}
