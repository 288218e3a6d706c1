/*
 * Timeout hook for a socket: on timeout it closes the socket so blocked reads and writes end, and
 * it builds SocketTimeoutException values for callers that report the timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutHandler extends TimeoutWatchdog
{
  public final Socket socket;

  public SocketTimeoutHandler(Socket paramSocket)
  {
    this.socket = paramSocket;
  }

  @Override
  public IOException newTimeoutException(IOException paramIOException)
  {
    SocketTimeoutException localSocketTimeoutException = new SocketTimeoutException("timeout");
    // A null cause yields a plain SocketTimeoutException with message "timeout".
    if (paramIOException != null) {
      localSocketTimeoutException.initCause(paramIOException);
    }
    return localSocketTimeoutException;
  }

  // Closes the socket; close failures are logged, and assertion errors only when ignorable.
  @Override
  public void timedOut()
  {
    try
    {
      this.socket.close();
      return;
    }
    catch (Exception localException)
    {
      TimeoutLog.logger.log(Level.WARNING, GeneralUtils.newStringBuilderWithString("Failed to close timed out socket ").append(this.socket).toString(), localException);
      return;
    }
    catch (AssertionError localAssertionError)
    {
      // AssertionError is not an Exception, so it needs its own catch; one that isIgnorable
      // rejects propagates to the caller.
      if (TimeoutLog.isIgnorable(localAssertionError))
      {
        TimeoutLog.logger.log(Level.WARNING, GeneralUtils.newStringBuilderWithString("Failed to close timed out socket ").append(this.socket).toString(), localAssertionError);
        return;
      }
      throw localAssertionError;
    }
  }
}
