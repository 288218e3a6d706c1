package unnamed;

/**
 * The status codes of API answers (HTTP statuses, plus UNKNOWN and UNKNOWN_HOST for transport
 * failures). Callers switch on the ordinal: NOT_MODIFIED 5, CONFLICT 7, FORBIDDEN 10,
 * UPGRADE_REQUIRED 22, UNPROCESSABLE_ENTITY 23, UNAUTHORIZED 26, UNAVAILABLE_FOR_LEGAL_REASONS 27.
 */
public enum SocketCloseReason {
    UNKNOWN(0),
    UNKNOWN_HOST(1),
    OK(200),
    CREATED(201),
    NO_CONTENT(204),
    NOT_MODIFIED(304),
    BAD_REQUEST(400),
    CONFLICT(409),
    GONE(410),
    PAYMENT_REQUIRED(402),
    FORBIDDEN(403),
    NOT_FOUND(404),
    METHOD_NOT_ALLOWED(405),
    NOT_ACCEPTABLE(406),
    REQUEST_TIMEOUT(408),
    LENGTH_REQUIRED(411),
    PRECONDITION_FAILED(412),
    PAYLOAD_TOO_LARGE(413),
    URI_TOO_LONG(414),
    UNSUPPORTED_MEDIA_TYPE(415),
    EXPECTATION_FAILED(417),
    MISDIRECTED_REQUEST(421),
    UPGRADE_REQUIRED(426),
    UNPROCESSABLE_ENTITY(422),
    LOCKED(423),
    TOO_MANY_REQUESTS(429),
    UNAUTHORIZED(401),
    UNAVAILABLE_FOR_LEGAL_REASONS(451),
    INTERNAL_SERVER_ERROR(500),
    SERVICE_UNAVAILABLE(503);

    public final int code;

    SocketCloseReason(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isClientError() {
        return code >= 400 && code < 500;
    }

    public boolean isServerError() {
        return code >= 500;
    }

    /** A code not listed here is UNKNOWN. */
    public static SocketCloseReason from(int code) {
        for (SocketCloseReason reason : values()) {
            if (reason.code == code) {
                return reason;
            }
        }
        return UNKNOWN;
    }
}
