package unnamed;

/**
 * The Kotlin null checks (RuntimeChecks) under the name some files use.
 */
public final class NullChecks extends RuntimeChecks {
    private NullChecks() {
    }
}
