/*
 * Declares one check, isValid, by which a value reports whether it holds.
 */
package unnamed;

public interface ConfigValue {

    boolean isValid();
}
