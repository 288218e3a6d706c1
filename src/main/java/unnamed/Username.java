/*
 * Holds a username string that has passed the USERNAME validation rule; equality and hashing
 * depend only on that string.
 */
package unnamed;

import com.ralviza.houseparty.utils.StringValidationException;

public class Username {
    public final String value;

    public Username(final String value) throws StringValidationException {
        // Validation runs before the field is assigned, so a failed check throws
        // StringValidationException and no Username is created.
        ValidationRule.USERNAME.validateString(value);
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Username)) {
            return false;
        }
        final Username username = (Username) o;
        return (this.value != null) ? this.value.equals(username.value) : (username.value == null);
    }

    @Override
    public int hashCode() {
        return (this.value != null) ? this.value.hashCode() : 0;
    }
}
