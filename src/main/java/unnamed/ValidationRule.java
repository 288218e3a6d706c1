/*
 * Input validation rules, each fixing length bounds, whether whitespace and emoji are allowed, an
 * optional regular expression and error string resources. validateString runs its checks in a
 * fixed order. It throws a StringValidationException at the first failure, carrying an error type,
 * a string resource and, for length failures, the bound.
 */
package unnamed;

import androidx.annotation.StringRes;

import com.ralviza.houseparty.core.R;
import com.ralviza.houseparty.utils.StringValidationException;

import java.util.ArrayList;

public enum ValidationRule {
    /**
     * The pattern repeats the 3 to 18 length bounds and allows only letters, digits and
     * underscore.
     */
    USERNAME(3, 18, false, false, "\\A[a-zA-Z0-9_]{3,18}\\Z", R.string.string_validation_username_generic_error),
    EMAIL(5, 255, false, false, "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+", R.string.string_validation_email_generic_error),
    /**
     * No pattern, so the regex step is skipped for passwords.
     */
    PASSWORD(5, 64, false, false, null, R.string.string_validation_generic_error),
    /**
     * The only rule that allows spaces and emoji and sets a maximum-length message.
     */
    FULL_NAME(1, 50, true, true, "^\\s*(?!\\s)(.*)(?<!\\s)\\s*$", R.string.string_validation_name_generic_error, R.string.string_validation_name_too_long_formatted);

    private final int minimumLength;
    private final int maximumLength;
    private final boolean spacesAllowed;
    private final boolean emojisAllowed;
    private final String regularExpression;
    private final Integer maximumLengthErrorMessage;
    @StringRes
    private final int genericError;

    ValidationRule(final int minimumLength,
                   final int maximumLength,
                   final boolean spacesAllowed,
                   final boolean emojisAllowed,
                   final String regularExpression,
                   @StringRes final int genericError) {
        this(minimumLength, maximumLength, spacesAllowed, emojisAllowed, regularExpression, genericError, null);
    }

    ValidationRule(final int minimumLength,
                   final int maximumLength,
                   final boolean spacesAllowed,
                   final boolean emojisAllowed,
                   final String regularExpression,
                   @StringRes final int genericError,
                   final Integer maximumLengthErrorMessage) {

        this.minimumLength = minimumLength;
        this.maximumLength = maximumLength;
        this.spacesAllowed = spacesAllowed;
        this.emojisAllowed = emojisAllowed;
        this.regularExpression = regularExpression;
        this.genericError = genericError;
        this.maximumLengthErrorMessage = maximumLengthErrorMessage;
    }

    public int getMaximumLength() {
        return this.maximumLength;
    }

    public void validateString(final String string) throws StringValidationException {
        if (string == null) {
            throw new StringValidationException(ValidationErrorType.TOO_SHORT, this.genericError);
        }

        // Runs before any length check, so "a b" as a username fails with the spaces error, and so
        // does an over-long username that contains a space.
        if (!this.spacesAllowed && string.matches("^.*\\s.*$")) {
            throw new StringValidationException(ValidationErrorType.INVALID_CHARACTERS, R.string.string_validation_has_spaces_error);
        }

        final int stringLength = string.length();

        // An empty string reports GENERIC while null reports TOO_SHORT; both carry the rule's
        // generic message.
        if (stringLength == 0) {
            throw new StringValidationException(ValidationErrorType.GENERIC, this.genericError);
        }

        // For example, "ab" as a username has length 2, below 3, and reports TOO_SHORT with 3 as
        // the argument.
        if (stringLength > 0 && stringLength < minimumLength) {
            throw new StringValidationException(ValidationErrorType.TOO_SHORT, R.string.string_validation_too_short_formatted, this.minimumLength);
        }

        if (stringLength > this.maximumLength) {
            // Only a rule with a maximum-length message, FULL_NAME here, gets the name-too-long
            // string; the others get the general one.
            final int errorMessage = (this.maximumLengthErrorMessage != null) ? R.string.string_validation_name_too_long_formatted : R.string.string_validation_too_long_formatted;
            throw new StringValidationException(ValidationErrorType.TOO_LONG, errorMessage, this.maximumLength);
        }

        // Checking if the string is entirely blank.
        if (stringLength >= this.minimumLength && stringLength <= this.maximumLength && string.trim().length() == 0) {
            // Reached mainly for rules that allow spaces: a FULL_NAME of three spaces passes the
            // length checks but trims to nothing.
            throw new StringValidationException(ValidationErrorType.GENERIC, this.genericError);
        }

        if (this.regularExpression != null && !string.matches(this.regularExpression)) {
            throw new StringValidationException(ValidationErrorType.FAILED_REGEX, this.genericError);
        }

        // Emoji are checked last, so a string that also fails the pattern reports FAILED_REGEX
        // instead.
        if (!this.emojisAllowed && ((ArrayList<?>) CollectionUtils2.findEmojis(string)).size() > 0) {
            throw new StringValidationException(ValidationErrorType.INVALID_CHARACTERS, this.genericError);
        }
    }

    /**
     * Various error types that can be returned by a validation rule during validation.
     */
    public enum ValidationErrorType {
        GENERIC,
        TOO_SHORT,
        TOO_LONG,
        FAILED_REGEX,
        INVALID_CHARACTERS
    }
}
