package unnamed;

/**
 * The outgoing-call banner's rows report to a CallListener (the CallNotificationManager).
 */
public final class CallEvents {
    public interface CallListener {
    }
}
