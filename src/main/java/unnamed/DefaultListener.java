package unnamed;

/**
 * Implements Boundable for ContentType and is the shared Listener2 singleton.
 */
public final class DefaultListener implements Boundable<ContentTypes.ContentType>, Listener2 {
   public static final Listener2 INSTANCE = new DefaultListener();
}
