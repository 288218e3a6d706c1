package unnamed;

/**
 * How a quick draw round ended: the prompt was guessed, or the artist passed on it.
 */
public enum QuickDrawAnswer {
    CORRECT,
    PASS
}
