/*
 * Supplies the shorter ISentryClient capture overloads as static methods that take the client
 * first. Each calls the fullest form with null for any missing scope or hint. Two overloads build
 * an event themselves: captureException with scope and hint wraps the throwable in a new
 * SentryEvent and sends it through captureEvent, and captureMessage with a scope builds an event
 * carrying the text and the level.
 */
package unnamed;

import io.sentry.ISentryClient;
import io.sentry.Scope;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.Session;
import io.sentry.protocol.Message;
import io.sentry.protocol.SentryId;

public final class SentryClientDefaults {
  public static void $default$captureSession(final ISentryClient client, final Session session) {
    client.captureSession(session, null);
  }

  public static SentryId $default$captureEvent(final ISentryClient client, final SentryEvent event) {
    return client.captureEvent(event, null, null);
  }

  public static SentryId $default$captureEnvelope(final ISentryClient client, final SentryEnvelope envelope) {
    return client.captureEnvelope(envelope, null);
  }

  public static SentryId $default$captureEvent(final ISentryClient client, final SentryEvent event, final Scope scope) {
    return client.captureEvent(event, scope, null);
  }

  public static SentryId $default$captureEvent(final ISentryClient client, final SentryEvent event, final Object hint) {
    return client.captureEvent(event, null, hint);
  }

  /**
   * With neither a scope nor a hint given, both are passed as null.
   */
  public static SentryId $default$captureException(final ISentryClient client, final Throwable throwable) {
    return client.captureException(throwable, null, null);
  }

  public static SentryId $default$captureException(final ISentryClient client, final Throwable throwable, final Scope scope) {
    return client.captureException(throwable, scope, null);
  }

  public static SentryId $default$captureException(final ISentryClient client, final Throwable throwable, final Object hint) {
    return client.captureException(throwable, null, hint);
  }

  public static SentryId $default$captureException(final ISentryClient client, final Throwable throwable, final Scope scope, final Object hint) {
    // The throwable becomes the event's exception, and the scope and hint pass through unchanged.
    SentryEvent event = new SentryEvent(throwable);
    return client.captureEvent(event, scope, hint);
  }

  public static SentryId $default$captureMessage(final ISentryClient client, final String message, final SentryLevel level) {
    return client.captureMessage(message, level, null);
  }

  public static SentryId $default$captureMessage(final ISentryClient client, final String message, final SentryLevel level, final Scope scope) {
    // The text goes into Message.formatted as it stands, and the level is set on the event rather
    // than on the message.
    SentryEvent event = new SentryEvent();
    Message sentryMessage = new Message();
    sentryMessage.setFormatted(message);
    event.setMessage(sentryMessage);
    event.setLevel(level);

    // Sent with the given scope and no hint.
    return client.captureEvent(event, scope);
  }
}
