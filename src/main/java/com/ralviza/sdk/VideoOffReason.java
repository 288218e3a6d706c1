package com.ralviza.sdk;

/**
 * Why  your video has been turned off by the SDK
 *
 */

public enum VideoOffReason {
    /**
     * ON uses code 0, while the numbered reasons from 1 to 5 explain why video is off.
     */
    ON(0),
    /**
     * Video stopped because app moved to background.
     */
    BACKGROUND(1),
    /**
     * Video stopped because out of bandwidth
     */
    NETWORK(2),
    /**
     * Video stopped because the call has ended or has not been started yet
     */
    CALL(3),
    /**
     * Video stopped because a codec was negotiated that is not supported
     */
    UNSUPPORTED_CODEC(4),
    MANUAL(5);
    /**
     * Numeric code returned by value().
     */
    private int value;

    private VideoOffReason(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
