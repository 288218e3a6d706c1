/*
 * Sentry before-send hook that groups events whose message spans several lines by their first line
 * alone, so differing later lines do not split one issue apart.
 */
package unnamed;

import io.sentry.SentryEvent;
import io.sentry.SentryOptions;
import io.sentry.protocol.Message;

import java.util.Collections;

public final class SentryFingerprintCallback implements SentryOptions.BeforeSendCallback {
    public static final SentryFingerprintCallback INSTANCE = new SentryFingerprintCallback();

    @Override
    public final SentryEvent execute(SentryEvent sentryEvent, Object hint) {
        String tag = CrashReporting.logTag;
        Message eventMessage = sentryEvent.getMessage();
        // The raw message is preferred and the formatted one is the fallback. With neither, or
        // with no newline, the event passes through unchanged. For "Timeout\nat x" the fingerprint
        // becomes the single entry "Timeout".
        String message = eventMessage != null ? eventMessage.getMessage() : null;
        if (message == null && eventMessage != null) {
            message = eventMessage.getFormatted();
        }
        if (message != null) {
            int indexOf = message.indexOf(10);
            if (indexOf != -1) {
                // Group multi-line messages by their first line
                sentryEvent.setFingerprints(Collections.singletonList(message.substring(0, indexOf)));
            }
        }
        return sentryEvent;
    }
}
