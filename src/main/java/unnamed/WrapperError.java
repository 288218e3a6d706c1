package unnamed;

/**
 * An Error carrying a message and a cause.
 */
@SuppressWarnings("serial")
public final class WrapperError extends Error {
    public WrapperError(String message, Throwable cause) {
        super(message, cause);
    }
}
