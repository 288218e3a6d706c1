/*
 * Holds a full name that must pass ValidationRule.FULL_NAME when constructed, so a rejected string
 * throws StringValidationException and no object is created; equality and hashing compare only the
 * stored string.
 */
package unnamed;

import com.ralviza.houseparty.utils.StringValidationException;

public class FullName {
	public final String fullName;

	public FullName(String fullName) throws StringValidationException {
		ValidationRule.FULL_NAME.validateString(fullName);
		this.fullName = fullName;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FullName)) {
			return false;
		}

		FullName other = (FullName) obj;

		return fullName != null ? fullName.equals(other.fullName) : other.fullName == null;
	}

	@Override
	public int hashCode() {
		return fullName != null ? fullName.hashCode() : 0;
	}
}
