package unnamed;

/**
 * Implements Boundable for ContentType and adds no members of its own.
 */
public final class DefaultListener implements Boundable<ContentTypes.ContentType> {}
