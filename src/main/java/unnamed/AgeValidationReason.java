package unnamed;

/** Why a birth date was refused. */
public enum AgeValidationReason {
    INVALID,
    TOO_YOUNG
}
