package unnamed;

/** A listener callback that ignores its event. */
public final class EmptyListeners {
  /**
   * Intended where a listener is required but the event should be dropped.
   */
  public static void ignoreEvent(EventHub.Event event) {}
}
