/*
 * Enum pairing each case-sensitivity mode with a boolean, true for SENSITIVE and false for
 * INSENSITIVE.
 */
package unnamed;

public enum CaseSensitivity {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean value;


    CaseSensitivity(final boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
