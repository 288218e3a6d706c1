/*
 * Default send for a Sentry Connection, forwarding the envelope with a null second argument.
 */
package unnamed;

import io.sentry.SentryEnvelope;
import io.sentry.transport.Connection;

import java.io.IOException;

public final class ConnectionDefaults
{
    public static void $default$send(
        Connection connection,
        SentryEnvelope envelope
    )
    throws IOException
    {
        connection.send(envelope, null);
    }
}
