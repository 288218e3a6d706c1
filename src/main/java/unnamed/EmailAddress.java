/*
 * Wraps an email string, checking it against the email validation rule unless the caller opts out,
 * and compares instances by that string alone.
 */
package unnamed;

import com.ralviza.houseparty.utils.StringValidationException;

public class EmailAddress {
	public static final String TAG = "xz0";

	public final String email;

	@SuppressWarnings("ConstantConditions")
	public EmailAddress(String email) throws StringValidationException {
		this(email, true);
	}

	public EmailAddress(String email, boolean validateFirst) throws StringValidationException {
		if (validateFirst) {
			ValidationRule.EMAIL.validateString(email);
		}
		this.email = email;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof EmailAddress)) {
			return false;
		} else {
			EmailAddress that = (EmailAddress) o;
			return this.email != null ? this.email.equals(that.email) : that.email == null;
		}
	}

	@Override
	public int hashCode() {
		return this.email != null ? this.email.hashCode() : 0;
	}
}
