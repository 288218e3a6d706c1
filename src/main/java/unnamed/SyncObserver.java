package unnamed;

/**
 * Binds VisionMessage.Type through TypedBinding and adds no members.
 */
public final class SyncObserver implements TypedBinding<VisionMessage.Type> {
}
