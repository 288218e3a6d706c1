package unnamed;

/**
 * Holds one error's code, tag and message and delivers them to each listener passed to perform().
 */
public final class PendingEvent implements ListenerRegistry.ListenerAction {

    public final int    code;
    public final String tag;
    public final String message;

    @Override
    public final void perform(final ListenerRegistry.Listener listener) {
      listener.onErrorWithCode(code, tag, message);
    }

    public PendingEvent(final int code, final String tag, final String message) {
      this.code = code;
      this.tag = tag;
      this.message = message;
    }
}
