/*
 * Reports through isSet whether a flag holds, leaving the meaning of that flag to implementations.
 */
package unnamed;

public interface SamplingFlagsSource {
    boolean isSet();
}
