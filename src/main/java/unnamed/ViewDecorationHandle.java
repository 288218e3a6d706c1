package unnamed;

/**
 * A room view that games can decorate (the room banner the decoration host hands out); views that
 * can also show player order implement DecorationCallbacks.
 */
public interface ViewDecorationHandle {
}
