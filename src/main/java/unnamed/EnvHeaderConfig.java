package unnamed;

/** Passed to Environment2.initHeaders to select API version 3; null selects version 2. */
public final class EnvHeaderConfig {
}
