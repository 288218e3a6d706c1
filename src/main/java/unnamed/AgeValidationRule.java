package unnamed;

/**
 * Why a birth date was refused: no date at all, or a user under the minimum age.
 */
public enum AgeValidationRule {
    INVALID,
    TOO_YOUNG
}
